package com.brirolor.mtwearpro.function.healthcare.activity;

import android.graphics.Color;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;

/**
 * Invite-a-friend screen (navigation only).
 */
public class InviteFriendActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected void bindView() {
    }

    @Override
    protected void init() {
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setTitle(R.string.text_invite_friend, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
    }
}
