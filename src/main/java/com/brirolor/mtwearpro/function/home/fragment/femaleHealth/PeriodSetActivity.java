package com.brirolor.mtwearpro.function.home.fragment.femaleHealth;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;

public class PeriodSetActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_female_health_set;
    }

    @Override
    protected void bindView() {
    }

    @Override
    protected void init() {
        setTitle(R.string.title_period_set);
    }
}
