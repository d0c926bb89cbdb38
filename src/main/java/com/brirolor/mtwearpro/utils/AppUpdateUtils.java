/*
 * Runs an update check as soon as it is constructed. The signed query goes to NetWorkManager, and
 * onReply compares the server's version code with the installed one. A newer code marks a
 * BaseActivity and shows a dialog; on confirmation, download streams the APK on a worker thread,
 * then returns to the UI thread to store apkFile and call installApk. The manual flag only adds
 * toasts for a network error or for no update.
 */
package com.brirolor.mtwearpro.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.bean.AppUpdateBean;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ys.module.toast.ToastTool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * App update check against the server. A newer release is offered in a dialog and, if taken,
 * downloaded and installed. A manual check also says when the app is already the newest.
 */
public class AppUpdateUtils {
    private final Activity activity;
    private final boolean manual;
    private boolean success;
    private File apkFile;

    public AppUpdateUtils(Activity activity) {
        this(activity, false);
    }

    /**
     * The request is sent from the constructor, so creating an instance is what starts the check.
     * Keep the reference to read isSuccess or to call installApk later.
     */
    public AppUpdateUtils(Activity activity, boolean manual) {
        this.activity = activity;
        this.manual = manual;
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("package", activity.getPackageName());
        map.put("version_code", String.valueOf(getVersionCode()));
        // The sign is computed last, from a map that already holds package and version_code.
        map.put("sign", SignUtils.getSign(map, false));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getAppUpdate(map), this::onReply, error -> {
            if (manual) {
                ToastTool.showNormalShort(activity, R.string.net_error);
            }
        });
    }

    /** True once the server has answered the check. */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Returns 0 when the package info cannot be read, so any positive server version then counts
     * as newer.
     */
    private int getVersionCode() {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    private void onReply(AppUpdateBean bean) {
        success = true;
        // Example: installed 12 and server 13 gives newer; equal codes count as up to date.
        boolean newer = bean.getVersionCode() > getVersionCode();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setHasNewVersion(newer);
        }
        if (!newer) {
            if (manual) {
                ToastTool.showNormalShort(activity, R.string.app_update_newest);
            }
            return;
        }
        // Avoids putting a dialog on an activity that is going away.
        if (activity.isFinishing()) {
            return;
        }
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle(activity.getString(R.string.app_update_found, bean.getVersionName()))
                .setMessage(bean.getContent())
                .addAction(android.R.string.cancel, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.app_update_now, (dialog, index) -> {
                    dialog.dismiss();
                    download(bean.getUrl());
                })
                .create().show();
    }

    private void download(String url) {
        ToastTool.showNormalShort(activity, R.string.app_update_downloading);
        // Uses the internal cache when there is no external cache dir; the fixed name means each
        // download overwrites the last one.
        File file = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(), "update.apk");
        // Network and file work run off the UI thread, since OkHttp's execute blocks until the
        // whole response arrives.
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute();
                 InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(file)) {
                // A non-2xx status becomes an exception, so the shared catch shows the failure
                // toast instead of saving an error body.
                if (!response.isSuccessful()) {
                    throw new IllegalStateException("HTTP " + response.code());
                }
                byte[] buffer = new byte[8192];
                // Copies until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // apkFile is set on the UI thread, where installApk also runs when it is called
                // again after the settings screen.
                activity.runOnUiThread(() -> {
                    apkFile = file;
                    installApk();
                });
            } catch (Exception e) {
                activity.runOnUiThread(() -> ToastTool.showNormalShort(activity, R.string.app_update_download_fail));
            }
        }).start();
    }

    /**
     * Installs the downloaded APK. Without leave to install packages, the settings screen is
     * opened first; BaseActivity calls this again when it returns (request Integer.MAX_VALUE).
     */
    public void installApk() {
        if (apkFile == null || !apkFile.exists()) {
            return;
        }
        // From Android 8.0 the user must allow this app to install packages; without that, this
        // call stops here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !activity.getPackageManager().canRequestPackageInstalls()) {
            Intent settings = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(settings, Integer.MAX_VALUE);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority must match a FileProvider declared in the manifest as the package name
        // plus ".fileprovider", or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apkFile);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI. NEW_TASK lets the installer
        // start as its own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
