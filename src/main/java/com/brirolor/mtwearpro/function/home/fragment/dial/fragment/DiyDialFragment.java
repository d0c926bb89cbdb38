/*
 * Lets the user design a custom watch face: a background image, a time colour picked from a swatch
 * grid, two complications above and below the time, and the time block's position, which is
 * dragged on a scaled preview. A dial template (IdPicBean) is fetched from the server and cached
 * in shared preferences; its sizes set the preview layout and the coefficients that convert
 * between device pixels, stored in customizeBean, and view pixels, held in timeX/timeY. A picked
 * image is cropped to the device aspect ratio, saved as a temporary JPEG and, on devices flagged
 * for 565 BMP, converted to PAR data under a size budget. saveChange sends the settings over BLE,
 * and string events on EventBus then promote the temp file, build the background bin, open the
 * edit screen and finally persist customizeBean. Most handlers share customizeBean, selectedColor,
 * timeX/timeY, the coefficients and options, so the order of refresh calls matters.
 */
package com.brirolor.mtwearpro.function.home.fragment.dial.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bluetrum.abpartool.ParTool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BasePictureActivity;
import com.brirolor.mtwearpro.base.fragment.BaseFragment;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.bean.CustomizeWatchFaceBean;
import com.brirolor.mtwearpro.ble.bean.WatchFaceBean;
import com.brirolor.mtwearpro.ble.listener.BleStateListener;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.HexUtil;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.event.DataSyncCompleteEvent;
import com.brirolor.mtwearpro.event.DeviceFunEvent;
import com.brirolor.mtwearpro.function.device.WatchFaceTimeEditActivity;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.bean.IdPicBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.skin.SkinChangeHelper;
import com.brirolor.mtwearpro.skin.SkinManager;
import com.brirolor.mtwearpro.utils.BitmapUtils;
import com.brirolor.mtwearpro.utils.DialGenerateUtils;
import com.brirolor.mtwearpro.picture.GlideEngine;
import com.brirolor.mtwearpro.picture.ImageLoaderUtils;
import com.brirolor.mtwearpro.utils.ImageTintUtils;
import com.brirolor.mtwearpro.utils.ImageUtils;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.brirolor.mtwearpro.view.CoverView;
import com.brirolor.mtwearpro.view.DragView;
import com.brirolor.mtwearpro.view.MyScrollView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.utils.StyleUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.weigan.loopview.LoopView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.view.MarqueeTextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ycpermission.runchinaup.core.RequestPermissionInfo;
import ycpermission.runchinaup.core.YCPermissionRequester;
import ycpermission.runchinaup.core.callback.PermissionCallback;

/**
 * 自定义表盘
 */
public class DiyDialFragment extends BaseFragment implements BleStateListener, PermissionCallback, SkinChangeHelper.SkinChangeListener {
    private View rootLayout;
    private ImageView idImg;
    private ImageView previewImg;
    private DragView dragView;
    private ImageView timeAboveImg;
    private ImageView timeBelowImg;
    private ImageView timeImg;
    private CoverView coverView;
    private QMUIEmptyView emptyView;
    private QMUITipDialog tipDialog;
    /**
     * Request code for the edit screen started by updateFaceBg; its result reloads customizeBean
     * from preferences.
     */
    private final int PUSH_PAPER_REQUEST_CODE = 1001;
    /**
     * May stay null if nothing is stored yet; several handlers reload it lazily, but others
     * dereference it directly and need it loaded first.
     */
    private CustomizeWatchFaceBean customizeBean;//自定义的表盘设置
    private MyScrollView myScrollView;
    private MarqueeTextView fragment_diy_dial_reset_tv;
    private View mFragmentDiyDialColorImg;
    private View mFragmentDiyDialResetTv;
    private View mFragmentDiyDialBgSelectTv;
    private View mFragmentDiyDialWidgetImg;
    //swatches
    private View bottomSheetView;
    private BottomSheetDialog swatchesDialog;
    private final List<RadioGroup> swatchesRgs = new ArrayList<>();
    /**
     * Re-entry guard for the swatch listener: clearCheck on a RadioGroup fires its change
     * listener, so this flag is set false while groups are cleared programmatically, which stops
     * selected() from treating those clears as user picks.
     */
    private boolean isSwatchesClear = true;

    //底部弹框
    private BottomSheetDialog funSelectDialog;
    private View funSelectView;
    private LoopView aboveLoop;
    private LoopView belowLoop;

    /**
     * View-pixel offset of the draggable time block inside the preview; the bean keeps the same
     * position in device pixels.
     */
    private int timeX;
    private int timeY;

    /**
     * View pixels per device pixel, set in setWidgetSize; device value × coefficient = view value,
     * and view value ÷ coefficient = device value.
     */
    private double coefficientWidth;
    private double coefficientHeight;
    private int[] swatchesColors;
    /**
     * Flat index into swatchesColors; the row is index / 13 and the button within that row is
     * index % 13, so 12 is the last button of the first row.
     */
    private int selectedColor = 12;//当前颜色选中的索引
    /**
     * -1 means the wheel listener has not fired yet, and in that case confirming leaves that
     * complication unchanged.
     */
    private int aboveTimeFunSelected = -1;
    private int belowTimeFunSelected = -1;
    private boolean isGettingId = false;
    /**
     * Bitmap that each PAR compression round starts from, so every quality step re-encodes the
     * same source rather than the previous round's output.
     */
    private Bitmap compressParBitmap;
    /**
     * Crop output size and aspect ratio, set by gallery() before each pick and read by
     * buildOptions and the crop engine's preview loads.
     */
    private int cropWidth = 240;
    private int cropHeight = 240;
    private int ratioX = 1;
    private int ratioY = 1;
    /**
     * Screen resolution width from preferences; 1080 or more selects a ×3 scale for template
     * sizes, anything lower (including the default 0) selects ×2.
     */
    private int resolutionWidth = 0;
    private PictureSelectorStyle selectorStyle;

    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * JPEG quality of the last PAR compression round; compressParData leaves it at 0 when quality
     * 5 still did not fit, and saveChange checks for that value.
     */
    private int options = 100;

    @Override
    protected int setLayoutId() {
        return R.layout.fragmeng_diy_dial;
    }


    @Override
    protected void onNewInit() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        MBleManager.getInstance().addConnectStateListener(this);
        SkinChangeHelper.getInstance().registerListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataSyncComplete(DataSyncCompleteEvent event) {
        // Once device data has synced, the template is fetched again, since its query depends on
        // the device's resolution and shape.
        getIdPic();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(DeviceFunEvent event) {
        // INVISIBLE rather than GONE keeps the reset label's space in the layout, so neighbouring
        // views do not shift.
        fragment_diy_dial_reset_tv.setVisibility(event.isSupportDiyRdefault()?View.INVISIBLE:View.VISIBLE);
    }


    @Override
    protected void init() {
        // Loaded before anything else because the drag listener and the refresh methods read it.
        customizeBean = SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class);
        swatchesColors = getResources().getIntArray(R.array.watch_face_time_swatches_arr);
        selectorStyle = new PictureSelectorStyle();
        dragView.setOnMoveListener(new DragView.OnMoveListener() {
            @Override
            public void onMove() {
                myScrollView.setScrollable(false);
            }

            // On release, the view offset is converted back to device pixels: with a coefficient
            // of 2.0, a left of 80 px is stored as 40.
            @Override
            public void onMoveEnd() {
                myScrollView.setScrollable(true);
                timeX = dragView.getLeft();
                timeY = dragView.getTop();
                if (customizeBean == null)
                    customizeBean = SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class);
                customizeBean.setTimeX((int) (timeX / coefficientWidth));
                customizeBean.setTimeY((int) (timeY / coefficientHeight));
                LogUtils.w("timeX == " + customizeBean.getTimeX() + "  timeY == " + customizeBean.getTimeY());
                // Re-applies the layout params so the block snaps to the stored position, which is
                // the int-truncated value scaled back up.
                setDragView();
            }
        });
        tipDialog = new QMUITipDialog.Builder(mActivity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.setCancelable(false);
        // The loading state of the empty view doubles as a "template not loaded" flag: onResume
        // fetches whenever it is showing.
        emptyView.show(true);
        resolutionWidth = (int) SpUtils.getData("resolution", 0);
        //swatches
        bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_watch_face_swatches, null);
        swatchesDialog = new BottomSheetDialog(mActivity);
        swatchesDialog.setContentView(bottomSheetView);
        initBottomSheet();

