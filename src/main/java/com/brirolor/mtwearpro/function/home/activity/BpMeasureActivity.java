/*
 * Reuses the heart-rate measuring screen with the blood-pressure layout, title, button id and
 * measure type. The parent drives the start and stop and calls showResult, which here fills two
 * fields, high and low, instead of one.
 */
package com.brirolor.mtwearpro.function.home.activity;

import android.widget.TextView;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.bean.BpLastBean;
import com.brirolor.mtwearpro.ble.infoutils.BleDataUtils;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;

/** Blood-pressure measurement on the watch, as HrMeasureActivity; the result goes to "last_blood_pressure". */
public class BpMeasureActivity extends HrMeasureActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_measure_bp;
    }

    @Override
    protected int measureType() {
        return BleDataUtils.HEALTH_BLOOD_PRESSURE;
    }

    @Override
    protected int titleRes() {
        return R.string.title_bp_measure;
    }

    @Override
    protected int toggleId() {
        return R.id.toggle_bp;
    }

    @Override
    protected void showResult() {
        BpLastBean last = SpUtils.getShareData("last_blood_pressure", BpLastBean.class);
        // A single placeholder serves both fields: an ellipsis while measuring, and "--" when no
        // reading is stored.
        String none = measuring ? "…" : "--";
        // Either condition swaps in the placeholder, so high and low always show values together
        // or placeholders together.
        this.<TextView>findViewById(R.id.home_bp_measure_high_tv).setText(measuring || last == null ? none : String.valueOf(last.getBpH()));
        this.<TextView>findViewById(R.id.home_bp_measure_low_tv).setText(measuring || last == null ? none : String.valueOf(last.getBpL()));
    }
}
