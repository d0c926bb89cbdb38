/*
 * Lets the user pick an image containing a QR code, decodes its text, redraws it as a 200-pixel
 * black code with an optional logo from assets, and sends that text to the connected device over
 * BLE. Two sets share the screen: a "title" extra equal to "social" selects the social layout,
 * titles, logos and placeholders, any other value the payment set, while the integer "value" extra
 * picks the entry within the set. Picking goes through PictureSelectorUtil before Android 12, or
 * through MediaPicker and a UCrop step from Android 12 on, and both paths end in onResult and
 * setFilePath. The last synced code is kept as a .jpg file under the app's files directory and
 * reloaded by init. The device's reply arrives as a DeviceSettingEvent on EventBus, which closes
 * the loading dialog and then saves or deletes that file.
 */
package com.brirolor.mtwearpro.function.qrcode.strqr;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;

import com.ailiwean.core.helper.ImgparseHelper;
import com.ailiwean.core.helper.QRCodeEncoder;
import com.ailiwean.core.zxing.core.Result;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BasicPermissionActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.event.DeviceSettingEvent;
import com.brirolor.mtwearpro.picture.MediaPicker;
import com.brirolor.mtwearpro.picture.PictureSelectorUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.yalantis.ucrop.UCrop;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.BitmapUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CodeStrGenerateActivity extends BasicPermissionActivity implements OnResultCallbackListener<LocalMedia>, ActivityResultCallback<List<Uri>> {

    private TitleBar titleBar;
    /**
     * Index of the chosen entry inside the current set; it selects the title, logo, placeholder,
     * saved file name and the slot passed to CommandUtils.
     */
    private int codeType;
    private ImageView qrImg;
    private View mCodeGenerateSelectBtn;
    private View mCodeGenerateResetBtn;
    private View mCodeGenerateSyncBtn;
    /**
     * Bitmap currently shown for the code, either reloaded from disk in init or freshly encoded in
     * setFilePath; settingResult writes it to disk only when scanQrInfo is non-empty.
     */
    private Bitmap generateQrBitmap;
    /**
     * Decoded text of the code: null until a saved or picked image decodes, set to an empty string
     * by the reset action, and sent as-is by the sync button.
     */
    private String scanQrInfo;
    /**
     * Folder for saved codes, the qrcode directory inside getFilesDir(), assigned in init.
     */
    private String saveDir;
    /**
     * Raw "title" extra; only the exact string "social" selects the social set, and any other
     * value, null included, means the payment set.
     */
    private String valueType;
    private boolean isSelectImg = false;
    /**
     * Loading dialog shown while a sync waits for the device's reply; closed through disTipDlg.
     */
    private QMUITipDialog mTipDialog;
    /**
     * Picker used from Android 12 on; it reports the chosen URIs to onActivityResult(List<Uri>).
     */
    protected MediaPicker mediaPicker;

    @Override
    protected int setLayoutId() {
        // Both extras are read here because the layout depends on them, and init, setDefaultImg,
        // getQrLogo and the file names use the two fields afterwards.
        valueType = getIntent().getStringExtra("title");
        // When "value" is absent codeType is 2, which in the payment set has no case of its own
        // and falls to each switch's default branch.
        codeType = getIntent().getIntExtra("value", 2);
        if ("social".equals(valueType)) {
            return R.layout.activity_code_social_generate;
        }
        return R.layout.activity_code_generate;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Skin type 1 selects the light theme and any other value the dark one; setTheme only
        // affects views inflated after it, so it must run before the content is set.
        if (AppConfig.getInstance().getSkinType() == 1) {
            setTheme(R.style.NoTitleTheme_Light);
        } else {
            setTheme(R.style.NoTitleTheme_Dark);
        }
    }

    @Override
    protected void init() {
        // Both switches overwrite this initial title; in the social set an unknown index gets an
        // empty title.
        String title = "QQ";
        if ("social".equals(valueType)) {
            switch (codeType) {
                case 0:
                    title = getString(R.string.text_wechat);
                    break;
                case 1:
                    title = "QQ";
                    break;
                case 2:
                    title = "FaceBook";
                    break;
                case 3:
                    title = "Twitter";
                    break;
                case 4:
                    title = getString(R.string.text_other);
                    break;
                case 5:
                    title = "Whatsapp";
                    break;
                case 6:
                    title = "Skype";
                    break;
                case 7:
                    title = "Instagram";
                    break;
                case 8:
                    title = "Line";
                    break;
                default:
                    title = "";
                    break;
            }
        } else {
            // Index 2 and any unlisted index share the default branch, so the payment set has five
            // distinct titles: 0, 1, 3, 4 and the default.
            switch (codeType) {
                case 0:
                    title = getString(R.string.text_zfb);
                    break;
                case 1:
                    title = "PayPal";
                    break;

                case 3:
                    title = "QQ";
                    break;

                case 4:
                    title = getString(R.string.text_other);
                    break;

                default:
                    title = getString(R.string.text_wechat);
                    break;
            }
        }

        titleBar.setTitle(title, -1);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        titleBar.setLeftImage(R.mipmap.icon_back);

        int skinType = AppConfig.getInstance().getSkinType();
        view.setBackgroundResource(skinType == 1 ? R.color.color_blue_5 : R.color.bg_status_view);
        // Registered here and unregistered in onDestroy, so settingResult receives device replies
        // only while this screen exists.
        EventBus.getDefault().register(this);
        mediaPicker = new MediaPicker(this, this);
        saveDir = getFilesDir() + "/qrcode";
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        File file;
        // Example: social mode with codeType 3 reads social3.jpg and payment mode with codeType 3
        // reads 3.jpg, so both sets can keep a code for the same index.
        if ("social".equals(valueType)) {
            file = new File(saveDir, "social" + codeType + ".jpg");
        } else {
            file = new File(saveDir, codeType + ".jpg");
        }
        // If the file exists but does not decode as a QR code, neither the view nor scanQrInfo is
        // set, and setDefaultImg is not called either.
        if (file.exists()) {
            generateQrBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            Result result = ImgparseHelper.INSTANCE.parseBitmap(generateQrBitmap);
            if (result != null) {
                qrImg.setImageBitmap(generateQrBitmap);
                scanQrInfo = result.getText();
            }
        } else {
            setDefaultImg();
        }
        // Sends the command built by CommandUtils.getQrCodeInfo to the device every time init
        // runs.
        NotifyWriteUtils.getInstance().write(CommandUtils.getQrCodeInfo());
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        qrImg = findViewById(R.id.code_generate_qr_img);
        mCodeGenerateSelectBtn = findViewById(R.id.code_generate_select_btn);
        mCodeGenerateResetBtn = findViewById(R.id.code_generate_reset_btn);
        mCodeGenerateSyncBtn = findViewById(R.id.code_generate_sync_btn);

        // All three buttons share onClick, which dispatches on the view id.
        mCodeGenerateSelectBtn.setOnClickListener(this::onClick);
        mCodeGenerateResetBtn.setOnClickListener(this::onClick);
        mCodeGenerateSyncBtn.setOnClickListener(this::onClick);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent deviceSettingEvent) {
        // Only device settings with keys 35 and 36 are handled; events with other keys are
        // ignored.
        if (deviceSettingEvent.getKey() == 35 || deviceSettingEvent.getKey() == 36) {
            disTipDlg();
            // The toast follows isSuccess, but the file update below runs whatever the outcome.
            int tips = deviceSettingEvent.isSuccess() ? R.string.contact_synchronize_success : R.string.contact_synchronize_fail;
            ToastTool.showNormalShort(this, tips);
            // An empty scanQrInfo, as after the reset action or when no code was ever decoded,
            // removes this slot's saved file, so init shows the placeholder next time.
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
                // The name stem matches the one init looks for, "social" plus index or the bare
                // index, and 100 is passed as the quality argument.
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

    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.code_generate_reset_btn:
                // Reset asks for confirmation; on confirm it restores the placeholder, clears
                // scanQrInfo and immediately sends the empty code to the device for this slot.
                new QMUIDialog.MessageDialogBuilder(this).setTitle(R.string.hint_text)
                        .setMessage(R.string.qr_code_reset_dialog_msg)
                        .addAction(R.string.cancenl, (dialog, index) -> {
                            dialog.dismiss();
                        })
                        .addAction(R.string.text_confirm, (dialog, index) -> {
                            setDefaultImg();
                            // Cleared before the write so the command carries an empty code, and
                            // so settingResult later deletes the saved file.
                            scanQrInfo = "";
                            dialog.dismiss();
                            if ("social".equals(valueType)) {
                                NotifyWriteUtils.getInstance().write(CommandUtils.sendSocialCode(codeType, scanQrInfo));
                            } else {
                                NotifyWriteUtils.getInstance().write(CommandUtils.sendPaymentCode(codeType, scanQrInfo));
                            }
                        }).create().show();
                break;
            case R.id.code_generate_select_btn:
                // Below Android 12 the album needs READ_EXTERNAL_STORAGE; from Android 12 on
                // MediaPicker is used without a permission check here.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    List<String> permissions = new ArrayList<>();
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (!hasPermissions(permissions)) {
                        // An explanation dialog comes before the system prompt; the album opens
                        // only from permissionPicSuccess once the user allows and the grant
                        // succeeds.
                        new QMUIDialog.MessageDialogBuilder(this).setTitle(R.string.hint_text)
                                .setMessage(R.string.permission_no_read_sdcard_msg)
                                .addAction(R.string.text_deny, (dialog, index) -> {
                                    dialog.dismiss();
                                })
                                .addAction(R.string.text_allow, (dialog, index) -> {
                                    dialog.dismiss();
                                    requestPermissions(permissions, new OnPermissionCallBack() {
                                        @Override
                                        public void permissionPicSuccess() {
                                            PictureSelectorUtil.openAlbum(CodeStrGenerateActivity.this, 300, 300, CodeStrGenerateActivity.this);
                                        }

                                        @Override
                                        public void permissionPicFail(Context context, boolean showDialogDeny) {
                                            // The app-settings screen opens only when the callback
                                            // passes showDialogDeny as true; otherwise a refusal
                                            // does nothing.
                                            if (showDialogDeny) {
                                                gotAppSetting(context);
                                            }
                                        }
                                    });
                                }).create().show();
                        // Returning here keeps the album closed until the permission result
                        // arrives.
                        return;
                    }
                    // The chosen image comes back through onResult, since this activity is passed
                    // as the listener.
                    PictureSelectorUtil.openAlbum(this, 300, 300, this);
                } else {
                    mediaPicker.pickMediaAlbum();
                }
                break;
            case R.id.code_generate_sync_btn:
                // When the device is not idle the tap is ignored, with no message and no dialog.
                if (BleUtils.isDeviceIdle()) {
                    // The dialog stays up until settingResult receives key 35 or 36.
                    mTipDialog.show();
                    if ("social".equals(valueType)) {
                        NotifyWriteUtils.getInstance().write(CommandUtils.sendSocialCode(codeType, scanQrInfo));
                    } else {
                        NotifyWriteUtils.getInstance().write(CommandUtils.sendPaymentCode(codeType, scanQrInfo));
                    }
                }
                break;
        }
    }

    /**
     * Decodes the cropped image from disk, reads its QR text with ImgparseHelper and, on success,
     * re-encodes that text as a new 200-pixel black code, so the shown and saved image is a redraw
     * rather than the picked photo.
     */
    private void setFilePath(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        Result result = ImgparseHelper.INSTANCE.parseBitmap(bitmap);
        if (result != null) {
            // scanQrInfo is replaced before the emptiness check, so an empty result also clears
            // the earlier text while the old bitmap stays on screen.
            scanQrInfo = result.getText();
            if (!TextUtils.isEmpty(scanQrInfo)) {
                LogUtils.i("qr code info: " + scanQrInfo);
                // getQrLogo returns null when the asset cannot be opened, and then the code is
                // drawn without a centre logo.
                Bitmap icon = getQrLogo();
                if (icon == null) {
                    generateQrBitmap = QRCodeEncoder.syncEncodeQRCode(scanQrInfo, 200, Color.parseColor("#000000"));
                } else {
                    generateQrBitmap = QRCodeEncoder.syncEncodeQRCode(scanQrInfo, 200, Color.parseColor("#000000"), icon);
                }
                qrImg.setImageBitmap(generateQrBitmap);
            } else {
                // A code that decodes to empty text is treated the same as an image that does not
                // decode at all.
                ToastTool.showNormalShort(CodeStrGenerateActivity.this, getString(R.string.qr_code_not_recognized));
            }
        } else {
            ToastTool.showNormalShort(CodeStrGenerateActivity.this, getString(R.string.qr_code_not_recognized));
        }
        // Runs on every outcome so a showing loading dialog never stays open after a pick.
        disTipDlg();
    }

    /**
     * Cancelling the album leaves the current code and text unchanged.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onActivityResult(List<Uri> result) {
        // Only the first URI is used, and a null or empty list does nothing; the crop is started
        // on the UI thread.
        runOnUiThread(() -> {
            if (result != null && result.size() > 0) {
                Uri uri = result.get(0);
                // The crop result returns through onActivityResult(int, int, Intent) with
                // UCrop.REQUEST_CROP.
                mediaPicker.startUCrop(this, uri, 300, 300);
            }
        });
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Both picking paths end here; only the first item is used and only its cut path is
        // decoded, so an item without one is ignored.
        if (result != null && result.size() > 0) {
            LocalMedia media = result.get(0);
            if (media != null) {
                int type = PictureMimeType.getMimeType(media.getMimeType());
                // 1 is the image media type
                if (type == 1) {
                    String cutPath = media.getCutPath();
                    if (!TextUtils.isEmpty(cutPath)) {
                        setFilePath(cutPath);
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled crops and other request codes stop here after the base class has handled them.
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK && data != null) {
                // The crop output path is wrapped in a LocalMedia with mime type "image" so it
                // goes through the same checks in onResult as items from PictureSelectorUtil.
                LocalMedia localMedia = new LocalMedia();
                Uri resultUri = UCrop.getOutput(data);
                String path = resultUri.getPath();
                localMedia.setMimeType("image");
                localMedia.setCutPath(path);
                ArrayList<LocalMedia> list = new ArrayList<>();
                list.add(localMedia);
                onResult(list);
            }
        }
    }

    private Bitmap resetSizeBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            if (bitmap.getWidth() >= 720 || bitmap.getHeight() >= 1080) {
                bitmap = BitmapUtils.resizeBitmap(bitmap, (int) (bitmap.getWidth() / 2f), (int) (bitmap.getHeight() / 2f));
                resetSizeBitmap(bitmap);
            }
        }
        return bitmap;
    }

    /**
     * Chooses an asset path by the same set and index as the title; social index 4 and unknown
     * social indexes use the social other logo, payment index 2 and unknown ones the default logo,
     * and any IOException leaves the result null.
     */
    private Bitmap getQrLogo() {
        Bitmap icon = null;
        try {
            String logo;
            if ("social".equals(valueType)) {
                switch (codeType) {
                    case 0:
                        logo = "qrlogo/social_logo_wechat.png";
                        break;
                    case 1:
                        logo = "qrlogo/social_logo_qq.png";
                        break;
                    case 2:
                        logo = "qrlogo/social_logo_facebook.png";
                        break;
                    case 3:
                        logo = "qrlogo/social_logo_twitter.png";
                        break;
                    case 5:
                        logo = "qrlogo/social_logo_whatapp.png";
                        break;
                    case 6:
                        logo = "qrlogo/social_logo_skype.png";
                        break;
                    case 7:
                        logo = "qrlogo/social_logo_instagram.png";
                        break;
                    case 8:
                        logo = "qrlogo/social_logo_line.png";
                        break;
                    default:
                        logo = "qrlogo/social_logo_other.png";
                        break;
                }
            } else {
                switch (codeType) {
                    case 0:
                        logo = "qrlogo/qr_logo_zfb.png";
                        break;
                    case 1:
                        logo = "qrlogo/qr_logo_paypal.png";
                        break;
                    case 3:
                        logo = "qrlogo/qr_logo_qq.png";
                        break;
                    case 4:
                        logo = "qrlogo/qr_logo_other.png";
                        break;
                    default:
                        logo = "qrlogo/qr_logo_wechat.png";
                        break;
                }
            }
            // try-with-resources closes the asset stream even if decoding throws.
            try (InputStream in = getAssets().open(logo)) {
                icon = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
        }
        return icon;
    }

    /**
     * Shows the placeholder for the current set and index; the branches mirror the title switch in
     * init, with unlisted indexes getting the other or default image.
     */
    private void setDefaultImg() {
        if ("social".equals(valueType)) {
            switch (codeType) {
                case 0:
                    qrImg.setImageResource(R.mipmap.img_code_social_qr_default_wechat);
                    break;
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
                case 5:
                    qrImg.setImageResource(R.mipmap.img_code_social_qr_default_whatapp);
                    break;
                case 6:
                    qrImg.setImageResource(R.mipmap.img_code_social_qr_default_skype);
                    break;
                case 7:
                    qrImg.setImageResource(R.mipmap.img_code_social_qr_default_instagram);
                    break;
                case 8:
                    qrImg.setImageResource(R.mipmap.img_code_social_qr_default_line);
                    break;
                default:
                    qrImg.setImageResource(R.mipmap.img_code_social_qr_default_other);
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
        // Pairs with the register call in init so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void disTipDlg() {
        // Dismisses only a dialog that is showing, so setFilePath can call it after a pick even
        // when no sync opened the dialog.
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
    }
}
