/*
 * Lists one year's blood fat readings and lets the user move between years or add a reading.
 * showYear queries the store for that year and builds one row per reading: date, time with meal
 * tag, the four values and the unit. It hands the rows to the adapter and keeps the year field
 * current. Init, the arrows and a successful return from BFInputActivity all call it.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory.newBloodFat;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.database.bean.health.RecordData;
import com.brirolor.database.bean.health.RecordDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.adapter.RecordAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import butterknife.Unbinder;

/**
 * A year's blood fat readings, newest first (the arrows switch the year); "manual input" opens
 * BFInputActivity. HistoryOfBFActivity is this screen for watches without the blood-fat feature.
 */
public class NewHistoryOfBFActivity extends BaseActivity {
    /**
     * Request code matched in onActivityResult to reload after an input.
     */
    private static final int INPUT_REQ = 1;
    TitleBar titleBar;
    ImageView iv_left;
    ImageView iv_right;
    TextView tv_year;
    RecyclerView rv_history;
    LinearLayout noDataLl;
    private Unbinder unbinder;
    private RecordAdapter adapter;
    /**
     * The year shown; showYear sets it before anything else reads it.
     */
    private int year = Calendar.getInstance().get(Calendar.YEAR);

    @Override
    protected int setLayoutId() {
        return R.layout.activity_history_of_bf;
    }

    @Override
    protected void bindView() {
        unbinder = new NewHistoryOfBFActivity_ViewBinding(this);
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.title_bf_history, skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_date_last);
        adapter = new RecordAdapter(R.mipmap.icon_blood_fat);
        rv_history.setLayoutManager(new LinearLayoutManager(this));
        rv_history.setAdapter(adapter);
        showYear(year);
    }

    void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            showYear(year - 1);
        } else if (v.getId() == R.id.iv_right) {
            showYear(year + 1);
        } else if (v.getId() == R.id.tv_manual_input) {
            startActivityForResult(new Intent(this, BFInputActivity.class), INPUT_REQ);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the same year only when the input page reports RESULT_OK.
        if (requestCode == INPUT_REQ && resultCode == RESULT_OK) showYear(year);
    }

    private void showYear(int year) {
        this.year = year;
        List<RecordDataBean> days = DataManagerFactory.getInstance().getBloodFatManager().query(AppConfig.getInstance().getLoginInfo().getUid(),
                year + "-01-01", year + "-12-31");
        String[] meals = getResources().getStringArray(R.array.record_meals);
        List<String[]> rows = new ArrayList<>();
        for (RecordDataBean day : days) {
            if (day.getRecordList() == null) continue;
            for (RecordData r : day.getRecordList()) {
                float[] v = r.getValues();
                // Inserting at index 0 reverses the query's order. Seconds of the day become
                // hh:mm, e.g. 45000 s is 12:30, and the meal index picks a label from
                // record_meals.
                rows.add(0, new String[]{day.getDate(), String.format(Locale.ENGLISH, "%02d:%02d · %s", r.getTimeSeconds() / 3600, r.getTimeSeconds() / 60 % 60, meals[r.getMeal()]),
                        getString(R.string.bf_values, v[0], v[1], v[2], v[3]), getString(R.string.unit_glucose)});
            }
        }
        adapter.setList(rows);
        tv_year.setText(String.valueOf(year));
        // The right arrow hides at the current year, so later years are not offered.
        iv_right.setVisibility(year < Calendar.getInstance().get(Calendar.YEAR) ? View.VISIBLE : View.INVISIBLE);
        // The empty-state layout shows only when no reading produced a row.
        noDataLl.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
