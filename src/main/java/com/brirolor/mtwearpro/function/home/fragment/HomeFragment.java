/*
 * Runs the home screen: it shows today's steps, distance and calories against a step target,
 * builds two card lists from what the connected band supports, and shows weather that it pushes to
 * the band. Step totals come from the local database until the band sends a TodayStepEvent; after
 * that the band's figures are used. Weather follows a chain on the main-thread handler: phone
 * location, then a background geocode, then getWeatherRun, then showWeatherInfo, then
 * sendWeatherRun. The fields cityName, positionLon, positionLat and weatherBean are shared along
 * that chain. init depends on the views found in bindView, and it builds both card adapters before
 * queryData refreshes them.
 */
package com.brirolor.mtwearpro.function.home.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.MyApp;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.fragment.BaseFragment;
import com.brirolor.mtwearpro.bean.LocationBean;
import com.brirolor.mtwearpro.bean.WeatherBean;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.bean.DeviceSettingInfoBean;
import com.brirolor.mtwearpro.ble.enums.DataStatus;
import com.brirolor.mtwearpro.ble.listener.BleStateListener;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.DeviceLanguageUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.enums.DataStorageType;
import com.brirolor.mtwearpro.event.DataSyncCompleteEvent;
import com.brirolor.mtwearpro.event.DeviceFunEvent;
import com.brirolor.mtwearpro.event.HomeScrollStopEvent;
import com.brirolor.mtwearpro.event.SyncDataEvent;
import com.brirolor.mtwearpro.event.UnitChangeEvent;
import com.brirolor.mtwearpro.function.device.BleScanActivity;
import com.brirolor.mtwearpro.function.device.ScanCodeActivity;
import com.brirolor.mtwearpro.function.healthcare.activity.HealthCareActivity;
import com.brirolor.mtwearpro.function.home.activity.BoMeasureActivity;
import com.brirolor.mtwearpro.function.home.activity.BpMeasureActivity;
import com.brirolor.mtwearpro.function.home.activity.DataStorageActivity;
import com.brirolor.mtwearpro.function.home.activity.EditCardActivity;
import com.brirolor.mtwearpro.function.home.activity.HrMeasureActivity;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.home.fragment.adapter.HomeBottomTabTwoAdapter;
import com.brirolor.mtwearpro.function.home.fragment.adapter.NewHomeBottomTabAdapter;
import com.brirolor.mtwearpro.function.home.fragment.adapter.SpaceItemDecoration;
import com.brirolor.mtwearpro.function.home.fragment.femaleHealth.PeriodHealthCloudActivity;
import com.brirolor.mtwearpro.function.home.fragment.femaleHealth.PeriodSetActivity;
import com.brirolor.mtwearpro.function.home.fragment.femaleHealth.bean.PeriodTimeSetBean;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.DeviceSportRecordActivity;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.HealthHistoryActivity;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.HistoryOfWalkActivity;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.SleepAnalysisActivity;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.bloodFatHistory.HistoryOfBFActivity;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.newBloodFat.NewHistoryOfBFActivity;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.newUricAcid.NewHistoryOfUAActivity;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.uricAcidHistory.HistoryOfUAActivity;
import com.brirolor.mtwearpro.function.sport.SportHistoryTotalActivity;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.bean.NetWeatherBean;
import com.brirolor.mtwearpro.network.request.RequestUtils;
import com.brirolor.mtwearpro.observerModule.TargetHelper;
import com.brirolor.mtwearpro.service.UploadDeviceDataService;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.skin.SkinChangeHelper;
import com.brirolor.mtwearpro.skin.SkinManager;
import com.brirolor.mtwearpro.utils.ChooserUtils;
import com.brirolor.mtwearpro.utils.JsonUtils;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.brirolor.mtwearpro.utils.StringUtils;
import com.brirolor.mtwearpro.utils.TypefaceUtils;
import com.brirolor.mtwearpro.utils.Utils;
import com.brirolor.mtwearpro.view.HomeProgressView;
import com.brirolor.mtwearpro.view.StepTargetProgressView;
import com.brirolor.mtwearpro.view.dialog.ConnectStatesDialog;
import com.brirolor.sportmodule.event.TodayStepEvent;
import com.brirolor.sportmodule.observer.SportEndHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself for BLE connection state, step-target changes, pull-to-refresh, skin changes
 * and sport-end callbacks. Each helper registration made in init is undone in onDestroy.
 */
public class HomeFragment extends BaseFragment implements BleStateListener, TargetHelper.TargetListener, SwipeRefreshLayout.OnRefreshListener, SkinChangeHelper.SkinChangeListener, SportEndHelper.SportEndListener {
    /**
     * Preference keys under which todayStepUpdate stores the band's latest step, distance and
     * calorie totals.
     */
    public static String SHARE_SPORT_STEPS = "STEPS";
    public static String SHARE_SPORT_DISTANCE = "DISTANCE";
    public static String SHARE_SPORT_CALORIE = "CALORIE";
    /**
     * Passed to the target chooser dialog as the message "what". The handler then receives the
     * chosen list index in msg.obj.
     */
    private final int SELECT_STEP_TARGET_CODE = 10002;
    /**
     * REQUEST_SCAN_QRCODE and SCROLL_STOP_CODE share the value 10003. One is an activity request
     * code and the other a handler message code, so they never reach the same dispatcher.
     */
    private final int REQUEST_SCAN_QRCODE = 10003;
    private final int SCROLL_STOP_CODE = 10003;
    private final static int EDIT_CARD_REQ = 1045;
    private View rootLayout;
    /**
     * Throttle for onRefresh. It is set to false when a sync starts and back to true 5 s later, so
     * repeated pulls inside that window send no new commands.
     */
    private boolean isRefreshTime = true;//刷新间隔:true表示可以刷新

    /**
     * Stays null until the band pushes today's totals. Once it is set, queryData no longer reads
     * steps from the database, so the band's figures are not overwritten.
     */
    private TodayStepEvent todayStep = null;
    /**
     * Holds the twenty target choices "1000" to "20000", filled in init. The chooser's index
     * points into this list.
     */
    private List<String> itemTargetList = new ArrayList<>();

    private SwipeRefreshLayout refreshLayout;
    private TextView todayStepTv;
    private TextView todayDistanceTv;
    private TextView todayBurnedTv;
    private StepTargetProgressView stepProgress;
    private TextView stepProgressTv;
    private ImageView deviceStatusImg;
    private TextView todayDistanceUnitTv;
    private HomeProgressView progressView;
    private ImageView setTargetImg;
    private TextView todayTargetNum;
    private ImageView home_scan_img;
    private ImageView home_health_care_banner_img;
    private ImageView todayBurnedIv;

    private NestedScrollView scrollView;
    private RecyclerView bottomTabRecycler;
    private RecyclerView bottomTabTwoRecycler;
    private TextView weatherCityTempTv;
    private ImageView weatherIconImg;
    private LinearLayout weatherContainerLl;
    private View mHomeTargetTv, mHomeEditCardTv, mHomeTitleRl, mHomeHealthCareRl;


    private NewHomeBottomTabAdapter homeBottomTabAdapter;
    private HomeBottomTabTwoAdapter homeBottomTabTwoAdapter;

    private String scanMac;

    /**
     * The current step target as text. It is parsed with Integer.parseInt wherever a number is
     * needed, so it must stay a plain integer string.
     */
    private String strTargetValue = "5000";
    private ConnectStatesDialog connectStatesDialog;

    /**
     * The city shown with the weather and sent to the band in weather commands. The request code
     * also signs it. It is rewritten by geocoding, which may set it to "" when no locality is
     * found.
     */
    private String cityName = "";
    /**
     * Coordinates kept with at most one digit after the point. getWeatherRun does nothing while
     * either one is still empty.
     */
    private String positionLon = "", positionLat = "";
    /**
     * The day of weather last shown. sendWeatherRun and receiveUnitChange reuse it, and
     * sendWeatherRun does nothing while it is null.
     */
    private NetWeatherBean.DayWeatherBean weatherBean = null;
    /**
     * The step count last drawn. onCurrentTarget uses it to recompute progress when only the
     * target changes.
     */
    private int currentStep = 0;

    /**
     * The latest scroll offsets, sent in HomeScrollStopEvent once scrolling has paused.
     */
    private int scrollX = 0, scrollY = 0;
    private int skinType = 0;

