/*
 * init loads the saved bean into the settings field, or builds a fresh one dated today. The three
 * rows edit that same object through a date picker and two list dialogs, and each edit ends in
 * show(), which repaints the three values. Nothing is stored until Confirm. Confirm copies the
 * checkbox into the bean, saves it, logs the start day and, on the first run, also opens the
 * calendar before closing.
 */
package com.brirolor.mtwearpro.function.home.fragment.femaleHealth;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.home.fragment.femaleHealth.bean.PeriodTimeSetBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;

import java.util.Calendar;
import java.util.Locale;

/**
 * Period settings: the last period's first day, the period and cycle lengths and whether predictions
 * are shown. Confirm saves them as "last_period_info", logs that day as a period start, and the first
 * time opens the period calendar.
 */
public class PeriodSetActivity extends BaseActivity {
    /**
     * Edited in place by every dialog and saved as a whole on Confirm; never null once init has
     * run.
     */
    private PeriodTimeSetBean settings;
    private boolean first;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_female_health_set;
    }

    @Override
    protected void bindView() {
        findViewById(R.id.last_menstrual_ll).setOnClickListener(v -> {
            // The picker opens on the stored start date, passed through
            // PeriodHealthCloudActivity's day number into a Calendar.
            Calendar day = PeriodHealthCloudActivity.calendar(PeriodHealthCloudActivity.dayNumber(settings.getStartDate()));
            DatePickerDialog picker = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
                // DatePicker months run from 0, so month + 1 is stored; the zero-padded format
                // keeps the "yyyy-MM-dd" form that is read back here and saved.
                settings.setStartDate(String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                show();
            }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            // Days after today cannot be picked.
            picker.getDatePicker().setMaxDate(System.currentTimeMillis());
            picker.show();
        });
        findViewById(R.id.menstrual_period_days_ll).setOnClickListener(v -> pickDays(2, 10, true));
        findViewById(R.id.menstrual_set_cycle_ll).setOnClickListener(v -> pickDays(20, 45, false));
        findViewById(R.id.confirm_button).setOnClickListener(v -> {
            // The checkbox is read only here, so toggling it and leaving without Confirm changes
            // nothing.
            settings.setPredict(this.<CheckBox>findViewById(R.id.cb_menstrual).isChecked());
            SpUtils.saveJsonData("last_period_info", settings);
            PeriodHealthCloudActivity.logStart(settings.getStartDate(), true);
            if (first) showActivity(PeriodHealthCloudActivity.class);
            finish();
        });
    }

    @Override
    protected void init() {
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setTitle(R.string.title_period_set, skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_date_last);
        settings = SpUtils.getShareData("last_period_info", PeriodTimeSetBean.class);
        // No saved value marks the first run; the fresh bean keeps its defaults of 5 and 28 days
        // with predictions on.
        first = settings == null;
        if (first) {
            settings = new PeriodTimeSetBean();
            // "%tF" writes today as yyyy-MM-dd, the same form the date picker stores.
            settings.setStartDate(String.format(Locale.ENGLISH, "%tF", Calendar.getInstance()));
        }
        this.<CheckBox>findViewById(R.id.cb_menstrual).setChecked(settings.isPredict());
        show();
    }

    private void pickDays(int from, int to, boolean period) {
        // One entry per length, both ends included: pickDays(2, 10, …) gives 9 entries, and
        // tapping the fourth (which = 3) stores 2 + 3 = 5.
        String[] items = new String[to - from + 1];
        for (int i = 0; i < items.length; i++) items[i] = getString(R.string.period_days, from + i);
        new AlertDialog.Builder(this).setTitle(period ? R.string.period_length : R.string.period_cycle_length).setItems(items, (dialog, which) -> {
            if (period) settings.setPeriodDays(from + which);
            else settings.setCycleDays(from + which);
            show();
        }).show();
    }

    private void show() {
        this.<TextView>findViewById(R.id.last_menstrual_set_tv).setText(settings.getStartDate());
        this.<TextView>findViewById(R.id.menstrual_period_days_set_tv).setText(getString(R.string.period_days, settings.getPeriodDays()));
        this.<TextView>findViewById(R.id.menstrual_set_tv).setText(getString(R.string.period_days, settings.getCycleDays()));
    }
}
