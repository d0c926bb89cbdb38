package com.brirolor.mtwearpro.function.healthcare.activity;

import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Two ways to invite a friend: scan the friend's health-care code and apply (FunctionExplanationActivity's
 * scan, camera permission and apply, inherited), or look the friend's account id up (AccountFollowActivity).
 */
public class InviteFriendActivity extends FunctionExplanationActivity {
    private TitleBar titleBar;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        findViewById(R.id.invite_friend_scan_code_rl).setOnClickListener(v -> requestCameraPermission());
        findViewById(R.id.invite_friend_account_follow_rl).setOnClickListener(v -> showActivity(AccountFollowActivity.class));
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.text_invite_friend, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.white);
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
    }
}
