package com.brirolor.mtwearpro.function.login.activity;

import android.graphics.Color;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;

/**
 * Account details after a generated-account login (navigation only).
 */
public class AccountInfoActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_acount_info;
    }

    @Override
    protected void bindView() {
    }

    @Override
    protected void init() {
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setTitle(R.string.text_account_info, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
    }
}
