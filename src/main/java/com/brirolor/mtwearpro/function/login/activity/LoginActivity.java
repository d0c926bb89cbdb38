/*
 * Runs the login screen and the sign-in paths that lead to the home screen. bindView finds the
 * views and sends their clicks to onClick. init styles the screen by skin type and wires up the
 * password toggle and the privacy links. The login button runs valid() and then login(). Both
 * login() and the Google path post a signed parameter map. Every success handler stores the
 * returned login info in AppConfig and then fetches the profile through getUserInfo before
 * leaving; the Google and uuid results go through saveUuidLoginInfo, which can open
 * AccountInfoActivity instead of MainActivity.
 */
package com.brirolor.mtwearpro.function.login.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.userinfo.update.UpdateInfoUtils;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.bean.UUIDLoginBean;
import com.brirolor.mtwearpro.network.bean.UserInfoBean;
import com.brirolor.mtwearpro.network.bean.UserInfoEncodeBean;
import com.brirolor.mtwearpro.network.exception.ApiException;
import com.brirolor.mtwearpro.network.request.RequestUtils;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.PhoneDeviceUtil;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.brirolor.mtwearpro.utils.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class LoginActivity extends BaseActivity {

    // 登录帐号输入框
    private EditText accountEt;
    // 密码输入框
    private EditText pwdEt;
    // 登录按钮
    private Button loginBtn;
    // 返回按钮
    private ImageView backImg;
    // 密码是否可见复选框
    private CheckBox pwdVisibleCb;
    // 同意隐私协议的复选框
    private CheckBox privacyUserCb;
    // 欢迎标题logo
    private ImageView welcomeLogoIv;
    // 隐私协议的文字
    private TextView userPrivacyTv;
    // 登录按钮、忘记密码、注册按钮、账户输入框后面的删除信息按钮
    private View mLoginBtn,mLoginForgetPasswordTv,mRegisterBtn,mLoginAccountDeleteImg;

    /**
     * Loading dialog that cannot be cancelled. It is shown before a login request and dismissed in
     * each success or error callback, with onResume and onDestroy as backstops.
     */
    private QMUITipDialog mTipDialog;
    /**
     * Main-thread handler, used only by onResume to schedule the delayed dialog dismissal.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Trimmed input written by valid(), so valid() must run before login() reads these fields.
     */
    private String account,password;
    /**
     * Read once in beforeContent; 0 selects the dark theme and logo, and any other value the light
     * ones.
     */
    private int skinType = 0;

    /**
     * Picks the theme from the skin setting here, ahead of init, because setTheme only affects
     * views inflated after the call.
     */
    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        }else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    /**
     * Uses the fields assigned in bindView, so that must already have run.
     */
    @Override
    protected void init() {
        // 改变状态栏文字图标颜色
        if(skinType == 1){
            // For the light skin on API 23 and above, asks for dark status-bar icons over the
            // light background.
            View decorView = getWindow().getDecorView();
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(option);
            }
        }
        // Reads the skin type from AppConfig again rather than from skinType; the result is the
        // same unless the setting changed after beforeContent.
        view.setBackgroundResource(AppConfig.getInstance().getSkinType() == 0 ? R.color.bg_status_view : R.color.bg_status_view_light);

        // Callers can hide the back button by passing the extra showBackBtn as false; when the
        // extra is absent, the button shows.
        backImg.setVisibility(getIntent().getBooleanExtra("showBackBtn", true) ? View.VISIBLE : View.GONE);
        backImg.setOnClickListener((v)->{
            finish();
        });

        welcomeLogoIv.setImageResource(skinType == 0 ? R.mipmap.login_welcome_logo_dark : R.mipmap.login_welcome_logo);

        // 初始化是否可见密码
        setPasswordVisibleBox(pwdVisibleCb, pwdEt);


        // 初始化显示隐私协议
        setUserPrivacyStyle(this, userPrivacyTv);

        // Not cancellable, so a back press cannot hide the dialog while a request is still
        // running.
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        mTipDialog.setCancelable(false);

    }

    /**
     * Single dispatcher for the four views registered in bindView; any other id does nothing.
     */
    private void onClick(View v){
        switch (v.getId())
        {
            case R.id.login_account_delete_img:
                accountEt.setText("");
                break;
            case R.id.login_btn:
                // The dialog is shown only after validation passes, so a rejected form never
                // leaves it on screen.
                if (valid()) {
                    mTipDialog.show();
                    login();
                }
                break;
            case R.id.login_forget_password_tv:
                showActivity(ForgetPwdActivity.class);
                break;
            case R.id.register_btn:
                showActivity(RegisterActivity.class);
                break;
        }

    }


    /** Also RegisterActivity's and ForgetPwdActivity's: the box shows or hides the password. */
    static void setPasswordVisibleBox(CheckBox pwdVisibleCb, EditText pwdEt) {
        // Switches both the input type and the transformation method, so the field really shows or
        // masks the characters.
        pwdVisibleCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                pwdEt.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                pwdEt.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end of the text after the display mode changes.
            pwdEt.setSelection(pwdEt.getText().toString().length());
        });
    }

    /** Also RegisterActivity's: the privacy text with its two links. */
    static void setUserPrivacyStyle(BaseActivity activity, TextView userPrivacyTv) {

        String zonghu = activity.getString(R.string.text_read_and_agree);
        String user_privacy = activity.getString(R.string.user_privacy);
        String yu = activity.getString(R.string.and_text);
        String user_agreement = activity.getString(R.string.user_agreement);

        // Builds one string from four resources; the spans below use offsets measured from those
        // parts.
        SpannableString spannableString = new SpannableString(zonghu + user_privacy + yu + user_agreement);

        // First link covers only the privacy-policy words. For example, with parts of lengths 8,
        // 14, 3 and 12, it spans [8, 22).
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(activity, R.color.color_blue_9));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                // Chooses the page language from the system language: any locale containing "zh"
                // gets the Chinese page, and every other locale gets the English one.
                activity.showActivityForWebView(activity.getString(R.string.user_privacy), PhoneDeviceUtil.getSystemLanguage().contains("zh") ? "https://privacy.vendor.example/static/app/privacypolicy_cn.html" : "https://privacy.vendor.example/static/app/privacypolicy_en.html");
            }
        }, zonghu.length(), zonghu.length() + user_privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Second link skips the joining word and runs to the end. With the lengths above, it spans
        // [25, 37).
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(activity, R.color.color_blue_9));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                activity.showActivityForWebView(activity.getString(R.string.user_agreement), PhoneDeviceUtil.getSystemLanguage().contains("zh") ? "https://privacy.vendor.example/static/app/useragreement_cn.html" : "https://privacy.vendor.example/static/app/useragreement_en.html");
            }
        }, zonghu.length() + user_privacy.length() + yu.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userPrivacyTv.setText(spannableString);
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick.
        userPrivacyTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shared success path for the uuid and Google logins. It keeps the password locally, then
     * blanks it on the bean before storing the login info in AppConfig.
     */
    private void saveUuidLoginInfo(UUIDLoginBean loginBean) {
        String account = loginBean.getAccount();
        String pwd = loginBean.getPassword();
        loginBean.setPassword("");
        AppConfig.getInstance().setLoginInfo(loginBean);
        // Whether the profile request succeeds or fails, the flow ends in uuidLoginComplete. Only
        // on success are the unit settings and the profile cached.
        getUserInfo((infoResponse) -> {
            ToastTool.showNormalShort(this, getString(R.string.login_success));
            UserInfoEncodeBean infoBean = (UserInfoEncodeBean) infoResponse;
            UserInfoBean userInfoBean = infoBean.getDecodeInfo();
            if (userInfoBean != null) {
                // Unit flags are exact matches: institution 1 means metric and temp_unit 1 means
                // Celsius; any other value, such as 0 or 2, sets each flag false.
                AppConfig.getInstance().setMetric(userInfoBean.getInstitution() == 1);
                AppConfig.getInstance().setCelsius(userInfoBean.getTemp_unit() == 1);
                SpUtils.saveJsonData("key_user_info", userInfoBean);
            }

            UpdateInfoUtils.init().updateUserInfo();
            uuidLoginComplete(account, pwd);
        }, (error) -> uuidLoginComplete(account, pwd));
    }

    /**
     * A non-empty password from the server opens AccountInfoActivity with the account and password
     * as extras; an empty or null password goes straight to MainActivity. Both branches close the
     * dialog and finish this screen.
     */
    private void uuidLoginComplete(String account, String pwd) {
        if (!TextUtils.isEmpty(pwd)) {
            Intent intent = new Intent(this, AccountInfoActivity.class);
            intent.putExtra("account", account);
            intent.putExtra("password", pwd);
            startActivity(intent);
        } else {
            showActivity(MainActivity.class);
        }
        mTipDialog.dismiss();
        finish();
    }

    /**
     * 登录
     */
    private void login() {
        // Sends the password as a 32-character MD5 hex digest, never as the typed text.
        Map<String, String> postMap = Constants.getPubQueryMap();
        postMap.put("account", account);
        postMap.put("password", StringUtils.md5Encode32(password));
        // The sign is computed after account and password are added, so it covers them. It is
        // added last so that it does not sign itself.
        postMap.put("sign", SignUtils.getSign(postMap, false));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postLogin(postMap), (result) -> {
            // Login info is stored before the profile request is made. If that request then fails,
            // the stored info stays, but the user remains on this screen with a network-error
            // toast.
            AppConfig.getInstance().setLoginInfo(result);

            getUserInfo((infoResponse) -> {
                ToastTool.showNormalShort(this, getString(R.string.login_success));
                UserInfoEncodeBean infoBean = (UserInfoEncodeBean) infoResponse;
                UserInfoBean userInfoBean = infoBean.getDecodeInfo();
                if (userInfoBean != null) {
                    AppConfig.getInstance().setMetric(userInfoBean.getInstitution() == 1);
                    AppConfig.getInstance().setCelsius(userInfoBean.getTemp_unit() == 1);
                    SpUtils.saveJsonData("key_user_info", userInfoBean);
                }

                UpdateInfoUtils.init().updateUserInfo();
                showActivity(MainActivity.class);
                mTipDialog.dismiss();
                finish();
            }, (error) -> {
                mTipDialog.dismiss();
                ToastTool.showNormalLong(this, R.string.net_error);
            });
        }, (error) -> {
            mTipDialog.dismiss();
            ApiException e = (ApiException) error;
            if (e.getCode().equals("1002")) {
                ToastTool.showNormalLong(this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(this, e.getDisplayMessage());
            }
        });
    }
    /**
     * Builds its parameter map and signature with true as the second argument, unlike the login
     * maps, which use false. It subscribes the caller's two consumers directly.
     */
    private void getUserInfo(Consumer onNext, Consumer onError) {
        Map<String, String> stringMap = Constants.getPubQueryMap();
        String sign = SignUtils.getSign(stringMap, true);
        stringMap.put("sign", sign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getUserInfo(stringMap), onNext, onError);
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false. A password
     * must be 6 to 16 characters after trimming: "12345" fails, and sixteen characters pass.
     */
    private boolean valid() {
        account = accountEt.getText().toString().trim();
        password = pwdEt.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastTool.showNormalShort(this, com.ys.module.R.string.input_vaild_email_text);
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            ToastTool.showNormalShort(this, com.ys.module.R.string.input_pswd_text);
            return false;
        }
        if (password.length() < 6 || password.length() > 16) {
            ToastTool.showNormalShort(this, com.ys.module.R.string.input_vaild_pswd_text);
            return false;
        }

        // The privacy box is checked last, so field errors are reported before the agreement
        // prompt.
        if (!privacyUserCb.isChecked()) {
            ToastTool.showNormalShort(this, R.string.msg_read_and_agree_privacy_first);
            return false;
        }
        return true;
    }

    /**
     * Same error handling as login(). On success, the server's result goes through
     * saveUuidLoginInfo.
     */
    private void uuidLogin() {
        NetWorkManager.toSubscribe(RequestUtils.getUUIDLoginRequest(), (result) -> saveUuidLoginInfo(result), (error) -> {
            mTipDialog.dismiss();
            ApiException e = (ApiException) error;
            if (e.getCode().equals("1002")) {
                ToastTool.showNormalLong(this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(this, e.getDisplayMessage());
            }
        });
    }

    /**
     * Posts the map built by getRequestMap and routes success into saveUuidLoginInfo, so a Google
     * login can also end in AccountInfoActivity.
     */
    private void googleLogin(Map<String, String> postMap){
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postLoginGoogle(postMap), (result) -> saveUuidLoginInfo(result), (error) -> {
            mTipDialog.dismiss();
            ApiException e = (ApiException) error;
            if (e.getCode().equals("1002")) {
                ToastTool.showNormalLong(this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(this, e.getDisplayMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("requestCode: "+requestCode+"  resultCode： "+resultCode);
        // 谷歌登录返回结果
        if(requestCode == 1000){
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws when sign-in failed, and that case shares the catch branch with
                // a null account: close the dialog and show the login-failed toast.
                GoogleSignInAccount account = task.getResult(Exception.class);
                if (account != null) {
                    LogUtils.e("google account: " + account.getId()+"  "+account.getEmail()+"  "+account.getPhotoUrl()+"   "+account.getDisplayName());
                    googleLogin(getRequestMap(account.getId(),account.getIdToken(),getString(R.string.server_client_id)));
                }else {
                    mTipDialog.dismiss();
                    ToastTool.showNormalLong(this, getString(R.string.login_fail));
                }
            }catch (Exception e){
                e.printStackTrace();
                Log.e("login", "google account: " + e.toString());
                mTipDialog.dismiss();
                ToastTool.showNormalLong(this, getString(R.string.login_fail));
            }

        }
    }

    /**
     * Sends the Google account id as unionid with the id token, then signs the map after both
     * values are in it.
     */
    private Map<String,String> getRequestMap(String unionId,String idToken,String cliendId){
        Map<String, String> postMap = Constants.getPubQueryMap();
        postMap.put("id_token", idToken);
        postMap.put("unionid", unionId);
        postMap.put("sign", SignUtils.getSign(postMap, false));
        return postMap;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the dialog is still up when the screen resumes, it is closed after 5000 ms unless a
        // callback has already dismissed it.
        if (mTipDialog.isShowing()) {
            handler.postDelayed(() -> {
                if (mTipDialog.isShowing()) {
                    mTipDialog.dismiss();
                }
            }, 5 * 1000);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses before super.onDestroy so the dialog's window is not left attached to a
        // destroyed activity.
        if (mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void bindView() {
        accountEt = findViewById(R.id.login_account_et);
        pwdEt = findViewById(R.id.login_pwd_et);
        loginBtn = findViewById(R.id.login_btn);
        backImg = findViewById(R.id.back_img);
        pwdVisibleCb = findViewById(R.id.login_pwd_visible_cb);
        privacyUserCb = findViewById(R.id.privacy_user_cb);
        welcomeLogoIv = findViewById(R.id.login_welcome_logo_iv);
        userPrivacyTv = findViewById(R.id.user_privacy_tv);

        // mLoginBtn is the same view as loginBtn, found again by the same id. All four click
        // listeners funnel into onClick.
        mLoginBtn=findViewById(R.id.login_btn);
        mLoginForgetPasswordTv=findViewById(R.id.login_forget_password_tv);
        mRegisterBtn=findViewById(R.id.register_btn);
        mLoginAccountDeleteImg=findViewById(R.id.login_account_delete_img);

        mLoginBtn.setOnClickListener((v)->{
            onClick(v);
        });
        mLoginForgetPasswordTv.setOnClickListener((v)->{
            onClick(v);
        });
        mRegisterBtn.setOnClickListener((v)->{
            onClick(v);
        });
        mLoginAccountDeleteImg.setOnClickListener((v)->{
            onClick(v);
        });

    }

    /**
     * Layout inflated for this screen; its ids must match those looked up in bindView.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }
}
