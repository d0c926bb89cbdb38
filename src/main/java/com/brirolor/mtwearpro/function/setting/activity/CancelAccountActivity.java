/*
 * Deletes the account through a signed POST made from the public query map. The button does not
 * call the request directly: it goes through AccountActivity.logout with a cancellation message,
 * and cancelAccount is passed as the action to run once that flow allows it. A progress dialog
 * covers the request, and success ends with AccountActivity.clearLogin.
 */
package com.brirolor.mtwearpro.function.setting.activity;

import android.graphics.Color;

import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.login.activity.RegisterActivity;
import com.brirolor.mtwearpro.function.userinfo.activity.AccountActivity;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.utils.SignUtils;

import java.util.Map;

/**
 * Account cancellation: says what it does; once confirmed the server deletes the account and the
 * app logs out as AccountActivity's logout does (refused the same way while a watch is bound).
 */
public class CancelAccountActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cancel_account;
    }

    @Override
    protected void bindView() {
        // The confirmation dialog and the bound-watch check come from AccountActivity.logout,
        // which is given cancelAccount to run afterwards.
        findViewById(R.id.cancel_account_confirm_btn).setOnClickListener(v ->
                AccountActivity.logout(this, R.string.msg_cancel_account_confirm, this::cancelAccount));
    }

    @Override
    protected void init() {
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setTitle(R.string.text_cancel_account, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
    }

    private void cancelAccount() {
        Map<String, String> map = Constants.getPubQueryMap();
        // The signature is computed over the entries already in the map and then added. Any
        // further parameter would have to be put before this line.
        map.put("sign", SignUtils.getSign(map, true));
        dialog.show();
        // On success the dialog is dismissed and the stored login cleared. Failures are handed to
        // RegisterActivity.showError.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postCancelAccount(map), (result) -> {
            dialog.dismiss();
            AccountActivity.clearLogin(this);
        }, (error) -> RegisterActivity.showError(this, error));
    }
}
