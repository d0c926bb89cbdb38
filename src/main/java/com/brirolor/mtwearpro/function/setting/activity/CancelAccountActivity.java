package com.brirolor.mtwearpro.function.setting.activity;

import android.graphics.Color;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;

/**
 * Account cancellation screen (navigation only).
 */
public class CancelAccountActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cancel_account;
    }

    @Override
    protected void bindView() {
    }

    @Override
    protected void init() {
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setTitle(R.string.text_cancel_account, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
    }
}
