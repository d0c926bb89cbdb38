/*
 * Shows a map with a bottom sheet where the signed-in user picks themselves or one accepted friend
 * from a horizontal list. The sheet then shows that person's daily steps, calories, distance,
 * heart rate, sleep, blood pressure, oxygen and last reported position. init wires the title menu,
 * the list header (self) and footer (invite), the bottom sheet and which health rows are visible.
 * onResume reloads friends, and each selection runs getDailyData, which fills the panel and places
 * the friend marker through setPositionData. Device location fixes draw a separate self marker,
 * center the camera once per isMoveCamera and geocode an address on a single background executor.
 * Friend map drawing waits for onMapReady through pendingFriendLatLng.
 */
package com.brirolor.mtwearpro.function.healthcare.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.bean.DeviceSettingInfoBean;
import com.brirolor.mtwearpro.enums.DataStorageType;
import com.brirolor.mtwearpro.event.DeviceFunEvent;
import com.brirolor.mtwearpro.function.healthcare.adapter.FriendRecyclerAdapter;
import com.brirolor.mtwearpro.function.healthcare.bean.FriendDailyDataBean;
import com.brirolor.mtwearpro.function.healthcare.bean.FriendInfoBean;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.bean.UserInfoBean;
import com.brirolor.mtwearpro.network.exception.ApiException;
import com.brirolor.mtwearpro.network.request.RequestUtils;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.brirolor.mtwearpro.utils.StringUtils;
import com.brirolor.mtwearpro.utils.Utils;
import com.brirolor.sportmodule.utils.SportUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.dialog.EditDialogUtils;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.DateUtils;
import com.ys.module.view.MarqueeTextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HealthCareActivity extends BaseActivity implements OnMapReadyCallback {
    private NestedScrollView nestedScrollView;
    private TitleBar titleBar;
    BottomSheetBehavior<NestedScrollView> bottomSheetBehavior;
    /**
     * Height the bottom sheet is stretched to on its first state change. It is computed after the
     * title bar is laid out, as screen height minus the title bar's bottom edge minus 10 dp.
     */
    private int bottomSheetMaxHeight;

    private MapView mMapView;
    private GoogleMap mGoogleMap;

    /**
     * Key under which the MapView's own state is nested inside the activity bundle; it is written
     * in onSaveInstanceState and read back in onCreateMap.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "HealthMapViewBundleKey";

    private RecyclerView friendRecycler;

    private PopupWindow morePop;
    private LocationManager mLocationClient = null;
    private FriendRecyclerAdapter friendRecyclerAdapter;
    /**
     * Friend whose data the panel shows, read by the access-setting and remark actions.
     * setSelfChecked does not clear it, but the views that read it are hidden while self is shown.
     */
    private FriendInfoBean selectedFriendInfo;

    /**
     * Guards the one-time height change made in the bottom-sheet callback.
     */
    private boolean isSetBottomSheetHeight = false;
    /**
     * When true, the next location fix recenters the camera and starts a geocode. That fix clears
     * it, and the location button sets it again when no self marker exists yet.
     */
    private boolean isMoveCamera = true;
    private Marker myPositionMarker, friendPositionMarker;
    /**
     * Friend coordinate that arrived before the map was ready; onMapReady draws it. A new
     * daily-data response or a switch to self clears it, so a stale friend position is never drawn
     * later.
     */
    private LatLng pendingFriendLatLng;

    private QMUIRadiusImageView2 dailyAvatarImg;
    private TextView dailyNickNameTv, dailyAccountTv, dailyStepTv, dailyBurnedTv, dailyDistanceTv, dailyDistanceUnitTv;
    private TextView  dailyHrValueTv, dailySleepValueTv, dailyBpValueTv, dailyBoValueTv, dataDateTv;
    private MarqueeTextView dailyBuildDayTv;
    private TextView dailyPositionTv, setAccessTv;
    private ImageView dailyRemarkImg, navigationImg;
    private LinearLayout friendHrLl, friendBpLl, friendBoLl;

    private View mHealthCareSetShowDataTv, mHealthCareFriendRemarkImg, mHealthCareLocationImg, mHealthCareNavigationImg;

    private QMUITipDialog mTipDialog;
    /**
     * Single worker, so geocoder lookups and the position posts that follow them run one at a time
     * off the main thread; it is shut down in onDestroy.
     */
    private ExecutorService singleThreadPool;
    /**
     * First address line from the last successful geocode. It stays empty until one succeeds, and
     * onPause posts the position only when it is set.
     */
    private String selfPosition = "";

    LinearLayout selfContainer;

    /**
     * Daily data of the signed-in user, kept so that switching back to self redraws without a new
     * request. Only a getDailyData response for the own uid fills it.
     */
    private FriendDailyDataBean selfDailyDataBean;
    /**
     * Marker images: the friend bitmap is decoded lazily once, the self bitmap on every
     * getLocation call.
     */
    private Bitmap myPositionBitmap, friendPositionBitmap;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_health_care;
    }

    @Override
    protected void init() {
        // Created first because the location listener's geocode path submits work to this
        // executor.
        singleThreadPool = Executors.newSingleThreadExecutor();
        if (skinType == 1) {  //白
            View decorView = getWindow().getDecorView();
            if(Build.VERSION.SDK_INT >= 23) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        titleBar.setTitle(R.string.text_health_care, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setRightImage(R.mipmap.icon_health_care_title_more);

        titleBar.setTitleBg(R.color.white);

        view.setBackgroundResource(skinType == 0 ? R.color.bg_status_view : R.color.bg_status_view_light);
        DeviceFunEvent deviceFun = AppConfig.getInstance().getDeviceFun();
        if (deviceFun != null) {
            if (MBleManager.getInstance().isConnect()) {
                // hrFun chooses the health rows: 1 shows heart rate only, 2 adds blood pressure, 3
                // adds oxygen, 4 shows all three, and any other value hides all three. Without a
                // function record or a device connection, the layout's own visibility is kept.
                if (deviceFun.getHrFun() == 1) {
                    friendHrLl.setVisibility(View.VISIBLE);
                } else if (deviceFun.getHrFun() == 2) {
                    friendHrLl.setVisibility(View.VISIBLE);
                    friendBpLl.setVisibility(View.VISIBLE);
                } else if (deviceFun.getHrFun() == 3) {
                    friendHrLl.setVisibility(View.VISIBLE);
                    friendBoLl.setVisibility(View.VISIBLE);
                } else if (deviceFun.getHrFun() == 4) {
                    friendHrLl.setVisibility(View.VISIBLE);
                    friendBpLl.setVisibility(View.VISIBLE);
                    friendBoLl.setVisibility(View.VISIBLE);
                } else {
                    friendHrLl.setVisibility(View.GONE);
                    friendBpLl.setVisibility(View.GONE);
                    friendBoLl.setVisibility(View.GONE);
                }
            }
        }
        DeviceSettingInfoBean deviceSettingInfo = AppConfig.getInstance().getDeviceSettingInfo();
        if (deviceSettingInfo != null && deviceSettingInfo.getHealthyShapeBean() != null) {
            if (MBleManager.getInstance().isConnect()) {
                boolean hrHidden = false, boHidden = false, bpHidden = false;
                hrHidden = deviceSettingInfo.getHealthyShapeBean().getHrHiddenSwitch() == 1;
                boHidden = deviceSettingInfo.getHealthyShapeBean().getBoHiddenSwitch() == 1;
                bpHidden = deviceSettingInfo.getHealthyShapeBean().getBpHiddenSwitch() == 1;
                // After the function level, each metric whose config switch is 1 is overridden by
                // its hidden switch: 1 hides the row, anything else shows it. Example: hrFun 4
                // with BO config 1 and BO hidden 1 leaves heart rate and blood pressure visible
                // and oxygen gone.
                if (deviceSettingInfo.getHealthyShapeBean().getHrConfigSwitch() == 1) {
                    friendHrLl.setVisibility(hrHidden ? View.GONE : View.VISIBLE);
                }
                if (deviceSettingInfo.getHealthyShapeBean().getBoConfigSwitch() == 1) {
                    friendBoLl.setVisibility(boHidden ? View.GONE : View.VISIBLE);
                }
                if (deviceSettingInfo.getHealthyShapeBean().getBpConfigSwitch() == 1) {
                    friendBpLl.setVisibility(bpHidden ? View.GONE : View.VISIBLE);
                }
            }
        }
        // Posted so the title bar has been laid out and getBottom returns its real edge. Example:
        // a 2000 px screen, a title bottom at 150 and 10 dp at density 3 give 2000 - 150 - 30 =
        // 1820 px.
        titleBar.post(() -> {
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            bottomSheetMaxHeight = screenHeight - titleBar.getBottom() - QMUIDisplayHelper.dp2px(this, 10);
        });
        bottomSheetBehavior = BottomSheetBehavior.from(nestedScrollView);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The height is applied only on the first state change, so later drags and settles
                // do not keep reassigning the layout params.
                if (!isSetBottomSheetHeight) {
                    isSetBottomSheetHeight = true;
                    ViewGroup.LayoutParams layoutParams =  bottomSheet.getLayoutParams();
                    layoutParams.height = bottomSheetMaxHeight;
                    bottomSheet.setLayoutParams(layoutParams);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        // Only the unit label is chosen here; setDailyDataShow converts the value itself, using
        // the same isMetric check.
        if (AppConfig.getInstance().isMetric()) {
            dailyDistanceUnitTv.setText(R.string.unit_distance);
        } else {
            dailyDistanceUnitTv.setText(R.string.text_miles);
        }
        View view = getLayoutInflater().inflate(R.layout.layout_health_care_title_pop, null);
        setMoreClick(view);
        // The popup is built once and reused; the listeners set in setMoreClick dismiss it after
        // starting their screen.
        morePop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        morePop.setBackgroundDrawable(ContextCompat.getDrawable(this, com.ys.module.R.drawable.trans_bg));

        titleBar.setRightCallback(view1 -> {
            // Skips a second show while the popup is open. Focusable is set before showing, so the
            // popup takes focus while visible.
            if(!morePop.isShowing()) {
                morePop.setOutsideTouchable(false);
                morePop.setFocusable(true);
                morePop.showAsDropDown(view1, QMUIDisplayHelper.dp2px(this, 20), 0);
            }
        });

        // The same item layout serves for friend rows, the self header and the invite footer, so
        // the strip looks uniform.
        friendRecyclerAdapter = new FriendRecyclerAdapter(R.layout.item_health_care_friend);
        View friendFooterView = getLayoutInflater().inflate(R.layout.item_health_care_friend, null);
        friendFooterView.setPaddingRelative(0, 0, QMUIDisplayHelper.dp2px(this, 16), 0);
        friendFooterView.setOnClickListener(view1 -> {
            LogUtils.i("friendFooterView ====================== friendFooterView");
            showActivity(InviteFriendActivity.class);
        });
        friendRecyclerAdapter.addFooterView(friendFooterView, -1, LinearLayout.HORIZONTAL);
        View friendHeaderView = getLayoutInflater().inflate(R.layout.item_health_care_friend, null);
        // The header is filled before it is added: initHeaderView sets its avatar and nickname,
        // marks it checked and puts self into the detail panel.
        initHeaderView(friendHeaderView);
        selfContainer = friendHeaderView.findViewById(R.id.item_health_care_friend_container_ll);
        friendHeaderView.setOnClickListener(view1 -> {
            setSelfChecked();
        });
        friendRecyclerAdapter.addHeaderView(friendHeaderView, 0, LinearLayout.HORIZONTAL);
        // position indexes the adapter's data list, so it doubles as the checked index. The
        // header's highlight is reset by hand because the header is not part of that data.
        friendRecyclerAdapter.setOnItemClickListener((adapter, view1, position) -> {
            selfContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_health_care_normal_bg));
            friendRecyclerAdapter.setCheckedIndex(position);
            friendRecyclerAdapter.notifyDataSetChanged();
            selectedFriendInfo = (FriendInfoBean) friendRecyclerAdapter.getData().get(position);
            // The panel's identity part is filled and its figures blanked at once; getDailyData
            // refills the figures when it answers.
            setDailyUserInfo(selectedFriendInfo);
            getDailyData(selectedFriendInfo.getFriendUid());
        });
        friendRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        friendRecycler.setAdapter(friendRecyclerAdapter);

        // One loading dialog is shared by all requests. Each caller shows it only if it is not
        // already showing, and each response path dismisses it.
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        mLocationClient = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Without fine location permission, init stops here, so neither location updates nor a
        // self daily request start from init. setSelfChecked, reached from getFriends, can still
        // request self data when none is cached.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        getLocation();
        getDailyData(AppConfig.getInstance().getLoginInfo().getUid());
    }

    @Override
    protected void onCreateMap(Bundle savedInstanceState) {
        // MapView.onCreate receives the nested bundle saved in onSaveInstanceState. getMapAsync
        // later hands the map to onMapReady, and mGoogleMap stays null until then.
        super.onCreateMap(savedInstanceState);
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        mMapView.onCreate(mapViewBundle);
        mMapView.getMapAsync(this);
    }

    /**
     * Loads the health data of friendUid (the own uid for self) for today's device date, draws it,
     * and rebuilds the friend marker and position text. Comparing friendUid with the login uid
     * chooses between the self and friend branches.
     */
    private void getDailyData(String  friendUid) {
        if (!mTipDialog.isShowing()) {
            mTipDialog.show();
        }
        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("friend_uid", friendUid);
        queryMap.put("day_date", DateUtils.YYYY_MM_DD_DATA.format(new Date()));
        // sign is put last, after friend_uid and day_date, so those entries are already in the map
        // that getSign reads.
        queryMap.put("sign", SignUtils.getSign(queryMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getFriendDailyData(queryMap), data -> {
            mTipDialog.dismiss();
            // Only a response for the own uid refreshes the self cache, so a friend's data never
            // replaces it.
            if (friendUid.equals(AppConfig.getInstance().getLoginInfo().getUid())) {
                selfDailyDataBean = data;
            }
            setDailyDataShow(data);
            // The previous marker and any pending coordinate are dropped first, so a response
            // without coordinates leaves no earlier position on the map.
            if (friendPositionMarker != null) {
                friendPositionMarker.remove();
                friendPositionMarker = null;
            }
            pendingFriendLatLng = null;
            if (data.getGuardLocus() != null) {
                if (data.getGuardLocus().getLat() != null && data.getGuardLocus().getLon() != null) {
                    // setPositionData runs for the own uid too, so self's reported position is
                    // also drawn with the friend-style marker. Exceptions from the map calls are
                    // only logged.
                    try {
                        setPositionData(data.getGuardLocus().getLat(), data.getGuardLocus().getLon());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(data.getGuardLocus().getPosition())) {
                        if (friendUid.equals(AppConfig.getInstance().getLoginInfo().getUid())) {
                            dailyPositionTv.setText(data.getGuardLocus().getPosition());
                        } else {
                            // The distance prefix stays empty until the device has a self marker.
                            // Above 1000 m the km string is used: 1500 m passes 1.5 to the km
                            // format, while 800 m is passed to the metre format unchanged.
                            String distance = "";
                            if (myPositionMarker != null) {
                                double distanceDouble = SportUtils.calculateDistance(new LatLng(myPositionMarker.getPosition().latitude, myPositionMarker.getPosition().longitude), new LatLng(data.getGuardLocus().getLat(), data.getGuardLocus().getLon()));
                                if (distanceDouble > 1000) {
                                    distance = StringUtils.formatStr(getString(R.string.health_care_distance_from_you_km), distanceDouble / 1000);
                                } else {
                                    distance = StringUtils.formatStr(getString(R.string.health_care_distance_from_you_m), distanceDouble);
                                }
                            }
                            String position = distance + data.getGuardLocus().getPosition();
                            // timeAgo is treated as seconds. Below 3600 it is shown in whole
                            // minutes (1800 gives 30); otherwise it is shown in whole hours by
                            // integer division (5400 gives 1, 7200 gives 2).
                            if (data.getGuardLocus().getTimeAgo() != null) {
                                if (data.getGuardLocus().getTimeAgo() < 60 * 60) {
                                    position = position + " " + data.getGuardLocus().getTimeAgo() / 60 + getString(R.string.text_minute_ago);
                                } else {
                                    position = position + " " + data.getGuardLocus().getTimeAgo() / 60 / 60 + getString(R.string.text_hour_ago);
                                }
                            }
                            dailyPositionTv.setText(position);
                        }
                    }
                }
            } else {
                // The toast appears only when the locus object is missing. A locus with a null lat
                // or lon leaves the position text empty with no message.
                ToastTool.showNormalShort(this, getString(R.string.text_no_position_info));
            }
        }, throwable -> {
            mTipDialog.dismiss();
            // The cast sits inside the try, so a throwable that is not an ApiException is only
            // logged. Code "1002" shows the localized network-error text; any other code shows the
            // exception's display message.
            try {
                ApiException exception = (ApiException) throwable;
                if (exception == null) {
                    return;
                }
                if (exception.getCode().equals("1002")) {
                    ToastTool.showNormalLong(this, R.string.net_error);
                } else {
                    ToastTool.showNormalLong(this, exception.getDisplayMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Places the friend marker at lat/lon and centers the camera there at zoom 18 with no tilt or
     * bearing. Before the map exists it only stores the coordinate for onMapReady, replacing any
     * earlier pending one.
     */
    private void setPositionData(double lat, double lon) {
        LatLng latLng = new LatLng(lat, lon);
        if (mGoogleMap == null) {
            pendingFriendLatLng = latLng;
            return;
        }
        if (friendPositionBitmap == null) {
            friendPositionBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_health_care_friend_avatar);
        }
        if (friendPositionMarker !=null) {
            friendPositionMarker.remove();
        }
        friendPositionMarker = mGoogleMap.addMarker(SportUtils.getMarkerOptions(latLng, friendPositionBitmap, 0.5f, 0.5f));
        mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 0, 0)));
    }

    /**
     * Switches the panel to a friend. It shows the friend-only controls that setSelfDailyShow
     * hides, fills the avatar, remark, uid and member-days text, then blanks the figures until
     * getDailyData answers.
     */
    private void setDailyUserInfo(FriendInfoBean data) {
        dailyRemarkImg.setVisibility(View.VISIBLE);
        dailyBuildDayTv.setVisibility(View.VISIBLE);
        setAccessTv.setVisibility(View.VISIBLE);
        navigationImg.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(data.getFriendPic())) {
            Glide.with(this).load(data.getFriendPic()).into(dailyAvatarImg);
        } else {
            dailyAvatarImg.setImageResource(R.mipmap.icon_avatar_default);
        }
        dailyNickNameTv.setText(data.getFriendRemark());
        dailyAccountTv.setText(getString(com.ys.module.R.string.account_number_text) +":" +data.getFriendUid());
        dailyBuildDayTv.setText(getString(R.string.text_member_build) + data.getBuildDay() + getString(R.string.text_day));
        clearDailyData();
    }

    private void setDailyDataShow(FriendDailyDataBean data) {
        // The date label is always today's device date, which matches the day_date sent with the
        // request.
        dataDateTv.setText(DateUtils.YYYY_MM_DD_DATA.format(new Date()));
        // Each figure keeps "--" when its part of the response, or the field inside it, is null.
        String step = "--", burned = "--", distance = "--", hr = "--", bp = "--", bo = "--";
        if (data.getHealthStep() != null) {
            if (data.getHealthStep().getStepTotal() != null) {
                step = String.valueOf(data.getHealthStep().getStepTotal());
            }
            if (data.getHealthStep().getCalorieTotal() != null) {
                // The calorie total is divided by 1000 and shown with two decimals: 123456 gives
                // "123.46".
                double calTemp = data.getHealthStep().getCalorieTotal() / 1000.0;
                burned = StringUtils.formatStr("%.2f", calTemp);
            }
            if (data.getHealthStep().getDistanceTotal() != null) {
                // The distance total is divided by 1000 and, in imperial mode, multiplied by
                // 0.621. Example: 5230 gives "5.23", or 5.23 × 0.621 = 3.248, shown as "3.25".
                double distanceTemp = data.getHealthStep().getDistanceTotal() / 1000.0;
                if (!AppConfig.getInstance().isMetric()) {
                    distanceTemp *= 0.621;
                }
                distance = StringUtils.formatStr("%.2f", distanceTemp);
            }
        }
        dailyStepTv.setText(step);
        dailyBurnedTv.setText(burned);
        dailyDistanceTv.setText(distance);
        if (data.getHealthHeartrate() != null && data.getHealthHeartrate().getBpm() != null) {
            hr = String.valueOf(data.getHealthHeartrate().getBpm());
        }
        dailyHrValueTv.setText(hr + getString(R.string.unit_hr));
        Integer subtotal = null;
        if (data.getHealthSomnus() != null && data.getHealthSomnus().getSubtotal() != null) {
            subtotal = data.getHealthSomnus().getSubtotal();
        }
        // The sleep subtotal is split as seconds into hours and leftover minutes: 27000 gives
        // 7H30M, and 3599 gives 0H59M.
        if (subtotal == null) {
            dailySleepValueTv.setText("--H--M");
        } else {
            dailySleepValueTv.setText(subtotal /3600 +"H" + (subtotal % 3600) /60 + "M");
        }
        // Blood pressure is shown only when both values exist, in the form systolic/diastolic, for
        // example 120/80.
        if (data.getHealthPressure() != null && data.getHealthPressure().getDiastolic() != null && data.getHealthPressure().getSystolic() != null) {
            bp = data.getHealthPressure().getSystolic() + "/" + data.getHealthPressure().getDiastolic();
        }
        dailyBpValueTv.setText(bp + getString(R.string.unit_mmhg));
        if (data.getHealthOxigraph() != null && data.getHealthOxigraph().getSpo() != null) {
            bo = String.valueOf(data.getHealthOxigraph().getSpo());
        }
        dailyBoValueTv.setText(bo + "%");
    }

    /**
     * Each menu entry starts its screen first and then dismisses the popup.
     */
    private void setMoreClick(View view) {
        view.findViewById(R.id.health_care_pop_member_management).setOnClickListener((v) -> {
            showActivity(MemberManagementActivity.class);
            if (morePop.isShowing()) {
                morePop.dismiss();
            }
        });
        view.findViewById(R.id.health_care_pop_qr_code).setOnClickListener((v) -> {
            showActivity(HealthCareQrCodeActivity.class);
            if (morePop.isShowing()) {
                morePop.dismiss();
            }
        });
        view.findViewById(R.id.health_care_pop_explanation).setOnClickListener((v) -> {
            showActivity(FunctionExplanationActivity.class);
            if (morePop.isShowing()) {
                morePop.dismiss();
            }
        });
    }

    private void initHeaderView(View friendHeaderView) {
        // The header avatar loads from a locally stored file path and falls back to the default
        // picture when the path is empty.
        String photoPath = (String) SpUtils.getData("key_user_head_path", "");
        QMUIRadiusImageView2 avatarImg = friendHeaderView.findViewById(R.id.item_health_care_friend_avatar_img);
        if (!TextUtils.isEmpty(photoPath)) {
            Glide.with(this).load(new File(photoPath)).into(avatarImg);
        } else {
            avatarImg.setImageResource(R.mipmap.icon_avatar_default);
        }
        UserInfoBean userInfoBean = (UserInfoBean) SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (userInfoBean != null) {
            TextView nickNameTv = friendHeaderView.findViewById(R.id.item_health_care_friend_nickname_tv);
            nickNameTv.setText(userInfoBean.getNickname());
        }
        // The header starts highlighted because self is the first selection.
        friendHeaderView.findViewById(R.id.item_health_care_friend_container_ll).setBackground(ContextCompat.getDrawable(this, R.drawable.shape_health_care_checked_bg));
        // 初始化个人显示数据
        setSelfDailyShow();
    }

    /**
     * Self mode of the panel. Friend-only controls are GONE, while navigation is INVISIBLE so it
     * keeps its layout space. Avatar and nickname come from local storage and the account text
     * from the login uid, and the figures are blanked until data is set.
     */
    private void setSelfDailyShow() {
        dailyRemarkImg.setVisibility(View.GONE);
        dailyBuildDayTv.setVisibility(View.GONE);
        setAccessTv.setVisibility(View.GONE);
        navigationImg.setVisibility(View.INVISIBLE);
        String photoPath = (String) SpUtils.getData("key_user_head_path", "");
        if (!TextUtils.isEmpty(photoPath)) {
            Glide.with(this).load(new File(photoPath)).into(dailyAvatarImg);
        } else {
            dailyAvatarImg.setImageResource(R.mipmap.icon_avatar_default);
        }
        UserInfoBean userInfoBean = (UserInfoBean) SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (userInfoBean != null) {
            dailyNickNameTv.setText(userInfoBean.getNickname());
        }
        dailyAccountTv.setText(getString(com.ys.module.R.string.account_number_text) +":" +AppConfig.getInstance().getLoginInfo().getUid());
        clearDailyData();
    }

    /**
     * Subscribes mLocationListener to GPS if it is enabled, else to the network provider, else to
     * nothing. Permission is rechecked because this also runs from onResume, the location button
     * and the permission result.
     */
    private void getLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Decoded before updates are requested, so the listener has a bitmap ready for the first
        // fix.
        myPositionBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_health_care_self_avatar);
        // getProviders(true) lists only enabled providers, so disabled GPS falls back to network,
        // and no provider means no updates at all.
        List<String> providers = mLocationClient.getProviders(true);
        String locationProvider;
        //判断GPS 是否正常启动
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            Log.e("TAG","is GPS");
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            Log.e("TAG","is network");
            //判断 网络定位服务是否正常启动
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            locationProvider = null;
        }
        // Registering the same listener object again replaces its earlier request instead of
        // adding a second one; onPause removes it.
        if (locationProvider != null) {
            // 每秒检查一次，当前位置发生大于1米的改变后，才发出响应通知
            mLocationClient.requestLocationUpdates(locationProvider, 1000, 1, mLocationListener);
        }
    }

    /**
     * Each fix replaces the self marker, which is drawn only once the map exists.
     */
    private LocationListener mLocationListener = new LocationListener() {

        /**
         * 当定位返回位置变化时会触发此方法
         */
        @Override
        public void onLocationChanged(final Location location) {
            if(location!=null){
                LatLng ll = new LatLng(location.getLatitude(),location.getLongitude());
                if (myPositionMarker != null) {
                    myPositionMarker.remove();
                }
                if (mGoogleMap!=null) {
                    myPositionMarker = mGoogleMap.addMarker(SportUtils.getMarkerOptions(ll, myPositionBitmap, 0.5f, 0.5f));
                    // Only the first fix after isMoveCamera is set recenters and geocodes. Later
                    // fixes just move the marker, so the user's own panning is left alone.
                    if (isMoveCamera) {
                        isMoveCamera = false;
                        mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition (new CameraPosition(new LatLng(location.getLatitude(),location.getLongitude()), 18, 0, 0)));
                        // The new thread only hands the work to singleThreadPool inside
                        // getAddress; the blocking geocoder call runs on that executor.
                        new Thread(() -> getAddress(location)).start();
                    }
                }
            }
        }

    };


    /**
     * Reverse-geocodes the fix to at most one address and stores its first line in selfPosition.
     * When data storage is NETWORK, it also posts the position with the current Unix time in
     * seconds.
     */
    private void getAddress(Location location) {
        // Built on the calling thread and captured by the runnable, which uses it later on the
        // executor.
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        LogUtils.e("Geocoder.isPresent: " + Geocoder.isPresent());
        singleThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Address> addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    LogUtils.e("address size: " + (addressList != null ? addressList.size() : 0));
                    // A null or empty result leaves selfPosition as it was and posts nothing. An
                    // IOException is only logged, with the same effect.
                    if (addressList != null && addressList.size() > 0) {
                        Address address = addressList.get(0);
                        String firstThrows = address.getAddressLine(0);
                        selfPosition = firstThrows;
                        if (AppConfig.getInstance().getDataStorageType() == DataStorageType.NETWORK) {
                            RequestUtils.postSelfPosition(System.currentTimeMillis() / 1000, location.getLatitude(), location.getLongitude(), selfPosition);
                        }
                    }

                } catch (IOException e) {
                    LogUtils.e("getAddress Exception: " + e.toString());
                }

            }
        });
    }

    /**
     * Resets every figure to the same placeholders setDailyDataShow uses for missing values, and
     * empties the position text.
     */
    private void clearDailyData() {
        dailyPositionTv.setText("");
        dailyStepTv.setText("--");
        dailyBurnedTv.setText("--");
        dailyDistanceTv.setText("--");
        dailyHrValueTv.setText("--" + getString(R.string.unit_hr));
        dailySleepValueTv.setText("--H--M");
        dailyBpValueTv.setText("--" + getString(R.string.unit_mmhg));
        dailyBoValueTv.setText("--%");
    }

    /**
     * Dispatches by view id for the four views wired in bindView.
     */
    private void onClick(View v) {
        int i = v.getId();
        if (i == R.id.health_care_set_show_data_tv) {
            // Hands selectedFriendInfo to the access-setting screen. This path can only be reached
            // while a friend is shown, because setSelfDailyShow hides this view.
            showActivity(FriendAccessSettingActivity.class, selectedFriendInfo);
        } else if (i == R.id.health_care_friend_remark_img) {
            EditDialogUtils editDialogUtils = new EditDialogUtils(HealthCareActivity.this);
            editDialogUtils.builder()
                    .setHintContent(R.string.nick_name_input_hint)
                    .setMaxLength(10)
                    .setContentColr(Color.BLACK)
                    .setTitleColor(Color.BLACK)
                    .setBgColor(Color.WHITE)
                    .setContentBgColr(Color.WHITE);

            // The dialog opens prefilled with the current name, so the user edits it instead of
            // retyping it.
            String nameTvText = dailyNickNameTv.getText().toString().trim();
            if (!TextUtils.isEmpty(nameTvText)) {
                editDialogUtils.setContent(nameTvText);
            }

            editDialogUtils.setTitle(com.ys.module.R.string.input_nickname_text)
                    .setRightBack((index, str) -> {
                        // Names under 4 characters are rejected and the dialog stays open.
                        // setMaxLength caps input at 10, so accepted remarks are 4 to 10
                        // characters long.
                        if (str.length() < 4) {
                            ToastTool.showNormalLong(HealthCareActivity.this, getString(R.string.text_nickname_too_short));
                            return;
                        }
                        modifyFriendRemark(str);
                        editDialogUtils.getDialog().dismiss();
                    }).show();
        }  else if (i == R.id.health_care_location_img) {
                // Without permission, a non-cancelable dialog explains why. "Go set" asks again
                // with request code 1002, handled in onRequestPermissionsResult, when a rationale
                // is due. Otherwise (first request or a permanent denial) it opens this app's
                // details page in system settings.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(this)
                            .setTitle(getString(R.string.permission_no_location_title))
                            .setMessage(getString(R.string.permission_no_location_msg))
                            .addAction(getString(R.string.cancenl), (dialog, index) -> {
                                dialog.dismiss();
                            })
                            .addAction(getString(R.string.go_set), (dialog, index) -> {
                                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1002);
                                } else {
                                    Intent intent = new Intent();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                                dialog.dismiss();
                            })
                            .create();
                    qmuiDialog.setCancelable(false);
                    qmuiDialog.show();
                } else {
                    // With a self marker, this only recenters. Otherwise isMoveCamera re-arms the
                    // first-fix recenter and getLocation starts updates again.
                    if (myPositionMarker !=null) {
                        mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(myPositionMarker.getPosition(), 18, 0, 0)));
                    } else {
                        isMoveCamera = true;
                        getLocation();
                    }
                }
        } else if (i == R.id.health_care_navigation_img) {
            // Navigation needs both markers; the friend marker's position is the destination.
            if (myPositionMarker == null) {
                ToastTool.showNormalShort(this, getString(R.string.text_no_current_position));
                return;
            }
            if (friendPositionMarker == null) {
                ToastTool.showNormalShort(this, getString(R.string.text_no_friend_position));
                return;
            }
            QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder = new QMUIBottomSheet.BottomListSheetBuilder(this);
            bottomListSheetBuilder.setGravityCenter(true)
                    .setAllowDrag(false)
                    .setNeedRightMark(false)
                    .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                        dialog.dismiss();
                        // position follows the order of the addItem calls below (0 is the first
                        // item, 1 the second), so reordering those calls must be mirrored here.
                        // Each case checks that its app package is installed before starting the
                        // intent, and shows a toast otherwise.
                        switch (position) {
                            case 0: {
                                if(Utils.checkApkExist(this,"com.autonavi.minimap")) {
                                    String uri = "amapuri://route/plan/?dlat=" + friendPositionMarker.getPosition().latitude + "&dlon=" + friendPositionMarker.getPosition().longitude + "&dev=0&t=0";
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    startActivity(intent);
                                }
                                else {
                                    ToastTool.showNormalShort(this, getString(R.string.text_not_install_amap));
                                }
                            }
                            break;
                            case 1: {
                                if(Utils.checkApkExist(this,"com.google.android.apps.maps")) {
                                    // The destination is passed as "lat,lon", and setPackage
                                    // limits the intent to that maps package.
                                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + friendPositionMarker.getPosition().latitude + "," + friendPositionMarker.getPosition().longitude);
                                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                    mapIntent.setPackage("com.google.android.apps.maps");
                                    startActivity(mapIntent);
                                } else {
                                    ToastTool.showNormalShort(this, getString(R.string.text_not_install_google_map));
                                }
                            }
                            break;
                        }
                    });
            bottomListSheetBuilder.addItem(getString(R.string.text_amap));
            bottomListSheetBuilder.addItem(getString(R.string.text_google_map));
            bottomListSheetBuilder.build().show();
        }
    }

    /**
     * Saves a new remark for selectedFriendInfo together with its relation id. It then updates the
     * label and the adapter item in place instead of reloading the friend list.
     */
    private void modifyFriendRemark(String remark) {
        if (!mTipDialog.isShowing()) {
            mTipDialog.show();
        }
        Map queryMap = Constants.getPubQueryMap();
        queryMap.put("friend_uid", selectedFriendInfo.getFriendUid());
        queryMap.put("relation_id", selectedFriendInfo.getId());
        queryMap.put("friend_remark", remark);
        queryMap.put("sign", SignUtils.getSign(queryMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postFriendRemark(queryMap), data -> {
            mTipDialog.dismiss();
            // The item under the checked index is edited in place. Adapter positions are one ahead
            // of data indexes because of the header: checked index 2 is item 3. With visible items
            // 1 to 5, 3 lies strictly inside and only that item is refreshed; if the last visible
            // item were 3, the whole list would be refreshed.
            dailyNickNameTv.setText(remark);
            ((FriendInfoBean) friendRecyclerAdapter.getData().get(friendRecyclerAdapter.getCheckedIndex())).setFriendRemark(remark);
            LinearLayoutManager LayoutManager = (LinearLayoutManager) friendRecycler.getLayoutManager();
            if (LayoutManager != null) {
                // 选中项（位置需加上头部）在可视区域内时只刷新该项，否则刷新整个列表
                int lastVisibleItem = LayoutManager.findLastVisibleItemPosition();//结束位置
                int firstVisibleItem = LayoutManager.findFirstVisibleItemPosition();//开始位置
                if (friendRecyclerAdapter.getCheckedIndex() + 1 > firstVisibleItem && friendRecyclerAdapter.getCheckedIndex() + 1 < lastVisibleItem) {
                    friendRecyclerAdapter.notifyItemChanged(friendRecyclerAdapter.getCheckedIndex() + 1);
                } else {
                    friendRecyclerAdapter.notifyDataSetChanged();
                }
            }
            ToastTool.showNormalShort(this, R.string.reset_pwd_success);
        }, throwable -> {
            mTipDialog.dismiss();
            ApiException exception = (ApiException) throwable;
            if (exception.getCode().equals("1002")) {
                ToastTool.showNormalLong(HealthCareActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(HealthCareActivity.this, exception.getDisplayMessage());
            }
        });
    }

    /**
     * Selects self. Checked index -1 highlights no friend row. It recenters on the self marker,
     * removes the friend marker and pending coordinate, shows the self panel, then redraws from
     * cache or requests self data when no cache exists.
     */
    private void setSelfChecked()  {
        friendRecyclerAdapter.setCheckedIndex(-1);
        friendRecyclerAdapter.notifyDataSetChanged();

        if(myPositionMarker!=null) {
            mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(myPositionMarker.getPosition(), 18, 0, 0)));
        }
        if (friendPositionMarker != null) {
            friendPositionMarker.remove();
            friendPositionMarker = null;
        }
        pendingFriendLatLng = null;
        selfContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_health_care_checked_bg));
        // setSelfDailyShow blanks the figures first, and the cached data then refills them. The
        // cached address line is set directly because the distance text built in getDailyData
        // applies to friends only.
        setSelfDailyShow();
        if (selfDailyDataBean != null) {
            setDailyDataShow(selfDailyDataBean);
            if (selfDailyDataBean.getGuardLocus() != null) {
                if (!TextUtils.isEmpty(selfDailyDataBean.getGuardLocus().getPosition())) {
                    dailyPositionTv.setText(selfDailyDataBean.getGuardLocus().getPosition());
                }
            }
        } else {
            getDailyData(AppConfig.getInstance().getLoginInfo().getUid());
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The MapView needs each lifecycle callback of its host forwarded, here and in the other
        // lifecycle methods.
        mMapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // Friends are reloaded on every resume, so changes made in the member, invite or access
        // screens appear on return. Location updates restart because onPause removed them.
        getFriends();
        getLocation();
    }

    /**
     * Fetches friends, keeps only entries whose friendStatus is 1, refills the adapter, then
     * reapplies the selection. A checked index of -1, or one past the new list end, falls back to
     * self; otherwise the friend now at that index is reloaded.
     */
    private void getFriends() {
        if (!mTipDialog.isShowing()) {
            mTipDialog.show();
        }
        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("sign", SignUtils.getSign(queryMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getFriends(queryMap), list -> {
            mTipDialog.dismiss();
            // The adapter is cleared and refilled on every response, including an empty one.
            if (list != null) {
                List<FriendInfoBean> friendList = new ArrayList<>();
                for (FriendInfoBean item : list) {
                    if (item.getFriendStatus() == 1) {
                        friendList.add(item);
                    }
                }
                friendRecyclerAdapter.getData().clear();
                friendRecyclerAdapter.getData().addAll(friendList);
                friendRecyclerAdapter.notifyDataSetChanged();
                // Example: with friend index 2 checked and a new list of 2 friends, 2 >= 2
                // switches to self, while a list of 3 reloads whichever friend is now third.
                if (friendRecyclerAdapter.getCheckedIndex() == -1 || friendRecyclerAdapter.getCheckedIndex() >= friendRecyclerAdapter.getData().size()){
                    setSelfChecked();
                } else {
                    selectedFriendInfo = (FriendInfoBean) friendRecyclerAdapter.getData().get(friendRecyclerAdapter.getCheckedIndex());
                    setDailyUserInfo(selectedFriendInfo);
                    getDailyData(selectedFriendInfo.getFriendUid());
                }
            }
        }, throwable -> {
            mTipDialog.dismiss();
            ApiException exception = (ApiException) throwable;
            if (exception.getCode().equals("1002")) {
                ToastTool.showNormalLong(HealthCareActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(HealthCareActivity.this, exception.getDisplayMessage());
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Updates are stopped while paused and started again in onResume.
        if (mLocationClient != null) {
            mLocationClient.removeUpdates(mLocationListener);
        }
        mMapView.onPause();
        // The last self-marker position is posted with the current time in seconds, but only after
        // a geocode has supplied selfPosition.
        if (myPositionMarker != null) {
            if (!TextUtils.isEmpty(selfPosition)) {
                RequestUtils.postSelfPosition(System.currentTimeMillis() / 1000, myPositionMarker.getPosition().latitude, myPositionMarker.getPosition().longitude, selfPosition);
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        mMapView.onStop();
    }
    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        // shutdown lets queued geocode tasks finish but accepts no new ones.
        singleThreadPool.shutdown();
        super.onDestroy();
    }

    /**
     * 权限申请结果
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 申请结果
     */

    @Override

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1002 matches the request code used by the location button's dialog; a grant starts
        // location updates.
        switch (requestCode) {
            case 1002:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getLocation();
                }
                break;
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Any friend coordinate that arrived early is drawn now. The self marker is not drawn
        // here; the next location fix adds it.
        mGoogleMap = googleMap;
        if (pendingFriendLatLng != null) {
            setPositionData(pendingFriendLatLng.latitude, pendingFriendLatLng.longitude);
            pendingFriendLatLng = null;
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses a nested bundle if the superclass already put one under the key, otherwise
        // creates and attaches a new one before the MapView writes into it.
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }
        mMapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    protected void bindView() {
        titleBar = (TitleBar) findViewById(R.id.tb_title);
        nestedScrollView = (NestedScrollView) findViewById(R.id.health_care_scroll_view);
        mMapView = (MapView) findViewById(R.id.health_care_map_view);
        friendRecycler = (RecyclerView) findViewById(R.id.health_care_friend_recycler);
        dailyAvatarImg = (QMUIRadiusImageView2) findViewById(R.id.health_care_friend_avatar_img);
        dailyNickNameTv = (TextView) findViewById(R.id.health_care_friend_name_tv);
        dailyBuildDayTv = (MarqueeTextView) findViewById(R.id.health_care_friend_build_day_tv);
        dailyAccountTv = (TextView) findViewById(R.id.health_care_friend_account_tv);
        dailyRemarkImg = (ImageView) findViewById(R.id.health_care_friend_remark_img);
        dailyPositionTv = (TextView) findViewById(R.id.health_care_friend_position_tv);
        dailyStepTv = (TextView) findViewById(R.id.health_care_friend_step_tv);
        dailyBurnedTv = (TextView) findViewById(R.id.health_care_friend_burned_tv);
        dailyDistanceTv = (TextView) findViewById(R.id.health_care_friend_distance_tv);
        dailyDistanceUnitTv = (TextView) findViewById(R.id.health_care_friend_distance_unit_tv);
        dailyHrValueTv = (TextView) findViewById(R.id.health_care_friend_hr_value_tv);
        dailySleepValueTv = (TextView) findViewById(R.id.health_care_friend_sleep_value_tv);
        dailyBpValueTv = (TextView) findViewById(R.id.health_care_friend_bp_value_tv);
        dailyBoValueTv = (TextView) findViewById(R.id.health_care_friend_bo_value_tv);
        setAccessTv = (TextView) findViewById(R.id.health_care_set_show_data_tv);
        navigationImg = (ImageView) findViewById(R.id.health_care_navigation_img);
        dataDateTv = (TextView) findViewById(R.id.health_care_friend_data_date_tv);
        friendHrLl = findViewById(R.id.health_care_friend_hr_ll);
        friendBpLl = findViewById(R.id.health_care_friend_bp_ll);
        friendBoLl = findViewById(R.id.health_care_friend_bo_ll);
        // These look up the same ids as setAccessTv, dailyRemarkImg and navigationImg, plus the
        // location button, and route all four clicks to onClick.
        mHealthCareSetShowDataTv = findViewById(R.id.health_care_set_show_data_tv);
        mHealthCareFriendRemarkImg = findViewById(R.id.health_care_friend_remark_img);
        mHealthCareLocationImg = findViewById(R.id.health_care_location_img);
        mHealthCareNavigationImg = findViewById(R.id.health_care_navigation_img);
        mHealthCareSetShowDataTv.setOnClickListener(v -> onClick(v));
        mHealthCareFriendRemarkImg.setOnClickListener(v -> onClick(v));
        mHealthCareLocationImg.setOnClickListener(v -> onClick(v));
        mHealthCareNavigationImg.setOnClickListener(v -> onClick(v));
    }
}
