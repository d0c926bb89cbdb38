/*
 * Account screen that applies a dark or light theme from the skin setting, shows the stored
 * avatar, nickname and email, and routes taps on its four rows. The avatar row opens a photo
 * dialog. Each branch checks storage and camera permissions by API level, then takes a picture or
 * opens the system photo picker. A picked URI is resolved to a file path when possible and handed
 * to UCrop. The cropped file path is saved under key_user_head_path and then updateUserInfo runs.
 * permissionType links the permission requests to the callbacks that resume the chosen action. The
 * static logout and clearLogin work with any Activity passed in.
 */
package com.brirolor.mtwearpro.function.userinfo.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BasePictureActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.login.activity.LoginActivity;
import com.brirolor.mtwearpro.function.userinfo.update.UpdateInfoUtils;
import com.brirolor.mtwearpro.network.bean.UserInfoBean;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.ChooserUtils;
import com.brirolor.sportmodule.utils.SportSpUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.yalantis.ucrop.UCrop;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.ActivityCollectorUtils;
import com.ys.module.utils.ImageUtils;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import me.panpf.sketch.SketchImageView;

import ycpermission.runchinaup.core.RequestPermissionInfo;
import ycpermission.runchinaup.core.YCPermissionRequester;
import ycpermission.runchinaup.core.callback.PermissionCallback;

/**
 * 类描述：帐号页面
 */
public class AccountActivity extends BasePictureActivity implements PermissionCallback {
    /**
     * 0 selects the dark card theme and any other value the light one, but init only switches to
     * dark status bar icons for exactly 1, so a value of 2 gives light cards with unchanged status
     * bar icons.
     */
    private int skinType = 0;
    private LinearLayout titleLl;
    private TitleBar titleBar;
    private SketchImageView headImg;
    private TextView nicknameTv;
    private TextView emailTv;
    private View mAccountHeadLl;
    private View mAccountUserInfoRl;
    private View mAccountLoginSafeRl;
    private View mAccountLogoutLl;

    /**
     * Replaced on every requestPermission call. It stays null until the first request, which
     * onRequestPermissionsResult guards against.
     */
    private YCPermissionRequester ycPermissionRequester;
    /**
     * 1 means the camera was asked for and 2 means the picker was. It is set before each request
     * and read by onGetAllPermission and onPermissionsDenied to pick the action to resume. The
     * initial 0 resumes nothing.
     */
    private int permissionType;

