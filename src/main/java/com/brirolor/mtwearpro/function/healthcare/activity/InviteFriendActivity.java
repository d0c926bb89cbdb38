package com.brirolor.mtwearpro.function.healthcare.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.device.ScanCodeActivity;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.exception.ApiException;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;

import java.util.List;
import java.util.Map;

import ycpermission.runchinaup.core.RequestPermissionInfo;
import ycpermission.runchinaup.core.YCPermissionRequester;
import ycpermission.runchinaup.core.callback.PermissionCallback;

/**
 * Two ways to invite a friend: scan the friend's health-care code and apply (as
 * FunctionExplanationActivity's scan does), or look the friend's account id up (AccountFollowActivity).
 */
public class InviteFriendActivity extends BaseActivity implements PermissionCallback {
    private static final int REQUEST_SCAN_QRCODE = 10000;
    private TitleBar titleBar;
    private QMUITipDialog mTipDialog;
    private YCPermissionRequester ycPermissionRequester;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        findViewById(R.id.invite_friend_scan_code_rl).setOnClickListener(v -> requestCameraPermission());
        findViewById(R.id.invite_friend_account_follow_rl).setOnClickListener(v -> showActivity(AccountFollowActivity.class));
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.text_invite_friend, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.white);
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN_QRCODE && Activity.RESULT_OK == resultCode && data != null) {
            String scanResult = data.getStringExtra("scanResult");
            if (TextUtils.isEmpty(scanResult)) {
                ToastTool.showNormalLong(this, getString(R.string.text_qrcode_cannot_recognize));
                return;
            }
            mTipDialog.show();
            Map<String, Object> map = Constants.getPubQueryMap();
            map.put("friend_uid", scanResult);
            map.put("sign", SignUtils.getSign(map, true));
            NetWorkManager.toSubscribe(NetWorkManager.getRequest().postFriendApply(map),
                    s -> {
                        mTipDialog.dismiss();
                        ToastTool.showNormalLong(this, getString(R.string.text_apply_success));
                    }, e -> {
                        mTipDialog.dismiss();
                        ApiException apiException = (ApiException) e;
                        if (apiException.getCode().equals("1002")) {
                            ToastTool.showNormalLong(this, R.string.net_error);
                        } else {
                            ToastTool.showNormalLong(this, apiException.getDisplayMessage());
                        }
                    });
        }
    }

    private void requestCameraPermission() {
        RequestPermissionInfo info = new RequestPermissionInfo();
        boolean sdcard = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P;
        info.setPermissionArr(new String[]{Manifest.permission.CAMERA,
                sdcard ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_EXTERNAL_STORAGE});
        info.setPermissionTitle(getString(R.string.permission_agin_title));
        info.setPermissionMessage(getString(sdcard ? R.string.take_photo_message_camera_sdcard : R.string.take_photo_message));
        info.setPermissionCancelText(getString(android.R.string.cancel));
        info.setPermissionSureText(getString(android.R.string.ok));
        info.setAgainPermissionMessage(getString(sdcard ? R.string.take_photo_message_camera_sdcard : R.string.take_photo_message));
        info.setAgainPermissionSureText(getString(android.R.string.ok));
        info.setAgainPermissionCancelText(getString(android.R.string.cancel));
        if (ycPermissionRequester == null) {
            ycPermissionRequester = new YCPermissionRequester(info);
        }
        ycPermissionRequester.requestPermission(this, this);
    }

    @Override
    public void onGetAllPermission() {
        showActivityForResult(ScanCodeActivity.class, REQUEST_SCAN_QRCODE);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> deniedPermissionsEntrys) {
        ycPermissionRequester.checkDeniedPermissionsNeverAskAgain(this, deniedPermissionsEntrys);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ycPermissionRequester.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);
    }
}
