/*
 * Wires the account security screen's rows in bindView: the binding screen, the password reset
 * screen and logout. init sets the title and back icon to match the skin. onResume reads the
 * stored head path and cached profile each time the screen comes back into view, so changes made
 * on other screens appear on return. When nothing is stored, the layout's own head and nickname
 * stay as they are.
 */
package com.brirolor.mtwearpro.function.userinfo.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.login.activity.ForgetPwdActivity;
import com.brirolor.mtwearpro.network.bean.UserInfoBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.ys.module.utils.ImageUtils;

/**
 * Account security: the user's head and nickname, the Google binding, a password change (the reset
 * screen with the account filled in) and logout (as AccountActivity's).
 */
public class LoginSafeActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login_safe;
    }

    @Override
    protected void bindView() {
        findViewById(R.id.login_safe_bind_rl).setOnClickListener(v -> showActivity(ThirdPartyBindActivity.class));
        // The account from the saved login info is passed as the extra, so the reset screen opens
        // with it filled in.
        findViewById(R.id.login_safe_change_pwd_rl).setOnClickListener(v ->
                showActivity(ForgetPwdActivity.class, AppConfig.getInstance().getLoginInfo().getAccount()));
        // Hands AccountActivity.logout the logout_confirm text, with clearLogin as the action to
        // run.
        findViewById(R.id.exit_btn).setOnClickListener(v ->
                AccountActivity.logout(this, R.string.logout_confirm, () -> AccountActivity.clearLogin(this)));
    }

    @Override
    protected void init() {
        TitleBar titleBar = findViewById(R.id.tb_title);
        // Skin 0 uses a white title and the sport module's white back icon; other skins use the
        // light title colour and icon_set_back.
        titleBar.setTitle(R.string.text_account_safe, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the layout's default head stays unless a head is stored
        String headPath = (String) SpUtils.getData("key_user_head_path", "");
        if (!TextUtils.isEmpty(headPath)) {
            ImageUtils.loadHead(headPath, findViewById(R.id.user_info_avatar_img), R.mipmap.default_head);
        }
        // When no profile is cached, the nickname keeps the layout's text.
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (userInfoBean != null) {
            ((TextView) findViewById(R.id.user_info_nick_Tv)).setText(userInfoBean.getNickname());
        }
    }
}