        funSelectView = getLayoutInflater().inflate(R.layout.bottom_sheet_dial_fun_select, null);
        funSelectDialog = new BottomSheetDialog(mActivity);
        funSelectDialog.setContentView(funSelectView);
        ((View) funSelectDialog.getWindow().findViewById(com.qmuiteam.qmui.R.id.design_bottom_sheet)).setBackgroundResource(android.R.color.transparent);
        setFunSelectView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // isGettingId keeps a resume during a pending request from sending a second one.
        if (emptyView.isShowing() && !isGettingId) getIdPic();
    }


    /**
     * Fetches the dial template for this device's resolution and shape, caches it under
     * "key_custom_id_pic" and refreshes the preview; on an empty thumbnail or a network error, it
     * shows a retry view that calls this method again.
     */
    private void getIdPic() {
        isGettingId = true;
        Map<String, String> queryMap = Constants.getPubQueryMap();
        // The client codes are added only when both are present, so the server never gets only one
        // of them.
        if (!TextUtils.isEmpty(AppConfig.getInstance().getClientNameCode()) && !TextUtils.isEmpty(AppConfig.getInstance().getClientProductCode())) {
            queryMap.put("custom_code", AppConfig.getInstance().getClientNameCode());
            queryMap.put("product_code", AppConfig.getInstance().getClientProductCode());
        }
        queryMap.put("rid", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()));
        queryMap.put("shape", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceShape()));
        // The signature is computed over all the other parameters, so it must be added last; any
        // parameter added after this line would not be covered.
        queryMap.put("sign", SignUtils.getSign(queryMap,true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getIdPic(queryMap), idPic -> {
            // Responses can arrive after the fragment has started leaving, so the view is not
            // touched then.
            if (isRemoving() || isDetached()) return;
            isGettingId = false;
            if (idPic != null && !TextUtils.isEmpty(idPic.getThumb())) {
                if (emptyView.isShowing())
                    emptyView.hide();
                SpUtils.saveJsonData("key_custom_id_pic", idPic);
                // This fragment is itself subscribed to this string, so customSettingUpdate runs
                // the same refresh again and also loads the thumbnail into idImg.
                EventBus.getDefault().post("event_custom_id_pic_update");
                setViewShow();
                setDragView();
            } else {
                emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry),
                        v -> {
                            emptyView.show(true);
                            getIdPic();
                        });
            }
        }, error -> {
            if (isRemoving() || isDetached()) return;
            try {
                isGettingId = false;
                emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry),
                        v -> {
                            emptyView.show(true);
                            getIdPic();
                        });

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_diy_dial_color_img://颜色
                isSwatchesClear = false;
                for (RadioGroup swatchesRg : swatchesRgs) swatchesRg.clearCheck();
                ((RadioButton) swatchesRgs.get((int) (selectedColor / 13)).getChildAt(selectedColor % 13)).setChecked(true);
                isSwatchesClear = true;
                swatchesDialog.show();
                break;
            case R.id.fragment_diy_dial_widget_img://功能选择
                // Relies on customizeBean being loaded; the wheels open on the stored complication
                // codes.
                aboveLoop.setCurrentPosition(customizeBean.getAboveTime());
                belowLoop.setCurrentPosition(customizeBean.getBelowTime());
                funSelectDialog.show();
                break;
            case R.id.fragment_diy_dial_reset_tv://reset
                selectedColor = 12;
                if (AppConfig.getInstance().getDeviceFun().getDeviceShape() == 2) {
                    // Reset defaults: shape 2 places the time at 70,40 and other shapes at 20,20.
                    // The numbers go to the bean in device pixels and are scaled for the view position.
                    timeX = 70;
                    timeY = 40;
                } else {
                    timeX = 20;
                    timeY = 20;
                }
                if (customizeBean == null)
                    customizeBean = SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class);
                customizeBean.setTimeX(timeX);
                customizeBean.setTimeY(timeY);
                setWidgetSize();
                // Defaults are code 4 (steps) above and code 1 (date) below, per the code list in
                // setFunSelectView; a background flag of 2 makes setPreviewImg load the server
                // background.
                customizeBean.setAboveTime(4);
                customizeBean.setBelowTime(1);
                customizeBean.setBgUpdate(2);
                // Stored as RGB565 because that is the form sent to the watch and matched against
                // in setViewShow.
                customizeBean.setColor(getRGB565(swatchesColors[selectedColor]));
                setOtherItemImg(timeAboveImg,4);
                setOtherItemImg(timeBelowImg,1);
                setPreviewImg();
                setDragView();
                setTimeTextColor(swatchesColors[selectedColor]);
                break;
            case R.id.fragment_diy_dial_bg_select_tv://更换背景
                boolean havePermission = false;
                // API 28 and below checks write storage, and newer APIs check read storage,
                // matching the permission sets that requestSDPermission asks for.
                if (Build.VERSION.SDK_INT <= 28) {
                    havePermission = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                } else {
                    havePermission = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                }
                if (havePermission) {
                    pickImg();
                } else {
                    requestSDPermission(true);
                }
                break;
        }
    }


    /**
     * Sends the current customisation to the watch when BLE is idle and shows a loading dialog
     * that closes after 3 s or on an event. If BLE is busy, nothing happens.
     */
    public void saveChange() {
        if (tipDialog == null) return;
        // On 8-byte devices, options == 0 means the last picked image still exceeded the size
        // budget at quality 5, so the save is refused.
        if (AppConfig.getInstance().getDeviceFun().isIs8Bytes() && options == 0) {
            new QMUIDialog.MessageDialogBuilder(getContext())
                    .setTitle(R.string.text_pic_too_large)
                    .addAction(R.string.text_confirm, (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .create().show();
            return;
        }
        if (BleUtils.isDeviceIdle()) {
            if (tipDialog != null)
                tipDialog.show();
            if (swatchesColors == null)
                swatchesColors = getResources().getIntArray(R.array.watch_face_time_swatches_arr);
            // Without settings there is nothing to send, but the dialog was already shown, so it
            // is still dismissed after the same delay.
            if (customizeBean == null) {
                handler.postDelayed(() -> {
                    if (tipDialog != null)
                        tipDialog.dismiss();
                }, 3000);
                return;
            }
            // The colour is re-derived from selectedColor at save time, so swatch picks made since
            // the last refresh are included.
            customizeBean.setColor(getRGB565(swatchesColors[selectedColor]));
            // The device flag picks which command encoding the settings are packed into.
            if(AppConfig.getInstance().getDeviceFun().isIs8Bytes()){
                NotifyWriteUtils.getInstance().write(CommandUtils.setCustomWatchFace8(customizeBean));
            }else{
                NotifyWriteUtils.getInstance().write(CommandUtils.setCustomWatchFace(customizeBean));
            }

            handler.postDelayed(() -> {
                if (tipDialog != null)
                    tipDialog.dismiss();
            }, 3000);
        }
    }

    /**
     * Sizes the draggable time block from the template's widget image (×3 on 1080+ screens, ×2
     * otherwise) and places it at timeX/timeY; it returns early without a cached template.
     */
    private void setDragView() {
        IdPicBean idPic = SpUtils.getShareData("key_custom_id_pic", IdPicBean.class);
        if (idPic == null || idPic.getExtraData() == null) return;
        RelativeLayout.LayoutParams layoutParams;
        if (resolutionWidth >= 1080) {
            layoutParams = new RelativeLayout.LayoutParams((int) (idPic.getExtraData().getWidgetPic().getWidth() * 3f), (int) (idPic.getExtraData().getWidgetPic().getHeight() * 3f));

        } else {
            layoutParams = new RelativeLayout.LayoutParams((int) (idPic.getExtraData().getWidgetPic().getWidth() * 2f), (int) (idPic.getExtraData().getWidgetPic().getHeight() * 2f));

        }
        // The start margin carries the horizontal offset and the top margin the vertical one.
        layoutParams.setMarginStart(timeX);
        layoutParams.setMargins(0, timeY, 0, 0);
        dragView.setLayoutParams(layoutParams);
    }

    //数据刷新
    private void setViewShow() {
        if (customizeBean == null) return;
        setWidgetSize();
        setIdImg();
        setPreviewImg();
        // Finds the swatch whose RGB565 form equals the stored colour. Different 24-bit colours
        // can share one 565 value, so the first match wins; with no match, selectedColor and the
        // tint stay as they were.
        for (int i = 0; i < swatchesColors.length; i++) {
            if (customizeBean.getColor() == getRGB565(swatchesColors[i])) {
                selectedColor = i;
                setTimeTextColor(swatchesColors[i]);
                break;
            }
        }
    }

    /**
     * Sizes the template image (a screen-width fallback, then the template size ×2 or ×3) and
     * loads its thumbnail; shape 2 switches the cover to a circle.
     */
    private void setIdImg() {
        // The fallback height keeps a 720:780 proportion to the screen width: 1080 px wide gives
        // 1170 px high.
        int idImgHeight = (int) ((double) QMUIDisplayHelper.getScreenWidth(mActivity) / 720 * 780);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, idImgHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        idImg.setLayoutParams(params);
        IdPicBean idPic = SpUtils.getShareData("key_custom_id_pic", IdPicBean.class);
        if (idPic != null && idPic.getExtraData() != null && !TextUtils.isEmpty(idPic.getThumb())) {
            RelativeLayout.LayoutParams layoutParams;
            if (resolutionWidth >= 1080) {
                layoutParams = new RelativeLayout.LayoutParams((int) (idPic.getExtraData().getIdPic().getWidth() * 3f), (int) (idPic.getExtraData().getIdPic().getHeight() * 3f));

            } else {
                layoutParams = new RelativeLayout.LayoutParams((int) (idPic.getExtraData().getIdPic().getWidth() * 2f), (int) (idPic.getExtraData().getIdPic().getHeight() * 2f));

            }
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            idImg.setLayoutParams(layoutParams);
            Glide.with(idImg).load(idPic.getThumb()).into(idImg);
        }
        coverView.setCircle(AppConfig.getInstance().getDeviceFun().getDeviceShape() == 2);
    }

    /**
     * 设置表盘显示，自适应转换
     */
    private void setWidgetSize() {
        //默认值
        int width = (int) (((double) QMUIDisplayHelper.getScreenWidth(mActivity) / 1080) * 480);
        int height = (int) (((double) QMUIDisplayHelper.getScreenWidth(mActivity) / 1080) * 480);
        // Without a template, the preview is 480/1080 of the screen width and a 240-pixel device
        // is assumed: on a 1080 px screen that is 480 view px and a coefficient of 2.0.
        coefficientWidth = coefficientHeight = (double) height / 240;
        IdPicBean idPic = SpUtils.getShareData("key_custom_id_pic", IdPicBean.class);
        if (idPic != null && idPic.getExtraData() != null) {
            if (resolutionWidth >= 1080) {
                width = (int) (idPic.getExtraData().getDialPic().getWidth() * 3f);
                height = (int) (idPic.getExtraData().getDialPic().getHeight() * 3f);
                coverView.setRadius(idPic.getExtraData().getBorderRadius().getSize() * 3);
            } else {
                width = (int) (idPic.getExtraData().getDialPic().getWidth() * 2f);
                height = (int) (idPic.getExtraData().getDialPic().getHeight() * 2f);
                coverView.setRadius(idPic.getExtraData().getBorderRadius().getSize() * 2);
            }
            // Coefficient = preview size ÷ device resolution, e.g. a 160 px dial image ×3 = 480
            // view px over a 240 px device gives 2.0, so device x 20 becomes view x 40.
            coefficientWidth = (double) width / (double) (idPic.getExtraData().getResolutionSize().getWidth());
            coefficientHeight = (double) height / (double) (idPic.getExtraData().getResolutionSize().getHeight());
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        previewImg.setLayoutParams(layoutParams);
        // Requires customizeBean to be non-null; the stored device position is rescaled whenever
        // the coefficients change.
        timeX = (int) (customizeBean.getTimeX() * coefficientWidth);
        timeY = (int) (customizeBean.getTimeY() * coefficientHeight);
        dragView.setScreen(width, height);
    }

    /**
     * 设置表盘背景，从网络或files里面取
     */
    private void setPreviewImg() {

        // Background flag 2 loads the server background for the bean's face code; a network error
        // leaves the preview unchanged.
        if (customizeBean.getBgUpdate() == 2) {
            Map<String, String> queryMap = Constants.getPubQueryMap();
            queryMap.put("bgimg_code", customizeBean.getFaceCode());
            queryMap.put("rid", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()));
            queryMap.put("shape", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceShape()));
            queryMap.put("sign", SignUtils.getSign(queryMap,true));
            NetWorkManager.toSubscribe(NetWorkManager.getRequest().getBgImg(queryMap), bgImgBean -> {
                if (bgImgBean != null && !TextUtils.isEmpty(bgImgBean.getThumb())) {
                    Glide.with(mActivity).load(bgImgBean.getThumb()).into(previewImg);
                }
            }, error -> {
            });
        } else {
            // Otherwise it shows the locally saved JPEG whose base name is in "watch_face_paper",
            // which updateFaceBg writes after promoting the temp file.
            File file = new File(mActivity.getFilesDir() + "/watch face/" + (String) SpUtils.getData("watch_face_paper", "") + ".jpg");
            if (file.exists())
                previewImg.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        }

    }

    /**
     * 设置表盘上面提示
     *
     * @param targetImg
     * @param fun
     */
    private void setOtherItemImg(ImageView targetImg, int fun) {
        // Codes 1–4 show the matching icon, 0 hides it but keeps its space, and any other value
        // leaves the image as it was.
        switch (fun) {
            case 4:
                targetImg.setVisibility(View.VISIBLE);
                targetImg.setImageResource(R.mipmap.watch_face_step);
                break;
            case 3:
                targetImg.setVisibility(View.VISIBLE);
                targetImg.setImageResource(R.mipmap.watch_face_hr);
                break;
            case 2:
                targetImg.setVisibility(View.VISIBLE);
                targetImg.setImageResource(R.mipmap.watch_face_sleep);
                break;
            case 1:
                targetImg.setVisibility(View.VISIBLE);
                targetImg.setImageResource(R.mipmap.watch_face_date);
                break;
            case 0:
                targetImg.setVisibility(View.INVISIBLE);
                break;
        }
        // Re-tints after every change, so new icons pick up the selected time colour.
        setTimeTextColor(swatchesColors[selectedColor]);
    }

    /**
     * 设置时间颜色
     *
     * @param textColor
     */
    private void setTimeTextColor(int textColor) {

        // Left-pads to six hex digits for colours with a zero high byte: 0x0000FF gives "ff" and
        // becomes "0000ff".
        String textColorStr = Integer.toHexString(textColor);
        if (textColorStr.length() < 6) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6 - textColorStr.length(); i++) {
                sb.append("0");
            }
            sb.append(textColorStr);
            textColorStr = sb.toString();
        }

        ImageTintUtils.changeImageTintRGB(timeImg, textColorStr);
        ImageTintUtils.changeImageTintRGB(timeAboveImg, textColorStr);
        ImageTintUtils.changeImageTintRGB(timeBelowImg, textColorStr);
    }

    private void setFunSelectView() {
        aboveLoop = funSelectView.findViewById(R.id.dial_fun_select_above_loop);
        aboveLoop.setDividerColor(Color.TRANSPARENT);
        aboveLoop.setCenterTextColor(ContextCompat.getColor(mActivity, R.color.color_green_6));
        aboveLoop.setOuterTextColor(Color.parseColor("#7E0AC074"));
        belowLoop = funSelectView.findViewById(R.id.dial_fun_select_below_loop);
        belowLoop.setDividerColor(Color.TRANSPARENT);
        belowLoop.setCenterTextColor(ContextCompat.getColor(mActivity, R.color.color_green_6));
        belowLoop.setOuterTextColor(Color.parseColor("#7E0AC074"));
        funSelectView.findViewById(R.id.dial_fun_select_loop).setVisibility(View.GONE);
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.watch_face_time_other_hide));
        items.add(getString(R.string.watch_face_time_other_date));
        items.add(getString(R.string.watch_face_time_other_sleep));
        items.add(getString(R.string.watch_face_time_other_hr));
        items.add(getString(R.string.watch_face_time_other_step));
        //0 隐藏   1 日期   2 睡眠   3 心率   4 步数
        aboveLoop.setListener(index -> aboveTimeFunSelected = index);
        aboveLoop.setItems(items);
        belowLoop.setListener(index -> belowTimeFunSelected = index);
        belowLoop.setItems(items);
        funSelectView.findViewById(R.id.dial_fun_select_cancel_tv).setOnClickListener(v -> funSelectDialog.dismiss());
        funSelectView.findViewById(R.id.dial_fun_select_confirm_tv).setOnClickListener(v -> {
            // Applies only the wheels the user has moved since the fragment was created; the
            // others keep their stored code.
            if (aboveTimeFunSelected != -1) {
                customizeBean.setAboveTime(aboveTimeFunSelected);
                setOtherItemImg(timeAboveImg, aboveTimeFunSelected);
            }
            if (belowTimeFunSelected != -1) {
                customizeBean.setBelowTime(belowTimeFunSelected);
                setOtherItemImg(timeBelowImg, belowTimeFunSelected);
            }
            funSelectDialog.dismiss();
        });
    }

    @Override
    protected void bindView() {
        rootLayout = mView.findViewById(R.id.dial_diy_rl);
        idImg = mView.findViewById(R.id.fragment_diy_dial_id_img);
        previewImg = mView.findViewById(R.id.fragment_diy_dial_preview_img);
        dragView = mView.findViewById(R.id.fragment_diy_dial_time_area_view);
        timeAboveImg = mView.findViewById(R.id.fragment_diy_dial_time_above_img);
        timeBelowImg = mView.findViewById(R.id.fragment_diy_dial_time_below_img);
        timeImg = mView.findViewById(R.id.fragment_diy_dial_time_img);
        coverView = mView.findViewById(R.id.fragment_diy_dial_preview_container_rl);
        emptyView = mView.findViewById(R.id.diy_dial_empty_view);
        myScrollView = mView.findViewById(R.id.fragment_diy_dial_container_scroll);
        fragment_diy_dial_reset_tv = mView.findViewById(R.id.fragment_diy_dial_reset_tv);
        mFragmentDiyDialColorImg = mView.findViewById(R.id.fragment_diy_dial_color_img);
        // The reset view is looked up twice: once for visibility changes and once as a click
        // target.
        mFragmentDiyDialResetTv = mView.findViewById(R.id.fragment_diy_dial_reset_tv);
        mFragmentDiyDialBgSelectTv = mView.findViewById(R.id.fragment_diy_dial_bg_select_tv);
        mFragmentDiyDialWidgetImg = mView.findViewById(R.id.fragment_diy_dial_widget_img);
        // All four buttons go through one onClick that switches on the view id.
        mFragmentDiyDialColorImg.setOnClickListener(v -> onClick(v));
        mFragmentDiyDialResetTv.setOnClickListener(v -> onClick(v));
        mFragmentDiyDialBgSelectTv.setOnClickListener(v -> onClick(v));
        mFragmentDiyDialWidgetImg.setOnClickListener(v -> onClick(v));
    }

    //swatches
    private void initBottomSheet() {
        bottomSheetView.findViewById(R.id.watch_face_swatches_hide_img).setOnClickListener(v -> swatchesDialog.dismiss());
        RadioGroup swatchesRg1 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_1);
        RadioGroup swatchesRg2 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_2);
        RadioGroup swatchesRg3 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_3);
        RadioGroup swatchesRg4 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_4);
        RadioGroup swatchesRg5 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_5);
        RadioGroup swatchesRg6 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_6);
        RadioGroup swatchesRg7 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_7);
        RadioGroup swatchesRg8 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_8);
        RadioGroup swatchesRg9 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_9);
        swatchesRg1.setOnCheckedChangeListener(checkedChangeListener);
        swatchesRg2.setOnCheckedChangeListener(checkedChangeListener);
        swatchesRg3.setOnCheckedChangeListener(checkedChangeListener);
        swatchesRg4.setOnCheckedChangeListener(checkedChangeListener);
        swatchesRg5.setOnCheckedChangeListener(checkedChangeListener);
        swatchesRg6.setOnCheckedChangeListener(checkedChangeListener);
        swatchesRg7.setOnCheckedChangeListener(checkedChangeListener);
        swatchesRg8.setOnCheckedChangeListener(checkedChangeListener);
        swatchesRg9.setOnCheckedChangeListener(checkedChangeListener);
        // The order in this list is the row number used by the index arithmetic in selected() and
        // onClick.
        swatchesRgs.add(swatchesRg1);
        swatchesRgs.add(swatchesRg2);
        swatchesRgs.add(swatchesRg3);
        swatchesRgs.add(swatchesRg4);
        swatchesRgs.add(swatchesRg5);
        swatchesRgs.add(swatchesRg6);
        swatchesRgs.add(swatchesRg7);
        swatchesRgs.add(swatchesRg8);
        swatchesRgs.add(swatchesRg9);
    }

    private final RadioGroup.OnCheckedChangeListener checkedChangeListener = this::selected;

    private void selected(RadioGroup group, int checkedId) {
        // Ignores the clearCheck callbacks that the loop below and onClick produce, so only real
        // user picks change selectedColor.
        if (isSwatchesClear) {
            isSwatchesClear = false;
            for (RadioGroup swatchesRg : swatchesRgs)
                if (swatchesRg != group)
                    swatchesRg.clearCheck();
            isSwatchesClear = true;
            // Row × 13 + button position, e.g. row 2, button 5 gives 31. Re-applying both
            // complications also re-tints all three images in the new colour.
            selectedColor = 13 * swatchesRgs.indexOf(group) + group.indexOfChild(group.findViewById(checkedId));
            setOtherItemImg(timeAboveImg, customizeBean.getAboveTime());
            setOtherItemImg(timeBelowImg, customizeBean.getBelowTime());
        }
    }

    private void pickImg() {
        // Crop size and ratio must be set before either picker runs, because the crop step reads
        // them.
        gallery();
        try {
            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } catch (Exception ex) {
            ex.printStackTrace();
            // If the system photo picker cannot be launched, the PictureSelector gallery is used
            // instead, and its result comes back with request code 188.
            galleryPick();
        }
    }

    private void gallery() {
        cropWidth = 240;
        cropHeight = 240;
        ratioX = 1;
        ratioY = 1;
        IdPicBean idPic = SpUtils.getShareData("key_custom_id_pic", IdPicBean.class);
        // The cached template's device resolution decides the crop size, and its width:height is
        // used directly as the aspect ratio.
        if (idPic != null && idPic.getExtraData() != null && idPic.getExtraData().getResolutionSize() != null) {
            cropWidth = idPic.getExtraData().getResolutionSize().getWidth();
            cropHeight = idPic.getExtraData().getResolutionSize().getHeight();
            ratioX = idPic.getExtraData().getResolutionSize().getWidth();
            ratioY = idPic.getExtraData().getResolutionSize().getHeight();
        } else {
            // Without a template, a fixed table keyed by resolution ratio is used; case 1 and any
            // unlisted value keep 240×240 at 1:1, and ratios are the reduced sizes, e.g. 240×280
            // gives 6:7.
            switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
                case 1:
                    break;
                case 2://240 280
                    cropWidth = 240;
                    cropHeight = 280;
                    ratioX = 6;
                    ratioY = 7;
                    break;
                case 3:
                    cropWidth = 240;
                    cropHeight = 295;
                    ratioX = 48;
                    ratioY = 59;
                    break;
                case 4:
                    cropWidth = 320;
                    cropHeight = 385;
                    ratioX = 64;
                    ratioY = 77;
                    break;
                case 5:
                    cropWidth = 360;
                    cropHeight = 360;
                    ratioX = 1;
                    ratioY = 1;
                    break;
                case 6:
                    cropWidth = 240;
                    cropHeight = 288;
                    ratioX = 5;
                    ratioY = 6;
                    break;
                case 7:
                    cropWidth = 320;
                    cropHeight = 380;
                    ratioX = 16;
                    ratioY = 19;
                    break;
                case 8:
                    cropWidth = 320;
                    cropHeight = 320;
                    ratioX = 1;
                    ratioY = 1;
                    break;
                case 9:
                    cropWidth = 172;
                    cropHeight = 320;
                    ratioX = 43;
                    ratioY = 80;
                    break;
                case 10:
                    cropWidth = 240;
                    cropHeight = 286;
                    ratioX = 120;
                    ratioY = 143;
                    break;
                case 11:
                    cropWidth = 240;
                    cropHeight = 284;
                    ratioX = 60;
                    ratioY = 71;
                    break;
                case 12:
                    cropWidth = 240;
                    cropHeight = 297;
                    ratioX = 80;
                    ratioY = 99;
                    break;
                case 13:
                    cropWidth = 240;
                    cropHeight = 283;
                    ratioX = 240;
                    ratioY = 283;
                    break;
                case 14:
                    cropWidth = 320;
                    cropHeight = 386;
                    ratioX = 160;
                    ratioY = 193;
                    break;
                case 15:
                    cropWidth = 240;
                    cropHeight = 298;
                    ratioX = 120;
                    ratioY = 149;
                    break;
            }
        }
    }

    private void galleryPick() {
        // Single-image gallery with crop and compress engines; 188 is the request code that
        // onActivityResult matches.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageFileCropEngine())
                .setCompressEngine(new BasePictureActivity.ImageFileCompressEngine())
                .isPreviewImage(true)
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .isOnlyObtainSandboxDir(false)
                .isPageSyncAlbumCount(true)
                .isDisplayTimeAxis(false)
                .forResult(188);
    }


    /**
     * Copies a picked file into the app sandbox and reports the pair source path → sandbox path to
     * the picker library.
     */
    private static class MeSandboxFileEngine implements UriToFileTransformEngine {
        @Override
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
            if (call != null) {
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        }
    }

    /**
     * Crop settings: a fixed aspect ratio from gallery(), hidden bottom controls and a visible
     * grid; colours come from selectorStyle when it has a status bar colour set, and grey with
     * white widgets otherwise.
     */
    private UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        // ratioX/ratioY must already be set by gallery(); otherwise the ratio of the previous pick
        // is used.
        options.withAspectRatio(ratioX, ratioY);
        options.isCropDragSmoothToCenter(false);
        options.isForbidCropGifWebp(false);
        options.isForbidSkipMultipleCrop(true);
        options.setMaxScaleMultiplier(100);
        if (selectorStyle != null && selectorStyle.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
            boolean isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack();
            int statusBarColor = mainStyle.getStatusBarColor();
            options.isDarkStatusBarBlack(isDarkStatusBarBlack);
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor);
                options.setToolbarColor(statusBarColor);
            } else {
                options.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.ps_color_grey));
                options.setToolbarColor(ContextCompat.getColor(getContext(), R.color.ps_color_grey));
            }
            TitleBarStyle titleBarStyle = selectorStyle.getTitleBarStyle();
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
                options.setToolbarWidgetColor(titleBarStyle.getTitleTextColor());
            } else {
                options.setToolbarWidgetColor(ContextCompat.getColor(getContext(), R.color.ps_color_white));
            }
        } else {
            options.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.ps_color_grey));
            options.setToolbarColor(ContextCompat.getColor(getContext(), R.color.ps_color_grey));
            options.setToolbarWidgetColor(ContextCompat.getColor(getContext(), R.color.ps_color_white));
        }
        return options;
    }

    /**
     * Non-static because it reads this fragment's crop size and calls buildOptions.
     */
    private class ImageFileCropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = buildOptions();
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    // Preview loads are resized to the crop output size.
                    Glide.with(context).load(url).override(cropWidth, cropHeight).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Bitmap loads are capped at the size UCrop asks for, and the result is passed
                    // back through its callback.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Reports null when Glide clears the target, so the callback is not
                            // left waiting.
                            if (call != null) {
                                call.onCall(null);
                            }
                        }
                    });
                }
            });
            // Starting through the fragment routes the crop result to this fragment's
            // onActivityResult.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result path below writes to or replaces customizeBean, so nothing is done before
        // the settings exist.
        if (customizeBean == null) return;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                customizeBean.setBgUpdate(1);
                List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                // Uses the cropped file from the first selected item; single-selection mode gives
                // at most one.
                final String filePath = result.get(0).getCutPath();
                setFilePath(filePath);
            } else if (requestCode == PUSH_PAPER_REQUEST_CODE) {
                // The edit screen may have changed the stored settings, so the in-memory copy is
                // replaced.
                customizeBean = SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class);
            } else if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            }
        }
    }

    /**
     * Turns the cropped image into outputs: a compressed temp JPEG for the preview and later
     * promotion, and, on 565 BMP devices, PAR data built from a 24-bit BMP at the device's exact
     * size.
     */
    private void setFilePath(String filePath) {
        Bitmap bitmapSource = BitmapFactory.decodeFile(filePath);
        IdPicBean idPic = SpUtils.getShareData("key_custom_id_pic", IdPicBean.class);
        if (idPic != null && idPic.getExtraData() != null && idPic.getExtraData().getResolutionSize() != null) {
            // Scales to the template's device resolution whenever either side differs.
            if (bitmapSource.getWidth() != idPic.getExtraData().getResolutionSize().getWidth()
                    || bitmapSource.getHeight() != idPic.getExtraData().getResolutionSize().getHeight()) {
                bitmapSource = BitmapUtils.scaleBitmap(bitmapSource, idPic.getExtraData().getResolutionSize().getWidth(), idPic.getExtraData().getResolutionSize().getHeight());
            }
        }
        WatchFaceBean watchFaceSetting = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
        // Byte budget for the background: the stored default paper size, or 102400.
        long additionalShare = 102400;
        if (watchFaceSetting != null) {
            additionalShare = watchFaceSetting.getDefaultPaperSize();
        }
        // The name is epoch seconds plus "Temp"; updateFaceBg later strips "Temp" to get the final
        // name.
        String savePath = System.currentTimeMillis() / 1000 + "Temp";
        SpUtils.saveData("watch_face_paper_temp", savePath);
        String imagesFileDir = mActivity.getFilesDir() + "/watch face";
        // The JPEG target leaves 8 KiB of headroom but never goes below 8 KiB: 102400 gives 94208,
        // while a budget of 10000 gives max(1808, 8192) = 8192.
        BitmapUtils.compressAndSaveImage(bitmapSource, imagesFileDir, savePath, Math.max(additionalShare - 8 * 1024, 8 * 1024));
        // The preview shows the compressed JPEG, so what the user sees matches the saved file.
        previewImg.setImageBitmap(BitmapFactory.decodeFile(imagesFileDir + File.separator + savePath + ".jpg"));
        Bitmap bm = bitmapSource;
        LogUtils.d("bitmap: " + bm.getWidth() + " " + bm.getHeight());
        // 位图
        byte[] de;

        // A second resize step from a fixed table keyed by resolution ratio; case 1 checks only
        // the width, and cases 15 and 16 share 240×298.
        switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
            case 1:
                if (bm.getWidth() != 240) {
                    bm = BitmapUtils.scaleBitmap(bm, 240, 240);
                }
                break;
            case 2://240 280
                if (bm.getWidth() != 240 || bm.getHeight() != 280) {
                    bm = BitmapUtils.scaleBitmap(bm, 240, 280);
                }
                break;
            case 3://240 295
                if (bm.getWidth() != 240 || bm.getHeight() != 295) {
                    bm = BitmapUtils.scaleBitmap(bm, 240, 295);
                }
                break;
            case 4://320 385
                if (bm.getWidth() != 320 || bm.getHeight() != 385) {
                    bm = BitmapUtils.scaleBitmap(bm, 320, 385);
                }
                break;
            case 5:
                if (bm.getWidth() != 360 || bm.getHeight() != 360) {
                    bm = BitmapUtils.scaleBitmap(bm, 360, 360);
                }
                break;
            case 6:
                if (bm.getWidth() != 240 || bm.getHeight() != 288) {
                    bm = BitmapUtils.scaleBitmap(bm, 240, 288);
                }
                break;
            case 7:
                if (bm.getWidth() != 320 || bm.getHeight() != 380) {
                    bm = BitmapUtils.scaleBitmap(bm, 320, 380);
                }
                break;
            case 8:
                if (bm.getWidth() != 320 || bm.getHeight() != 320) {
                    bm = BitmapUtils.scaleBitmap(bm, 320, 320);
                }
                break;
            case 9:
                if (bm.getWidth() != 172 || bm.getHeight() != 320) {
                    bm = BitmapUtils.scaleBitmap(bm, 172, 320);
                }
                break;
            case 10:
                if (bm.getWidth() != 240 || bm.getHeight() != 286) {
                    bm = BitmapUtils.scaleBitmap(bm, 240, 286);
                }
                break;
            case 11:
                if (bm.getWidth() != 240 || bm.getHeight() != 284) {
                    bm = BitmapUtils.scaleBitmap(bm, 240, 284);
                }
                break;
            case 12:
                if (bm.getWidth() != 240 || bm.getHeight() != 297) {
                    bm = BitmapUtils.scaleBitmap(bm, 240, 297);
                }
                break;
            case 13:
                if (bm.getWidth() != 240 || bm.getHeight() != 283) {
                    bm = BitmapUtils.scaleBitmap(bm, 240, 283);
                }
                break;
            case 14:
                if (bm.getWidth() != 320 || bm.getHeight() != 386) {
                    bm = BitmapUtils.scaleBitmap(bm, 320, 386);
                }
                break;
            case 15:
            case 16:
                if (bm.getWidth() != 240 || bm.getHeight() != 298) {
                    bm = BitmapUtils.scaleBitmap(bm, 240, 298);
                }
                break;
        }
        // Builds an in-memory BMP: a 14-byte file header at 0, a 40-byte info header at 14 and
        // pixels at 54, so the total is pixel bytes + 54.
        de = BitmapUtils.addBMP_RGB_888(BitmapUtils.getPicturePixel(bm), bm.getWidth(), bm.getHeight());
        byte[] byte_3 = BitmapUtils.addBMPImageHeader(de.length + 54, 54);
        byte[] byte_4 = BitmapUtils.addBMPImageInfosHeader(bm.getWidth(), bm.getHeight(), de.length);
        byte[] byteCount = new byte[de.length + 54];
        System.arraycopy(byte_3, 0, byteCount, 0, byte_3.length);
        System.arraycopy(byte_4, 0, byteCount, 14, byte_4.length);
        System.arraycopy(de, 0, byteCount, 54, de.length);

        // Only devices flagged for 565 BMP get PAR data; for the others this method's work ends
        // with the temp JPEG.
        if (AppConfig.getInstance().getDeviceFun().isIs565Bmp()) {
            convertPar(byteCount);
        }
    }


    /**
     * Handles a crop started from the system photo picker: marks the background as user-supplied
     * and passes the cropped file's path to setFilePath.
     */
    protected void handleCropResult(Intent result) {
        if (result == null) return;
        final Uri resultUri = UCrop.getOutput(result);
        Log.d("PhotoPicker", "handleCropResult URI: " + resultUri);
        // Flag 1 makes setPreviewImg read the local file, and it suppresses the success toast on
        // ack.
        customizeBean.setBgUpdate(1);
        URI uri = null;
        final String authority = resultUri.toString();
        try {
            // The crop destination was built with Uri.fromFile, so this is a file: URI, which
            // File(URI) accepts.
            uri = new URI(authority);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        if (uri == null) {
            return;
        }
        final File resultUri1 = new File(uri);
        LogUtils.d("resultUri: " + resultUri1.getAbsolutePath());
        setFilePath(resultUri1.getAbsolutePath());
    }



    /**
     * Tries to map a picker Uri to a file path through the media store; it returns "" or null when
     * it cannot, and the caller then crops straight from the Uri.
     */
    private String parseImgPath(Uri uri) {
        String imagePath = "";
        boolean useDocumentIsDocument = DocumentsContract.isDocumentUri(mActivity, uri);
        if (useDocumentIsDocument) {
            String wholeID = DocumentsContract.getDocumentId(uri);
            LogUtils.d("getDocumentId(uri) :" + wholeID);
            LogUtils.d("uri.getAuthority() " + uri.getAuthority());
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids look like "image:42", so the part after the colon becomes the
                // selection "_id=42".
                String id = wholeID.split(":")[1];
                String sel = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, sel);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority()) && TextUtils.isDigitsOnly(wholeID)) {
                // Numeric download ids are appended to the public downloads content Uri.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(wholeID));
                imagePath = getImagePath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // A plain content Uri is queried directly, without a selection.
            imagePath = getImagePath(uri, null);
        }
        LogUtils.d("imagePath: " + imagePath);
        return imagePath;
    }

    /**
     * Returns the DATA column of the first matching row, or null when there is no cursor, no row,
     * or the query throws; the cursor is closed in every case.
     */
    public String getImagePath(Uri uri, String strSelection) {
        String strPath = null;
        Cursor cursor = null;
        try {
            cursor = mActivity.getContentResolver().query(uri, null, strSelection, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    strPath = cursor.getString(columnIndex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return strPath;
    }

    /**
     * Starts PAR conversion from the in-memory BMP. A failed decode ends it without touching
     * options or the stored data.
     */
    private void convertPar(byte[] imageData) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        if (bitmap == null) return;
        compressParBitmap = bitmap;

        // Quality restarts at 100 for each new image, so the check in saveChange reflects only the
        // latest pick.
        options = 100;
        compressParData(bitmap);
    }

    private void compressParData(Bitmap bitmap) {
        // 获取位图的原始像素数据
        byte[] rawImageData = ImageUtils.getRawImageData(bitmap);

        // 转换为 Par 格式
        String logInfo = String.format(Locale.US, "rawImageData.size=%d, (%d, %d), hasAlpha=%s", rawImageData.length, bitmap.getWidth(), bitmap.getHeight(), bitmap.hasAlpha());
        // The three false flags are passed to the converter unchanged; the result is stored even
        // when null, so a failed conversion replaces older data.
        byte[] parData = ParTool.rawToPar(rawImageData, bitmap.getWidth(), bitmap.getHeight(), false, false, false);

        BitmapUtils.setBmp565Bytes(parData);

        // 输出结果
        if (parData != null) {
            logInfo += "\nConvert image to PAR successfully.";
            logInfo += "\nPAR info: size=" + parData.length;
            // copyOfRange pads with zeros when the data is shorter than 16 bytes.
            logInfo += "\nFirst 16 bytes: " + HexUtil.formatHexString(Arrays.copyOfRange(parData, 0, 16));
        } else {
            logInfo += "\nFailed to convert image to PAR.";
        }
        LogUtils.d("convertPar: " + logInfo);
        WatchFaceBean watchFaceSetting = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);

        // 超过大小则降低质量重新压缩
        long paperSize = watchFaceSetting != null ? watchFaceSetting.getDefaultPaperSize() : 102400;
        // Over budget, quality drops by 5 and the original bitmap is re-compressed and converted
        // again: 100, 95, …, 5 gives at most 20 conversions, and options ends at 0 if even quality
        // 5 is too large.
        if (parData != null && parData.length > paperSize) {
            options -= 5;
            if (options >= 5) {
                compressParData(BitmapUtils.compressImage2(compressParBitmap, options));
            }
        }
    }

    /**
     * Dispatches the app's string events: the template loaded, the background accepted by the
     * watch, settings read back from the device, the save acknowledged, and the device unbound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customSettingUpdate(String updateEvent) {
        switch (updateEvent) {
            case "event_custom_id_pic_update":
                IdPicBean idPic = SpUtils.getShareData("key_custom_id_pic", IdPicBean.class);
                if (idPic != null && !TextUtils.isEmpty(idPic.getThumb())) {
                    setViewShow();
                    setDragView();
                    Glide.with(idImg).load(idPic.getThumb()).into(idImg);
                }
                break;
            // Closes the save dialog and moves on to file promotion and the edit screen.
            case "event_custom_watch_face_update":
                if (tipDialog.isShowing()) tipDialog.dismiss();
                updateFaceBg();
                break;
            case "event_custom_dial_setting_update"://拿到自定义表盘数据
                // The chained assignment replaces the field and keeps a local copy for the null
                // check.
                CustomizeWatchFaceBean shareData = customizeBean = SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class);
                if (shareData != null) {
                    setOtherItemImg(timeAboveImg, shareData.getAboveTime());
                    setOtherItemImg(timeBelowImg, shareData.getBelowTime());
                }
                setViewShow();
                setDragView();
                break;
            // The save was accepted, so the current settings become the stored ones; the toast is
            // skipped when a user image was involved.
            case "event_custom_watch_face_ack"://设置完成
                if (tipDialog.isShowing()) tipDialog.dismiss();
                SpUtils.saveJsonData("customize_watch_face_setting", customizeBean);
                if (customizeBean.getBgUpdate() != 1) ToastTool.showNormalLong(mActivity, getString(R.string.setting_success_text));
                break;
            // Showing the loading state again makes the next onResume fetch the template anew.
            case "event_unbind_device":
                emptyView.show(true);
                break;
        }
    }

    /**
     * Promotes the temp JPEG to its final name, builds watchBg.bin except on platform 2, and opens
     * the edit screen to push the result. The preference points to the final name once the copy
     * is done.
     */
    private void updateFaceBg() {
        String filePath = (String) SpUtils.getData("watch_face_paper_temp", "");
        // "1700000000Temp" becomes "1700000000", and any file already using the final name is
        // deleted first.
        String replace = filePath.replace("Temp", "");
        File bgImgFileTemp = new File(mActivity.getFilesDir() + "/watch face/" + filePath + ".jpg");
        File bgImgFile = new File(mActivity.getFilesDir() + "/watch face/" + replace + ".jpg");
        if (bgImgFile.exists())
            bgImgFile.delete();


        //修改文件名
        try {
            FileInputStream inStream = new FileInputStream(bgImgFileTemp);
            FileOutputStream outStream = new FileOutputStream(bgImgFile);
            FileChannel inChannel = inStream.getChannel();
            FileChannel outChannel = outStream.getChannel();
            // Copies the whole temp file by channel transfer; on IOException the method returns
            // before the preference or the bin is touched.
            inChannel.transferTo(0, inChannel.size(), outChannel);
            inStream.close();
            inChannel.close();
            outStream.flush();
            outStream.close();
            outChannel.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        SpUtils.saveData("watch_face_paper", replace);
        File watchBgbinFile = null;
        // Platform 2 skips the bin, and the edit screen then gets an empty file path.
        if (AppConfig.getInstance().getDeviceFun().getPlatform() != 2) {
            //生成并保存最终的bin
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bmp = BitmapFactory.decodeFile(bgImgFile.getAbsolutePath(), opt);
            int options = 100;
            WatchFaceBean watchFaceSetting = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
            long additionalShare = 102400;
            if (watchFaceSetting != null) {
                additionalShare = watchFaceSetting.getDefaultPaperSize();
            }

            // Lowers quality by 5 until the encoded size fits the budget, stopping at quality 20:
            // a file that never fits goes 95, 90, …, 20.
            while (getBufferLength(bmp, options) > additionalShare) {
                options -= 5;
                if (options <= 20) break;
            }

            // The length is computed again at the chosen quality, just before the buffer is
            // filled.
            int bufferLen = getBufferLength(bmp, options);

            LogUtils.e("picSize == " + additionalShare + "   bufferLen == " + bufferLen + "   options == " + options);
            int[] picData = new int[bufferLen];
            DialGenerateUtils.INSTANCE.getPicData(picData, bufferLen);
            byte[] byteData = DialGenerateUtils.INSTANCE.getBinBuffer(picData);
            watchBgbinFile = new File(mActivity.getFilesDir() + "/watch face/watchBg.bin");
            if (watchBgbinFile.exists())
                watchBgbinFile.delete();

            try {
                // "rwd" writes file content synchronously; a write error is logged, and the intent
                // is still sent with this path.
                RandomAccessFile randomFile = new RandomAccessFile(watchBgbinFile, "rwd");
                randomFile.write(byteData);
                randomFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Intent intent = new Intent(mActivity, WatchFaceTimeEditActivity.class);
        intent.putExtra("isPush", true);
        // Carries the position in device pixels, the complication codes, the background flag and
        // the swatch index to the edit screen.
        intent.putExtra("filePath", watchBgbinFile != null ? watchBgbinFile.getAbsolutePath() : "");
        intent.putExtra("aboveTime", customizeBean.getAboveTime());
        intent.putExtra("belowTime", customizeBean.getBelowTime());
        intent.putExtra("timeX", customizeBean.getTimeX());
        intent.putExtra("timeY", customizeBean.getTimeY());
        intent.putExtra("watchFaceCode", customizeBean.getBgUpdate());
        intent.putExtra("selectedColor", selectedColor);
        // The result comes back as PUSH_PAPER_REQUEST_CODE, and onActivityResult reloads the
        // settings.
        startActivityForResult(intent, PUSH_PAPER_REQUEST_CODE);
    }

    /**
     * Compresses at the given quality and asks the generator for the encoded length at the
     * device's size; this size table has no case 16, so unlisted ratios fall back to 240×240.
     */
    private int getBufferLength(Bitmap bmp, int options) {
        Bitmap compressImage = BitmapUtils.compressImage(bmp, options);
        int[] ints = BitmapUtils.getPicturePixel(compressImage);
        int width = 240;
        int height = 240;
        switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
            case 1:
                break;
            case 2://240 280
                width = 240;
                height = 280;
                break;
            case 3:
                width = 240;
                height = 295;
                break;
            case 4:
                width = 320;
                height = 385;
                break;
            case 5:
                width = 360;
                height = 360;
                break;
            case 6:
                width = 240;
                height = 288;
                break;
            case 7:
                width = 320;
                height = 380;
                break;
            case 8:
                width = 320;
                height = 320;
                break;
            case 9:
                width = 172;
                height = 320;
                break;
            case 10:
                width = 240;
                height = 286;
                break;
            case 11:
                width = 240;
                height = 284;
                break;
            case 12:
                width = 240;
                height = 297;
                break;
            case 13:
                width = 240;
                height = 283;
                break;
            case 14:
                width = 320;
                height = 386;
                break;
            case 15:
                width = 240;
                height = 298;
                break;
        }
        return DialGenerateUtils.INSTANCE.getPicLen(ints, width, height);
    }

    @Override
    public void onDestroy() {
        // Removing every registration stops callbacks from reaching a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (tipDialog.isShowing()) tipDialog.dismiss();
        MBleManager.getInstance().removeConnectStateListener(this);
        SkinChangeHelper.getInstance().unRegisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onConnectSuccess() {

    }

    @Override
    public void onDisConnected() {
        // A dropped link ends any save in progress, so the loading dialog is closed.
        if (tipDialog.isShowing()) tipDialog.dismiss();
    }

    @Override
    public void onNotifySuccess(String uuid) {

    }

    @Override
    public void onNotifyFail(String uuid) {

    }


    @Override
    public void onSkinChange() {
        // Re-skins the whole fragment view from its root.
        SkinManager.getInstance().changeSkin(rootLayout);
    }


    /**
     * Registered in onCreate, because an activity-result launcher has to be registered before the
     * fragment starts.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> pickMedia;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Photo picker result: it crops to a new PNG in the cache dir named by the current millis,
        // and the crop result comes back as UCrop.REQUEST_CROP to handleCropResult.
        pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                LogUtils.d("PhotoPicker Selected URI: " + uri);
                String savePath =  System.currentTimeMillis() +  ".png";
                LogUtils.d("PhotoPicker Selected URI: " + savePath);
                String imgPath = parseImgPath(uri);
                UCrop uCrop;
                // A resolved file path is cropped from a file Uri; otherwise the picker's own Uri
                // is used.
                if (TextUtils.isEmpty(imgPath))
                    uCrop = UCrop.of(uri, Uri.fromFile(new File(mActivity.getCacheDir(), savePath)));
                else
                    uCrop = UCrop.of(Uri.fromFile(new File(imgPath)), Uri.fromFile(new File(mActivity.getCacheDir(), savePath)));

                uCrop.withOptions(buildOptions());
                uCrop.start(mActivity, this, UCrop.REQUEST_CROP);
            } else {
                LogUtils.d("PhotoPicker No media selected");
            }
        });
    }

    int permissionType;

    /**
     * Asks for storage permission before picking. On API 29+, a call with isFromPick false skips
     * the request and opens the picker directly; on API 28 and below, both write and read are
     * requested.
     */
    public void requestSDPermission(boolean isFromPick) {
        permissionType = 2;
        RequestPermissionInfo permissionInfo = new RequestPermissionInfo();
        String[] permission;
        if (Build.VERSION.SDK_INT > 28) {
            if (isFromPick) {
                permission = new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };
            } else {
                pickImg();
                return;
            }
        } else {
            permission = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
        permissionInfo.setPermissionArr(permission);
        permissionInfo.setPermissionTitle(getResources().getString(R.string.permission_agin_title));
        permissionInfo.setPermissionMessage(getString(R.string.permission_no_read_sdcard_msg));
        permissionInfo.setPermissionCancelText(getString(android.R.string.cancel));
        permissionInfo.setPermissionSureText(getString(android.R.string.ok));

        permissionInfo.setAgainPermissionMessage(getString(R.string.permission_no_read_sdcard_msg));
        permissionInfo.setAgainPermissionSureText(getString(android.R.string.ok));
        permissionInfo.setAgainPermissionCancelText(getString(android.R.string.cancel));
        //调用框架的请求权限
        requestPermission(permissionInfo);
    }


    //权限请求管理类
    private YCPermissionRequester ycPermissionRequester;

    public void requestPermission(RequestPermissionInfo permissionInfo) {
        if (permissionInfo == null) {
            LogUtils.e("权限列表为空，不请求");
            return;
        }
        // A new requester is kept for each request so the denial and result callbacks can reach
        // its permission info.
        ycPermissionRequester = new YCPermissionRequester(permissionInfo);

        //调用框架的请求权限
        ycPermissionRequester.requestPermission(this, this);
    }


    /**
     * 请求到了所有的权限
     */
    @Override
    public void onGetAllPermission() {
        // Granted permissions continue straight into the pick flow.
        pickImg();
    }

    /**
     * 申请权限时，权限被拒绝了
     *
     * @param requestCode
     * @param deniedPermissions 请求权限列表中被拒绝了的权限列表
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> deniedPermissions) {
        //权限被拒绝了
        for (String str : deniedPermissions) {
            // On API 29 and up a denied read permission re-enters with isFromPick false, which
            // opens the picker without that permission.
            if (Build.VERSION.SDK_INT > 28 && str.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                LogUtils.i("拒绝了READ_EXTERNAL_STORAGE权限");
                requestSDPermission(false);
                return;
            }
        }
        // The follow-up check runs only when an "again" message is set, which requestSDPermission
        // always configures.
        boolean isAgain = false;
        RequestPermissionInfo permissionInfo = ycPermissionRequester.getPermissionInfo();
        if (permissionInfo != null) {
            if (!TextUtils.isEmpty(permissionInfo.getAgainPermissionMessage())) {
                isAgain = true;
            }
        }
        if (isAgain)
            ycPermissionRequester.checkDeniedPermissionsNeverAskAgain(this,
                    deniedPermissions);
    }

    /**
     * 跟申请权限时，已经被授予了该权限
     *
     * @param requestCode
     * @param grantedPermissions 请求权限列表中已经被允许了的权限列表
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> grantedPermissions) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards system results to the requester, which calls back into the PermissionCallback
        // methods above.
        if (ycPermissionRequester != null)
            ycPermissionRequester.onRequestPermissionsResult(this,
                    requestCode, permissions, grantResults, this);
    }


    /**
     * Packs a 24-bit colour into RGB565 by keeping the top 5, 6 and 5 bits: 0xFF8040 gives r = 31,
     * g = 32, b = 8, so 31<<11 + 32<<5 + 8 = 64520.
     */
    private int getRGB565(int swatchesInt) {
        int r = (0x00ff0000 & swatchesInt) >> 19;
        int g = (0x0000ff00 & swatchesInt) >> 10;
        int b = (0x000000ff & swatchesInt) >> 3;
        return (r << 11) + (g << 5) + (b);
    }
}
