/*
 * Shows the signed-in user's card and lets the user share it as an image. bindView finds the views
 * and wires the share button, and init then fills them: the avatar from a stored file path, the
 * nickname from the cached profile, and the uid as text and as a QR bitmap. init uses the fields
 * that bindView assigns, so bindView must run first. share draws the card container into a bitmap
 * and writes it under the app's external pictures folder. It then asks the media scanner to index
 * the file and gives a Uri for it to a share chooser.
 */
package com.brirolor.mtwearpro.function.healthcare.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ailiwean.core.helper.QRCodeEncoder;
import com.bumptech.glide.Glide;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.network.bean.UserInfoBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.BitmapUtils;
import com.brirolor.mtwearpro.utils.Utils;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.ys.module.toast.ToastTool;

import java.io.File;

/**
 * The user's health-care card: avatar, nickname, uid and a QR code of the plain uid, which a
 * friend's scan sends as friend_uid to api/friend/apply. Share sends the card as an image.
 */
public class HealthCareQrCodeActivity extends BaseActivity {
    private TitleBar titleBar;
    private QMUIRadiusImageView2 avatarImg;
    private ImageView qrCodeImg;
    private TextView nicknameTv, uidTv;
    /**
     * The view that share renders into the picture, so anything inside it ends up in the shared
     * image.
     */
    private LinearLayout shareContainerLl;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_health_care_qr_code;
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        avatarImg = findViewById(R.id.health_care_qr_code_avatar_img);
        qrCodeImg = findViewById(R.id.health_care_qr_code_img);
        nicknameTv = findViewById(R.id.health_care_qr_code_nickname_tv);
        uidTv = findViewById(R.id.health_care_qr_code_uid_tv);
        shareContainerLl = findViewById(R.id.health_care_qr_code_share_container_ll);
        // The share label is not kept as a field, because only its click is needed.
        findViewById(R.id.health_care_qr_code_share_tv).setOnClickListener(v -> share());
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.text_health_care_qr_code, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.white);
        // An empty result means no avatar was saved, so the bundled default is shown and Glide is
        // not asked to load a missing file.
        String photoPath = (String) SpUtils.getData("key_user_head_path", "");
        if (!TextUtils.isEmpty(photoPath)) {
            Glide.with(this).load(new File(photoPath)).into(avatarImg);
        } else {
            avatarImg.setImageResource(R.mipmap.icon_avatar_default);
        }
        // The profile may be absent from preferences; then the nickname keeps whatever text the
        // layout gives it.
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (userInfoBean != null) {
            nicknameTv.setText(userInfoBean.getNickname());
        }
        // The uid is read from the login info, not from the profile read above.
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        uidTv.setText("ID:" + uid);
        // The QR holds the bare uid, without the "ID:" prefix shown in the text view, and
        // 0xff000000 is opaque black in ARGB.
        qrCodeImg.setImageBitmap(QRCodeEncoder.syncEncodeQRCode(uid, 300, 0xff000000));
    }

    /** Saves a picture of the card and offers it to other apps, as MyQrCodeActivity does. */
    private void share() {
        // The folder string ends with a slash, so the file name can be appended to it directly
        // below.
        String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/M2Wear/";
        // The bitmap is drawn from the container as it is currently laid out, so it holds the
        // avatar, nickname, uid and QR set in init.
        Bitmap bitmap = QMUIDrawableHelper.createBitmapFromView(shareContainerLl);
        // The name is passed without an extension, while the two paths below add ".jpg". A change
        // to the name must be made in all three places.
        BitmapUtils.saveBitmap(bitmap, path, "health_care_qr_code", 100);
        // Scanning makes the picture visible to gallery apps. With a null callback the share goes
        // on without waiting for the scan.
        MediaScannerConnection.scanFile(this, new String[]{path + "health_care_qr_code.jpg"}, null, null);
        Uri imageUri = Utils.getUri(this, path + "health_care_qr_code.jpg");
        // A null Uri is treated as failure and ends in an error toast instead of a share.
        if (imageUri != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            // A chooser is used so the user picks the target app each time.
            startActivity(Intent.createChooser(shareIntent, getString(R.string.text_share_to_friend)));
        } else {
            ToastTool.showNormalShort(this, getString(R.string.text_error_msg));
        }
    }
}
