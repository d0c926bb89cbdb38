// Stand-in for the ycpermission library (not served): runtime permission requests over ActivityCompat,
// with an explanation dialog before asking and a go-to-settings dialog after "don't ask again".
package ycpermission.runchinaup.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import ycpermission.runchinaup.core.callback.PermissionCallback;

public class YCPermissionRequester {
    public static final int REQUEST_CODE = 0x5943;
    private final RequestPermissionInfo permissionInfo;

    public YCPermissionRequester(RequestPermissionInfo permissionInfo) {
        this.permissionInfo = permissionInfo;
    }

    public RequestPermissionInfo getPermissionInfo() {
        return permissionInfo;
    }

    public void requestPermission(Activity activity, PermissionCallback callback) {
        request(activity, null, callback);
    }

    public void requestPermission(Fragment fragment, PermissionCallback callback) {
        request(fragment.requireActivity(), fragment, callback);
    }

    private void request(Activity activity, Fragment fragment, PermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissionInfo.getPermissionArr()) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGetAllPermission();
            return;
        }
        String[] asked = denied.toArray(new String[0]);
        Runnable ask = () -> {
            if (fragment != null) {
                fragment.requestPermissions(asked, REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(activity, asked, REQUEST_CODE);
            }
        };
        if (TextUtils.isEmpty(permissionInfo.getPermissionMessage())) {
            ask.run();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(permissionInfo.getPermissionTitle())
                .setMessage(permissionInfo.getPermissionMessage())
                .setCancelable(false)
                .setPositiveButton(text(permissionInfo.getPermissionSureText(), activity, android.R.string.ok), (d, w) -> ask.run())
                .setNegativeButton(text(permissionInfo.getPermissionCancelText(), activity, android.R.string.cancel),
                        (d, w) -> callback.onPermissionsDenied(REQUEST_CODE, denied))
                .show();
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults, PermissionCallback callback) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (!granted.isEmpty()) {
            callback.onPermissionsGranted(requestCode, granted);
        }
        if (!denied.isEmpty()) {
            callback.onPermissionsDenied(requestCode, denied);
        } else {
            callback.onGetAllPermission();
        }
    }

    public void onRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults, PermissionCallback callback) {
        onRequestPermissionsResult(fragment.requireActivity(), requestCode, permissions, grantResults, callback);
    }

    /** Offers the app's settings page when a denied permission may no longer be asked for; returns whether it did. */
    public boolean checkDeniedPermissionsNeverAskAgain(Activity activity, List<String> deniedPermissions) {
        for (String permission : deniedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                new AlertDialog.Builder(activity)
                        .setMessage(permissionInfo.getAgainPermissionMessage())
                        .setPositiveButton(text(permissionInfo.getAgainPermissionSureText(), activity, android.R.string.ok), (d, w) ->
                                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", activity.getPackageName(), null))))
                        .setNegativeButton(text(permissionInfo.getAgainPermissionCancelText(), activity, android.R.string.cancel), null)
                        .show();
                return true;
            }
        }
        return false;
    }

    public boolean checkDeniedPermissionsNeverAskAgain(Fragment fragment, List<String> deniedPermissions) {
        return checkDeniedPermissionsNeverAskAgain(fragment.requireActivity(), deniedPermissions);
    }

    private static String text(String text, Activity activity, int fallback) {
        return TextUtils.isEmpty(text) ? activity.getString(fallback) : text;
    }
}
