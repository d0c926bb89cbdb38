package com.brirolor.mtwearpro.function.login.activity;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;

/**
 * Registration screen (navigation only).
 */
public class RegisterActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void bindView() {
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
    }

    @Override
    protected void init() {
    }
}
