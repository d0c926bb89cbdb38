/*
 * Builds a shareable profile card: avatar, nickname, user ID, a QR code holding a link that ends
 * in the user's uid with the app logo laid over it, and the stored step, distance and calorie
 * totals. beforeContent picks a dark or light theme from the skin setting. bindView looks up every
 * view that init then fills, so init must run after bindView. The share button renders the card
 * container to a JPEG in the app's external pictures folder and hands it to the system share
 * chooser.
 */
package com.brirolor.mtwearpro.function.userinfo.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ailiwean.core.helper.QRCodeEncoder;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.network.bean.UserInfoBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.BitmapUtils;
import com.brirolor.mtwearpro.utils.ScreenshotsUtils;
import com.brirolor.mtwearpro.utils.StringUtils;
import com.brirolor.mtwearpro.utils.Utils;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ImageUtils;

import me.panpf.sketch.SketchImageView;

public class MyQrCodeActivity extends BaseActivity {
    private TitleBar titleBar;
    private View mMyQrCodeShareTv;
    private ImageView qrCodeImg;
    private TextView uidTv;
    private TextView nicknameTv;
    private TextView sportStepsTv;
    private TextView sportCalorieTv;
    private TextView sportDistanceTv;
    private TextView codeDistanceTv;
    private SketchImageView avatarImg;
    private LinearLayout shareContainerLl;

    /**
     * Preference keys init uses to read the stored step, distance and calorie totals; each stored
     * value is cast to int, so it must be an Integer.
     */
    public static String SHARE_SPORT_STEPS="STEPS";
    public static String SHARE_SPORT_DISTANCE="DISTANCE";
    public static String SHARE_SPORT_CALORIE="CALORIE";
    private int steps=0;
    private int distance=0;
    private  int Calorie=0;
    /**
     * Reloaded from AppConfig in init; it picks both the distance label and the kilometre or mile
     * conversion in updateStepData.
     */
    private boolean isMetric=true;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_qr_code;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    protected void init() {
        // Light skin only, and only on API 23 and up: the layout extends under the status bar and
        // the status bar icons are drawn dark so they show on a light background.
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        
        titleBar.setTitle(R.string.text_my_qr_code, (skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light)));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        view.setBackgroundResource(skinType == 0?R.color.bg_status_view:R.color.bg_status_view_light);
        isMetric = AppConfig.getInstance().isMetric();
        codeDistanceTv.setText(getText(isMetric?R.string.my_code_distance:R.string.my_code_distance_miles));

        String headUrl = (String) SpUtils.getData("key_user_head_path", "");
        // The avatar is loaded only when a stored head path exists; otherwise the image from the
        // layout stays.
        if (!TextUtils.isEmpty(headUrl)) {
            ImageUtils.loadHead(headUrl, avatarImg, R.mipmap.default_head);
        }
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if(userInfoBean!=null){
            nicknameTv.setText(userInfoBean.getNickname());
            nicknameTv.setTextColor(ContextCompat.getColor(this, skinType == 0 ? R.color.white : R.color.color_black_3));
        }
        uidTv.setText("ID:" + AppConfig.getInstance().getLoginInfo().getUid());
          String dialUrl="https://www.wearapp.example/home/qrcode_jump/index/jid/7?m2_uid=";
        // The logo is scaled three times in each direction with filtering before it is laid over
        // the code, so a 48x48 logo becomes 144x144.
        Bitmap iconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo);
        int width = iconBitmap.getWidth();
        int height = iconBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(3, 3);
        iconBitmap = Bitmap.createBitmap(iconBitmap, 0, 0, width, height, matrix, true);
        // The payload is the link prefix followed by the uid, drawn at 300 px in opaque black
        // (0xff000000).
        Bitmap qrCodeBitmap = QRCodeEncoder.syncEncodeQRCode(dialUrl + AppConfig.getInstance().getLoginInfo().getUid(), 300, 0xff000000);;
        qrCodeImg.setImageBitmap(ScreenshotsUtils.addLogoToQRCode(qrCodeBitmap, iconBitmap));

        steps=(int)SpUtils.getData(SHARE_SPORT_STEPS,0);
        distance=(int)SpUtils.getData(SHARE_SPORT_DISTANCE,0);
        Calorie=(int)SpUtils.getData(SHARE_SPORT_CALORIE,0);
        updateStepData(steps,distance,Calorie);
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        qrCodeImg = findViewById(R.id.my_qr_code_img);
        uidTv = findViewById(R.id.my_qr_code_uid_tv);
        nicknameTv = findViewById(R.id.my_qr_code_nickname_tv);
        sportStepsTv = findViewById(R.id.sport_steps_tv);
        sportCalorieTv = findViewById(R.id.sport_calorie_tv);
        sportDistanceTv = findViewById(R.id.sport_distance_tv);
        codeDistanceTv = findViewById(R.id.code_distance_tv);
        avatarImg = findViewById(R.id.my_qr_code_avatar_img);
        shareContainerLl = findViewById(R.id.my_qr_code_share_container_ll);

        mMyQrCodeShareTv = findViewById(R.id.my_qr_code_share_tv);
        mMyQrCodeShareTv.setOnClickListener(view -> onClick(view));
    }

    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.my_qr_code_share_tv) {
            // The card is saved as "my_qr_code" in a subfolder of the app's external pictures
            // directory, and the scan and Uri calls expect that name with a .jpg suffix. Each
            // share overwrites the same file name.
            String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/M2Wear/";
            Bitmap bitmap = QMUIDrawableHelper.createBitmapFromView(this.shareContainerLl);
            BitmapUtils.saveBitmap(bitmap, path, "my_qr_code", 100);
            // Registering the file with the media scanner lets gallery apps list it; the share
            // itself works from the Uri below.
            MediaScannerConnection.scanFile(this, new String[]{path + "my_qr_code.jpg"}, null, null);
            Uri imageUri = Utils.getUri(this, path + "my_qr_code.jpg");
            // If no Uri can be built for the saved file, an error toast appears instead of the
            // chooser.
            if (imageUri != null) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("image/png");
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                startActivity(Intent.createChooser(shareIntent, getString(R.string.text_share_to_friend)));
            } else {
                ToastTool.showNormalShort(this, getString(R.string.text_error_msg));
            }
        }
    }

    /**
     * Distance is divided by 1000, and multiplied by 0.621 first when not metric: 2500 gives
     * "2.50" metric or 2500 * 0.621 / 1000 = 1.5525, shown as "1.55". Calories are also divided by
     * 1000, so 12500 shows "12.50".
     */
    private void updateStepData(int stepCount, int distance, int cal) {

        int targetSteps = (int) SpUtils.getData("step_target",5000);
        sportStepsTv.setText(String.valueOf(stepCount));

        float distanceNum =0f;
        if (isMetric) {
            distanceNum = (float) (distance) / 1000;
        } else {
            distanceNum = (float) (distance * 0.621/ 1000);
        }

        // A zero value skips formatting and prints the raw float, so the view shows "0.0" rather
        // than "0.00".
        if(distanceNum==0){
            sportDistanceTv.setText(distanceNum+"");
        }else{
            sportDistanceTv.setText(StringUtils.formatStr("%.2f", distanceNum));
        }

        float calorieNum = (float) cal / 1000;
        if(calorieNum==0){
            sportCalorieTv.setText(calorieNum+"");
        }else{
            sportCalorieTv.setText(StringUtils.formatStr("%.2f", calorieNum));
        }

    }


}
