package com.brirolor.mtwearpro.function.home.fragment.newHistory.sleep;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;

public class OccasionalNapsDesActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_occasional_naps_des;
    }

    @Override
    protected void bindView() {
    }

    @Override
    protected void init() {
        setTitle(R.string.title_occasional_naps);
    }
}
