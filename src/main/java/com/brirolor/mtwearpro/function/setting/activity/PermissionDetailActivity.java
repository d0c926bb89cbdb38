/*
 * Explains why the app needs one runtime permission and lets the user act on it. The permission
 * name arrives in the "value" string extra. init maps that name to a local code, and then maps the
 * code to an image, a title and a description. Any name it does not list falls back to the
 * phone-state content. init writes into the views that bindView looks up, so bindView has to have
 * run first. The settings row either asks the system for the permission again or opens the app's
 * system settings page, and the privacy row opens a policy page chosen by system language.
 */
package com.brirolor.mtwearpro.function.setting.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.utils.PhoneDeviceUtil;

public class PermissionDetailActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Local codes for the permissions this screen explains. They only link the two switches in
     * init and are never passed to the system as request codes.
     */
    private static final int READ_PHONE_STATE = 1;
    private static final int ACCESS_LOCATION = 2;
    private static final int CALL_LOG = 3;
    private static final int CONTACT = 4;
    private static final int ACTIVITY_RECOGNITION = 5;
    private static final int READ_EXTERNAL_STORAGE = 6;
    private static final int REQUEST_INSTALL_PACKAGES = 7;
    private static final int CAMERA = 8;

    private TitleBar titleBar;
    private ImageView permissionImg;
    private TextView reasonTitleTv, reasonDesTv;
    private View mPermissionDetailGoSettingLl, mPermissionDetailReadPrivacyTv;
    /**
     * The permission name from the intent. It is kept so the click handler checks and requests the
     * same permission the screen describes.
     */
    private String permission;

    @Override
    protected void beforeContent() {
        super.beforeContent();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_permission_detail;
    }

    @Override
    protected void init() {
        // With skin type 1 on API 23 or later, the status bar switches to dark icons and the
        // content is laid out behind it.
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        // Title text and back icon follow the skin: skin 0 gets white text and the white back
        // icon, and any other value gets black text and the other icon.
        titleBar.setLeftBtnText(R.string.text_permission_management, ContextCompat.getColor(this, skinType == 0 ? R.color.white : com.ys.module.R.color.black));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        // The base view is painted white whatever the skin.
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        // Names become local codes first so the second switch can let READ_PHONE_STATE share the
        // default branch. A name with no case here leaves the code at -1.
        permission = getIntent().getStringExtra("value");
        int permissionValue = -1;
        switch (permission) {
            case Manifest.permission.READ_PHONE_STATE:
                permissionValue = READ_PHONE_STATE;
                break;
            case Manifest.permission.ACCESS_FINE_LOCATION:
                permissionValue = ACCESS_LOCATION;
                break;
            case Manifest.permission.READ_CALL_LOG:
                permissionValue = CALL_LOG;
                break;
            case Manifest.permission.READ_CONTACTS:
                permissionValue = CONTACT;
                break;
            case Manifest.permission.ACTIVITY_RECOGNITION:
                permissionValue = ACTIVITY_RECOGNITION;
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                permissionValue = READ_EXTERNAL_STORAGE;
                break;
            case Manifest.permission.REQUEST_INSTALL_PACKAGES:
                permissionValue = REQUEST_INSTALL_PACKAGES;
                break;
            case Manifest.permission.CAMERA:
                permissionValue = CAMERA;
                break;
        }
        // Each code picks a matching image, title and description. For example,
        // ACCESS_FINE_LOCATION gives 2 and the location content. ACCESS_COARSE_LOCATION has no
        // case, stays at -1 and shows the phone-state content.
        switch (permissionValue) {
            case ACCESS_LOCATION:
                permissionImg.setImageResource(R.mipmap.img_permission_detail_location);
                reasonTitleTv.setText(R.string.permission_detail_location_title);
                reasonDesTv.setText(R.string.permission_detail_location_des);
                break;
            case CALL_LOG:
                permissionImg.setImageResource(R.mipmap.img_permission_detail_call_log);
                reasonTitleTv.setText(R.string.permission_detail_call_log_title);
                reasonDesTv.setText(R.string.permission_detail_call_log_des);
                break;
            case CONTACT:
                permissionImg.setImageResource(R.mipmap.img_permission_detail_contact);
                reasonTitleTv.setText(R.string.permission_detail_read_contact_title);
                reasonDesTv.setText(R.string.permission_detail_read_contact_des);
                break;
            case ACTIVITY_RECOGNITION:
                permissionImg.setImageResource(R.mipmap.img_permission_detail_activity_recognition);
                reasonTitleTv.setText(R.string.permission_detail_activity_recognition_title);
                reasonDesTv.setText(R.string.permission_detail_activity_recognition_des);
                break;
            case READ_EXTERNAL_STORAGE:
                permissionImg.setImageResource(R.mipmap.img_permission_detail_read_external_storage);
                reasonTitleTv.setText(R.string.permission_detail_read_external_storage_title);
                reasonDesTv.setText(R.string.permission_detail_read_external_storage_des);
                break;
            case REQUEST_INSTALL_PACKAGES:
                permissionImg.setImageResource(R.mipmap.img_permission_detail_request_install_packages);
                reasonTitleTv.setText(R.string.permission_detail_request_install_packages_title);
                reasonDesTv.setText(R.string.permission_detail_request_install_packages_des);
                break;
            case CAMERA:
                permissionImg.setImageResource(R.mipmap.img_permission_detail_camera);
                reasonTitleTv.setText(R.string.permission_detail_camera_title);
                reasonDesTv.setText(R.string.permission_detail_camera_des);
                break;
            case READ_PHONE_STATE:
            default:
                permissionImg.setImageResource(R.mipmap.img_permission_detail_phone_state);
                reasonTitleTv.setText(R.string.permission_detail_read_phone_state_title);
                reasonDesTv.setText(R.string.permission_detail_read_phone_state_des);
                break;
        }
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        permissionImg = findViewById(R.id.permission_detail_img);
        reasonTitleTv = findViewById(R.id.permission_detail_reason_title_tv);
        reasonDesTv = findViewById(R.id.permission_detail_reason_des_tv);
        mPermissionDetailGoSettingLl = findViewById(R.id.permission_detail_go_setting_ll);
        mPermissionDetailReadPrivacyTv = findViewById(R.id.permission_detail_read_privacy_tv);

        // Both rows route to the one onClick, which branches on the view id.
        mPermissionDetailGoSettingLl.setOnClickListener(v -> onClick(v));
        mPermissionDetailReadPrivacyTv.setOnClickListener(v -> onClick(v));
    }

    private void onClick(View v) {
        int resId = v.getId();
        if (resId == R.id.permission_detail_go_setting_ll) {
            // If the permission is already granted there is nothing to request, so the user goes
            // straight to system settings to change it.
            if (ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                goSettingPage();
            } else {
                // The rationale check is true when the user has declined before and the system
                // will still show its dialog, so the permission is requested again with code
                // 70001. It is false both before any request and after a permanent refusal, and in
                // either case settings are opened instead.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    ActivityCompat.requestPermissions(this, new String[]{permission}, 70001);
                } else {
                    goSettingPage();
                }
            }
        } else if (resId == R.id.permission_detail_read_privacy_tv) {
            // Any system language string containing "zh" gets the Chinese policy page, and every
            // other language gets the English one.
            String url = PhoneDeviceUtil.getSystemLanguage().contains("zh")
                    ? "https://docs.app.example/static/wear/privacypolicy_cn.html"
                    : "https://docs.app.example/static/wear/privacypolicy_en.html";
            showActivityForWebView(getString(R.string.user_privacy), url);
        }
    }

    private void goSettingPage() {
        // Opens this app's own details page in system settings. The "package" URI built from
        // getPackageName selects the app, and FLAG_ACTIVITY_NEW_TASK starts that page as a new
        // task.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }
}
