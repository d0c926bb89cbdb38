package com.brirolor.mtwearpro.function.home.fragment.newHistory.GT9Glu;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;

public class GluRecordGT9Activity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_glu_record;
    }

    @Override
    protected void bindView() {
    }

    @Override
    protected void init() {
        setTitle(R.string.title_glu_record);
    }
}
