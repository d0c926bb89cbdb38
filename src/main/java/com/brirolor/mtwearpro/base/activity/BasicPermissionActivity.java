/*
 * Checks and requests runtime permissions for a screen and turns the system's answer into a single
 * callback call. requestPermissions stores the callback, and onRequestPermissionsResult takes it
 * back once and reports success or failure. A second request made before the answer replaces the
 * stored callback, so only the latest caller hears back.
 */
package com.brirolor.mtwearpro.base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.function.qrcode.strqr.OnPermissionCallBack;

import java.util.List;

/**
 * Base of screens that ask for runtime permissions with a callback: success when every permission
 * is granted, otherwise failure, with showDialogDeny set when one was denied for good (the system
 * no longer asks, only the app's settings page can grant it).
 */
public abstract class BasicPermissionActivity extends BaseActivity {
    /**
     * Request code that tells this class's permission answers apart from other requests delivered
     * to onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSIONS = 1002;
    private OnPermissionCallBack permissionCallBack;

    /**
     * Stops at the first permission not granted; an empty list gives true.
     */
    public boolean hasPermissions(List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermissions(List<String> permissions, OnPermissionCallBack callBack) {
        permissionCallBack = callBack;
        ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), REQUEST_PERMISSIONS);
    }

    /** Opens the app's page in the system settings. */
    public void gotAppSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Skips answers for other request codes, and answers that arrive with no callback pending,
        // such as a repeated delivery.
        if (requestCode != REQUEST_PERMISSIONS || permissionCallBack == null) {
            return;
        }
        OnPermissionCallBack callBack = permissionCallBack;
        // Cleared before the callback runs, so a callback that starts a new request keeps its new
        // callback instead of having it erased.
        permissionCallBack = null;
        // An empty result, which the system gives when the request was interrupted, counts as not
        // granted.
        boolean granted = grantResults.length > 0;
        boolean deniedForGood = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                // No rationale after a denial means the system will not ask again. For example,
                // results [GRANTED, DENIED] with no rationale for the second give
                // permissionPicFail with deniedForGood true.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    deniedForGood = true;
                }
            }
        }
        if (granted) {
            callBack.permissionPicSuccess();
        } else {
            callBack.permissionPicFail(this, deniedForGood);
        }
    }
}
