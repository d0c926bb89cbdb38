package com.brirolor.mtwearpro.function.home.fragment.newHistory.bloodFatHistory;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;

public class HistoryOfBFActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_history_of_bf;
    }

    @Override
    protected void bindView() {
    }

    @Override
    protected void init() {
        setTitle(R.string.title_bf_history);
    }
}
