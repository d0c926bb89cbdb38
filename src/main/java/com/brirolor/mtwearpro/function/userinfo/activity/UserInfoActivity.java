/*
 * Lets the user view and edit a profile (nickname, sex, birthday, height, weight and avatar),
 * posts it to the server and pushes it to a connected device over BLE. In register mode, set by
 * the intent extra isRegister, the screen starts from fixed defaults. Otherwise the cached profile
 * only fixes the display units, and the server copy fetched in getUserInfo fills the rows through
 * initView. Each row click opens a picker whose confirm or Handler callback writes both the row
 * text and the shared userInfoBean; the ruler and wheel dialogs convert back so the bean holds cm
 * and kg while isMetric changes only what is shown. The confirm button runs verifyUserInfo and
 * then uploadUserInfo, which on success caches the bean, sends device commands and finishes.
 * Avatar changes go through the photo picker or camera, a UCrop step and handleCropResult, which
 * saves the image path in preferences; the avatar is not among the uploaded fields.
 */
package com.brirolor.mtwearpro.function.userinfo.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BasePictureActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.userinfo.update.UpdateInfoUtils;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.bean.UserInfoBean;
import com.brirolor.mtwearpro.network.exception.ApiException;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.ChooserUtils;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.brirolor.mtwearpro.utils.StringUtils;
import com.brirolor.mtwearpro.utils.Utils;
import com.brirolor.mtwearpro.view.BottomDialog;
import com.brirolor.mtwearpro.view.CycleWheel;
import com.brirolor.mtwearpro.view.RulerWheel;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.yalantis.ucrop.UCrop;
import com.ys.module.dialog.EditDialogUtils;
import com.ys.module.log.LogUtils;
import com.ys.module.select.UnLimitDatePicker;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ImageUtils;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import me.panpf.sketch.SketchImageView;

/**
 * Extends BasePictureActivity, from whose hierarchy come camera(), gallery(), buildOptions(),
 * showActivity, the view and dialog fields, and the lifecycle and image callbacks overridden here
 * (beforeContent, init, setLayoutId, bindView, handleCropResult, onImageSelect).
 */
public class UserInfoActivity extends BasePictureActivity {
    private LinearLayout titleLl;
    private TitleBar titleBar;
    private TextView nickTv, sexTv, birthdayTv, heightTv, weightTv;
    private CheckBox unitCb, temperatureUnitCb;
    private SketchImageView headImg;
    /**
     * Scratch list for the sex chooser, cleared and refilled each time that chooser opens so it
     * holds exactly two entries: index 0 is man and index 1 is woman.
     */
    private List<String> itemDatas = new ArrayList<>();
    /**
     * Height labels "50" to "240" in cm, 191 entries filled in init; an index plus 50 gives the
     * value, the same offset the Handler adds for SELECT_HEIGHT_CODE.
     */
    private List<String> cmHeight = new ArrayList<>();
    /**
     * Height labels "20" to "94" in inches, 75 entries; an index plus 20 gives the value.
     */
    private List<String> inHeight = new ArrayList<>();
    /**
     * isMetric picks the display units for height and weight and is sent as institution 1 or 2;
     * isCelsius is sent as temp_unit 1 or 2; isRegister comes from the launching intent and
     * switches both the starting defaults and the navigation after a save.
     */
    private boolean isMetric = true, isCelsius = true, isRegister = false;

    private View mUserInfoSexRl, mUserInfoHeightRl, mUserInfoWeightRl, mUserInfoBirthdayRl, mUserInfoNickRl, mUserInfoAvatarRl;

    /**
     * The single working copy of the profile: every picker writes into it, and uploadUserInfo
     * sends it exactly as it stands when the confirm button is pressed.
     */
    private UserInfoBean userInfoBean;

    /**
     * Codes used as Message.what by the chooser dialogs and matched in handler; each one routes a
     * picked index to one field of userInfoBean.
     */
    private static final int SELECT_WEIGHT_CODE = 1002;
    private static final int SELECT_HEIGHT_CODE = 1003;
    private static final int SELECT_SEX_CODE = 1004;
    private static final int SELECT_UNIT_CODE = 1005;

