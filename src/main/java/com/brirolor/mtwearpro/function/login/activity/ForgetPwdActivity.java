/*
 * Resets a password. Submit checks the account and both passwords with RegisterActivity's rules
 * and sends them in RegisterActivity's signed form. On success it shows a toast and closes the
 * screen; errors go to RegisterActivity.showError, which also dismisses the loading dialog.
 */
package com.brirolor.mtwearpro.function.login.activity;

import android.graphics.Color;
import android.widget.EditText;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.ys.module.toast.ToastTool;

/**
 * Password reset: the account (filled in when LoginSafeActivity opens it) and the new password twice;
 * the server sets it and the screen returns to where it was opened from.
 */
public class ForgetPwdActivity extends BaseActivity {
    private EditText accountEt, newPwdEt, confirmPwdEt;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void bindView() {
        accountEt = findViewById(R.id.forget_pwd_account_et);
        newPwdEt = findViewById(R.id.forget_pwd_new_pwd_et);
        confirmPwdEt = findViewById(R.id.forget_pwd_confirm_pwd_et);
        findViewById(R.id.forget_pwd_account_delete_img).setOnClickListener(v -> accountEt.setText(""));
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void init() {
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setTitle(R.string.text_forget_password, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        // The opener may pass the account as the screen's value; without it the field stays empty.
        if (getValue() != null) {
            accountEt.setText((String) getValue());
        }
        // Each check box toggles the visibility of its own password field.
        LoginActivity.setPasswordVisibleBox(findViewById(R.id.forget_pwd_visible_cb), newPwdEt);
        LoginActivity.setPasswordVisibleBox(findViewById(R.id.forget_pwd_confirm_visible_cb), confirmPwdEt);
    }

    private void submit() {
        String account = accountEt.getText().toString().trim();
        String password = newPwdEt.getText().toString().trim();
        // Invalid input stops here with a toast, before the dialog opens.
        if (!RegisterActivity.valid(this, account, password, confirmPwdEt.getText().toString().trim())) {
            return;
        }
        // Shown before the request; both the success handler and showError dismiss it.
        dialog.show();
        // The password goes through accountMap, which hashes it with MD5 and signs the map.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postResetPassword(RegisterActivity.accountMap(account, password)), (result) -> {
            dialog.dismiss();
            ToastTool.showNormalLong(this, R.string.msg_password_reset);
            finish();
        }, (error) -> RegisterActivity.showError(this, error));
    }
}
