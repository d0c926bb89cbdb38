/*
 * Shows the service description page in a WebView and lets the user add a friend by scanning a QR
 * code. Tapping the scan icon requests the camera permission plus a storage permission through
 * YCPermissionRequester. Once every permission is granted, ScanCodeActivity is started for a
 * result, and onActivityResult sends the scanned text as the friend uid in a signed friend-apply
 * request. Denials and system permission results are routed back through the same requester
 * instance, which the first scan tap creates.
 */
package com.brirolor.mtwearpro.function.healthcare.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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

public class FunctionExplanationActivity extends BaseActivity implements PermissionCallback {
    private TitleBar titleBar;
    private WebView webView;
    /**
     * Request code that onActivityResult matches to recognise the scanner's reply.
     */
    private final  int REQUEST_SCAN_QRCODE=10000;
    QMUITipDialog mTipDialog;
    /**
     * Created lazily on the first scan tap and reused for every later request and callback.
     */
    private YCPermissionRequester ycPermissionRequester=null;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void init() {
        // skinType 1 为浅色皮肤
        if(skinType == 1){
            View decorView = getWindow().getDecorView();
            // The light status-bar flag needs API 23; on older versions the flags are left
            // unchanged.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(flags);
            }
        }
        titleBar.setTitle(R.string.text_service_description, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.white);
        titleBar.setRightImage(R.mipmap.icon_invite_friend_scan_code);
        titleBar.setRightCallback(view -> requestCameraPermission());
        // Skin value 0 uses bg_status_view, and any other value uses the light variant.
        view.setBackgroundResource(skinType == 0 ? R.color.bg_status_view : R.color.bg_status_view_light);

       webView.loadUrl("https://service.example/web/guard_relation/index?lang=en");

        // Passing true also deletes the WebView's on-disk cache files, not only the memory cache.
        webView.clearCache(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回值是true的时候控制网页在WebView中去打开，如果为false调用系统浏览器或第三方浏览器
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        // One loading dialog is reused for the friend-apply request.
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled scans and a missing result intent are all ignored.
        if (requestCode == REQUEST_SCAN_QRCODE && Activity.RESULT_OK == resultCode&&data!=null) {
            String scanResult= data.getStringExtra("scanResult");
            // Empty or missing scan text stops here, before the dialog is shown or any request is
            // sent.
            if(TextUtils.isEmpty(scanResult)){
                ToastTool.showNormalLong(this,getString(R.string.text_qrcode_cannot_recognize));
                return;
            }
            mTipDialog.show();
            Map<String, Object> map = Constants.getPubQueryMap();
            map.put("friend_uid",scanResult);
            // Signed last, so the signature covers friend_uid and the common query parameters.
            map.put("sign",SignUtils.getSign(map,true));
            NetWorkManager.toSubscribe(NetWorkManager.getRequest().postFriendApply(map),
                    s->{
                        mTipDialog.dismiss();
                        ToastTool.showNormalLong(this,getString(R.string.text_apply_success));
                    },e->{
                        mTipDialog.dismiss();
                        ApiException apiException= (ApiException) e;
                        // Code "1002" shows the network-error string; other codes show the
                        // exception's display message.
                        if(apiException.getCode().equals("1002")){
                            ToastTool.showNormalLong(this, R.string.net_error);
                        }else{
                            ToastTool.showNormalLong(this, apiException.getDisplayMessage());
                        }
                    });
        }
    }
    /**
     * 请求相机权限
     */
    void requestCameraPermission() {
        RequestPermissionInfo requestPermissionInfo=new RequestPermissionInfo();
        // On API 28 and below the storage permission requested is WRITE_EXTERNAL_STORAGE, and
        // above that it is READ_EXTERNAL_STORAGE; the messages set below follow the same split.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            requestPermissionInfo.setPermissionArr(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        } else {
            requestPermissionInfo.setPermissionArr(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
        }
        requestPermissionInfo.setPermissionTitle(getResources().getString(R.string.permission_agin_title));
        requestPermissionInfo.setPermissionMessage((Build.VERSION.SDK_INT <= Build.VERSION_CODES.P)?getString(R.string.take_photo_message_camera_sdcard):getString(R.string.take_photo_message));
        requestPermissionInfo.setPermissionCancelText(getString(android.R.string.cancel));
        requestPermissionInfo.setPermissionSureText(getString(android.R.string.ok));
        // Uses the inverted test but gives the same mapping as the first message: above API 28
        // take_photo_message, otherwise the camera-and-sdcard text.
        requestPermissionInfo.setAgainPermissionMessage((Build.VERSION.SDK_INT > Build.VERSION_CODES.P)?getString(R.string.take_photo_message):getString(R.string.take_photo_message_camera_sdcard));
        requestPermissionInfo.setAgainPermissionSureText(getString(android.R.string.ok));
        requestPermissionInfo.setAgainPermissionCancelText(getString(android.R.string.cancel));
        requestPermission(requestPermissionInfo);
    }

    /**
     * 请求权限工具类
     */
    private void requestPermission(RequestPermissionInfo permissionInfo) {
        if(permissionInfo==null){
            return ;
        }
        // Only the first RequestPermissionInfo is stored; later taps build a new one, but the
        // existing requester keeps its original info.
        if (ycPermissionRequester == null) {
            ycPermissionRequester = new YCPermissionRequester(permissionInfo);
        }
        ycPermissionRequester.requestPermission(this, this);
    }

    /**
     * 获取权限成功
     */
    @Override
    public void onGetAllPermission() {
        // Reached only when all requested permissions are granted; the scanner's reply returns
        // through onActivityResult under REQUEST_SCAN_QRCODE.
        showActivityForResult(ScanCodeActivity.class, REQUEST_SCAN_QRCODE);
    }

    /**
     * Left empty; scanning starts only from onGetAllPermission.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * 获取权限失败
     *
     * @param requestCode            请求code
     * @param deniedPermissionsEntrys 拒绝的权限集合
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> deniedPermissionsEntrys) {
        RequestPermissionInfo requestPermissionInfo=ycPermissionRequester.getPermissionInfo();
        // The never-ask-again check runs only when the stored info has a non-empty follow-up
        // message.
        if (requestPermissionInfo != null && !TextUtils.isEmpty(requestPermissionInfo.getAgainPermissionMessage())) {
            ycPermissionRequester.checkDeniedPermissionsNeverAskAgain(this, deniedPermissionsEntrys);
        }
    }

    /**
     * 请求权限回调
     *
     * @param requestCode  请求code
     * @param permissions  权限
     * @param grantResults 请求结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to the requester, passing this activity as the
        // PermissionCallback that receives the outcome.
        ycPermissionRequester.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);
    }
    @Override
    protected void bindView() {
        // init uses both views, so they must be bound before it runs.
        titleBar = findViewById(R.id.tb_title);
        webView = findViewById(R.id.wb_content);

    }
}