    /**
     * Bound to the main looper, so every delayed runnable posted here touches views on the UI
     * thread. onDestroy clears all its callbacks and messages.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == SELECT_STEP_TARGET_CODE) {
                //选择步数目标
                int index = (int) msg.obj;
                // Guards against an index outside the twenty choices. The stored target stays
                // unchanged in that case.
                if (index >= itemTargetList.size()) {
                    return;
                }
                strTargetValue = itemTargetList.get(index);

                // The command to the band is written only when mActivity.isConnectForNull() holds.
                // The preference and the TargetHelper update happen either way, so the app keeps
                // the new target even while disconnected.
                int targetValue = Integer.parseInt(strTargetValue);
                if (mActivity.isConnectForNull()) {
                    NotifyWriteUtils.getInstance().write(CommandUtils.setStepTarget(targetValue));
                }
                SpUtils.saveData("step_target", targetValue);
                // Passes the new target to TargetHelper. This fragment registered itself there in
                // init as a TargetListener.
                TargetHelper.getInstance().notify(strTargetValue);
            } else if (msg.what == SCROLL_STOP_CODE) {
                // Reached only 200 ms after the last scroll change, because each change cancels
                // and reposts this message.
                EventBus.getDefault().post(new HomeScrollStopEvent(scrollX, scrollY));
            }
        }
    };

    @Override
    protected void init() {
        SkinChangeHelper.getInstance().registerListener(this);
        setConnectIcon();
        EventBus.getDefault().register(this);
        SportEndHelper.getInstance().registerListener(this);
        MBleManager.getInstance().addConnectStateListener(this);
        TargetHelper.getInstance().registerListener(this);
        refreshLayout.setOnRefreshListener(this);
        TypefaceUtils.setNumTypeface(new TextView[]{todayStepTv, todayDistanceTv, todayBurnedTv});
        bottomTabRecycler.setFocusable(false);

        // Both adapters must exist before the delayed updateSelect runs, because queryData calls
        // refreshData on each of them.
        setBottomGrid();
        setBottomLine();
        skinType = AppConfig.getInstance().getSkinType();

        // Defaults to 5000 when no target has been saved yet.
        strTargetValue = String.valueOf(SpUtils.getData("step_target", 5000));
        todayTargetNum.setText(strTargetValue);
        itemTargetList.clear();
        // Builds the choices i * 1000 for i from 1 to 20, giving "1000", "2000" and so on up to
        // "20000".
        for (int i = 1; i <= 20; i++) {
            itemTargetList.add("" + (i) * 1000);
        }

        if (AppConfig.getInstance().isMetric()) {
            todayDistanceUnitTv.setText(R.string.unit_distance);
        } else {
            todayDistanceUnitTv.setText(R.string.text_miles);
        }

        // Waits 500 ms before reading today's data from the database. updateSelect only forwards
        // to queryData.
        handler.postDelayed(this::updateSelect, 500);

        if (!MBleManager.getInstance().isBluetoothEnabled()) {
            MBleManager.getInstance().enableBluetooth(mActivity);
        }
        home_scan_img.setVisibility(MBleManager.getInstance().isConnect() ? View.GONE : View.VISIBLE);
        // A skin type of 0 selects the dark or light variant of each image. onSkinChange repeats
        // the same choice after a skin change.
        home_health_care_banner_img.setImageResource(skinType == 0 ? R.mipmap.img_health_care_banner_dark : R.mipmap.img_health_care_banner);
        home_scan_img.setImageResource(skinType == 0 ? R.mipmap.icon_home_scan_light : R.mipmap.icon_home_scan);
        setTargetImg.setImageResource(skinType == 0 ? R.mipmap.icon_home_set_target_light : R.mipmap.icon_home_set_target);
        todayBurnedIv.setImageResource(skinType == 0 ? R.mipmap.icon_today_burned_dark : R.mipmap.icon_today_burned);

        // Debounces scrolling. Suppose changes arrive at 0, 50 and 120 ms. Each one cancels the
        // pending message, so a single HomeScrollStopEvent with the offsets from 120 ms is posted
        // at 320 ms.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            this.scrollX = scrollX;
            this.scrollY = scrollY;
            handler.removeMessages(SCROLL_STOP_CODE);
            handler.sendEmptyMessageDelayed(SCROLL_STOP_CODE, 200);
        });

        // Starts the weather chain. It may show cached weather at once or ask for a location.
        getWeatherInfo();
    }

    /**
     * Chooses between cached weather and a new location fix. The deciding value is the limit time
     * that onRefresh stores on each pull. If more than 12 h have passed since it, the cache is
     * used only when it is under 1 h old; otherwise a location fix is requested. Within 12 h, any
     * cached weather is shown whatever its age. A limit time of 0 makes the gap larger than 12 h,
     * so the first path applies.
     */
    private void getWeatherInfo() {
        WeatherBean weatherBean = SpUtils.getShareData("key_last_weather", WeatherBean.class);
        // 12 * 60 * 60 * 1000 is 43,200,000 ms, which still fits in an int.
        if (System.currentTimeMillis() - AppConfig.getInstance().getLimitTime() > 12 * 60 * 60 * 1000) {
            //超过12小时重新定位并请求天气
            if (weatherBean != null && System.currentTimeMillis() - weatherBean.getTimeMillis() <= 60 * 60 * 1000) {
                cityName = weatherBean.getCityName();
                showWeatherInfo(weatherBean.getWeatherBean());
            } else {
                // Goes through the phone location, a geocode and then getWeatherRun. Nothing is
                // shown until that chain succeeds.
                getLocation();
            }
        } else {
            // 使用本地存储的天气
            if (weatherBean != null) {
                cityName = weatherBean.getCityName();
                showWeatherInfo(weatherBean.getWeatherBean());
            }
        }
    }

