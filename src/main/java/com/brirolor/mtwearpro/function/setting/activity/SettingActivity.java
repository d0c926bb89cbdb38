/*
 * Shows the about screen: the app version, a marker for a newer version, and rows for update
 * checking, privacy policy, feedback, user agreement, account cancellation and data storage.
 * beforeContent reads the skin type from AppConfig and applies the dark or light theme. init then
 * colours the title bar and status view from the same value, so it relies on beforeContent having
 * run first. bindView looks up the rows and sends every click to click, which branches on the view
 * id.
 */
package com.brirolor.mtwearpro.function.setting.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.home.activity.DataStorageActivity;
import com.brirolor.mtwearpro.utils.AppUpdateUtils;
import com.brirolor.mtwearpro.utils.PhoneDeviceUtil;
import com.ys.module.utils.AppUtils;

public class SettingActivity extends BaseActivity {

    private TitleBar tb_title;//标题栏
    private TextView tv_vesion_name;

    private View mRlVesion;
    private android.widget.ImageView mNewVersionImg;
    private View mSettingPrivacyRl;
    private View mSettingFeedbackRl;
    private View mSettingAgreementRl;
    private View mSettingCancelAccountRl;
    private View mSettingDataStorageRl;
    /**
     * Skin type: 0 selects the dark theme and any other value the light one. It is set in
     * beforeContent and read again in init for colours.
     */
    private int skinType = 0;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        // The theme is applied here, before the layout is set, because a theme only affects views
        // inflated after it. The light branch also switches the status bar to dark icons on API 23
        // or later.
        if (skinType == 0) {
            this.setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            this.setTheme(R.style.NoTitleTheme_CardLight);
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    @Override
    protected void init() {
        // Title text is white on the dark skin and uses the light title colour otherwise. The back
        // icon and status view background follow the same rule.
        tb_title.setTitle(R.string.text_about, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setTitleBg(com.ys.module.R.color.trans);
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_set_back);
        view.setBackgroundResource(skinType == 0 ? R.color.bg_status_view : R.color.bg_status_view_light);

        tv_vesion_name.setText(AppUtils.getVersion(this));
        initShow();
    }

    private void initShow() {
        // The caller passes hasNewVersion, and a missing extra counts as false. The marker is only
        // ever made visible here, never hidden, so otherwise it keeps its layout default.
        if (getIntent().getBooleanExtra("hasNewVersion", false)) {
            mNewVersionImg.setVisibility(View.VISIBLE);
        }
    }

    private void click(View v) {
        int i = v.getId();
        switch (i) {
            case R.id.rl_vesion:
                // Each tap on the version row builds a new AppUpdateUtils with true as its second
                // argument and keeps it in appUpdateUtils.
                appUpdateUtils = new AppUpdateUtils(this, true);
                break;
            case R.id.setting_privacy_rl:
                // Privacy and agreement pages are both picked by language: any language string
                // containing "zh" gets the Chinese page, and every other language gets the English
                // one.
                String privacyUrl = PhoneDeviceUtil.getSystemLanguage().contains("zh")
                        ? "https://docs.app.example/static/wear/privacypolicy_cn.html"
                        : "https://docs.app.example/static/wear/privacypolicy_en.html";
                showActivityForWebView(getString(R.string.user_privacy), privacyUrl);
                break;
            case R.id.setting_feedback_rl:
                showActivity(FeedbackActivity.class);
                break;
            case R.id.setting_agreement_rl:
                String agreementUrl = PhoneDeviceUtil.getSystemLanguage().contains("zh")
                        ? "https://docs.app.example/static/wear/useragreement_cn.html"
                        : "https://docs.app.example/static/wear/useragreement_en.html";
                showActivityForWebView(getString(R.string.user_agreement), agreementUrl);
                break;
            case R.id.setting_cancel_account_rl:
                showActivity(CancelAccountActivity.class);
                break;
            case R.id.setting_data_storage_rl:
                showActivity(DataStorageActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void bindView() {
        tb_title = findViewById(R.id.tb_title);
        tv_vesion_name = findViewById(R.id.tv_vesion_name);
        mNewVersionImg = findViewById(R.id.setting_new_app_version_img);
        mRlVesion = findViewById(R.id.rl_vesion);
        mSettingPrivacyRl = findViewById(R.id.setting_privacy_rl);
        mSettingFeedbackRl = findViewById(R.id.setting_feedback_rl);
        mSettingAgreementRl = findViewById(R.id.setting_agreement_rl);
        mSettingCancelAccountRl = findViewById(R.id.setting_cancel_account_rl);
        mSettingDataStorageRl = findViewById(R.id.setting_data_storage_rl);

        // All six rows share one listener, and click tells them apart by view id.
        mRlVesion.setOnClickListener(v -> click(v));
        mSettingPrivacyRl.setOnClickListener(v -> click(v));
        mSettingFeedbackRl.setOnClickListener(v -> click(v));
        mSettingAgreementRl.setOnClickListener(v -> click(v));
        mSettingCancelAccountRl.setOnClickListener(v -> click(v));
        mSettingDataStorageRl.setOnClickListener(v -> click(v));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_setting;
    }
}
