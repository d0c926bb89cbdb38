package com.brirolor.mtwearpro.function.userinfo.activity;

import android.graphics.Color;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;

/**
 * Account security: its bind row leads to the third-party (Google) account binding.
 */
public class LoginSafeActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login_safe;
    }

    @Override
    protected void bindView() {
        findViewById(R.id.login_safe_bind_rl).setOnClickListener(v -> showActivity(ThirdPartyBindActivity.class));
    }

    @Override
    protected void init() {
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setTitle(R.string.text_account_safe, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
    }
}