    /**
     * Shows one of three device states: no bound device, bound and connected, or bound but
     * disconnected. It runs through runOnUiThread because BLE callbacks call it as well as init.
     */
    private void setConnectIcon() {
        LogUtils.e("home ---- setConnectIcon");
        mActivity.runOnUiThread(() -> {
            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            // A missing DEVICE_INFO entry counts as unbound, the same as a bean whose isBind() is
            // false.
            if (deviceBean == null || !deviceBean.isBind()) {
                deviceStatusImg.setImageResource(R.mipmap.icon_device_unbind);
            } else if (MBleManager.getInstance().isConnect()) {
                deviceStatusImg.setImageResource(R.mipmap.icon_device_connect);
            } else {
                deviceStatusImg.setImageResource(R.mipmap.icon_device_unconnect);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.w("homeFragment onResume");
        setBottomGrid();
        setBottomLine();
        // The first resume only records the time. Any later resume finds the stored date earlier
        // than now, because time has moved on, so it reloads today's data and stores the new date.
        if (date == null) {
            date = new Date();
        } else {
            Date date1 = new Date();
            if (date.compareTo(date1) < 0) {
                date = date1;
                queryData();
            }
        }
    }

    /**
     * The time of the last resume-driven reload. It is null until the first onResume.
     */
    private Date date = null;

    //开启定位服务
    private LocationManager locationManager;

    //手机端
    private void getLocation() {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        //获取LocationManager对象
        locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        //优先网络定位，其次gps
        List<String> providerList = locationManager.getProviders(true);
        String provider = null;
        // The network provider is preferred over GPS. If neither is enabled, no updates are
        // requested and the weather chain stops here.
        if (providerList.contains(LocationManager.NETWORK_PROVIDER)) provider = LocationManager.NETWORK_PROVIDER;
        else if (providerList.contains(LocationManager.GPS_PROVIDER))
            provider = LocationManager.GPS_PROVIDER;
        // Asks for updates every 1000 ms or every 1 m. The listener removes itself after the first
        // fix.
        if (provider != null) locationManager.requestLocationUpdates(provider, 1000, 1, locationListener);
    }

    /**
     * Handles the weather flow's fix. It stops further updates at once, then geocodes on a new
     * thread, because Geocoder.getFromLocation blocks.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                //已经定位成功，后续更新数据移除定位更新
                locationManager.removeUpdates(locationListener);

                String value = "纬度为：" + location.getLatitude() + "," + "经度为：" + location.getLongitude();
                LogUtils.e("onLocationChanged: " + value);

                new Thread(() -> {
                    // saveLocationInfo also fills cityName, positionLon and positionLat, and
                    // stores the bean in preferences.
                    LocationBean locationBean = saveLocationInfo(location);
                    if (locationBean != null) {
                        cityName = locationBean.getCityName();
                        // The pattern "#.#" keeps at most one digit after the point, matching the
                        // coordinate format the weather request sends.
                        positionLon = Utils.getDecimalFormat("#.#").format(locationBean.getLongitude());
                        positionLat = Utils.getDecimalFormat("#.#").format(locationBean.getLatitude());
                        // Cancels any pending getWeatherRun and posts it again through the
                        // main-thread handler, 5 s later, so it reads the fields written by this
                        // thread.
                        handler.removeCallbacks(getWeatherRun);
                        handler.postDelayed(getWeatherRun, 5000);
                    }
                }).start();
            }
        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    /**
     * Fetches weather for the stored coordinates. It uses a cache younger than 1 h if present and
     * otherwise calls getWeather. Separately, when the band supports 7-day weather and none is
     * held, it requests that data and schedules a push to the band. A failure of that request
     * reruns this runnable after 60 s.
     */
    private final Runnable getWeatherRun = new Runnable() {
        @Override
        public void run() {
            // Both coordinates must be set, which needs a geocoded fix or an earlier getWeather
            // call.
            if (TextUtils.isEmpty(positionLon) || TextUtils.isEmpty(positionLat)) {
                return;
            }
            WeatherBean weatherBeanTemp = SpUtils.getShareData("key_last_weather", WeatherBean.class);
            // 60 * 60 * 1000 is 3,600,000 ms, so a cache at most one hour old counts as fresh.
            if (weatherBeanTemp != null && System.currentTimeMillis() - weatherBeanTemp.getTimeMillis() <= 60 * 60 * 1000) {
                cityName = weatherBeanTemp.getCityName();
                showWeatherInfo(weatherBeanTemp.getWeatherBean());
            } else {
                getWeather(positionLon, positionLat);
            }

            //直接调用天气7天接口，成功缓存，失败执行handler，时间间隔1分钟
            if (AppConfig.getInstance().getDeviceFun().isSupport7Weather() && AppConfig.getInstance().getNetWeatherBean() == null) {
                // The sign is computed over the query that already holds lat, lon and city. Only
                // then is it added, so it covers every other parameter.
                Map<String, String> query = Constants.getQueryMap("YOUR_WEATHER_APP_ID");
                query.put("lat", positionLat);
                query.put("lon", positionLon);
                query.put("city", cityName);
                String sign = SignUtils.getSign(query, false, "YOUR_WEATHER_SIGN_SECRET");
                query.put("sign", sign);
                NetWorkManager.toSubscribe(NetWorkManager.getRequest().get7DayWeather(query), result -> {
                    AppConfig.getInstance().setNetWeatherBean(result);
                    // If the device is busy syncing, the push waits 10 s; otherwise it goes at
                    // once. sendWeatherRun checks again and retries on its own.
                    if (!BleUtils.isDeviceIdle(false)) {
                        handler.removeCallbacks(sendWeatherRun);
                        handler.postDelayed(sendWeatherRun, 10 * 1000);
                    } else {
                        handler.removeCallbacks(sendWeatherRun);
                        handler.post(sendWeatherRun);
                    }
                }, throwable -> {
                    //请求失败重新请求，
                    handler.removeCallbacks(getWeatherRun);
                    handler.postDelayed(getWeatherRun, 60 * 1000);
                });
            }
        }
    };

    private void getAddress(Location location) {
        Geocoder geocoder = new Geocoder(mActivity, Locale.getDefault());
        LogUtils.e("Geocoder.isPresent: " + Geocoder.isPresent());
        geocoder = new Geocoder(mActivity, Locale.getDefault());
        try {
            List<Address> areaAddress = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (areaAddress != null && areaAddress.size() > 0) {
                Address address = areaAddress.get(0);
                if (!TextUtils.isEmpty(address.getLocality())) {
                    cityName = areaAddress.get(0).getLocality();
                } else {
                    cityName = "";
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            LogUtils.e("address size: " + (addresses != null ? addresses.size() : 0));
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                if (!TextUtils.isEmpty(address.getLocality())) {
                    cityName = addresses.get(0).getLocality();
                } else {
                    cityName = "";
                }

                String addressStr = address.getAddressLine(0);
                if (AppConfig.getInstance().getDataStorageType() == DataStorageType.NETWORK) {
                    RequestUtils.postSelfPosition(System.currentTimeMillis() / 1000, location.getLatitude(), location.getLongitude(), addressStr);
                }

                AppConfig.getInstance().setCityName(cityName);
                positionLon = Utils.getDecimalFormat("#.#").format(location.getLongitude());
                positionLat = Utils.getDecimalFormat("#.#").format(location.getLatitude());

                handler.removeCallbacks(getWeatherRun);
                handler.postDelayed(getWeatherRun, 5000);
            }

        } catch (IOException e) {
            String exception = e.toString();
            LogUtils.e("getAddress Exception: " + exception);
        }
    }

    //手机端
    private void getWeather(String longitude, String latitude) {
        // Requires a city name as well as coordinates, because city is a signed parameter. When
        // any is empty, nothing is requested and no retry is scheduled.
        if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude) || TextUtils.isEmpty(cityName)) {
            return;
        }

        // Saving the coordinates lets the retry path through getWeatherRun reuse them.
        this.positionLon = longitude;
        this.positionLat = latitude;
        Map<String, String> query = Constants.getQueryMap("YOUR_WEATHER_APP_ID");
        query.put("lat", latitude);
        query.put("lon", longitude);
        query.put("city", cityName);
        String sign = SignUtils.getSign(query, false, "YOUR_WEATHER_SIGN_SECRET");
        query.put("sign", sign);
        // The request is made only while AppConfig's limit time is 0. Otherwise this call builds
        // the query and returns without fetching.
        if (AppConfig.getInstance().getLimitTime() == 0) {
            NetWorkManager.toSubscribe(NetWorkManager.getRequest().get7DayWeather(query), result -> {
                if (result.getList() != null && result.getList().size() > 0) {
                    // Caches the first day of the result with the current time as
                    // key_last_weather, which getWeatherInfo and getWeatherRun compare against 1
                    // h. The full result is stored under key_7_days_weather.
                    SpUtils.saveJsonData("key_last_weather", new WeatherBean(System.currentTimeMillis(), cityName,
                            result.getList().get(0)));
                    SpUtils.saveJsonData("key_7_days_weather", result);
                    AppConfig.getInstance().setNetWeatherBean(result);
                    showWeatherInfo(result.getList().get(0));
                } else {
                    //请求失败重新请求，时间间隔一分钟
                    handler.removeCallbacks(getWeatherRun);
                    handler.postDelayed(getWeatherRun, 60 * 1000);
                }
            }, throwable -> {
                //请求失败重新请求，时间间隔一分钟
                handler.removeCallbacks(getWeatherRun);
                handler.postDelayed(getWeatherRun, 60 * 1000);
            });
        }
    }

    /**
     * Draws the weather, stores it in AppConfig, reschedules a refresh in 3 h and pushes it to the
     * band at once. A null day leaves the screen unchanged.
     */
    private void showWeatherInfo(NetWeatherBean.DayWeatherBean dayWeatherBean) {
        if (dayWeatherBean != null) {
            weatherContainerLl.setVisibility(View.VISIBLE);
            AppConfig.getInstance().setCityName(cityName);
            AppConfig.getInstance().setDayWeatherBean(dayWeatherBean);
            weatherBean = dayWeatherBean;

            // 天气代码：0:晴天 2:雨天 3:雪天 其他:多云
            int weatherRes = R.mipmap.icon_weather_scattered_clouds;
            switch (dayWeatherBean.getWeatherCode()) {
                case 0:
                    weatherRes = R.mipmap.icon_weather_clear;
                    break;
                case 2:
                    weatherRes = R.mipmap.icon_weather_shower_rain;
                    break;
                case 3:
                    weatherRes = R.mipmap.icon_weather_snow;
                    break;
                default:
                    weatherRes = R.mipmap.icon_weather_scattered_clouds;
            }
            weatherIconImg.setImageResource(weatherRes);

            //tempMax:最高温度，tempMin:最低温度
            int tempMin = (int) Math.floor(dayWeatherBean.getTempMin());
            int tempMax = (int) Math.ceil(dayWeatherBean.getTempMax());
            if (!AppConfig.getInstance().isCelsius()) {
                tempMin = (int) (tempMin * 1.8 + 32);
                tempMax = (int) (tempMax * 1.8 + 32);
            }
            // Makes sure a range is always shown. A minimum of 20.0 and a maximum of 20.0 give 20
            // and 20, and the minimum becomes 19, so the text reads "19℃~20℃".
            if (tempMax == tempMin) {
                tempMin--;
            }
            String cityTemp = cityName + " " + tempMin + (AppConfig.getInstance().isCelsius() ? "℃" : "℉") + "~" + tempMax + (AppConfig.getInstance().isCelsius() ? "℃" : "℉");
            weatherCityTempTv.setText(cityTemp);

            handler.removeCallbacks(getWeatherRun);
            // 3 * 60 * 60 * 1000 is 10,800,000 ms. getWeatherRun then reuses the cache or fetches
            // again.
            handler.postDelayed(getWeatherRun, 3 * 60 * 60 * 1000);

            handler.removeCallbacks(sendWeatherRun);
            // Pushes at once. sendWeatherRun itself waits until the band is connected and idle.
            handler.post(sendWeatherRun);
        }
    }

    @Override
    protected void bindView() {
        rootLayout = mView.findViewById(R.id.home_root_layout);
        refreshLayout = mView.findViewById(R.id.home_refresh_layout);
        todayStepTv = mView.findViewById(R.id.home_today_step_tv);
        todayDistanceTv = mView.findViewById(R.id.home_today_distance_tv);
        todayBurnedTv = mView.findViewById(R.id.home_today_burned_tv);
        stepProgress = mView.findViewById(R.id.home_target_progress);
        deviceStatusImg = mView.findViewById(R.id.home_device_status_img);
        weatherIconImg = mView.findViewById(R.id.home_weather_icon_img);
        weatherCityTempTv = mView.findViewById(R.id.home_weather_city_temp_tv);
        bottomTabRecycler = mView.findViewById(R.id.home_bottom_tab_recycler);
        bottomTabTwoRecycler = mView.findViewById(R.id.home_bottom_tab_two_recycler);
        stepProgressTv = mView.findViewById(R.id.home_today_step_progress_tv);
        scrollView = mView.findViewById(R.id.home_nested_scroll);
        todayDistanceUnitTv = mView.findViewById(R.id.home_today_distance_unit_tv);
        progressView = mView.findViewById(R.id.home_progress_view);
        home_scan_img = mView.findViewById(R.id.home_scan_img);
        home_health_care_banner_img = mView.findViewById(R.id.home_health_care_banner_img);
        todayBurnedIv = mView.findViewById(R.id.today_burned_iv);
        setTargetImg = mView.findViewById(R.id.home_set_target_img);
        todayTargetNum = mView.findViewById(R.id.today_target_num_tv);
        weatherContainerLl = mView.findViewById(R.id.home_weather_container_ll);
        mHomeTargetTv = mView.findViewById(R.id.home_target_tv);
        mHomeEditCardTv = mView.findViewById(R.id.home_edit_card_tv);
        mHomeTitleRl = mView.findViewById(R.id.home_title_rl);
        mHomeHealthCareRl = mView.findViewById(R.id.home_health_care_rl);


        mHomeTargetTv.setOnClickListener(this::click);
        mHomeEditCardTv.setOnClickListener(this::click);
        deviceStatusImg.setOnClickListener(this::click);
        mHomeTitleRl.setOnClickListener(this::click);
        mHomeHealthCareRl.setOnClickListener(this::click);
        setTargetImg.setOnClickListener(this::click);
        progressView.setOnClickListener(this::click);
        home_scan_img.setOnClickListener(this::click);
    }

    /**
     * Dispatches on the clicked view's id. Both target views share one branch.
     */
    private void click(View view) {
        switch (view.getId()) {
            case R.id.home_target_tv:
            case R.id.home_set_target_img:
                //设置走路目标
                if (mActivity.isConnect()) {//蓝牙没有连接的时候，不弹出选框
                    if (NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE) {
                        ChooserUtils.showSingleDialog(getActivity(), getString(R.string.step_target_text), SELECT_STEP_TARGET_CODE, handler, strTargetValue, itemTargetList, AppConfig.getInstance().getSkinType());
                    } else {
                        ToastTool.showNormalShort(getActivity(), getString(R.string.device_synchronous_text));
                    }
                }
                break;
            case R.id.home_scan_img:
                // QR pairing is refused when a band is already connected or Bluetooth is off.
                if (MBleManager.getInstance().isConnect()) {
                    ToastTool.showNormalShort(mActivity, R.string.text_bracelet_connect);
                    return;
                }
                if (!MBleManager.getInstance().isBluetoothEnabled()) {
                    ToastTool.showNormalShort(mActivity, getString(R.string.text_enable_ble));
                    return;
                }
                String msg = getString(R.string.permission_no_scan_connect);
                // Camera and fine location must both be granted. From Android 12,
                // BLUETOOTH_CONNECT is needed too. The request below also asks for BLUETOOTH_SCAN
                // on those versions.
                boolean hasPermission = (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    //android12后权限改变
                    msg = getString(R.string.permission_no_scan_connect12);
                    hasPermission = hasPermission && (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED);
                }
                if (hasPermission) {
                    AppConfig.getInstance().setPerformUnbind(false);
                    goScanCodeActivity();
                } else {
                    List<String> permissions = new ArrayList<>();
                    permissions.add(Manifest.permission.CAMERA);
                    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        permissions.add(Manifest.permission.BLUETOOTH_SCAN);
                        permissions.add(Manifest.permission.BLUETOOTH_CONNECT);
                    }
                    // The result comes back in onRequestPermissionsResult under request code 1001.
                    requestPermissions(permissions.toArray(new String[permissions.size()]), 1001);
                }
                break;
            case R.id.home_device_status_img:
                // Location permission is required before the scan screen opens. From Android 12,
                // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are required as well. Without them, a
                // dialog can open this app's system settings page.
                boolean hasLocation = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    //android12后权限发生改变
                    hasLocation = hasLocation && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
                }
                if (!hasLocation) {
                    String message = getString(R.string.permission_no_location_msg);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        //android12需要扫描蓝牙权限
                        message = getString(R.string.permission_bluetooth_android12_msg);
                    }
                    QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                            .setTitle(getString(R.string.permission_denied_title))
                            .setMessage(message)
                            .addAction(getString(R.string.cancenl), (dialog, index) -> dialog.dismiss())
                            .addAction(getString(R.string.go_set), (dialog, index) -> {
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package",
                                        mActivity.getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            })
                            .create();
                    qmuiDialog.setCancelable(false);
                    qmuiDialog.show();
                } else if (MBleManager.getInstance().isConnecting()) {
                    ToastTool.showNormalShort(getActivity(), getString(R.string.connectting_text));
                } else if (!MBleManager.getInstance().isConnect()) {
                    // Stops any running scan, drops any pending connection and turns off reconnect
                    // before opening BleScanActivity, so that screen starts from a stopped state.
                    if (MBleManager.getInstance().isScanning()) {
                        MBleManager.getInstance().stopScan();
                    }
                    if (MBleManager.getInstance().isConnecting()) {
                        MBleManager.getInstance().disconnect();
                    }
                    MBleManager.getInstance().setReconnect(false);
                    showActivity(BleScanActivity.class);
                } else {
                    ToastTool.showNormalShort(getActivity(), getString(R.string.text_bracelet_connect));
                }
                break;
            case R.id.home_edit_card_tv://底部卡片自定义
                // The card editor needs the current card ids. Without an adapter, nothing opens.
                if (homeBottomTabAdapter == null) {
                    return;
                }
                ArrayList<Integer> edtCard = new ArrayList<>(homeBottomTabAdapter.getData());
                Intent intent = new Intent(mActivity, EditCardActivity.class);
                intent.putExtra("edtcard", edtCard);
                // The result returns under EDIT_CARD_REQ, whatever its result code.
                startActivityForResult(intent, EDIT_CARD_REQ);
                break;
            case R.id.home_progress_view:
                Intent intent_walk_history = new Intent(getActivity(), HistoryOfWalkActivity.class);
                // Day index 0 opens today's step history.
                intent_walk_history.putExtra("dayIndex", 0);
                startActivity(intent_walk_history);
                break;
            case R.id.home_health_care_rl:
                //保健记录
                if (AppConfig.getInstance().getDataStorageType() != DataStorageType.NETWORK) {
                    new QMUIDialog.MessageDialogBuilder(mActivity).setTitle(R.string.hint_text).setMessage(R.string.msg_health_care_data_storage).addAction(R.string.cancenl, (dialog, index) -> dialog.dismiss()).addAction(R.string.go_set, (dialog, index) -> {
                        showActivity(DataStorageActivity.class);
                        dialog.dismiss();
                    }).create().show();
                } else {
                    showActivity(HealthCareActivity.class);
                }
                break;
        }
    }

    /**
     * Checks Bluetooth again because this is also reached from the permission result, after
     * Bluetooth may have been turned off.
     */
    private void goScanCodeActivity() {
        if (MBleManager.getInstance().isBluetoothEnabled()) {
            startActivityForResult(new Intent(getContext(), ScanCodeActivity.class), REQUEST_SCAN_QRCODE);
        } else {
            ToastTool.showNormalLong(mActivity, getString(R.string.msg_open_ble));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // granted is true only when every result is PERMISSION_GRANTED. An empty grantResults
        // array leaves it true.
        boolean granted = true;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        // Only request code 1001 is handled here. The READ_PHONE_STATE request sent with code
        // 11000 gets no follow-up.
        if (requestCode == 1001) {
            if (granted) {
                goScanCodeActivity();
                // Also starts the weather location flow, because fine location may only now be
                // granted.
                getLocation();
            } else {
                String message = getString(R.string.permission_no_scan_connect);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    //android12需要扫描蓝牙权限
                    message = getString(R.string.permission_no_scan_connect12);
                }
                QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                        .setTitle(getString(R.string.permission_not_obtained))
                        .setMessage(message)
                        .addAction(getString(R.string.cancenl), (dialog, index) -> dialog.dismiss())
                        .addAction(getString(R.string.go_set), (dialog, index) -> {
                            Utils.goAppSettingPage(mActivity);
                            dialog.dismiss();
                        })
                        .create();
                qmuiDialog.setCancelable(false);
                qmuiDialog.show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Posts the plain string "event_refresh_home_bottom_view" on EventBus. handleEvent in this
        // class has no branch for it.
        if (requestCode == EDIT_CARD_REQ) {
            EventBus.getDefault().post("event_refresh_home_bottom_view");
        } else if (requestCode == REQUEST_SCAN_QRCODE && Activity.RESULT_OK == resultCode) {
            if (data == null) {
                return;
            }
            String scanResult = data.getStringExtra("scanResult");
            if (TextUtils.isEmpty(scanResult)) {
                ToastTool.showNormalLong(mActivity, getString(R.string.text_qrcode_cannot_recognize));
                return;
            }
            String deviceMac = null;
            // Two QR forms are accepted. A string starting with "LE" and longer than 20 characters
            // gives characters 3 to 19, which is 17 characters. A string containing "?para=" gives
            // everything after that marker, for example "...?para=AA:BB:CC:DD:EE:FF" gives
            // "AA:BB:CC:DD:EE:FF".
            if (scanResult.startsWith("LE") && scanResult.length() > 20) {
                deviceMac = scanResult.substring(3, 20);
            } else if (scanResult.contains("?para=")) {
                deviceMac = scanResult.substring(scanResult.indexOf("?para=") + 6);
            }
            // Only a 17-character result is accepted, the length of a colon-separated MAC such as
            // "AA:BB:CC:DD:EE:FF".
            if (!TextUtils.isEmpty(deviceMac) && deviceMac.length() == 17) {
                LogUtils.e("deviceMac: " + deviceMac);
                // Kept until handleEvent receives the bind success or connect failure event. Both
                // events clear it.
                scanMac = deviceMac;
                if (connectStatesDialog == null) {
                    connectStatesDialog = new ConnectStatesDialog(mActivity);
                }
                connectStatesDialog.show();
                // State 0 is shown while connecting. handleEvent later sets state 1 after a
                // successful bind or state 2 after a failure.
                connectStatesDialog.setConnectStates(0);
                // Any scan or pending connection is stopped first, so connectWithScan starts from
                // an idle manager.
                if (MBleManager.getInstance().isScanning()) {
                    MBleManager.getInstance().stopScan();
                }
                if (MBleManager.getInstance().isConnecting()) {
                    MBleManager.getInstance().disconnect();
                }
                MBleManager.getInstance().connectWithScan(deviceMac);
            } else {
                ToastTool.showNormalLong(mActivity, getString(R.string.text_wrong_qrcode));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDeviceFun(DeviceFunEvent deviceFun) {
        setBottomGrid();
        setBottomLine();
    }

    /**
     * Builds the grid card ids. It starts from the saved order and falls back to sleep and total
     * sport (2, 1). When connected, it adds or removes heart rate (0), blood pressure (3) and
     * blood oxygen (4) according to getHrFun(), then applies the device's show/hide switches. For
     * example, with nothing saved, a connection and getHrFun() 2, the list is [2, 1, 3, 0]. If
     * blood oxygen's config switch is 1 and its hidden switch is 0, 4 is added, giving [2, 1, 3,
     * 0, 4].
     */
    public void setBottomGrid() {
        List<Integer> list = (List<Integer>) SpUtils.getShareData("home_card_order", new TypeToken<List<Integer>>() {
        }.getType());
        DeviceFunEvent deviceFun = AppConfig.getInstance().getDeviceFun();

        //未连接时只保留默认的两项
        if (!MBleManager.getInstance().isConnect()) {//未连接
            // While disconnected, a saved order longer than two entries is thrown away in favour
            // of the default pair. A saved list of two or fewer entries is kept as it is.
            if (list != null && list.size() > 2) {
                list.clear();//清除多余项，将list置空
                list = null;
            }
        }
        if (list == null) {
            list = new ArrayList<>();
            list.add(2);//总运动
            list.add(1);//睡眠
        }
        if (MBleManager.getInstance().isConnect() && deviceFun != null) {
            // hrFun 1 adds 0. A value of 2 adds 3 and 0, 3 adds 4 and 0, and 4 adds 4, 3 and 0.
            // Entries already present are not duplicated. Other values add nothing.
            if (deviceFun.getHrFun() == 1) {
                if (!list.contains(0)) {
                    list.add(0);
                }
            } else if (deviceFun.getHrFun() == 2) {
                if (!list.contains(3)) {//血压
                    list.add(3);
                }
                if (!list.contains(0)) {
                    list.add(0);
                }
            } else if (deviceFun.getHrFun() == 3) {
                if (!list.contains(4)) {//血氧
                    list.add(4);
                }
                if (!list.contains(0)) {
                    list.add(0);
                }
            } else if (deviceFun.getHrFun() == 4) {
                if (!list.contains(4)) {//血氧
                    list.add(4);
                }
                if (!list.contains(3)) {//血压
                    list.add(3);
                }
                if (!list.contains(0)) {
                    list.add(0);
                }
            }

            // Removes what the hrFun value does not support. A value of 0 drops 3, 4 and 0, 1
            // drops 4 and 3, 2 drops 4 and 3 drops 3. A value of 4 keeps all of them. Casting to
            // Integer makes remove() act on the value; an int argument would remove by index
            // instead.
            if (deviceFun.getHrFun() == 0) {
                list.remove((Integer) 3);
                list.remove((Integer) 4);
                list.remove((Integer) 0);
            } else if (deviceFun.getHrFun() == 1) {
                list.remove((Integer) 4);
                list.remove((Integer) 3);
            } else if (deviceFun.getHrFun() == 2) {
                list.remove((Integer) 4);
            } else if (deviceFun.getHrFun() == 3) {
                list.remove((Integer) 3);
            }

            DeviceSettingInfoBean deviceSettingInfoBean = AppConfig.getInstance().getDeviceSettingInfo();
            //设备隐藏功能从此处隐藏
            if (deviceSettingInfoBean != null && deviceSettingInfoBean.getHealthyShapeBean() != null && MBleManager.getInstance().isConnect()) {
                int hrHiddenSwitch = deviceSettingInfoBean.getHealthyShapeBean().getHrHiddenSwitch();
                int boHiddenSwitch = deviceSettingInfoBean.getHealthyShapeBean().getBoHiddenSwitch();
                int bpHiddenSwitch = deviceSettingInfoBean.getHealthyShapeBean().getBpHiddenSwitch();

                if (deviceSettingInfoBean.getHealthyShapeBean().getHrConfigSwitch() == 1) {
                    if (hrHiddenSwitch == 1) {//隐藏
                        list.remove((Integer) 0);
                    } else {
                        if (!list.contains(0)) {//显示
                            list.add(0);
                        }
                    }
                }

                if (deviceSettingInfoBean.getHealthyShapeBean().getBoConfigSwitch() == 1) {
                    if (boHiddenSwitch == 1) {//隐藏
                        list.remove((Integer) 4);
                    } else {
                        if (!list.contains(4)) {//显示
                            list.add(4);
                        }
                    }
                }

                if (deviceSettingInfoBean.getHealthyShapeBean().getBpConfigSwitch() == 1) {
                    if (bpHiddenSwitch == 1) {//隐藏
                        list.remove((Integer) 3);
                    } else {
                        if (!list.contains(3)) {//显示
                            list.add(3);
                        }
                    }
                }
            }
        }


        // A new adapter is built on every call. Its click listener maps a card id to a screen.
        // Heart rate, blood pressure, blood oxygen and glucose open only while connected; sleep
        // and total sport always open.
        homeBottomTabAdapter = new NewHomeBottomTabAdapter(R.layout.item_new_home_bottom_tab, list);
        homeBottomTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            int type = (int) homeBottomTabAdapter.getData().get(position);
            switch (type) {
                case 0:
                    if (mActivity.isConnect()) {
                        showActivity(HrMeasureActivity.class);
                    }
                    break;
                case 1:
                    //睡眠
                    if (((boolean) SpUtils.getData("key_last_5610algsleep", false)) || deviceFun.isIs5610AlgSleep()) {
                        showActivity(SleepAnalysisActivity.class);
                    } else {
                        showActivity(HealthHistoryActivity.class, HealthHistoryActivity.HISTORY_OF_SLEEP);
                    }
                    break;
                case 2:
                    //总运动
                    showActivity(SportHistoryTotalActivity.class);
                    break;
                case 3:
                    //血压
                    if (mActivity.isConnect()) {
                        showActivity(BpMeasureActivity.class);
                    }
                    break;
                case 4:
                    //血氧
                    if (mActivity.isConnect()) {
                        showActivity(BoMeasureActivity.class);
                    }
                    break;
                case 5:
                    //血糖
                    if (mActivity.isConnect()) {
                        showActivity(HealthHistoryActivity.class, HealthHistoryActivity.HISTORY_OF_GLU);
                    }
                    break;
            }
        });

        if (bottomTabRecycler != null) {
            int itemDecorSize = bottomTabRecycler.getItemDecorationCount();
            if (itemDecorSize > 0) {
                for (int i = 0; i < itemDecorSize; i++) {
                    bottomTabRecycler.removeItemDecorationAt(i);
                }
            }
            // Uses a 7 dp spacing and a two-column grid.
            bottomTabRecycler.addItemDecoration(new SpaceItemDecoration(QMUIDisplayHelper.dpToPx(7)));
            bottomTabRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
            bottomTabRecycler.setAdapter(homeBottomTabAdapter);
        }
        // Refreshes the data of the adapter just built, even when bottomTabRecycler is null and
        // the adapter was not attached.
        homeBottomTabAdapter.refreshData();
    }

    /**
     * Builds the list card ids. Glucose (5), sport records (6) and the period timeline (9) are
     * added only when connected and the device has the feature. Uric acid (7) and blood fat (8)
     * are always added. Device switches can then remove or append 5, 7 and 8. For example,
     * connected with only the menstrual feature gives [7, 8, 9]. A glucose config switch of 1 with
     * its hidden switch 0 then gives [7, 8, 9, 5].
     */
    public void setBottomLine() {
        // Returns before touching views when the fragment has no host activity.
        if (mActivity == null) return;
        List<Integer> lineList = new ArrayList<>();

        if (MBleManager.getInstance().isConnect() && AppConfig.getInstance().getDeviceFun().isGluRecord()) {
            //血糖记录
            lineList.add(5);
        }
        if (MBleManager.getInstance().isConnect() && AppConfig.getInstance().getDeviceFun().isSupportSportDataUpload()) {
            //运动记录
            lineList.add(6);
        }

        //尿酸
        lineList.add(7);
        //血脂
        lineList.add(8);
        if (MBleManager.getInstance().isConnect() && AppConfig.getInstance().getDeviceFun().isMenstrualFun()) {
            //经期记忆轴
            lineList.add(9);
        }

        //隐藏设备自定义的功能项
        DeviceSettingInfoBean deviceSettingInfo = AppConfig.getInstance().getDeviceSettingInfo();
        if (deviceSettingInfo != null && deviceSettingInfo.getHealthyShapeBean() != null && MBleManager.getInstance().isConnect()) {
            int bsHiddenSwitch = deviceSettingInfo.getHealthyShapeBean().getBsHiddenSwitch();//血糖
            int uaHiddenSwitch = deviceSettingInfo.getHealthyShapeBean().getUaHiddenSwitch();//尿酸
            int blHiddenSwitch = deviceSettingInfo.getHealthyShapeBean().getBlHiddenSwitch();//血脂

            int bsConfigSwitch = deviceSettingInfo.getHealthyShapeBean().getBsConfigSwitch();
            int uaConfigSwitch = deviceSettingInfo.getHealthyShapeBean().getUaConfigSwitch();
            int blConfigSwitch = deviceSettingInfo.getHealthyShapeBean().getBlConfigSwitch();
            //设备有这个功能
            if (bsConfigSwitch == 1) {
                // Same rule as the grid: these switches apply only when the config switch is 1.
                // Hidden 1 removes the card by value; otherwise it is appended when missing.
                if (bsHiddenSwitch == 1) {
                    //隐藏移除
                    lineList.remove((Integer) 5);
                } else {
                    //添加
                    if (!lineList.contains(5)) {
                        lineList.add(5);
                    }
                }
            }
            if (uaConfigSwitch == 1) {
                if (uaHiddenSwitch == 1) {
                    //隐藏移除
                    lineList.remove((Integer) 7);
                } else {
                    //添加
                    if (!lineList.contains(7)) {
                        lineList.add(7);
                    }
                }
            }
            if (blConfigSwitch == 1) {
                if (blHiddenSwitch == 1) {
                    //隐藏移除
                    lineList.remove((Integer) 8);
                } else {
                    //添加
                    if (!lineList.contains(8)) {
                        lineList.add(8);
                    }
                }
            }
        }


        // A new adapter is built on every call, from the list assembled above.
        homeBottomTabTwoAdapter = new HomeBottomTabTwoAdapter(mActivity, R.layout.item_home_bottom_tab_two, lineList);

        int itemDecorSize = bottomTabTwoRecycler.getItemDecorationCount();
        if (itemDecorSize > 0) {
            for (int i = 0; i < itemDecorSize; i++) {
                bottomTabTwoRecycler.removeItemDecorationAt(i);
            }
        }
        bottomTabTwoRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Reads DEVICE_INFO again on each click, so the choice follows the device bound at that
        // moment.
        homeBottomTabTwoAdapter.setOnItemClickListener((adapter, view, position) -> {
            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            int type = (int) homeBottomTabTwoAdapter.getData().get(position);
            switch (type) {
                case 5:
                    //血糖
                    if (mActivity.isConnect()) {
                        Intent intent = new Intent(getContext(), HealthHistoryActivity.class);
                        intent.putExtra("value", HealthHistoryActivity.HISTORY_OF_GLU);
                        // Opens glucose history with the history toggle image turned off.
                        intent.putExtra("showHistoryToggleImg", false);
                        startActivity(intent);
                    }
                    break;
                case 6:
                    //运动
                    if (mActivity.isConnect()) {
                        showActivity(DeviceSportRecordActivity.class);
                    }
                    break;
                case 7:
                    //尿酸
                    if ((deviceBean != null && deviceBean.getName() != null && deviceBean.getName().contains("GT9")) || AppConfig.getInstance().getDeviceFun().isSupportUricAcid()) {
                        showActivity(NewHistoryOfUAActivity.class);
                    } else {
                        showActivity(HistoryOfUAActivity.class);
                    }
                    break;
                case 8:
                    //血脂
                    if ((deviceBean != null && deviceBean.getName() != null && deviceBean.getName().contains("GT9")) || AppConfig.getInstance().getDeviceFun().isSupportBloodFat()) {
                        showActivity(NewHistoryOfBFActivity.class);
                    } else {
                        showActivity(HistoryOfBFActivity.class);
                    }
                    break;
                case 9:
                    //经期记忆
                    if (AppConfig.getInstance().getDeviceFun().isMenstrualSwitch()) {
                        NotifyWriteUtils.getInstance().write(CommandUtils.requestMenstrual());//命令从设备获取经期数据
                    }

                    PeriodTimeSetBean periodTimeSetBean = SpUtils.getShareData("last_period_info", PeriodTimeSetBean.class);
                    if (periodTimeSetBean != null) {
                        showActivity(PeriodHealthCloudActivity.class);
                    } else {
                        showActivity(PeriodSetActivity.class);
                    }
                    break;
            }
        });
        bottomTabTwoRecycler.setAdapter(homeBottomTabTwoAdapter);
        homeBottomTabTwoAdapter.refreshData();
    }

    /**
     * Called by init's delayed post, and only forwards to queryData.
     */
    private void updateSelect() {
        queryData();
    }

    /**
     * Loads today's totals by summing the hourly rows stored for the logged-in user, today's date
     * and the bound device's MAC. The MAC is "" when no device info is saved. The database is read
     * only while todayStep is null. For example, hourly rows of 300 and 1200 steps give 1500. Both
     * card adapters must already exist, because they are refreshed at the end.
     */
    private void queryData() {
        int step = 0;
        int distance = 0;
        int calories = 0;
        String today = StringUtils.yyyy_MM_dd.format(new Date());

        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        String mac = "";
        if (deviceBean != null && deviceBean.getMac() != null) {
            LogUtils.e("getMac: " + deviceBean.getMac());
            mac = deviceBean.getMac();
        }
        if (todayStep == null) {
            StepDataBean dataBean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), today, mac);

            // A missing record or an empty hour list leaves all three totals at 0, which are then
            // drawn.
            if (dataBean != null && dataBean.getHourData() != null && dataBean.getHourData().size() > 0) {
                List<StepHourData> items = dataBean.getHourData();
                for (int i = 0; i < items.size(); i++) {
                    step += items.get(i).getStep();
                    distance += items.get(i).getDistance();
                    calories += items.get(i).getCalorie();
                }
            }

            updateStepDataAndProgress(step, distance, calories);
        }

        homeBottomTabAdapter.refreshData();
        homeBottomTabTwoAdapter.refreshData();
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        SportEndHelper.getInstance().unRegisterListener(this);
        MBleManager.getInstance().removeConnectStateListener(this);
        TargetHelper.getInstance().unRegisterListener(this);
        SkinChangeHelper.getInstance().unRegisterListener(this);
        handler.removeCallbacksAndMessages(null);
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
            locationManager.removeUpdates(devLocationListener);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncSuccess(SyncDataEvent event) {
        refreshLayout.setRefreshing(false);
        if (event.isSuccess()) {
            queryData();
        }
        uploadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataSyncComplete(DataSyncCompleteEvent event) {
        refreshLayout.setRefreshing(false);
        if (!TextUtils.isEmpty(cityName)) {
            getWeatherInfo();
        }
        uploadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(String event) {
        if ("event_clear_today_data".equals(event)) {
            // Resets the displayed totals and currentStep to zero, so a later target change draws
            // 0 progress. todayStep keeps its last value, so queryData still does not read the
            // database.
            currentStep = 0;
            stepProgress.setProgress(0);
            todayStepTv.setText("0");
            int stepTarget = (int) SpUtils.getData("step_target", 5000);
            stepProgressTv.setText("0/" + stepTarget);
            todayDistanceTv.setText("0");
            todayBurnedTv.setText("0");
            homeBottomTabAdapter.refreshData();
        } else if ("event_device_connected".equals(event)) {
            handler.removeCallbacks(sendWeatherRun);
            // Same 15 s delay as onNotifySuccess. sendWeatherRun keeps retrying until the band is
            // idle.
            handler.postDelayed(sendWeatherRun, 15 * 1000);//连接成功，15s后发送天气
        } else if ("event_device_bind_success".equals(event)) {
            // Acts only while the QR connect dialog is open, that is, for a bind started from a
            // scanned code. The scanned MAC then becomes the stored device.
            if (connectStatesDialog != null && connectStatesDialog.isShowing()) {
                DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                if (deviceBean == null) {
                    deviceBean = new DeviceBean(scanMac, null, true);
                    SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
                } else {
                    // When the manager's current address differs from the stored MAC, the stored
                    // device's update flag is set to false before the new MAC is written.
                    if (!MBleManager.getInstance().getDeviceAddress().equals(deviceBean.getMac())) {
                        //mac地址不一样
                        deviceBean.setUpdate(false);
                    }
                    deviceBean.setMac(scanMac);
                    deviceBean.setName(null);
                    deviceBean.setBind(true);
                    SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
                }
                connectStatesDialog.setConnectStates(1);
                scanMac = null;
            }
            // Asks for phone state permission 1.5 s after binding. requestPermissions throws when
            // the fragment is no longer attached, and the catch absorbs that.
            handler.postDelayed(() -> {
                try {
                    //请求读取手机状态权限
                    requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 11000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 1500);
        } else if ("event_device_connect_fail".equals(event)) {
            scanMac = null;
            if (connectStatesDialog != null && connectStatesDialog.isShowing()) {
                connectStatesDialog.setConnectStates(2);
            }
        } else if (event.equals("event_get_weather_info")) {
            // Cancels both pending runnables first, so getWeatherInfo starts one fresh chain
            // instead of running alongside an old one.
            handler.removeCallbacks(getWeatherRun);
            handler.removeCallbacks(sendWeatherRun);
            getWeatherInfo();
        } else if (event.equals("event_get_location")) {
            devRequestLocation();
        }
    }


    //开启定位服务
    private void devRequestLocation() {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        //获取LocationManager对象
        locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        //优先网络定位，其次gps
        List<String> providerList = locationManager.getProviders(true);
        String provider = null;
        if (providerList.contains(LocationManager.NETWORK_PROVIDER)) provider = LocationManager.NETWORK_PROVIDER;
        else if (providerList.contains(LocationManager.GPS_PROVIDER))
            provider = LocationManager.GPS_PROVIDER;
        if (provider != null)
            locationManager.requestLocationUpdates(provider, 1000, 1, devLocationListener);
    }

    /**
     * Removes itself after the first fix. It then geocodes on a new thread and writes the
     * resulting address to the band with CommandUtils.sendLocation.
     */
    private final LocationListener devLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                //已经定位成功，后续更新数据移除定位更新
                locationManager.removeUpdates(this);

                String value = "纬度为：" + location.getLatitude() + "," + "经度为：" + location.getLongitude();
                LogUtils.e("onLocationChanged: " + value);

                new Thread(() -> {
                    LocationBean locationBean = saveLocationInfo(location);
                    NotifyWriteUtils.getInstance().write(CommandUtils.sendLocation(locationBean.getAddress()));
                }).start();
            }
        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    /**
     * Builds a LocationBean from a fix: altitude, pressure from Utils.calculatePressure scaled by
     * 100, coordinates, city and first address line. It saves the bean under key_tencent_locataion
     * and returns it, never null. It also updates positionLon, positionLat and cityName. The
     * geocoder locale comes from the device's language setting, so getDeviceSettingInfo() must not
     * be null. Callers run it off the main thread because Geocoder blocks.
     */
    private LocationBean saveLocationInfo(Location location) {
        //保存地点
        int language = AppConfig.getInstance().getDeviceSettingInfo().getLanguage();
        String languageStr = DeviceLanguageUtils.getLanguage(language);
        Geocoder geocoder = new Geocoder(mActivity, new Locale(languageStr));
        //获取海拔和气压
        double altitude = location.getAltitude();//海拔
        double calculatePressure = Utils.calculatePressure(altitude);
        LocationBean bean = new LocationBean();
        bean.setAltitude(altitude);
        bean.setPressure(calculatePressure * 100);
        bean.setLongitude(location.getLongitude());
        bean.setLatitude(location.getLatitude());
        try {
            positionLon = Utils.getDecimalFormat("#.#").format(location.getLongitude());
            positionLat = Utils.getDecimalFormat("#.#").format(location.getLatitude());
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            LogUtils.e("address size: " + (addresses != null ? addresses.size() : 0));
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                // A result with no locality sets cityName to "". getWeather then skips the request
                // because the city is empty.
                if (!TextUtils.isEmpty(address.getLocality())) {
                    cityName = addresses.get(0).getLocality();
                } else {
                    cityName = "";
                }
                Log.i("下发定位地址", addresses.get(0).getAddressLine(0));
                bean.setAddress(addresses.get(0).getAddressLine(0));
            }
            bean.setCityName(cityName);
        } catch (IOException e) {
            String exception = e.toString();
            LogUtils.e("getAddress Exception: " + exception);
            // On a geocoder IOException the address becomes "", the bean gets no city, and
            // cityName keeps its previous value.
            bean.setAddress("");
        }
        SpUtils.saveJsonData("key_tencent_locataion", bean);

        LogUtils.d("locationBean: " + JsonUtils.toJson(bean));
        return bean;
    }

    @Override
    public void onCurrentTarget(String data) {
        if (getActivity() == null) return;
        if (TextUtils.isEmpty(data)) {
            strTargetValue = "5000";
        } else {
            strTargetValue = data;
        }
        int target = Integer.parseInt(strTargetValue);
        todayTargetNum.setText(strTargetValue);

        int progress = (int) (currentStep * 100.0F / target);
        stepProgress.setProgress(progress);
        stepProgressTv.setText(currentStep + "/" + target);

        progressView.setProgress(progress);
    }

    private void uploadData() {
        // Starts UploadDeviceDataService only when MainActivity.isNeedSync is set.
        if (MainActivity.isNeedSync) {
            Intent intent = new Intent(mActivity, UploadDeviceDataService.class);
            mActivity.startService(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void todayStepUpdate(TodayStepEvent event) {
        todayStep = event;//保存手环计步数据
        updateStepDataAndProgress(event.getStep(), event.getDistance(), event.getCalorie());

        SpUtils.saveData(SHARE_SPORT_STEPS, event.getStep());
        SpUtils.saveData(SHARE_SPORT_DISTANCE, event.getDistance());
        SpUtils.saveData(SHARE_SPORT_CALORIE, event.getCalorie());
    }

    @Override
    public void onRefresh() {
        // Every pull records the current time as the limit time. getWeatherInfo measures its 12 h
        // window from it.
        AppConfig.getInstance().addLimitTime(System.currentTimeMillis());

        // Syncs only when the band is idle and the 5 s throttle has expired. The status is set to
        // SYNC_TODAY_DATA before any command is sent. Battery is requested by command when
        // supported, otherwise read directly, except for one named device. Today's data is asked
        // for 1 s later.
        if (BleUtils.isDeviceIdle() && isRefreshTime) {
            isRefreshTime = false;
            NotifyWriteUtils.getInstance().setDataStatus(DataStatus.SYNC_TODAY_DATA);
            //判断APP设备是否支持获取电量的命令，获取电量，没有就本地读取
            if (AppConfig.getInstance().getDeviceFun().isSupportBatteryReport()) {
                //请求一次电量信息在同步数据
                NotifyWriteUtils.getInstance().write(CommandUtils.requestBattery());
            } else if (!MBleManager.getInstance().getDeviceName().equals("Engage")) {
                NotifyWriteUtils.getInstance().read("0000180F-0000-1000-8000-00805F9B34FB", "00002a19-0000-1000-8000-00805F9B34FB");
            }
            homeBottomTabAdapter.refreshData();
            handler.postDelayed(() -> NotifyWriteUtils.getInstance().write(CommandUtils.getTodayData()), 1000);

            handler.postDelayed(() -> isRefreshTime = true, 5000);
        }
        // The spinner is hidden after 500 ms even when no sync started. The sync events also hide
        // it.
        handler.postDelayed(() -> refreshLayout.setRefreshing(false), 500);
    }

    /**
     * Draws steps, distance and calories and the progress of both progress views, on the UI
     * thread. Distance and calories are divided by 1000 and shown with two decimals; in imperial
     * units distance is multiplied by 0.621. For example, 2500 gives "2.50", or "1.55" in imperial
     * (0.621 * 2.5 = 1.5525). Steps of 3000 against a target of 5000 give progress 60. A zero
     * value prints as "0.0".
     */
    private void updateStepDataAndProgress(int step, int distance, int calories) {
        if (getActivity() == null) return;
        // The target is read from preferences each time, so it reflects a change saved by the
        // chooser even before onCurrentTarget runs.
        int stepTarget = (int) SpUtils.getData("step_target", 5000);
        getActivity().runOnUiThread(() -> {
            currentStep = step;
            todayStepTv.setText(String.valueOf(step));

            float calorieText = (float) distance / (float) 1000;
            if (calorieText == 0) {
                todayDistanceTv.setText("" + calorieText);
            } else {
                todayDistanceTv.setText(AppConfig.getInstance().isMetric() ? StringUtils.formatStr("%.2f", calorieText) : StringUtils.formatStr("%.2f", 0.621 * calorieText));
            }

            calorieText = (float) calories / (float) 1000;
            if (calorieText == 0) {
                todayBurnedTv.setText("" + calorieText);
            } else {
                todayBurnedTv.setText(StringUtils.formatStr("%.2f", calorieText));
            }

            int progress = (int) (step * 100.0F / stepTarget);
            stepProgress.setProgress(progress);
            stepProgressTv.setText(step + "/" + stepTarget);

            progressView.setProgress(progress);
        });
    }


    @Override
    public void onConnectSuccess() {
        if (getActivity() == null) return;
        if (todayBurnedTv == null) return;
        setConnectIcon();
    }

    @Override
    public void onDisConnected() {
        if (getActivity() == null) return;
        if (todayBurnedTv == null) return;
        // Cancels any pending weather push. It also sends a broadcast with a fixed action so
        // components listening for that action learn of the disconnect.
        handler.removeCallbacks(sendWeatherRun);
        setConnectIcon();
        MyApp.getApplication().sendBroadcast(new Intent("M2Wear.com.simpleCamera.exitCamera_for_app_with_disconnect"));
    }

    @Override
    public void onStartConnect() {
    }

    @Override
    public void onNotifySuccess(String address) {
        handler.removeCallbacks(sendWeatherRun);
        handler.postDelayed(sendWeatherRun, 15 * 1000);
    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onNotifyFail(String address) {

    }

    @Override
    public void onSportEnd() {
        showLastSport();
    }

    private void showLastSport() {
        homeBottomTabAdapter.refreshData();
    }

    /**
     * Pushes weather to the band. Without a weather day it stops. While the band is disconnected
     * or busy, it reposts itself every 15 s until the band is ready or onDestroy clears the
     * handler. A 7-day-capable band gets the 7-day command, or a weather fetch 1 s later if no
     * 7-day data is held. Every band then also gets a single-day command in the new or old format.
     */
    private final Runnable sendWeatherRun = new Runnable() {
        @Override
        public void run() {
            if (weatherBean == null) {
                return;
            }
            if (!MBleManager.getInstance().isConnect() || NotifyWriteUtils.getInstance().getDataStatus() != DataStatus.IDLE) {
                //重新发送
                handler.removeCallbacks(this);
                handler.postDelayed(this, 15 * 1000);
                return;
            }
            if (AppConfig.getInstance().getDeviceFun().isSupport7Weather()) {
                if (AppConfig.getInstance().getNetWeatherBean() == null) {
                    //没有7天天气数据，主动获取天气
                    handler.removeCallbacks(getWeatherRun);
                    handler.postDelayed(getWeatherRun, 1000);
                } else {
                    byte[] bytes = CommandUtils.sendWeatherInfo(AppConfig.getInstance().getNetWeatherBean().getList(), cityName);
                    NotifyWriteUtils.getInstance().write(bytes);
                }
            }

            //有新旧两种天气命令格式
            if (AppConfig.getInstance().getDeviceFun().isSupportNewWeather()) {
                //新天气命令
                byte[] bytes = CommandUtils.sendNewWeatherInfo(weatherBean, cityName);
                NotifyWriteUtils.getInstance().write(bytes);
            } else {
                //旧天气命令
                int maxTemp = (int) Math.ceil(weatherBean.getTempMax());
                int minTemp = (int) Math.floor(weatherBean.getTempMin());
                byte[] bytes = CommandUtils.sendWeatherInfo(weatherBean.getDate(),
                        weatherBean.getWeatherCode(),
                        weatherBean.getAirPollution() != null ? (int) weatherBean.getAirPollution().getAir() : 0,
                        weatherBean.getTemperature(),
                        maxTemp,
                        minTemp,
                        0,
                        (byte) ((int) weatherBean.getHumidity() & 0xff), cityName);
                NotifyWriteUtils.getInstance().write(bytes);
            }
        }
    };

    @Override
    public void onSkinChange() {
        SkinManager.getInstance().changeSkin(rootLayout);
        setBottomGrid();
        setBottomLine();
        int skinType = AppConfig.getInstance().getSkinType();
        progressView.setDarkProgress(skinType);

        home_health_care_banner_img.setImageResource(skinType == 0 ? R.mipmap.img_health_care_banner_dark : R.mipmap.img_health_care_banner);
        home_scan_img.setImageResource(skinType == 0 ? R.mipmap.icon_home_scan_light : R.mipmap.icon_home_scan);
        setTargetImg.setImageResource(skinType == 0 ? R.mipmap.icon_home_set_target_light : R.mipmap.icon_home_set_target);
        todayBurnedIv.setImageResource(skinType == 0 ? R.mipmap.icon_today_burned_dark : R.mipmap.icon_today_burned);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUnitChange(UnitChangeEvent event) {
        if (todayStep != null) {
            updateStepDataAndProgress(todayStep.getStep(), todayStep.getDistance(), todayStep.getCalorie());
        }

        if (event.isMetric()) {
            todayDistanceUnitTv.setText(R.string.unit_distance);
        } else {
            todayDistanceUnitTv.setText(R.string.text_miles);
        }

        if (weatherBean != null) {
            showWeatherInfo(weatherBean);
        }
        homeBottomTabAdapter.notifyDataSetChanged();
    }
}