    // 系统图片选择器，选中图片后交给 UCrop 裁剪
    public ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
        if (uri != null) {
            LogUtils.d("PhotoPicker Selected URI: " + uri);
            // Each crop writes to a new file named after the current millisecond count, such as
            // <millis>.png in the cache dir, so an earlier avatar file is not overwritten.
            String fileName = System.currentTimeMillis() + ".png";
            LogUtils.d("PhotoPicker Selected URI: " + fileName);
            String imagePath = parseImgPath(uri);
            UCrop uCrop;
            // parseImgPath returns null or an empty string when no local path is found, and
            // TextUtils.isEmpty treats both alike. In that case UCrop reads the content URI
            // directly; otherwise it reads a file URI built from the resolved path.
            if (TextUtils.isEmpty(imagePath)) {
                uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), fileName)));
            } else {
                uCrop = UCrop.of(Uri.fromFile(new File(imagePath)), Uri.fromFile(new File(getCacheDir(), fileName)));
            }
            uCrop.withOptions(buildOptions());
            // 69 is the request code of this crop. onActivityResult excludes UCrop.REQUEST_CROP
            // from its PictureSelector branch, so the crop result does not reach onImageSelect
            // there.
            uCrop.start(this, 69);
        } else {
            LogUtils.d("PhotoPicker No media selected");
        }
    });


    @Override
    protected int setLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        // The theme is chosen from the skin setting before the layout is used, so the card style
        // applies to the views of this screen.
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    protected void init() {
        //白天模式，状态栏使用深色图标
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        view.setBackgroundResource(skinType == 0 ? R.color.bg_status_view : R.color.bg_status_view_light);
        titleBar.setTitle(com.ys.module.R.string.account_number_text, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read every time the screen returns to the front, so values saved while it was hidden
        // appear. An empty path leaves the current image unchanged.
        String headImgPath = (String) SpUtils.getData("key_user_head_path", "");
        if (!TextUtils.isEmpty(headImgPath))
            ImageUtils.loadHead(headImgPath, headImg, R.mipmap.ic_default_head);
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        // Without stored user info, the nickname and email keep their layout text. An empty email
        // likewise keeps whatever text emailTv already has.
        if (userInfoBean == null)
            return;
        nicknameTv.setText(userInfoBean.getNickname());
        if (!TextUtils.isEmpty(userInfoBean.getEmail()))
            emailTv.setText(userInfoBean.getEmail());
    }

    @Override
    protected void bindView() {
        titleLl = findViewById(R.id.account_title);
        titleBar = findViewById(R.id.tb_title);
        headImg = findViewById(R.id.account_head_img);
        nicknameTv = findViewById(R.id.account_nickname_tv);
        emailTv = findViewById(R.id.account_email_tv);
        mAccountHeadLl = findViewById(R.id.account_head_ll);
        mAccountUserInfoRl = findViewById(R.id.account_user_info_rl);
        mAccountLoginSafeRl = findViewById(R.id.account_login_safe_rl);
        mAccountLogoutLl = findViewById(R.id.account_logout_ll);
        // All four rows share click, which dispatches on the view id.
        mAccountHeadLl.setOnClickListener(view -> click(view));
        mAccountUserInfoRl.setOnClickListener(view -> click(view));
        mAccountLoginSafeRl.setOnClickListener(view -> click(view));
        mAccountLogoutLl.setOnClickListener(view -> click(view));
    }

    private void click(View view) {
        switch (view.getId()) {
            case R.id.account_head_ll:
                // which is 0 for the camera and 1 for the gallery; any other index does nothing.
                // The permission checks are needed because the camera or picker opens directly
                // once they pass.
                ChooserUtils.creatDialogForPhoto(this, which -> {
                    switch (which) {
                        case 0: {
                            // On API 28 and below the camera needs CAMERA plus
                            // WRITE_EXTERNAL_STORAGE; above that it needs CAMERA plus
                            // READ_EXTERNAL_STORAGE. If either is missing, both are requested via
                            // requestCameraPermission(true).
                            boolean hasCameraPermission = (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
                            boolean haveSDPermission;
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                haveSDPermission = (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                                if (hasCameraPermission && haveSDPermission) {
                                    camera();
                                } else {
                                    requestCameraPermission(true);
                                }
                            } else {
                                haveSDPermission = (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                                if (hasCameraPermission && haveSDPermission) {
                                    camera();
                                } else {
                                    requestCameraPermission(true);
                                }
                            }

                            break;
                        }
                        case 1: {
                            boolean hasSDPermission;
                            // The same API split applies to the gallery: WRITE_EXTERNAL_STORAGE up
                            // to API 28, READ_EXTERNAL_STORAGE above.
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                hasSDPermission = (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                                if (hasSDPermission) {
                                    pickImg();
                                } else {
                                    requestSDPermission(true);
                                }
                            } else {
                                hasSDPermission = (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                                if (hasSDPermission) {
                                    pickImg();
                                } else {
                                    requestSDPermission(true);
                                }
                            }
                            break;
                        }
                    }

                });
                break;
            case R.id.account_user_info_rl:
                showActivity(UserInfoActivity.class);
                break;
            case R.id.account_login_safe_rl:
                showActivity(LoginSafeActivity.class);
                break;
            case R.id.account_logout_ll:
                // clearLogin is the confirm action, so local data is wiped only after the user
                // confirms.
                logout(this, R.string.logout_confirm, () -> clearLogin(this));
                break;

        }
    }

    /**
     * Logout, also from LoginSafeActivity and CancelAccountActivity: refused while a watch is bound,
     * otherwise asks with the message and on confirm runs onConfirm (clearLogin, or work ending in it).
     */
    public static void logout(Activity activity, int message, Runnable onConfirm) {
        // While the stored device is bound, the dialog has a single button that only dismisses it,
        // so onConfirm never runs. A missing DeviceBean counts as unbound.
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        QMUIDialog qmuiDialog;
        if (deviceBean != null && deviceBean.isBind()) {
            qmuiDialog = new QMUIDialog.MessageDialogBuilder(activity)
                    .setTitle(R.string.hint_text)
                    .setMessage(R.string.msg_unbind_device_before_logout)
                    .addAction(R.string.text_confirm, (dialog, index) -> {
                        dialog.dismiss();
                    }).create();
        } else {
            qmuiDialog = new QMUIDialog.MessageDialogBuilder(activity)
                    .setTitle(R.string.hint_text)
                    .setMessage(message)
                    .addAction(R.string.cancenl, (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .addAction(R.string.text_confirm, (dialog, index) -> {
                        dialog.dismiss();
                        onConfirm.run();
                    }).create();
        }
        qmuiDialog.show();
    }

    /** Wipes the local data and opens the login screen alone. */
    public static void clearLogin(Activity activity) {
        // The database, both preference stores and the login info are cleared before the login
        // screen starts, so nothing from the old account remains when it opens.
        DataManagerFactory.getInstance().clearAllData();
        SpUtils.clearAllShareData();
        SportSpUtils.clearAllShareData();
        // The cached login goes too, or the next start would renew the old token.
        AppConfig.getInstance().setLoginInfo(null);
        SpUtils.saveData("key_is_login", true);
        // The login screen opens without a back button. The other activities are then finished
        // through ActivityCollectorUtils, and the caller finishes itself as well.
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("showBackBtn",false);
        activity.startActivity(intent);
        ActivityCollectorUtils.finishOther(LoginActivity.class);
        activity.finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        // super runs first, so the base class sees every result, including the crop.
        super.onActivityResult(requestCode, resultCode, result);
        // Any OK result other than the crop (69, handled by super) is a PictureSelector result.
        if (resultCode == RESULT_OK && requestCode != UCrop.REQUEST_CROP) {
            // Any other OK result is read as a PictureSelector list and passed to onImageSelect.
            List<LocalMedia> images = PictureSelector.obtainSelectorList(result);
            onImageSelect(images);
        }
    }

    @Override
    protected void handleCropResult(Intent result) {
        LogUtils.d("PhotoPicker handleCropResult: ");
        // A missing intent or missing output URI ends the method silently, so the avatar and the
        // saved path stay as they were.
        if (result == null) {
            return;
        }
        Uri resultUri = UCrop.getOutput(result);
        LogUtils.d("PhotoPicker handleCropResult URI: " + resultUri);
        if (resultUri == null)
            return;
        // The preview is loaded from the URI path before the file is resolved, so it shows even if
        // the save below fails.
        ImageUtils.loadHead(resultUri.getPath(), headImg, R.mipmap.ic_default_head);
        try {
            // The output was created with Uri.fromFile, so it is a file: URI that java.net.URI and
            // File accept. On URISyntaxException the trace is printed, the path is not saved and
            // updateUserInfo does not run.
            File file = new File(new URI(resultUri.toString()));
            LogUtils.d("resultUri: " + file.getAbsolutePath());
            // This is the path onResume reloads, and it must be saved before updateUserInfo is
            // called.
            SpUtils.saveData("key_user_head_path", file.getAbsolutePath());
            UpdateInfoUtils.init().updateUserInfo();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onImageSelect(List<LocalMedia> images) {
        // Only the first selected item is used. Its cropped path is both displayed and saved.
        LocalMedia media = images.get(0);
        // circleCropTransform gives a round avatar; DiskCacheStrategy.ALL caches both the source
        // and the transformed image.
        RequestOptions requestOptions = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(media.getCutPath()).apply(requestOptions).into(headImg);
        SpUtils.saveData("key_user_head_path", media.getCutPath());
        UpdateInfoUtils.init().updateUserInfo();
    }


    /**
     * 申请拍照权限
     *
     * @param showRationale Android 10 及以上是否同时申请读取存储权限
     */
    public void requestCameraPermission(boolean showRationale) {
        // Set before the request, so onGetAllPermission opens the camera once everything is
        // granted.
        this.permissionType = 1;//请求权限的类型 拍照
        RequestPermissionInfo info = new RequestPermissionInfo();
        final String[] requestPermissions;
        // For example, on API 30 with showRationale false only CAMERA is requested, which is how
        // onPermissionsDenied retries after storage was refused.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            requestPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else {
            if (showRationale) {//同时申请相机和读取存储权限，否则只申请相机权限
                requestPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
            } else {
                requestPermissions = new String[]{Manifest.permission.CAMERA};
            }
        }
        info.setPermissionArr(requestPermissions);//请求的权限列表
        info.setPermissionTitle(getResources().getString(R.string.permission_agin_title));
        // Both the first and the repeat explanation use the camera-plus-storage text up to API 28
        // and the photo-only text above it.
        info.setPermissionMessage(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? getString(R.string.take_photo_message_camera_sdcard) : getString(R.string.take_photo_message));//在权限说明弹窗里，说明为什么要申请拍照权限
        info.setPermissionCancelText(getString(android.R.string.cancel));
        info.setPermissionSureText(getString(android.R.string.ok));
        info.setAgainPermissionMessage(Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? getString(R.string.take_photo_message) : getString(R.string.take_photo_message_camera_sdcard));
        info.setAgainPermissionSureText(getString(android.R.string.ok));
        info.setAgainPermissionCancelText(getString(android.R.string.cancel));
        requestPermission(info);
    }

    /**
     * 申请SD卡权限
     */
    public void requestSDPermission(boolean showRationale) {
        // Set to 2 even when no request follows, so a later grant of all permissions opens the
        // picker.
        this.permissionType = 2;//请求权限的类型 相册选图
        RequestPermissionInfo info = new RequestPermissionInfo();
        final String[] requestPermissions;

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            requestPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            // With showRationale false above API 28 no permission is requested; the picker opens
            // directly and onGetAllPermission is not involved.
            if (showRationale) {//申请读取存储权限，否则直接打开图片选择器
                requestPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            } else {
                pickImg();
                return;
            }
        }
        info.setPermissionArr(requestPermissions);//请求的权限列表
        info.setPermissionTitle(getResources().getString(R.string.permission_agin_title));
        info.setPermissionMessage(getString(R.string.permission_no_read_sdcard_msg));//在权限说明弹窗里，说明为什么要申请读取存储权限
        info.setPermissionCancelText(getString(android.R.string.cancel));
        info.setPermissionSureText(getString(android.R.string.ok));
        info.setAgainPermissionMessage(getString(R.string.permission_no_read_sdcard_msg));
        info.setAgainPermissionSureText(getString(android.R.string.ok));
        info.setAgainPermissionCancelText(getString(android.R.string.cancel));
        requestPermission(info);
    }


    public void requestPermission(RequestPermissionInfo requestPermissionInfo) {
        // A null info is only logged. Otherwise a new requester replaces the previous one, with
        // this activity as both host and callback.
        if (requestPermissionInfo == null) {
            LogUtils.e("权限列表为空，不请求");
            return;
        }
        ycPermissionRequester = new YCPermissionRequester(requestPermissionInfo);//创建权限申请者对象
        ycPermissionRequester.requestPermission(this, this);//调用权限申请
    }

    @Override
    public void onGetAllPermission() {
        // Resumes the action recorded by the last request method; 0 does nothing.
        if (this.permissionType == 1) {
            camera();
        } else if (this.permissionType == 2) {
            pickImg();
        }

    }

    private void pickImg() {
        // Launch the photo picker and let the user choose only images.
        try {
            // If launching the system picker throws, gallery() from the base class is used
            // instead.
            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
            gallery();
        }
    }

    /**
     * 尝试把选中图片的 Uri 解析为本地文件路径，解析不到时返回空串或 null
     */
    private String parseImgPath(Uri uri) {
        // Three cases are handled: a media-provider document, a downloads-provider document with
        // an all-digit id, and a plain content URI. Any other URI, such as one with a file scheme,
        // returns the initial empty string.
        boolean isDocumentUri = DocumentsContract.isDocumentUri(this, uri);
        String imagePath = "";
        if (isDocumentUri) {
            String documentId = DocumentsContract.getDocumentId(uri);
            LogUtils.d("getDocumentId(uri) :" + documentId);
            LogUtils.d("uri.getAuthority() " + uri.getAuthority());
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id has the form type:number. For example, image:42 gives the
                // selection _id=42 against external images.
                String selection = "_id=" + documentId.split(":")[1];
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority()) && TextUtils.isDigitsOnly(documentId)) {
                // A downloads document id such as 15 is appended to the public downloads URI, with
                // no selection.
                imagePath = getImagePath(ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                        Long.valueOf(documentId)), null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            imagePath = getImagePath(uri, null);
        }
        LogUtils.d("imagePath: " + imagePath);
        return imagePath;
    }

    public String getImagePath(Uri uri, String selection) {
        // Returns the _data column of the first row. The result is null when the cursor is null,
        // has no rows, or the query throws. The cursor is closed in finally in every case.
        String path = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, selection, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex("_data"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return path;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        boolean hasPermanentlyDenied = false;
        // The flag is set as soon as READ_EXTERNAL_STORAGE is among the denied permissions,
        // whether or not the user chose not to be asked again.
        for (String permission : perms) {
            if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                hasPermanentlyDenied = true;
                LogUtils.i("拒绝了READ_EXTERNAL_STORAGE权限");
                break;
            }
        }
        // Above API 28 the request is reissued with showRationale false, which asks for CAMERA
        // alone, or opens the picker with no permission request at all.
        if (hasPermanentlyDenied && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            if (permissionType == 1)
                requestCameraPermission(false);
            else if (permissionType == 2) {
                requestSDPermission(false);
            }
            return;
        }
        // Reached when READ_EXTERNAL_STORAGE was not denied, for example when only CAMERA was
        // refused, and for any denial on API 28 and below.
        RequestPermissionInfo requestPermissionInfo = ycPermissionRequester.getPermissionInfo();
        if (requestPermissionInfo != null) {
            String againDialogMsg = requestPermissionInfo.getAgainPermissionMessage();
            // Never-ask-again handling runs only when a repeat message was set. Both request
            // methods always set one.
            if (!TextUtils.isEmpty(againDialogMsg))//设置了再次提醒文案时，检查被拒绝且不再询问的权限
                ycPermissionRequester.checkDeniedPermissionsNeverAskAgain(this, perms);
        }
    }

    /**
     * 获取权限结果的回调，交给权限申请者处理
     *
     * @param requestCode  请求时候的code，可以用于标识请求事件
     * @param permissions  请求的所有权限集合
     * @param grantResults 以上权限集合的请求结果，对应每个权限的授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super runs first. The result is then handed to the current requester with this activity
        // as callback; it stays null if this screen made no request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (ycPermissionRequester != null)
            ycPermissionRequester.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);
    }
}
