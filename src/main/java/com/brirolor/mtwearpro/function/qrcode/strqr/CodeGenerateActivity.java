/*
 * Lets the user pick an image, reads a QR code from it, redraws the decoded text as a 200-pixel
 * black QR bitmap with a logo from assets, and writes that text to the device as a social or
 * payment code. The intent extras "title" and "value" set valueType and codeType. These two fields
 * pick the layout, title, logo, placeholder and cache file name. On init a cached image is shown
 * and decoded again if it exists. When a sync result arrives, the bitmap is saved to that file, or
 * the file is deleted when the text is empty. Picking runs through a permission check, then the
 * photo picker (or gallery() if it fails to launch), then UCrop, then setFilePath.
 */
package com.brirolor.mtwearpro.function.qrcode.strqr;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ailiwean.core.helper.ImgparseHelper;
import com.ailiwean.core.helper.QRCodeEncoder;
import com.ailiwean.core.zxing.core.Result;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BasePictureActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.event.DeviceSettingEvent;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.yalantis.ucrop.UCrop;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.BitmapUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ycpermission.runchinaup.core.RequestPermissionInfo;
import ycpermission.runchinaup.core.YCPermissionRequester;
import ycpermission.runchinaup.core.callback.PermissionCallback;

public class CodeGenerateActivity extends BasePictureActivity implements PermissionCallback {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.code_generate_qr_img)
    ImageView qrImg;
    /**
     * Taken from the "value" extra, default 2. For payment codes 2 has no case of its own, so it
     * falls to the wechat default in every switch.
     */
    private int codeType;
    private QMUITipDialog mTipDialog;
    private String saveDir;
    /**
     * Decoded QR text. The sync button sends it, and settingResult uses its emptiness to choose
     * between deleting and saving the cache file. A reset sets it to "".
     */
    private String scanQrInfo;
    /**
     * Last QR bitmap either loaded from cache or encoded by setFilePath. settingResult saves it
     * only when it is non-null.
     */
    private Bitmap generateQrBitmap;
    private boolean isSelectImg = false;
    private String valueType;
    /**
     * Replaced on each requestPermission call. The permission callbacks below read the current
     * one.
     */
    private YCPermissionRequester ycPermissionRequester;

    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed. The contract requires that, before the activity is started.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                // Callback is invoked after the user selects a media item or closes the
                // photo picker.
                if (uri != null) {
                    LogUtils.d("PhotoPicker Selected URI: " + uri);
                    // Current-millis name gives each crop its own output file in the cache dir.
                    String resultPictureName = System.currentTimeMillis() + ".png";

                    LogUtils.d("PhotoPicker Selected URI: "  + resultPictureName);

                    String imgPath = parseImgPath(uri);
                    // Crops from the resolved file path when one is found; otherwise it crops
                    // straight from the picker's content URI.
                    UCrop uCrop = TextUtils.isEmpty(imgPath) ? UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), resultPictureName))) : UCrop.of(Uri.fromFile(new File(imgPath)), Uri.fromFile(new File(getCacheDir(), resultPictureName)));
                    uCrop.withOptions(buildOptions());
                    // The crop result comes back under UCrop.REQUEST_CROP. handleCropResult takes
                    // its output file.
                    uCrop.start(CodeGenerateActivity.this, UCrop.REQUEST_CROP);
                } else {
                    LogUtils.d("PhotoPicker No media selected");
                }
            });
    /**
     * Maps a picker URI to a file path through the MediaStore DATA column. Media documents are
     * looked up by _ID, numeric download documents through public_downloads, and other content
     * URIs are queried directly. Returns "" when no branch applies, or null when the query finds
     * nothing, so callers test with TextUtils.isEmpty.
     */
    private String parseImgPath(Uri uri){
        String imgPath = "";
        if(DocumentsContract.isDocumentUri(this, uri)){
            String docId = DocumentsContract.getDocumentId(uri);
            LogUtils.d("getDocumentId(uri) :" + docId);
            LogUtils.d("uri.getAuthority() " + uri.getAuthority());
            if("com.android.providers.media.documents".equals(uri.getAuthority())){
                // A document id such as "image:42" yields "42", so the selection becomes "_id=42".
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imgPath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,selection);

            }else if("com.android.providers.downloads.documents".equals(uri.getAuthority()) && TextUtils.isDigitsOnly(docId)){
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                imgPath = getImagePath(contentUri,null);
            }
        }else if ("content".equalsIgnoreCase(uri.getScheme())) {
            imgPath =  getImagePath(uri,null);
        }


        LogUtils.d("imagePath: " + imgPath);

        return imgPath;
    }


    /**

     * 获取图片路径

     * @param uri 图片Uri

     * @param selection 条件

     * @return 返回图片路径

     */
    public String getImagePath(Uri uri,String selection){

        // Returns the DATA column of the first row. The result is null for a null cursor, an empty
        // result or any exception, and the cursor is closed in every case.
        String path = null;
        Cursor cursor = null;

        try {
            cursor = getContentResolver().query(uri, null, selection, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }


        return path;

    }
    @Override
    protected int setLayoutId() {
        // valueType and codeType are only assigned here; every method below reads them to choose
        // its variant.
        valueType = getIntent().getStringExtra("title");
        codeType = getIntent().getIntExtra("value", 2);
        if ("social".equals(valueType)) {
            return R.layout.activity_code_social_generate;
        } else {
            return R.layout.activity_code_generate;
        }
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Skin type 1 picks the light theme and any other value the dark one. It is applied in
        // beforeContent, ahead of the layout.
        if (AppConfig.getInstance().getSkinType() == 1) {
            setTheme(R.style.NoTitleTheme_Light);
        } else {
            setTheme(R.style.NoTitleTheme_Dark);
        }
    }

    @Override
    protected void init() {
        String titleStr;
        // Social: 1 QQ, 2 FaceBook, 3 Twitter, 4 other, else wechat. Payment: 0 zfb, 1 PayPal, 3
        // QQ, 4 other, else wechat. getQrLogo and setDefaultImg repeat this mapping, so keep them
        // in step.
        if ("social".equals(valueType)) {
            switch (codeType) {
                case 1:
                    titleStr = "QQ";
                    break;
                case 2:
                    titleStr = "FaceBook";
                    break;
                case 3:
                    titleStr = "Twitter";
                    break;
                case 4:
                    titleStr = getString(R.string.text_other);
                    break;
                default:
                    titleStr = getString(R.string.text_wechat);
                    break;
            }
        } else {
            switch (codeType) {
                case 0:
                    titleStr = getString(R.string.text_zfb);
                    break;
                case 1:
                    titleStr = "PayPal";
                    break;
                case 3:
                    titleStr = "QQ";
                    break;
                case 4:
                    titleStr = getString(R.string.text_other);
                    break;
                default:
                    titleStr = getString(R.string.text_wechat);
                    break;
            }
        }
        titleBar.setTitle(titleStr, Color.WHITE);
        titleBar.setTitleBg(R.color.trans);
        titleBar.setLeftImage(R.mipmap.icon_back);
        view.setBackgroundResource(AppConfig.getInstance().getSkinType() == 1 ? R.color.color_blue_5 : R.color.bg_status_view);
        // Registration here is paired with the unregister in onDestroy. Without it settingResult
        // never fires.
        EventBus.getDefault().register(this);

        saveDir = getFilesDir() + "/qrcode";

        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();

        // Cache name, for example social with codeType 1 gives social1.jpg and payment with
        // codeType 0 gives 0.jpg. settingResult builds the same names.
        File file;
        if ("social".equals(valueType)) {
            file = new File(saveDir, "social" + codeType + ".jpg");
        } else {
            file = new File(saveDir, codeType + ".jpg");
        }
        if (file.exists()) {
            generateQrBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            qrImg.setImageBitmap(generateQrBitmap);
            // Decoding the cached image again restores scanQrInfo, so sync can resend without a
            // new pick. It stays null if the image holds no readable code.
            Result storedResult = ImgparseHelper.INSTANCE.parseBitmap(generateQrBitmap);
            scanQrInfo = storedResult != null ? storedResult.getText() : null;
        } else {
            setDefaultImg();
        }
        NotifyWriteUtils.getInstance().write(CommandUtils.getQrCodeInfo());
    }

    /**
     * Keys 35 and 36 end the wait that the sync button started. The cache is updated whether the
     * sync succeeded or failed. Empty text deletes the file; otherwise the current bitmap is saved
     * at quality 100.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event) {
        // results of the code sync commands
        if (event.getKey() == 35 || event.getKey() == 36) {
            disTipDlg();
            ToastTool.showNormalShort(this, event.isSuccess() ? R.string.contact_synchronize_success : R.string.contact_synchronize_fail);
            if (TextUtils.isEmpty(scanQrInfo)) {
                try {
                    File file;
                    if ("social".equals(valueType)) {
                        file = new File(saveDir, "social" + codeType + ".jpg");
                    } else {
                        file = new File(saveDir, codeType + ".jpg");
                    }
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (generateQrBitmap != null) {
                    if ("social".equals(valueType)) {
                        BitmapUtils.saveBitmap(generateQrBitmap, saveDir, "social" + codeType, 100);
                    } else {
                        BitmapUtils.saveBitmap(generateQrBitmap, saveDir, String.valueOf(codeType), 100);
                    }
                }
            }
        }
    }

    @OnClick({R.id.code_generate_select_btn, R.id.code_generate_reset_btn, R.id.code_generate_sync_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.code_generate_sync_btn:
                // When the device is not idle the click does nothing and no dialog appears. The
                // sent text may be empty or null after a reset, or when no code was ever read.
                if (BleUtils.isDeviceIdle()) {
                    mTipDialog.show();
                    if ("social".equals(valueType)) {
                        NotifyWriteUtils.getInstance().write(CommandUtils.sendSocialCode(codeType, scanQrInfo));
                    } else {
                        NotifyWriteUtils.getInstance().write(CommandUtils.sendPaymentCode(codeType, scanQrInfo));
                    }
                }
                break;
            case R.id.code_generate_reset_btn:
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle(R.string.hint_text)
                        .setMessage(R.string.qr_code_reset_dialog_msg)
                        .addAction(R.string.cancenl, (dialog, index) -> dialog.dismiss())
                        .addAction(R.string.text_confirm, (dialog, index) -> {
                            // Reset only clears the view and text. The cache file is deleted
                            // later, when a sync result arrives while scanQrInfo is empty.
                            setDefaultImg();
                            scanQrInfo = "";
                            dialog.dismiss();
                        })
                        .create().show();
                break;
            case R.id.code_generate_select_btn:
                boolean hasSDPermission = false;
                // API 28 and below checks write permission, later versions check read permission.
                // Either grant leads straight to the picker.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    hasSDPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                } else {
                    hasSDPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                }
                if (hasSDPermission) {
                    pickImg();
                } else {
                    requestSDPermission(true);
                }
                break;
        }
    }
    /**
     * Launches the photo picker for images only. If launching throws, it falls back to the base
     * class gallery() picker, whose result reaches onImageSelect.
     */
    private void pickImg(){

        try {
            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
            gallery();
        }
    }

    /**
     * UCrop's output was built with Uri.fromFile, so it is a file: URI that File(URI) accepts. A
     * null intent or a URI that fails to parse ends silently.
     */
    @Override
    protected void handleCropResult(Intent uResult) {
        if (uResult == null)  return;
        Uri resultUri = UCrop.getOutput(uResult);
        Log.d("PhotoPicker", "handleCropResult URI: " + resultUri);
        URI uri = null;
        try {
            uri = new URI(resultUri.toString());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        if (uri == null) return;
        File  file = new File(uri);
        LogUtils.d( "resultUri: " + file.getAbsolutePath());
        setFilePath(file.getAbsolutePath());
    }



    /**
     * Only the first selected item is used. The tip dialog shown here is dismissed at the end of
     * setFilePath.
     */
    @Override
    protected void onImageSelect(List<LocalMedia> result) {
        if (result == null || result.size() == 0) {
            return;
        }
        mTipDialog.show();
        setFilePath(result.get(0).getRealPath());
    }

    /**
     * A null decode result leaves scanQrInfo unchanged. A result with empty text overwrites it
     * with that empty text and shows the not-recognized toast. Non-empty text is re-encoded at 200
     * px, with a logo when getQrLogo finds one. The tip dialog is dismissed on every path.
     */
    private void setFilePath(String filePath) {
        Result qrResult = ImgparseHelper.INSTANCE.parseBitmap(BitmapFactory.decodeFile(filePath));
        if (qrResult != null) {
            scanQrInfo = qrResult.getText();
            if (!TextUtils.isEmpty(scanQrInfo)) {
                LogUtils.i("qr code info: " + scanQrInfo);
                Bitmap qrBg = getQrLogo();
                if (qrBg == null) {
                    generateQrBitmap = QRCodeEncoder.syncEncodeQRCode(scanQrInfo, 200, Color.BLACK);
                } else {
                    generateQrBitmap = QRCodeEncoder.syncEncodeQRCode(scanQrInfo, 200, Color.BLACK, qrBg);
                }
                qrImg.setImageBitmap(generateQrBitmap);
            } else {
                ToastTool.showNormalShort(this, getString(R.string.qr_code_not_recognized));
            }
        } else {
            ToastTool.showNormalShort(this, getString(R.string.qr_code_not_recognized));
        }
        disTipDlg();
    }

    /**
     * Picks the asset for the current variant with the same mapping as init. It returns null when
     * the asset cannot be opened, and setFilePath then encodes without a logo.
     */
    private Bitmap getQrLogo() {
        Bitmap img = null;
        try {
            String str;
            if ("social".equals(valueType)) {
                switch (codeType) {
                    case 1:
                        str = "qrlogo/" + "social_logo_qq.png";
                        break;
                    case 2:
                        str = "qrlogo/" + "social_logo_facebook.png";
                        break;
                    case 3:
                        str = "qrlogo/" + "social_logo_twitter.png";
                        break;
                    case 4:
                        str = "qrlogo/" + "social_logo_other.png";
                        break;
                    default:
                        str = "qrlogo/" + "social_logo_wechat.png";
                        break;
                }
            } else {
                switch (codeType) {
                    case 0:
                        str = "qrlogo/" + "qr_logo_zfb.png";
                        break;
                    case 1:
                        str = "qrlogo/" + "qr_logo_paypal.png";
                        break;
                    case 3:
                        str = "qrlogo/" + "qr_logo_qq.png";
                        break;
                    case 4:
                        str = "qrlogo/" + "qr_logo_other.png";
                        break;
                    default:
                        str = "qrlogo/" + "qr_logo_wechat.png";
                        break;
                }
            }
            try (InputStream in = getAssets().open(str)) {
                img = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
        }
        return img;
    }

    /**
     * Shows the variant's placeholder when no cached code exists or after a reset.
     */
    private void setDefaultImg() {
        if ("social".equals(valueType)) {
            switch (codeType) {
                case 1:
                    qrImg.setImageResource(R.mipmap.img_code_social_qr_default_qq);
                    break;
                case 2:
                    qrImg.setImageResource(R.mipmap.img_code_social_qr_default_facebook);
                    break;
                case 3:
                    qrImg.setImageResource(R.mipmap.img_code_social_qr_default_twitter);
                    break;
                case 4:
                    qrImg.setImageResource(R.mipmap.img_code_social_qr_default_other);
                    break;
                default:
                    qrImg.setImageResource(R.mipmap.img_code_social_qr_default_wechat);
                    break;
            }
        } else {
            switch (codeType) {
                case 0:
                    qrImg.setImageResource(R.mipmap.img_code_generate_qr_default_zfb);
                    break;
                case 1:
                    qrImg.setImageResource(R.mipmap.img_code_generate_qr_default_paypal);
                    break;
                case 3:
                    qrImg.setImageResource(R.mipmap.img_code_generate_qr_default_qq);
                    break;
                case 4:
                    qrImg.setImageResource(R.mipmap.img_code_generate_qr_default_other);
                    break;
                default:
                    qrImg.setImageResource(R.mipmap.img_code_generate_qr_default_wechat);
                    break;
            }
        }

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Safe to call when the dialog was never shown, as the check guards both null and not showing.
     */
    private void disTipDlg() {
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
    }

    /**
     * API 28 and below asks for write and read together. On later versions a call with isFirst
     * false skips the request and opens the picker. onPermissionsDenied makes that call, so a
     * denied read still ends in the picker.
     */
    public void requestSDPermission(boolean isFirst) {
        RequestPermissionInfo requestPermissionInfo = new RequestPermissionInfo();
        String[] permissionArr;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            permissionArr = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            if (!isFirst) {
                pickImg();
                return;
            }
            permissionArr = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        requestPermissionInfo.setPermissionArr(permissionArr);
        requestPermissionInfo.setPermissionTitle(getResources().getString(R.string.permission_agin_title));
        requestPermissionInfo.setPermissionMessage(getString(R.string.permission_no_read_sdcard_msg));
        requestPermissionInfo.setPermissionCancelText(getString(android.R.string.cancel));
        requestPermissionInfo.setPermissionSureText(getString(android.R.string.ok));
        requestPermissionInfo.setAgainPermissionMessage(getString(R.string.permission_no_read_sdcard_msg));
        requestPermissionInfo.setAgainPermissionSureText(getString(android.R.string.ok));
        requestPermissionInfo.setAgainPermissionCancelText(getString(android.R.string.cancel));
        requestPermission(requestPermissionInfo);
    }

    /**
     * Each call builds a new requester that replaces the old one. Later results are forwarded to
     * the new one.
     */
    public void requestPermission(RequestPermissionInfo requestPermissionInfo) {
        if (requestPermissionInfo == null) {
            LogUtils.e("权限列表为空，不请求");
            return;
        }
        ycPermissionRequester = new YCPermissionRequester(requestPermissionInfo);
        ycPermissionRequester.requestPermission(this, this);
    }

    /**
     * Only a full grant opens the picker. onPermissionsGranted below does nothing for partial
     * grants.
     */
    @Override
    public void onGetAllPermission() {
        pickImg();
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {

    }

    /**
     * On API 29 and up a read denial goes back to requestSDPermission(false). Other denials go to the
     * never-ask-again check only when a retry message is set, and requestSDPermission always sets
     * one.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> deniedPermissions) {
        boolean hasDeniedRead = false;
        for (String deniedPermission : deniedPermissions) {
            if (deniedPermission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                hasDeniedRead = true;
                LogUtils.i("拒绝了READ_EXTERNAL_STORAGE权限");
                break;
            }
        }
        // The loop stops at the first READ_EXTERNAL_STORAGE entry. Other denied permissions do not
        // change the branch taken.
        if (hasDeniedRead && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            requestSDPermission(false);
        } else {
            RequestPermissionInfo permissionInfo = ycPermissionRequester.getPermissionInfo();
            if (permissionInfo != null && !TextUtils.isEmpty(permissionInfo.getAgainPermissionMessage())) {
                ycPermissionRequester.checkDeniedPermissionsNeverAskAgain(this, deniedPermissions);
            }
        }
    }

    /**
     * Forwards the system result so the requester can call back into this activity. It is null
     * until the first request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (ycPermissionRequester != null) {
            ycPermissionRequester.onRequestPermissionsResult(this,
                    requestCode, permissions, grantResults, this);
        }
    }
}
