package com.brirolor.mtwearpro.function.home.fragment.newHistory.uricAcidHistory;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;

public class HistoryOfUAActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_history_of_ua;
    }

    @Override
    protected void bindView() {
    }

    @Override
    protected void init() {
        setTitle(R.string.title_ua_history);
    }
}
