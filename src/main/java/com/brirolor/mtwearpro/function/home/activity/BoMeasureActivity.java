/*
 * Reuses the heart-rate measuring screen with the blood-oxygen layout, title, button id and
 * measure type. Starting, stopping, the finish event and the stop sent on destroy all run in the
 * parent, which calls showResult here.
 */
package com.brirolor.mtwearpro.function.home.activity;

import android.widget.TextView;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.bean.BoLastBean;
import com.brirolor.mtwearpro.ble.infoutils.BleDataUtils;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;

/** Blood-oxygen measurement on the watch, as HrMeasureActivity; the result goes to "last_blood_oxygen". */
public class BoMeasureActivity extends HrMeasureActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_measure_bo;
    }

    @Override
    protected int measureType() {
        return BleDataUtils.HEALTH_BLOOD_OXYGEN;
    }

    @Override
    protected int titleRes() {
        return R.string.title_bo_measure;
    }

    @Override
    protected int toggleId() {
        return R.id.measure_bo_start_btn;
    }

    @Override
    protected void showResult() {
        BoLastBean last = SpUtils.getShareData("last_blood_oxygen", BoLastBean.class);
        // The stored bean is read again on every call. The text shows an ellipsis while measuring,
        // "--" when nothing is stored, and the stored oxygen value otherwise.
        this.<TextView>findViewById(R.id.home_bo_measure_result_tv).setText(measuring ? "…" : last == null ? "--" : String.valueOf(last.getBo()));
    }
}
