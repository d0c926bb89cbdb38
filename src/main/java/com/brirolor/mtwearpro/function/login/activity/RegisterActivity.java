/*
 * Registers an e-mail account. Register validates the input, requires the privacy box, posts the
 * signed account map, stores the returned login and opens the profile in register mode. Its static
 * helpers are shared: accountMap builds the request body, valid checks input in a fixed order, and
 * showError dismisses the loading dialog and toasts a failed request.
 */
package com.brirolor.mtwearpro.function.login.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.function.userinfo.activity.UserInfoActivity;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.exception.ApiException;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.brirolor.mtwearpro.utils.StringUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ActivityCollectorUtils;

import java.util.Map;

/**
 * Registration: an e-mail account and a password (twice); the new login is stored as LoginActivity
 * stores one and the profile is filled in (UserInfoActivity's register mode, which ends on MainActivity).
 */
public class RegisterActivity extends BaseActivity {
    private EditText accountEt, pwdEt, confirmPwdEt;
    private CheckBox privacyUserCb;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void bindView() {
        accountEt = findViewById(R.id.register_account_et);
        pwdEt = findViewById(R.id.register_pwd_et);
        confirmPwdEt = findViewById(R.id.register_confirm_pwd_et);
        privacyUserCb = findViewById(R.id.privacy_user_cb);
        // Both back and the go-to-login link just close this screen.
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        findViewById(R.id.go_login_tv).setOnClickListener(v -> finish());
        findViewById(R.id.register_account_delete_img).setOnClickListener(v -> accountEt.setText(""));
        findViewById(R.id.register_confirm_btn).setOnClickListener(v -> register());
    }

    @Override
    protected void init() {
        LoginActivity.setPasswordVisibleBox(findViewById(R.id.register_pwd_visible_cb), pwdEt);
        LoginActivity.setPasswordVisibleBox(findViewById(R.id.register_pwd_confirm_visible_cb), confirmPwdEt);
        LoginActivity.setUserPrivacyStyle(this, findViewById(R.id.user_privacy_tv));
    }

    private void register() {
        String account = accountEt.getText().toString().trim();
        String password = pwdEt.getText().toString().trim();
        if (!valid(this, account, password, confirmPwdEt.getText().toString().trim())) {
            return;
        }
        // Checked after the input, so input errors are reported first.
        if (!privacyUserCb.isChecked()) {
            ToastTool.showNormalShort(this, R.string.msg_read_and_agree_privacy_first);
            return;
        }
        dialog.show();
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postRegister(accountMap(account, password)), (result) -> {
            dialog.dismiss();
            // The server's reply becomes the current login, as a login would set it.
            AppConfig.getInstance().setLoginInfo(result);
            Intent intent = new Intent(this, UserInfoActivity.class);
            // isRegister puts UserInfoActivity into register mode.
            intent.putExtra("isRegister", true);
            startActivity(intent);
            // the login screen below closes too: the profile ends on MainActivity
            ActivityCollectorUtils.finishOther(UserInfoActivity.class);
        }, (error) -> showError(this, error));
    }

    /** Also ForgetPwdActivity's: the account and password as LoginActivity sends them. */
    static Map<String, String> accountMap(String account, String password) {
        // Starts from the shared query map, adds the account and the MD5 of the password, and
        // signs last so the signature covers both.
        Map<String, String> postMap = Constants.getPubQueryMap();
        postMap.put("account", account);
        postMap.put("password", StringUtils.md5Encode32(password));
        postMap.put("sign", SignUtils.getSign(postMap, false));
        return postMap;
    }

    /** Also ForgetPwdActivity's: refuses, with LoginActivity's messages, what the server should not get. */
    static boolean valid(Context context, String account, String password, String confirm) {
        // Checks run in order and stop at the first failure: e-mail pattern, empty password,
        // length, then match with the confirmation.
        if (!Patterns.EMAIL_ADDRESS.matcher(account).matches()) {
            ToastTool.showNormalShort(context, com.ys.module.R.string.input_vaild_email_text);
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            ToastTool.showNormalShort(context, com.ys.module.R.string.input_pswd_text);
            return false;
        }
        // Length must be 6 to 16 inclusive, e.g. 5 characters is refused and 16 accepted.
        if (password.length() < 6 || password.length() > 16) {
            ToastTool.showNormalShort(context, com.ys.module.R.string.input_vaild_pswd_text);
            return false;
        }
        // Compared as given; both callers trim both strings first.
        if (!password.equals(confirm)) {
            ToastTool.showNormalShort(context, R.string.msg_password_confirm_differs);
            return false;
        }
        return true;
    }

    /** Also the other account screens': a failed request as LoginActivity shows one. */
    public static void showError(BaseActivity activity, Throwable error) {
        showError(activity, activity.dialog, error);
    }

    /** The same with the screen's own loading dialog (the health-care screens'). */
    public static void showError(Context context, Dialog dialog, Throwable error) {
        // Dismissed first so the dialog closes whatever the error.
        dialog.dismiss();
        // Callers pass ApiException errors; the code and display message come from it.
        ApiException e = (ApiException) error;
        // Code 1002 gets the generic network message; any other code shows the server's own text.
        if (e.getCode().equals("1002")) {
            ToastTool.showNormalLong(context, R.string.net_error);
        } else {
            ToastTool.showNormalLong(context, e.getDisplayMessage());
        }
    }
}
