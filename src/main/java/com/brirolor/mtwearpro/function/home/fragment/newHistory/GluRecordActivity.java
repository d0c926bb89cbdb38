/*
 * showDay is the single refresh path. It stores the offset, turns it into a yyyy-MM-dd day and
 * queries that day's glucose for the logged-in user. It then builds one row per reading for the
 * RecordAdapter and sets the date, the right arrow and the empty text. The arrows and the return
 * from the input page all go through it, and dayOffset lets a reload stay on the day shown.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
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
import java.util.List;
import java.util.Locale;

/**
 * A day's glucose readings (the arrows move the day); the title's "Add" opens the input page.
 * GluRecordGT9Activity is this screen for GT9 watches, with their input page.
 */
public class GluRecordActivity extends BaseActivity {
    /**
     * Marks the input page's return in onActivityResult.
     */
    private static final int INPUT_REQ = 1;
    /**
     * Days back from today: 0 is today and -1 yesterday; never above 0.
     */
    private int dayOffset;
    private RecordAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_glu_record;
    }

    /** Whether the GT9 input page is used. */
    protected boolean gt() {
        return false;
    }

    @Override
    protected void bindView() {
        findViewById(R.id.left_data_iv).setOnClickListener(v -> showDay(dayOffset - 1));
        // Math.min keeps the right arrow from passing today: from 0 it stays at 0.
        findViewById(R.id.right_data_iv).setOnClickListener(v -> showDay(Math.min(0, dayOffset + 1)));
    }

    @Override
    protected void init() {
        int color = skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light);
        TitleBar titleBar = findViewById(R.id.bp_title_layout);
        titleBar.setTitle(R.string.title_glu_record, color);
        titleBar.setLeftImage(R.mipmap.icon_date_last);
        titleBar.setRightBtnText(R.string.record_add, color);
        // gt() travels as the "gt" extra, so the GT9 subclass gets the GT9 input layout.
        titleBar.setRightBtnCallback(v -> startActivityForResult(new Intent(this, GluInputActivity.class).putExtra("gt", gt()), INPUT_REQ));
        RecyclerView recycler = findViewById(R.id.history_glu_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Built once here; showDay only replaces its list.
        adapter = new RecordAdapter(R.mipmap.icon_blood_glucose);
        recycler.setAdapter(adapter);
        showDay(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return reloads, and it reloads the day on screen rather than jumping
        // back to today.
        if (requestCode == INPUT_REQ && resultCode == RESULT_OK) showDay(dayOffset);
    }

    private void showDay(int offset) {
        dayOffset = offset;
        // Day mode of periodStart: offset -1 gives yesterday, formatted as yyyy-MM-dd for the
        // query.
        String date = String.format(Locale.ENGLISH, "%tF", HistoryOfWalkActivity.periodStart(0, offset));
        RecordDataBean day = DataManagerFactory.getInstance().getGlucoseManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), date, "");
        String[] meals = getResources().getStringArray(R.array.record_meals);
        List<String[]> rows = new ArrayList<>();
        if (day != null && day.getRecordList() != null) {
            for (RecordData r : day.getRecordList()) {
                // Row fields are the date, the time with its meal, the value and the unit. Time
                // comes from seconds, so 27000 s gives 07:30 (27000 / 3600 = 7, 27000 / 60 % 60 =
                // 30), and getMeal indexes the record_meals array.
                rows.add(new String[]{date, String.format(Locale.ENGLISH, "%02d:%02d · %s", r.getTimeSeconds() / 3600, r.getTimeSeconds() / 60 % 60, meals[r.getMeal()]),
                        String.valueOf(r.getValues()[0]), getString(R.string.unit_glucose)});
            }
        }
        adapter.setList(rows);
        this.<TextView>findViewById(R.id.hr_show_date_time_tv).setText(date);
        // Hidden on today, as no later day can be shown.
        findViewById(R.id.right_data_iv).setVisibility(offset < 0 ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.glu_record_empty_tv).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
