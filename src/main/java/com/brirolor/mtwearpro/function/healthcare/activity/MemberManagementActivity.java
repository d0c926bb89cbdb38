package com.brirolor.mtwearpro.function.healthcare.activity;

import android.graphics.Color;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;

/**
 * Health-care member list (navigation only).
 */
public class MemberManagementActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_member_management;
    }

    @Override
    protected void bindView() {
    }

    @Override
    protected void init() {
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setTitle(R.string.text_member_management, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
    }
}
