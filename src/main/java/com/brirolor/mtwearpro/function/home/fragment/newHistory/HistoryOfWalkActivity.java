package com.brirolor.mtwearpro.function.home.fragment.newHistory;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;

public class HistoryOfWalkActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_history_of_walk;
    }

    @Override
    protected void bindView() {
    }

    @Override
    protected void init() {
        setTitle(R.string.title_walk_history);
    }
}
