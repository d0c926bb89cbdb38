package com.brirolor.mtwearpro.function.login.activity;

import android.graphics.Color;
import android.widget.TextView;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;

/**
 * The account and password the server generated at a first UUID or Google login (LoginActivity's
 * extras "account", "password"); confirm goes on to MainActivity as a login does.
 */
public class AccountInfoActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_acount_info;
    }

    @Override
    protected void bindView() {
        ((TextView) findViewById(R.id.account_info_account_tv)).setText(getIntent().getStringExtra("account"));
        ((TextView) findViewById(R.id.account_info_password_tv)).setText(getIntent().getStringExtra("password"));
        findViewById(R.id.account_info_confirm_btn).setOnClickListener(v -> {
            showActivity(MainActivity.class);
            finish();
        });
    }

    @Override
    protected void init() {
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setTitle(R.string.text_account_info, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
    }
}
