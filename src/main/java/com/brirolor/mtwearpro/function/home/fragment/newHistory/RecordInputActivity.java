package com.brirolor.mtwearpro.function.home.fragment.newHistory;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brirolor.database.bean.health.RecordData;
import com.brirolor.database.manager.RecordManager;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;

import java.util.Calendar;
import java.util.Locale;

/**
 * Base of the pages that take a reading by hand (glucose, uric acid, blood fat): the record date and
 * measure time rows open pickers, the meal tags (where the page has them) choose one, and save adds
 * the reading to the database and closes the page with RESULT_OK.
 */
public abstract class RecordInputActivity extends BaseActivity {
    private static final int[] MEAL_TAGS = {R.id.fasting_tv, R.id.after_meal_1_tv, R.id.after_meal_2_tv, R.id.after_meal_3_tv};
    protected final Calendar when = Calendar.getInstance();
    protected int meal;

    @Override
    protected void bindView() {
        findViewById(R.id.record_date_ll).setOnClickListener(this::onRowClick);
        findViewById(R.id.measure_time_ll).setOnClickListener(this::onRowClick);
        for (int id : MEAL_TAGS) {
            View tag = findViewById(id);
            if (tag != null) tag.setOnClickListener(this::onRowClick);
        }
    }

    /** Sets the page's title bar and shows the rows. */
    protected void initRows(int titleBarId, int titleRes) {
        TitleBar titleBar = findViewById(titleBarId);
        titleBar.setTitle(titleRes, skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_date_last);
        showRows();
    }

    /** A date or time row or a meal tag was tapped. */
    protected void onRowClick(View v) {
        if (v.getId() == R.id.record_date_ll) {
            DatePickerDialog picker = new DatePickerDialog(this, (view, year, month, day) -> {
                when.set(year, month, day);
                showRows();
            }, when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
            picker.getDatePicker().setMaxDate(System.currentTimeMillis());
            picker.show();
        } else if (v.getId() == R.id.measure_time_ll) {
            new TimePickerDialog(this, (view, hour, minute) -> {
                when.set(Calendar.HOUR_OF_DAY, hour);
                when.set(Calendar.MINUTE, minute);
                showRows();
            }, when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE), isHour24 == 1).show();
        } else {
            for (int i = 0; i < MEAL_TAGS.length; i++) {
                if (MEAL_TAGS[i] == v.getId()) meal = i;
            }
            showRows();
        }
    }

    private void showRows() {
        this.<TextView>findViewById(R.id.record_date_tv).setText(String.format(Locale.ENGLISH, "%tF", when));
        this.<TextView>findViewById(R.id.measure_time_tv).setText(String.format(Locale.ENGLISH, "%tR", when));
        for (int i = 0; i < MEAL_TAGS.length; i++) {
            View tag = findViewById(MEAL_TAGS[i]);
            if (tag != null) tag.setBackgroundResource(i == meal ? R.drawable.shape_record_tag_checked : 0);
            if (tag != null) ((TextView) tag).setTextColor(i == meal || skinType != 0 ? 0xFF333333 : Color.WHITE); // dark on the pale-green tag
        }
    }

    /** Adds the reading, at the chosen day and time with the chosen meal tag, and closes the page. */
    protected void save(RecordManager manager, float... values) {
        RecordData data = new RecordData();
        data.setTimeSeconds(when.get(Calendar.HOUR_OF_DAY) * 3600 + when.get(Calendar.MINUTE) * 60);
        data.setMeal(meal);
        data.setValues(values);
        manager.add(AppConfig.getInstance().getLoginInfo().getUid(), String.format(Locale.ENGLISH, "%tF", when), data);
        setResult(RESULT_OK);
        finish();
    }
}
