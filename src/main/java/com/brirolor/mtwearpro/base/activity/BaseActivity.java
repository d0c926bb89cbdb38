/*
 * Base screen class: onCreate fixes soft-input mode and portrait orientation, applies the skin
 * theme before super.onCreate, then wraps the subclass layout under a status-bar spacer view
 * before calling the subclass hooks. Subclasses supply setLayoutId, bindView and init; bindView
 * runs once the content view is set, and init runs last, after skinType and isHour24 are read from
 * AppConfig. The remaining helpers start other activities with an extra under the key "value", run
 * a two-press back-to-exit check, request permissions and report through okPermissions or
 * notPermissions, check the BLE connection, and install an update on returning from request code
 * Integer.MAX_VALUE.
 */
package com.brirolor.mtwearpro.base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.utils.ToastHelper;
import com.brirolor.mtwearpro.utils.AppUpdateUtils;
import com.ys.module.dialog.LoadingDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ActivityCollectorUtils;
import com.ys.module.utils.StatusBarUtil;

import java.io.Serializable;
import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {
    public final String START_ACTIVITY_EXTRA_TITLE_NAME = "title";
    /**
     * Receivers read this key back through getValue, which returns it as a Serializable.
     */
    public final String START_ACTIVITY_EXTRA_VALUE_NAME = "value";
    /**
     * 0 selects the dark skin; it holds the default until onCreate reloads it from AppConfig just
     * before init.
     */
    public int skinType = 0;
    public int isHour24 = 1;
    /**
     * Status-bar spacer built in initStateBar; it is null before onCreate, so setStateBar and
     * setbg must not run earlier.
     */
    public View view;
    protected LinearLayout layout;
    /**
     * True between onResume and onPause, false otherwise.
     */
    protected boolean isFront;
    protected AppUpdateUtils appUpdateUtils;
    private boolean disableStatusBar = false;
    /**
     * Created after bindView and onCreateMap, so it is usable from init onward but still null
     * inside those two hooks.
     */
    public LoadingDialog dialog;

    public void setDisableStatusBar(boolean disable) {
        disableStatusBar = disable;
    }

    public boolean isDisableStatusBar() {
        return disableStatusBar;
    }

    protected abstract int setLayoutId();

    /**
     * 绑定控件
     */
    protected abstract void bindView();

    /**
     * 初始化数据
     */
    protected abstract void init();

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    private long mExitTime;

    private static Context createConfiguration(Context hostContext) {
        Resources hostRes = hostContext.getResources();
        Locale locale = Locale.forLanguageTag("es");
        Configuration newConfig = hostRes.getConfiguration();
        newConfig.setLocale(locale);
        LocaleList localeList = new LocaleList(locale);
        LocaleList.setDefault(localeList);
        newConfig.setLocales(localeList);
        return hostContext.createConfigurationContext(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /**
         * 软键盘弹出互动解决方案
         */
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The theme has to be set before super.onCreate and before any view is inflated, otherwise
        // the new views would not pick it up.
        beforeContent();
        super.onCreate(savedInstanceState);
        // This calls setContentView, so bindView, which follows, can already look up the
        // subclass's views.
        initStateBar();
        ActivityCollectorUtils.addActivity(this, this.getClass());
        ToastHelper.getToastHelper().setActivity(this);
        bindView();
        // Hook for subclasses that need the saved state after views are bound; the base version
        // does nothing.
        onCreateMap(savedInstanceState);

        // When the status bar is disabled the spacer keeps the height 0 set in initStateBar, so
        // the page starts at the top edge.
        if (!isDisableStatusBar()) {
            setStateBar();
        }

        dialog = new LoadingDialog(this);
        LogUtils.e("activity::" + this.toString());

        skinType = AppConfig.getInstance().getSkinType();
        // Defaults to 1 until this line replaces it with the device's 24-hour setting.
        isHour24 = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour();
        init();
    }

    protected void beforeContent() {
        // The page by skin (0 dark, any other value light); screens that pick their own theme set it after this.
        setTheme(AppConfig.getInstance().getSkinType() == 0 ? R.style.NoTitleTheme_CardDark : R.style.NoTitleTheme_CardLight);
    }

    public void setStateBar() {
        // The spacer's params were set in initStateBar, so after onCreate this only changes the
        // height to the system status-bar height.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 申请不成功
     */
    public void notPermissions() {

    }

    /**
     * 申请成功
     */
    public void okPermissions() {

    }

    protected void onCreateMap(Bundle savedInstanceState) {

    }

    private boolean hasNewVersion = false;

    private void initStateBar() {
        // The wrapper is inflated without a parent; the spacer is added first and the page second,
        // so the spacer sits before the content.
        layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout, null, false);
        view = new View(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Zero until setStateBar runs, so the spacer takes no space by default.
        layoutParams.height = 0;
        view.setLayoutParams(layoutParams);
        view.setBackgroundResource(initColor());
        layout.addView(view);
        // Inflated with the wrapper as parent but not attached, so the XML layout params resolve
        // against it; they are then replaced by MATCH_PARENT in both directions before addView.
        View layoutView = LayoutInflater.from(this).inflate(setLayoutId(), layout, false);
        ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutView.setLayoutParams(layoutParams1);
        layout.addView(layoutView);
        setContentView(layout);
    }

    /**
     * 设置状态栏的颜色，子类可以重写
     *
     * @return
     */
    public int initColor() {
        // Called once, from initStateBar, to colour the spacer; a subclass override changes it,
        // and setbg can change it later.
        return AppConfig.getInstance().getSkinType() == 0 ? R.color.bg_status_view : R.color.bg_status_view_light;
    }

    public void setbg(int bg) {
        view.setBackgroundResource(bg);
    }

    public final void goToActivity(Class<?> cls, Bundle bundle) {

        // A null bundle starts the activity with no extras.
        Intent intent = new Intent(BaseActivity.this, cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 界面显示Activity
     *
     * @param clazz 要跳转的Activity
     */
    public void showActivity(Class<?> clazz) {
        // The String cast picks the String overload, where null means no extra is added.
        showActivity(clazz, (String) null);
    }

    public void showActivity(Class<?> clazz, int integerExtra) {

        Intent intent = new Intent(BaseActivity.this, clazz);
        intent.putExtra(START_ACTIVITY_EXTRA_VALUE_NAME, integerExtra);
        // Any failure to start, such as an activity missing from the manifest, is only printed, so
        // the caller gets no signal.
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showActivity(Class<?> clazz, String messageType) {

        Intent intent = new Intent(BaseActivity.this, clazz);
        if (messageType != null)
            intent.putExtra(START_ACTIVITY_EXTRA_VALUE_NAME, messageType);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showActivityForWebView(String title, String url) {
        Intent intent = new Intent(BaseActivity.this, WebViewActivity.class);
        intent.putExtra(START_ACTIVITY_EXTRA_TITLE_NAME, title);
        intent.putExtra("url", url);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected boolean isExit(int keyCode) {
        boolean x = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            x = true;
            // Example: with mExitTime 0, a press at 10000 ms gives 10000 > 2000, so the toast
            // shows and mExitTime becomes 10000; a second press at 11500 gives 1500, so the
            // activity finishes. Every back key returns true so the caller can consume it.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastTool.showNormalShort(this, R.string.press_to_exit);
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
        }
        return x;
    }

    /**
     * 判断是否有新版本
     *
     * @return
     */
    public boolean isHasNewVersion() {
        return hasNewVersion;
    }

    /**
     * 设置
     */
    public void setHasNewVersion(boolean hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }

    /**
     * 界面显示Activity
     *
     * @param clazz 要跳转的Activity
     */
    public void showActivity(Class<?> clazz, Serializable serializable) {
        Intent intent = new Intent(BaseActivity.this, clazz);
        if (serializable != null)
            intent.putExtra(START_ACTIVITY_EXTRA_VALUE_NAME, serializable);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 有返回值的Activity
     *
     * @param clazz 要跳转的Activity
     */
    public void showActivityForResult(Class<?> clazz, int resultCode, String messageType) {
        Intent intent = new Intent(BaseActivity.this, clazz);
        // Unlike showActivity(Class, String), the extra is put even when messageType is null.
        intent.putExtra(START_ACTIVITY_EXTRA_VALUE_NAME, messageType);
        startActivityForResult(intent, resultCode);
    }

    public void showActivityForResult(Class<?> clazz, int resultCode, int messageType) {
        Intent intent = new Intent(BaseActivity.this, clazz);
        intent.putExtra(START_ACTIVITY_EXTRA_VALUE_NAME, messageType);
        startActivityForResult(intent, resultCode);
    }

    public void showActivityForResult(Class<?> clazz, int resultCode, Serializable serializable) {
        Intent intent = new Intent(BaseActivity.this, clazz);
        intent.putExtra(START_ACTIVITY_EXTRA_VALUE_NAME, serializable);
        startActivityForResult(intent, resultCode);
    }

    public void showActivityForResult(Class<?> clazz, int resultCode, Parcelable PARCELABLE) {
        Intent intent = new Intent(BaseActivity.this, clazz);
        intent.putExtra(START_ACTIVITY_EXTRA_VALUE_NAME, PARCELABLE);
        startActivityForResult(intent, resultCode);
    }


    public Serializable getValue() {
        // Returns null when the extra is absent; callers cast the result to the type the sender
        // used.
        return getIntent().getSerializableExtra(START_ACTIVITY_EXTRA_VALUE_NAME);
    }


    public void showActivityForResult(Class<?> clazz, int resultCode) {
        Intent intent = new Intent(BaseActivity.this, clazz);
        startActivityForResult(intent, resultCode);
    }

    public void showActivitySetResult(int resultCode, String messageType) {
        Intent intent = new Intent();
        intent.putExtra("" + messageType, messageType);
        setResult(resultCode, intent);
        finish();
    }

    public void showActivitySetResult(Class<?> clazz, int resultCode, Serializable serializable) {
        Intent intent = new Intent(BaseActivity.this, clazz);
        if (serializable != null)
            intent.putExtra(START_ACTIVITY_EXTRA_VALUE_NAME, serializable);
        startActivityForResult(intent, resultCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate so the collector drops this screen.
        ActivityCollectorUtils.removeActivity(this);
    }

    /**
     * 申请权限
     *
     * @param permissions
     */
    public void requestPermission(String[] permissions) {
        boolean isGranted = true;
        // Stops at the first permission not yet granted; an empty array leaves isGranted true and
        // goes straight to okPermissions.
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
                break;
            }
        }
        if (!isGranted) {
            // The whole array is requested again, including granted ones; request code 1 is what
            // onRequestPermissionsResult matches.
            ActivityCompat.requestPermissions(this, permissions, 1);
        } else {//这里就是权限打开之后自己要操作的逻辑
            okPermissions();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Only grantResults[0] decides; an empty result array, as after a cancelled request,
            // goes to notPermissions.
            if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // okPermissions is skipped while the activity is finishing; the notPermissions
                // branch has no such check.
                if (!isFinishing()) {
                    okPermissions();
                }
            } else {
                notPermissions();
            }
        }
    }

    /**
     * 是否连接设备
     *
     * @return
     */
    public boolean isConnect() {
        // Shows a toast when not connected; isConnectForNull runs the same check without the
        // toast.
        if (MBleManager.getInstance().isConnect()) {
            return true;
        } else {
            ToastTool.showNormalShort(this, getString(R.string.device_unconnect_text));
            return false;
        }

    }

    public boolean isConnectForNull() {
        return MBleManager.getInstance().isConnect();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFront = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On Android O and later the APK is installed only once the app may install unknown
        // packages; below O it installs directly, provided appUpdateUtils has been set.
        if (requestCode == Integer.MAX_VALUE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getPackageManager().canRequestPackageInstalls()) {
                // 没有安装未知应用的权限，不安装
            } else {
                if (appUpdateUtils != null)
                    appUpdateUtils.installApk();
            }
        }
    }

}