    /**
     * Modal loading indicator that cannot be cancelled, shown during getUserInfo and
     * uploadUserInfo and dismissed in both the success and the failure callbacks of each.
     */
    private QMUITipDialog mTipDialog;
    /**
     * 0 selects the dark theme and colors, and any other value the light ones; it is read once in
     * beforeContent and reused by init and every dialog.
     */
    private int skinType = 0;

    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed, before it starts, as the AndroidX activity-result API requires.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                // Callback is invoked after the user selects a media item or closes the
                // photo picker.
                if (uri != null) {
                    LogUtils.d("PhotoPicker Selected URI: " + uri);
                    // The crop output gets a fresh file name in the cache directory, built from
                    // the current time, so a new crop does not overwrite an earlier one.
                    String imgName = System.currentTimeMillis() + ".png";
                    LogUtils.d("PhotoPicker Selected URI: " + imgName);
                    // When the picked URI resolves to a file path, UCrop reads that file; when
                    // resolution gives null or an empty string, UCrop reads the content URI itself
                    // instead.
                    String imagePath = parseImgPath(uri);
                    UCrop uCrop;
                    if (TextUtils.isEmpty(imagePath)) {
                        uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), imgName)));
                    } else {
                        uCrop = UCrop.of(Uri.fromFile(new File(imagePath)), Uri.fromFile(new File(getCacheDir(), imgName)));
                    }
                    uCrop.withOptions(buildOptions());
                    // The cropped image is delivered under UCrop.REQUEST_CROP, and
                    // handleCropResult below reads its output URI.
                    uCrop.start(this, UCrop.REQUEST_CROP);
                } else {
                    LogUtils.d("PhotoPicker No media selected");
                }
            });

    /**
     * Resolves a picker URI to a file path through the MediaStore DATA column. A media document id
     * has the form type:number, e.g. "image:42", and the part after the colon becomes the
     * selection "_id=42" on external images. A downloads document whose id is all digits is
     * appended to the public downloads URI. Any other content URI is queried directly, while
     * document URIs from other authorities and non-content schemes return the empty string.
     */
    private String parseImgPath(Uri uri) {
        String imagePath = "";
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String imageId = DocumentsContract.getDocumentId(uri);
            LogUtils.d("getDocumentId(uri) :" + imageId);
            LogUtils.d("uri.getAuthority() " + uri.getAuthority());

            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String selection = MediaStore.Images.Media._ID + "=" + imageId.split(":")[1];
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority()) && TextUtils.isDigitsOnly(imageId)) {
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(imageId));
                imagePath = getImagePath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            imagePath = getImagePath(uri, null);
        }
        LogUtils.d("imagePath: " + imagePath);
        return imagePath;
    }

    /**
     * Returns the DATA column of the first matching row, or null when the query gives no cursor or
     * no rows, or when it throws; exceptions are printed and swallowed, and the finally block
     * closes the cursor on every path.
     */
    public String getImagePath(Uri contentUri, String selection) {
        Cursor cursor = null;
        String imagePath = null;
        try {
            cursor = getContentResolver().query(contentUri, null, selection, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return imagePath;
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
        // The status view background and the title colors follow skinType: white text on dark,
        // title_textColor_light on light.
        view.setBackgroundResource(skinType == 0 ? R.color.bg_status_view : R.color.bg_status_view_light);
        titleBar.setTitle(R.string.user_info_title, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        titleBar.setRightBtnText(R.string.text_confirm, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        // This callback runs only on a click, and by then mTipDialog has been created a few lines
        // below, so the order of these statements does not matter for it.
        titleBar.setRightCallback(view -> {
            if (verifyUserInfo()) {
                mTipDialog.show();
                uploadUserInfo();
            }
        });
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        mTipDialog = builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        mTipDialog.setCancelable(false);

        // A missing extra means false, which selects the load-and-edit path below.
        isRegister = getIntent().getBooleanExtra("isRegister", false);
        titleBar.setVis(!isRegister);
        // Register defaults: sex 1, birthday exactly 20 years before today, stature 175, weight
        // 50, metric and Celsius (1, 1) as isMetric and isCelsius keep their initial true values.
        if (isRegister) {
            userInfoBean = new UserInfoBean();
            userInfoBean.setSex(1);
            userInfoBean.setInstitution(1);
            userInfoBean.setTemp_unit(1);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -20);
            userInfoBean.setBirthday(StringUtils.yyyy_MM_dd.format(calendar.getTime()));
            userInfoBean.setStature(175);
            userInfoBean.setWeight(50);
            initView();
        } else {
            // On this path initView runs only from getUserInfo's success callback, so if the
            // request fails the rows keep their layout text while userInfoBean holds the cached or
            // empty values.
            mTipDialog.show();
            userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
            if (userInfoBean == null) {
                userInfoBean = new UserInfoBean();
            } else {
                // Units come only from the cached copy and default to metric and Celsius when
                // nothing is cached; e.g. a cached institution of 2 makes isMetric false, and
                // getUserInfo then writes 2 into the server copy as well.
                isMetric = userInfoBean.getInstitution() == 1;
                isCelsius = userInfoBean.getTemp_unit() == 1;
            }
            mTipDialog.show();
            getUserInfo();
        }
        // These label lists are filled after the request has been started; they are read only when
        // the height picker opens.
        for (int i = 50; i <= 240; i++) {
            cmHeight.add(String.valueOf(i));
        }
        for (int i = 20; i < 95; i++) {
            inHeight.add(String.valueOf(i));
        }
    }

    /**
     * Fetches the profile with the common query map; the signature is computed over the map before
     * "sign" itself is added.
     */
    private void getUserInfo() {
        final Map<String, String> map = Constants.getPubQueryMap();
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getUserInfo(map),
                responseBody -> {
                    mTipDialog.dismiss();
                    // A null decoded body keeps the cached or empty bean; initView still runs and
                    // writes defaults into any empty field.
                    UserInfoBean temp = responseBody.getDecodeInfo();
                    if (temp != null) {
                        userInfoBean = temp;
                        // The server's unit fields are replaced with the locally cached ones, so
                        // the units shown never come from this response.
                        userInfoBean.setInstitution(isMetric ? 1 : 2);
                        userInfoBean.setTemp_unit(isCelsius ? 1 : 2);
                    }
                    initView();
                }, throwable -> {
                    mTipDialog.dismiss();
                    // No initView call on failure, so nothing on screen changes apart from the
                    // toast.
                    ToastTool.showNormalLong(UserInfoActivity.this, R.string.contact_synchronize_fail);
                });
    }

    /**
     * Fills the rows from userInfoBean. Any missing field is given a default that is also written
     * back into the bean, so verifyUserInfo passes without user input. The defaults are: sex 0 →
     * 1, empty birthday → 20 years ago, stature 0 → 170 cm or 168 cm (66 in), weight 0 → 65 kg or
     * 50 kg (110 lb). Stature and weight are stored in cm and kg whatever unit is shown.
     */
    private void initView() {
        // The avatar comes from the path stored by handleCropResult or onImageSelect, not from the
        // server bean; an empty path leaves the layout's image in place.
        String headPath = (String) SpUtils.getData("key_user_head_path", "");
        if(!TextUtils.isEmpty(headPath)){
            ImageUtils.loadHead(headPath, headImg, R.mipmap.default_head);
        }
        if (!TextUtils.isEmpty(userInfoBean.getNickname()))
            nickTv.setText(userInfoBean.getNickname());
        // Sex 1 shows man and any other non-zero value shows woman; the sex chooser stores 1 or 2.
        if (userInfoBean.getSex() != 0)
            sexTv.setText(userInfoBean.getSex() == 1 ? getString(com.ys.module.R.string.text_man) : getString(com.ys.module.R.string.text_woman));
        else {
            userInfoBean.setSex(1);
            sexTv.setText(userInfoBean.getSex() == 1 ? getString(com.ys.module.R.string.text_man) : getString(com.ys.module.R.string.text_woman));
        }

        if (!TextUtils.isEmpty(userInfoBean.getBirthday()))
            birthdayTv.setText(userInfoBean.getBirthday());
        else {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -20);
            userInfoBean.setBirthday(StringUtils.yyyy_MM_dd.format(calendar.getTime()));
            birthdayTv.setText(userInfoBean.getBirthday());
        }
        //身高
        if (userInfoBean.getStature() != 0) {
            // Metric shows the stored stature as is. Imperial shows stature / 2.54 rounded, e.g.
            // 175 → 69 inches. Inside each branch the inner isMetric tests always resolve the same
            // way.
            if (isMetric)
                heightTv.setText(userInfoBean.getStature() + (isMetric ? getString(R.string.cm_text) : getString(R.string.unit_inch)));
            else
                heightTv.setText((isMetric ? ((int) (userInfoBean.getStature() * 2.54)) : Math.round(userInfoBean.getStature() / 2.54)) + (isMetric ? getString(R.string.cm_text) : getString(R.string.unit_inch)));
        } else {
            // Imperial stores 168 cm and shows the literal 66 in, consistent since 168 / 2.54 =
            // 66.1.
            userInfoBean.setStature(isMetric ? 170 : 168);
            heightTv.setText((isMetric ? 170 : 66) + (isMetric ? getString(R.string.cm_text) : getString(R.string.unit_inch)));
        }
        //体重
        if (userInfoBean.getWeight() != 0) {
            // Imperial shows weight × 2.20462 rounded, e.g. 70 → 154 lb.
            if (isMetric)
                weightTv.setText(userInfoBean.getWeight() + (isMetric ? getString(R.string.kg_text) : getString(R.string.unit_lb)));
            else
                weightTv.setText((isMetric ? ((int) (userInfoBean.getWeight() / 2.20462)) : Math.round(userInfoBean.getWeight() * 2.20462)) + (isMetric ? getString(R.string.kg_text) : getString(R.string.unit_lb)));
        } else {
            userInfoBean.setWeight(isMetric ? 65 : 50);
            weightTv.setText((isMetric ? 65 : 110) + (isMetric ? getString(R.string.kg_text) : getString(R.string.unit_lb)));
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_userinfo;
    }

    @SuppressLint("NonConstantResourceId")
    private void onClick(View view) {
        EditDialogUtils inputNameDialog;
        switch (view.getId()) {
            case R.id.user_info_avatar_rl:
                // Photo chooser: position 0 is the camera and position 1 the gallery; the camera
                // case dismisses dialog before it checks permissions.
                ChooserUtils.creatDialogForPhoto(this, position -> {
                    switch (position) {
                        case 0:
                            dialog.dismiss();
                            boolean hasPermission = (ActivityCompat.checkSelfPermission(UserInfoActivity.this,
                                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
                            // Up to Android 9 (API 28) the camera path also needs
                            // WRITE_EXTERNAL_STORAGE, while later versions request only CAMERA;
                            // either way the answer arrives in onRequestPermissionsResult under
                            // code 1003.
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                hasPermission = hasPermission && (ActivityCompat.checkSelfPermission(UserInfoActivity.this,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                            }
                            if (hasPermission) {
                                camera();
                            } else {
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                    ActivityCompat.requestPermissions(UserInfoActivity.this,
                                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            1003);
                                } else {
                                    ActivityCompat.requestPermissions(UserInfoActivity.this,
                                            new String[]{Manifest.permission.CAMERA},
                                            1003);
                                }

                            }
                            break;
                        case 1:
                            // From Android 13 (API 33) the system photo picker needs no storage
                            // permission; below that READ_EXTERNAL_STORAGE is checked, and a
                            // rationale dialog asks first, requesting the permission with code
                            // 1002 only if the user taps allow.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                pickImg();
                            } else {
                                if (ActivityCompat.checkSelfPermission(UserInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                                        PackageManager.PERMISSION_GRANTED) {
                                    pickImg();
                                } else {
                                    String permissionContent = getString(R.string.permission_no_read_sdcard_msg);
                                    QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(UserInfoActivity.this)
                                            .setTitle(getString(R.string.dialog_title_permission))
                                            .setMessage(permissionContent)
                                            .addAction(getString(R.string.text_deny), (dialog, index) -> dialog.dismiss())
                                            .addAction(getString(R.string.text_allow), (dialog, index) -> {
                                                ActivityCompat.requestPermissions(UserInfoActivity.this,
                                                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                                        1002);
                                                dialog.dismiss();
                                            })
                                            .create();
                                    qmuiDialog.setCancelable(false);
                                    qmuiDialog.show();
                                }
                            }
                            break;
                    }
                });
                break;
            case R.id.user_info_birthday_rl:
                pickerDate();
                break;
            case R.id.user_info_nick_rl:
                // The nickname dialog caps input at 10 characters; the confirm callback returns
                // early for fewer than 4, leaving the dialog open, which matches the minimum that
                // verifyUserInfo enforces.
                inputNameDialog = new EditDialogUtils(this);
                inputNameDialog.builder().setHintContent(R.string.nick_name_input_hint).setMaxLength(10).setContentColr(skinType == 0 ? Color.WHITE : Color.BLACK).setTitleColor(skinType == 0 ? Color.WHITE : Color.BLACK)
                        .setBgColor(skinType == 0 ? getResources().getColor(R.color.bg_main_tab) : Color.WHITE)
                        .setContentBgColr(skinType == 0 ? getResources().getColor(R.color.bg_main_tab) : Color.WHITE);
                // The current row text is prefilled only when it is not blank.
                String content = nickTv.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    inputNameDialog.setContent(content);
                }
                inputNameDialog.setTitle(com.ys.module.R.string.input_nickname_text);
                inputNameDialog.setRightBack((dialog, text) -> {
                    if (text.length() < 4) {
                        ToastTool.showNormalLong(UserInfoActivity.this, getString(R.string.text_nickname_too_short));
                        return;
                    }
                    nickTv.setText(text);
                    userInfoBean.setNickname(text);
                    inputNameDialog.getDialog().dismiss();
                }).show();
                break;
            case R.id.user_info_sex_rl:
                // Items are rebuilt on each open; the preselected item is index sex − 1, so sex 2
                // preselects woman, and sex 0 falls back to man.
                itemDatas.clear();
                itemDatas.add(getString(com.ys.module.R.string.text_man));
                itemDatas.add(getString(com.ys.module.R.string.text_woman));
                ChooserUtils.showSingleDialog(this, getString(com.ys.module.R.string.text_sex),
                        SELECT_SEX_CODE, handler, userInfoBean.getSex() == 0 ? itemDatas.get(0) : itemDatas.get(userInfoBean.getSex() - 1), itemDatas,skinType);
                break;
            case R.id.user_info_height_rl:
                // The local heightTv here is the dialog's number label and shadows the row field,
                // which the confirm callback reaches as this.heightTv.
                View heightView = getLayoutInflater().inflate(R.layout.view_select_height, null);
                final TextView heightTv = heightView.findViewById(R.id.select_height_tv);
                final TextView unitTv = heightView.findViewById(R.id.select_height_unit_tv);
                unitTv.setTextColor(skinType == 0 ? Color.WHITE : Color.BLACK);
                final RulerWheel rulerWheel = heightView.findViewById(R.id.select_height_ruler_view);
                if (isMetric) {
                    rulerWheel.setData(cmHeight);
                    unitTv.setText(R.string.cm_text);
                } else {
                    rulerWheel.setData(inHeight);
                    unitTv.setText(R.string.unit_inch);
                }
                // position is the label index the ruler starts from, e.g. metric 175 cm gives
                // index 125 in cmHeight, and imperial with stature 170 cm shows 67 in at index 47
                // in inHeight; indexOf gives −1 for a value outside the list.
                int position = 0;
                if (userInfoBean.getStature() == 0) {
                    position = isMetric ? cmHeight.indexOf(String.valueOf(170)) : inHeight.indexOf(String.valueOf(66));
                    heightTv.setText(isMetric ? String.valueOf(170) : String.valueOf(66));
                } else {
                    // In imperial mode the stored stature is converted with / 2.54 and rounded
                    // before the lookup, e.g. 170 → 67.
                    int height = isMetric ? userInfoBean.getStature() : ((int) (isMetric ? userInfoBean.getStature() * 2.54 : Math.round(userInfoBean.getStature() / 2.54)));
                    heightTv.setText(String.valueOf(height));
                    position = isMetric ? cmHeight.indexOf(String.valueOf(height)) : inHeight.indexOf(String.valueOf(height));
                }
                rulerWheel.setTextColor(skinType == 0?Color.WHITE:Color.BLACK);

                rulerWheel.setValue(position, isMetric ? 190 : 74);
                rulerWheel.setScrollingListener(new RulerWheel.OnWheelScrollListener() {
                    @Override
                    public void onScrollingStarted(RulerWheel view) {
                    }

                    @Override
                    public void onScrollingFinished(RulerWheel view) {

                    }

                    @Override
                    public void onChanged(RulerWheel view, Object oldValue, Object newValue) {
                        LogUtils.e("RulerWheel oldValue: " + oldValue + " newValue: " + newValue);
                        heightTv.setText(newValue.toString());
                    }
                });
                new BottomDialog
                        .Builder(this)
                        .setContentView(heightView)
                        .setTitle(getString(com.ys.module.R.string.text_height))
                        .setOnConfirmClickListener(arg -> {
                            // The picker's number is in the unit shown; it is stored in cm.
                            this.heightTv.setText(heightTv.getText().toString() + getString(isMetric ? R.string.cm_text : R.string.unit_inch));
                            // The dialog label holds digits only, set either by the initial
                            // setText or by onChanged. Example: 67 in is stored as round(67 ×
                            // 2.54) = round(170.18) = 170 cm.
                            int picked = Integer.parseInt(heightTv.getText().toString());
                            userInfoBean.setStature(isMetric ? picked : (int) Math.round(picked * 2.54));
                        })
                        .build()
                        .show();
                break;
            case R.id.user_info_weight_rl:
                View weightView = getLayoutInflater().inflate(R.layout.view_select_weight, null);
                // The wheel spans 30 to 200 kg or 66 to 440 lb; it starts at the stored weight
                // converted for display, or at 50 kg / 110 lb when none is stored.
                CycleWheel cycleWheel = weightView.findViewById(R.id.select_weight_wheel);
                cycleWheel.setSkinType(AppConfig.getInstance().getSkinType());
                cycleWheel.setMetric(isMetric);
                int weight = 0;
                if (userInfoBean.getWeight() == 0) {
                    weight = isMetric ? 50 : 110;
                } else {
                    // Imperial start value, e.g. stored 70 kg gives round(70 × 2.20462) =
                    // round(154.32) = 154 lb.
                    weight = isMetric ? userInfoBean.getWeight() : ((int) (isMetric ? userInfoBean.getWeight() / 2.20462 : Math.round(userInfoBean.getWeight() * 2.20462)));
                }
                cycleWheel.setValue(isMetric ? 30 : 66, isMetric ? 200 : 440, weight);
                new BottomDialog
                        .Builder(this)
                        .setContentView(weightView)
                        .setTitle(getString(com.ys.module.R.string.text_weight))
                        .setOnConfirmClickListener(arg -> {
                            weightTv.setText(cycleWheel.getCurrValue() + getString(isMetric ? R.string.kg_text : R.string.unit_lb));
                            // Example: confirming 154 lb stores round(154 / 2.20462) =
                            // round(69.85) = 70 kg, so a round trip returns the original value.
                            userInfoBean.setWeight(isMetric ? cycleWheel.getCurrValue() : (int) Math.round(cycleWheel.getCurrValue() / 2.20462));
                        })
                        .build()
                        .show();
                break;
        }
    }

    /**
     * Tries the system photo picker for images only; if launching it throws, the exception is
     * printed and gallery() is used instead.
     */
    private void pickImg() {
        try {
            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
            gallery();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean permission = true;
        for (int i : grantResults) {
            if (i != PackageManager.PERMISSION_GRANTED) {
                permission = false;
                break;
            }
        }
        if (requestCode == 1002) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImg();
            } else {
                String permissionContent = getString(R.string.permission_no_read_sdcard_msg);
                QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(UserInfoActivity.this)
                        .setTitle(getString(R.string.permission_not_obtained))
                        .setMessage(permissionContent)
                        .addAction(getString(R.string.cancenl), (dialog, index) -> dialog.dismiss())
                        .addAction(getString(R.string.go_set), (dialog, index) -> {
                            Utils.goAppSettingPage(this);
                            dialog.dismiss();
                        })
                        .create();
                qmuiDialog.setCancelable(false);
                qmuiDialog.show();
            }
        } else if (requestCode == 1003) {
            if (permission) {
                camera();
            } else {
                // The message also names storage when that permission was part of the request,
                // that is on API 28 and below.
                String permissionContent = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? getString(R.string.take_photo_message_camera_sdcard) :
                        getString(R.string.take_photo_message);
                QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(UserInfoActivity.this)
                        .setTitle(getString(R.string.permission_not_obtained))
                        .setMessage(permissionContent)
                        .addAction(getString(R.string.cancenl), (dialog, index) -> dialog.dismiss())
                        .addAction(getString(R.string.go_set), (dialog, index) -> {
                            Utils.goAppSettingPage(this);
                            dialog.dismiss();
                        })
                        .create();
                qmuiDialog.setCancelable(false);
                qmuiDialog.show();
            }
        }
    }


    /**
     * 上传数据（用户信息）
     */
    @SuppressLint("CheckResult")
    private void uploadUserInfo() {
        // Every profile field is passed through StringUtils.encodeInfo; the signature is then
        // computed over the public entries plus these encoded values, and only afterwards added to
        // the map.
        final Map<String, String> map = Constants.getPubQueryMap();
        map.put("birthday", StringUtils.encodeInfo(userInfoBean.getBirthday()));
        map.put("institution", StringUtils.encodeInfo(String.valueOf(userInfoBean.getInstitution())));
        map.put("temp_unit", StringUtils.encodeInfo(String.valueOf(userInfoBean.getTemp_unit())));
        map.put("nickname", StringUtils.encodeInfo(userInfoBean.getNickname()));
        map.put("sex", StringUtils.encodeInfo(String.valueOf(userInfoBean.getSex())));
        map.put("stature", StringUtils.encodeInfo(String.valueOf(userInfoBean.getStature())));
        map.put("weight", StringUtils.encodeInfo(String.valueOf(userInfoBean.getWeight())));
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postUserInfo(map),
                responseBody -> {

                    mTipDialog.dismiss();
                    ToastTool.showNormalLong(UserInfoActivity.this, R.string.setting_success_text);
                    // Cached under the same key that init reads, so the next non-register open
                    // starts from these values and units.
                    SpUtils.saveJsonData("key_user_info", userInfoBean);
                    UpdateInfoUtils.init().updateUserInfo();
                    // In the register flow the main screen is opened before finish, so the user
                    // lands there rather than on the screen below this one.
                    if (isRegister) {
                        showActivity(MainActivity.class);
                    }
                    // Sends the profile command to the device, and the user-name command only when
                    // the current device's feature set supports user names.
                    NotifyWriteUtils.getInstance().write(CommandUtils.setUserInfo());
                    if (AppConfig.getInstance().getDeviceFun().isSupportUserName()) {
                        NotifyWriteUtils.getInstance().write(CommandUtils.settingUserName());
                    }
                    finish();
                }, throwable -> {
                    mTipDialog.dismiss();
                    // Expects the throwable to be an ApiException: code "1002" shows the generic
                    // network error, and any other code shows the server's display message.
                    ApiException errorInfo = (ApiException) throwable;
                    if (errorInfo.getCode().equals("1002")) {
                        ToastTool.showNormalLong(UserInfoActivity.this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(UserInfoActivity.this, errorInfo.getDisplayMessage());
                    }
                });
    }

    /**
     * Opens the date picker at the stored birthday, or at the date 20 years before today when none
     * is stored; the picked date is formatted with StringUtils.yyyy_MM_dd and written to both the
     * bean and the row.
     */
    private void pickerDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -20);
        String initDate = !TextUtils.isEmpty(userInfoBean.getBirthday()) ? userInfoBean.getBirthday() : StringUtils.yyyy_MM_dd.format(calendar.getTime());
        UnLimitDatePicker utils = new UnLimitDatePicker(this, initDate,skinType, (date, v) -> {
            String birthday = StringUtils.yyyy_MM_dd.format(date);
            userInfoBean.setBirthday(birthday);
            birthdayTv.setText(birthday);
        });
        utils.show();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SELECT_HEIGHT_CODE://身高
                    // Index plus 50 (cm) or 20 (in) gives the value, matching the first label of
                    // cmHeight and inHeight, e.g. index 125 in metric is 175 cm; the result is
                    // stored as is, in whatever unit is shown.
                    int heightChoose = (int) msg.obj;
                    heightChoose += (isMetric ? 50 : 20);
                    heightTv.setText(heightChoose + (isMetric ? getString(R.string.cm_text) : getString(R.string.unit_inch)));
                    userInfoBean.setStature(heightChoose);
                    break;
                case SELECT_WEIGHT_CODE://体重
                    // Index plus 30 (kg) or 66 (lb), the same lower bounds the weight wheel uses;
                    // like height, the sum is stored in the unit shown.
                    int weightChoose = (int) msg.obj;
                    weightChoose += (isMetric ? 30 : 66);
                    weightTv.setText(weightChoose + (isMetric ? getString(R.string.kg_text) : getString(R.string.unit_lb)));
                    userInfoBean.setWeight(weightChoose);
                    break;
                case SELECT_SEX_CODE:
                    // Index 0 stores sex 1 (man) and index 1 stores sex 2 (woman), the inverse of
                    // the sex − 1 preselection in onClick.
                    int position = (int) msg.obj;
                    sexTv.setText(position == 0 ? getString(com.ys.module.R.string.text_man) : getString(com.ys.module.R.string.text_woman));
                    userInfoBean.setSex(position + 1);
                    break;

            }
        }
    };

    @Override
    protected void handleCropResult(@NonNull Intent result) {
        if (result == null) return;
        final Uri resultUri = UCrop.getOutput(result);
        LogUtils.d("PhotoPicker handleCropResult URI: " + resultUri);
        ImageUtils.loadHead(resultUri.getPath(), headImg, R.mipmap.default_head);
        try {
            File file = new File(new URI(resultUri.toString()));
            LogUtils.d("resultUri: " + file.getAbsolutePath());
            SpUtils.saveData("key_user_head_path", file.getAbsolutePath());
            UpdateInfoUtils.init().updateUserInfo();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onImageSelect(List<LocalMedia> result) {
        LocalMedia localMedia = result.get(0);
        RequestOptions options = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL);
        //带圆形
        Glide.with(this).load(localMedia.getCutPath()).apply(options).into(headImg);
        //图片路径
        SpUtils.saveData("key_user_head_path", localMedia.getCutPath());
        UpdateInfoUtils.init().updateUserInfo();
    }

    @Override
    protected void bindView() {
        titleLl = findViewById(R.id.user_info_title);
        titleBar = findViewById(R.id.tb_title);
        nickTv = findViewById(R.id.user_info_nick_Tv);
        sexTv = findViewById(R.id.user_info_sex_tv);
        birthdayTv = findViewById(R.id.user_info_birthday_tv);
        heightTv = findViewById(R.id.user_info_height_tv);
        weightTv = findViewById(R.id.user_info_weight_tv);
        unitCb = findViewById(R.id.user_info_unit_cb);
        headImg = findViewById(R.id.user_info_avatar_img);
        temperatureUnitCb = findViewById(R.id.user_info_temperature_unit_cb);
        mUserInfoSexRl = findViewById(R.id.user_info_sex_rl);
        mUserInfoHeightRl = findViewById(R.id.user_info_height_rl);
        mUserInfoWeightRl = findViewById(R.id.user_info_weight_rl);
        mUserInfoBirthdayRl = findViewById(R.id.user_info_birthday_rl);
        mUserInfoNickRl = findViewById(R.id.user_info_nick_rl);
        mUserInfoAvatarRl = findViewById(R.id.user_info_avatar_rl);

        mUserInfoSexRl.setOnClickListener(v -> onClick(v));
        mUserInfoHeightRl.setOnClickListener(v -> onClick(v));
        mUserInfoWeightRl.setOnClickListener(v -> onClick(v));
        mUserInfoBirthdayRl.setOnClickListener(v -> onClick(v));
        mUserInfoNickRl.setOnClickListener(v -> onClick(v));
        mUserInfoAvatarRl.setOnClickListener(v -> onClick(v));
    }

    /**
     * Checks the fields in a fixed order and toasts only the first failure: a nickname of at least
     * 4 characters, then a non-zero sex, a non-empty birthday, and a non-zero stature and weight.
     * initView writes defaults for sex, birthday, stature and weight, so once it has run the
     * nickname check is the one normally left to fail.
     */
    private boolean verifyUserInfo() {
        if (TextUtils.isEmpty(userInfoBean.getNickname()) || userInfoBean.getNickname().length() < 4) {
            ToastTool.showNormalLong(UserInfoActivity.this, R.string.nick_name_input_hint);
            return false;
        }
        if (userInfoBean.getSex() == 0) {
            ToastTool.showNormalLong(UserInfoActivity.this, R.string.pls_select_sex);
            return false;
        }
        if (TextUtils.isEmpty(userInfoBean.getBirthday())) {
            ToastTool.showNormalLong(UserInfoActivity.this, R.string.pls_select_birthday);
            return false;
        }
        if (userInfoBean.getStature() == 0) {
            ToastTool.showNormalLong(UserInfoActivity.this, R.string.pls_select_height);
            return false;
        }
        if (userInfoBean.getWeight() == 0) {
            ToastTool.showNormalLong(UserInfoActivity.this, R.string.pls_select_weight);
            return false;
        }
        return true;
    }


}
