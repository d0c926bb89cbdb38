package com.brirolor.mtwearpro.function.home.activity;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;

public class BpMeasureActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_measure_bp;
    }

    @Override
    protected void bindView() {
    }

    @Override
    protected void init() {
        setTitle(R.string.title_bp_measure);
    }
}
