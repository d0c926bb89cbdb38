package com.brirolor.mtwearpro.function.healthcare.activity;

import android.graphics.Color;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;

/**
 * A friend's visible-data settings (navigation only).
 */
public class FriendAccessSettingActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_friend_access_setting;
    }

    @Override
    protected void bindView() {
    }

    @Override
    protected void init() {
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setTitle(R.string.text_friend_access_setting, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
    }
}
