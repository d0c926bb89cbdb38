package com.brirolor.mtwearpro.function.home.fragment.newHistory;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;

public class DeviceSportRecordActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_device_sport_record;
    }

    @Override
    protected void bindView() {
    }

    @Override
    protected void init() {
        setTitle(R.string.title_device_sport_record);
    }
}
