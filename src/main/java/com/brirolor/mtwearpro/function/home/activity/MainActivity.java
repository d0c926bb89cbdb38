/*
 * Hosts the app's five main tabs in a ViewPager kept in step with a RadioGroup, and ties the
 * screen to the connected watch over BLE, to the account session and to several alerts. Setup runs
 * through onCreateMap (pages and adapter), bindView (tab clicks) and init (receivers, listeners,
 * user settings and the first device queries); onDestroy disconnects the watch and unregisters
 * both receivers. Watch and app events arrive through EventBus handlers, broadcast receivers and
 * BLE notify callbacks, and are answered by writing commands through NotifyWriteUtils, often after
 * a delay on mHandler. A firmware check runs getOtaRun, then on OTA_INFO_READY queries the server
 * and sends versions with sendVersionCode, and otaUpdateInfo prompts when an OtaUpdateInfoBean
 * reports an update. Find-phone, camera-permission and session-renewal flows share the dialogs,
 * flags and notification kept in the fields.
 */
package com.brirolor.mtwearpro.function.home.activity;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.MyApp;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.aider.NPNotificationService;
import com.brirolor.mtwearpro.aider.NotificationMsgUtil;
import com.brirolor.mtwearpro.aider.PushAiderHelper;
import com.brirolor.mtwearpro.appstatus.AppStatusHelper;
import com.brirolor.mtwearpro.base.activity.BaseReconnectBlueActivity;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.bean.OtaUpdateInfoBean;
import com.brirolor.mtwearpro.ble.enums.DataStatus;
import com.brirolor.mtwearpro.ble.ota.OTANotifyWriteUtils;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.ble.utils.SoundPlayUtil;
import com.brirolor.mtwearpro.enums.DataStorageType;
import com.brirolor.mtwearpro.event.DataSyncCompleteEvent;
import com.brirolor.mtwearpro.event.DeviceFunEvent;
import com.brirolor.mtwearpro.event.FindPhoneEvent;
import com.brirolor.mtwearpro.function.camera.activity.BaseCameraTakePhotoActivity;
import com.brirolor.mtwearpro.function.camera.cfg.CameraSateHelper;
import com.brirolor.mtwearpro.function.device.Device5610OtaActivity;
import com.brirolor.mtwearpro.function.device.DeviceOtaActivity;
import com.brirolor.mtwearpro.function.home.fragment.DeviceFragment;
import com.brirolor.mtwearpro.function.home.fragment.DialFragment;
import com.brirolor.mtwearpro.function.home.fragment.HomeFragment;
import com.brirolor.mtwearpro.function.home.fragment.NewMyFragment;
import com.brirolor.mtwearpro.function.home.fragment.NewSportFragment;
import com.brirolor.mtwearpro.function.login.activity.LoginActivity;
import com.brirolor.mtwearpro.function.userinfo.update.UpdateInfoUtils;
import com.brirolor.mtwearpro.function.userinfo.update.UserListener;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.bean.OtaUpdateInfo;
import com.brirolor.mtwearpro.network.bean.UUIDLoginBean;
import com.brirolor.mtwearpro.network.bean.UserInfoBean;
import com.brirolor.mtwearpro.network.request.RequestUtils;
import com.brirolor.mtwearpro.receiver.NotificationDeleteReceiver;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.skin.SkinChangeHelper;
import com.brirolor.mtwearpro.utils.AppUpdateUtils;
import com.brirolor.mtwearpro.utils.DateUtil;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.brirolor.mtwearpro.utils.Utils;
import com.brirolor.sportmodule.SportConfigure;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.ActivityCollectorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ycpermission.runchinaup.core.RequestPermissionInfo;
import ycpermission.runchinaup.core.YCPermissionRequester;
import ycpermission.runchinaup.core.callback.PermissionCallback;

/**
 * Serves as the permission callback for YCPermissionRequester, the camera callback for photo
 * results, the user-info listener (update) and the skin listener (onSkinChange), besides the BLE
 * callbacks of its base class.
 */
public class MainActivity extends BaseReconnectBlueActivity implements PermissionCallback, CameraSateHelper.CameraCallback, UserListener, SkinChangeHelper.SkinChangeListener {
    
    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }


    /**
     * Page indexes must agree in three places: the order fragments are added in onCreateMap, the
     * indexes in onClick and the cases in onPageSelected (0 home, 1 sport, 2 dial, 3 device, 4
     * my).
     */
    private ViewPager containerVp;
    private RadioGroup tabRg;
    /**
     * Tab buttons found in bindView; each click goes through onClick, which checks the RadioGroup
     * and moves the pager.
     */
    private View mMainTabHealthRbtn;
    private View mMainTabDeviceRbtn;
    private View mMainTabSportRbtn;
    private View mMainTabDialRbtn;
    private View mMainTabMyRbtn;


    @Override
    protected void onCreateMap(@Nullable Bundle savedInstanceState) {
        super.onCreateMap(savedInstanceState);
        SkinChangeHelper.getInstance().registerListener(this);
        setStatusBar();
        // A fresh start builds new fragments. After recreation the FragmentManager already holds
        // the old ones, so those are reused and only missing ones are created; otherwise the list
        // would hold new instances while the pager showed the restored ones.
        if (savedInstanceState == null) {
            homeFragment = new HomeFragment();
            sportFragment = new NewSportFragment();
            deviceFragment = new DeviceFragment();
            dialFragment = new DialFragment();
            newMyFragment = new NewMyFragment();
        } else {
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof HomeFragment) {
                    homeFragment = (HomeFragment) restored;
                } else if (restored instanceof NewSportFragment) {
                    sportFragment = (NewSportFragment) restored;
                } else if (restored instanceof DialFragment) {
                    dialFragment = (DialFragment) restored;
                } else if (restored instanceof NewMyFragment) {
                    newMyFragment = (NewMyFragment) restored;
                } else if (restored instanceof DeviceFragment) {
                    deviceFragment = (DeviceFragment) restored;
                }
            }
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
            }
            if (sportFragment == null) {
                sportFragment = new NewSportFragment();
            }
            if (dialFragment == null) {
                dialFragment = new DialFragment();
            }
            if (newMyFragment == null) {
                newMyFragment = new NewMyFragment();
            }
            if (deviceFragment == null) {
                deviceFragment = new DeviceFragment();
            }
        }
        // The add order fixes each tab's page index: home 0, sport 1, dial 2, device 3, my 4.
        fragments.add(homeFragment);
        fragments.add(sportFragment);
        fragments.add(dialFragment);
        fragments.add(deviceFragment);
        fragments.add(newMyFragment);
        // A limit of 5 on each side covers all five pages, so the pager keeps every page's view
        // instead of destroying pages that scroll off screen.
        containerVp.setOffscreenPageLimit(5);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page reaches RESUMED; the
        // others stop at STARTED.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only for pages the FragmentManager does not
                // already hold. After a restore, this list holds the restored fragments, so both
                // agree.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        containerVp.setAdapter(fragmentPagerAdapter);
        containerVp.setCurrentItem(0, false);
        containerVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the RadioGroup in step when the user swipes. The home and my pages also
                // get onResume called directly on every selection, on top of the lifecycle's own
                // call.
                switch (position) {
                    case 0:
                        if (homeFragment != null) {
                            homeFragment.onResume();
                        }
                        tabRg.check(R.id.main_tab_health_rbtn);
                        break;
                    case 1:
                        tabRg.check(R.id.main_tab_sport_rbtn);
                        break;
                    case 2:
                        tabRg.check(R.id.main_tab_dial_rbtn);
                        break;
                    case 3:
                        tabRg.check(R.id.main_tab_device_rbtn);
                        break;
                    case 4:
                        if (newMyFragment != null) {
                            newMyFragment.onResume();
                        }
                        tabRg.check(R.id.main_tab_my_rbtn);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Only the width in pixels is saved, under the key resolution; the height is read but not
        // stored.
        DisplayMetrics dm = new DisplayMetrics();//获取当前屏幕的大小
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;//通过WindowManager获取
        int height = dm.heightPixels;
        SpUtils.saveData("resolution", width);
    }


    /**
     * Checks the button's own id in the RadioGroup and moves the pager with a smooth scroll;
     * setCurrentItem then fires onPageSelected, which checks the same id again.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_tab_health_rbtn:
                tabRg.check(R.id.main_tab_health_rbtn);
                containerVp.setCurrentItem(0);
                break;
            case R.id.main_tab_sport_rbtn:
                tabRg.check(R.id.main_tab_sport_rbtn);
                containerVp.setCurrentItem(1);
                break;
            case R.id.main_tab_device_rbtn:
                tabRg.check(R.id.main_tab_device_rbtn);
                containerVp.setCurrentItem(3);
                break;
            case R.id.main_tab_dial_rbtn:
                tabRg.check(R.id.main_tab_dial_rbtn);
                containerVp.setCurrentItem(2);
                break;
            case R.id.main_tab_my_rbtn:
                tabRg.check(R.id.main_tab_my_rbtn);
                containerVp.setCurrentItem(4);

                break;
        }
    }

    @Override
    protected void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Skin type 0 selects the dark card theme and any other value the light one. A theme
        // applies only to views inflated after setTheme, so this must run before the layout is
        // inflated.
        if (AppConfig.getInstance().getSkinType() == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    protected void bindView() {
        containerVp = findViewById(R.id.main_container_vp);
        tabRg = findViewById(R.id.main_tab_rg);

        mMainTabHealthRbtn = findViewById(R.id.main_tab_health_rbtn);
        mMainTabDeviceRbtn = findViewById(R.id.main_tab_device_rbtn);
        mMainTabSportRbtn = findViewById(R.id.main_tab_sport_rbtn);
        mMainTabDialRbtn = findViewById(R.id.main_tab_dial_rbtn);
        mMainTabMyRbtn = findViewById(R.id.main_tab_my_rbtn);

        mMainTabHealthRbtn.setOnClickListener(v -> {
            onClick(v);
        });


        mMainTabDeviceRbtn.setOnClickListener(v -> {
            onClick(v);
        });

        mMainTabSportRbtn.setOnClickListener(v -> {
            onClick(v);
        });
        mMainTabDialRbtn.setOnClickListener(v -> {
            onClick(v);
        });
        mMainTabMyRbtn.setOnClickListener(v -> {
            onClick(v);
        });
    }


    private void initTab() {

    }

    @Override
    protected void init() {
        super.init();
        // The status view background follows the same skin rule as beforeContent: type 0 dark,
        // anything else light.
        view.setBackgroundResource(AppConfig.getInstance().getSkinType() == 0 ? R.color.bg_status_view : R.color.bg_status_view_light);

        initTab();
        AppStatusHelper.getInstance().registerAppStatusListener(this);
        // With notification access off, the access prompt appears after 1.5 s. With it on, a check
        // one minute later (1000 * 60 ms) looks for NPNotificationService running and, if it is
        // not, shows a non-cancelable dialog that offers to open the access settings.
        if (!PushAiderHelper.getAiderHelper().isNotifyEnable(MyApp.getApplication())) {
            mHandler.postDelayed(() -> showOpenNotificationAccess(), 1500);
        } else {
            mHandler.postDelayed(() -> {
                if (!NotificationMsgUtil.isServiceExisted(MainActivity.this, NPNotificationService.class)) {
                    QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(MyApp.getApplication().getTopActivity())
                            .setTitle(R.string.hint_text)
                            .setMessage(R.string.open_notification_fail)
                            .addAction(R.string.cancenl, (dialog1, index) -> dialog1.dismiss())
                            .addAction(R.string.text_confirm, (dialog1, index) -> {
                                PushAiderHelper.getAiderHelper().goToSettingNotificationAccess(MyApp.getApplication());
                                dialog1.dismiss();
                            })
                            .create();
                    dialog.setCancelable(false);
                    dialog.show();
                }
            }, 1000 * 60);

        }
        // On Android O and later both receivers are registered with RECEIVER_NOT_EXPORTED, so
        // broadcasts from other apps do not reach them; older versions use the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(tokenReceiver, new IntentFilter("com.brirolor.mtwearpro.no_login"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(tokenReceiver, new IntentFilter("com.brirolor.mtwearpro.no_login"));
        }

        // The manager and the find-phone notification are prepared once here and reused by every
        // find-phone alert and by each cancel, including the one in onDestroy.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        initFindPhoneNotification();
        IntentFilter filter = new IntentFilter();
        filter.addAction("M2Wear.com.simpleCamera.enterCamera_for_app");
        filter.addAction("com.brirolor.mtwearpro.createBond");
        filter.addAction("com.brirolor.mtwearpro.notification_delete");
        filter.addAction("com.brirolor.mtwearpro.home_view_update");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(mStateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mStateReceiver, filter);
        }
        UpdateInfoUtils.init().addListener(this);
        CameraSateHelper.getInstance().registerCallback(this);
        // With saved user info, a storage value of 0 opens DataStorageActivity (request code 1);
        // otherwise the saved value fills the storage type only when AppConfig has none or
        // UNKNOWN. Without saved info the profile is fetched, its units applied (1 means metric, 1
        // means Celsius) and cached, and the same storage choice is made, this time always
        // overwriting the type. A failed fetch is ignored.
        UserInfoBean userInfo = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (userInfo != null) {
            if (userInfo.getDataStorage() == 0) {
                showActivity(DataStorageActivity.class, 1);
            } else {
                if (AppConfig.getInstance().getDataStorageType() == null || AppConfig.getInstance().getDataStorageType() == DataStorageType.UNKNOWN) {
                    AppConfig.getInstance().setDataStorageType(userInfo.getDataStorage());
                }
            }
        } else {
            RequestUtils.getUserInfo(encodeBean -> {
                UserInfoBean info = encodeBean.getDecodeInfo();
                AppConfig.getInstance().setMetric(info.getInstitution() == 1);
                AppConfig.getInstance().setCelsius(info.getTemp_unit() == 1);
                SpUtils.saveJsonData("key_user_info", info);
                if (info.getDataStorage() == 0) {
                    showActivity(DataStorageActivity.class, 1);
                } else {
                    AppConfig.getInstance().setDataStorageType(info.getDataStorage());
                }
            }, throwable -> {
            });
        }

        // A link that is already up gets SYNCHRONIZE status and, one second later, the product id,
        // feature and device info queries, the same three sent in onNotifySuccess; a link that is
        // still connecting is dropped.
        if (MBleManager.getInstance().isConnect()) {
            NotifyWriteUtils.getInstance().setDataStatus(DataStatus.SYNCHRONIZE);
            mHandler.postDelayed(() -> {
                NotifyWriteUtils.getInstance().write(CommandUtils.getProductId());
                NotifyWriteUtils.getInstance().write(CommandUtils.getDeviceFeatures());
                NotifyWriteUtils.getInstance().write(CommandUtils.getDeviceInfo());
            }, 1000);
        } else if (MBleManager.getInstance().isConnecting()) {
            MBleManager.getInstance().disconnect();
        }
        // update pushes the cached profile to the sport module; appUpdateUtils is kept so the
        // event_get_updatev3 handler can check isSuccess.
        update();
        appUpdateUtils = new AppUpdateUtils(this);
    }

    /**
     * An expired session clears the saved login data and opens login without a back button. Every
     * other activity is then finished, including this one; refusals that arrive after that open
     * no second login screen.
     */
    private final BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isFinishing()) return;
            // Clearing the last login time makes login() read its default of 0 on the next start.
            SpUtils.clearShareData("key_last_login_time");
            SpUtils.clearShareData("key_login_info");
            SpUtils.clearShareData("key_data_storage_type");
            Intent login = new Intent(MainActivity.this, LoginActivity.class);
            login.putExtra("showBackBtn", false);
            startActivity(login);
            ActivityCollectorUtils.finishOther(LoginActivity.class);
            finish();
        }
    };


    /**
     * Asks the watch for its OTA unique code only when BleUtils reports it idle. Otherwise it
     * removes any pending copy of itself and retries in 5 s, so at most one copy is queued and it
     * keeps retrying until the device is idle.
     */
    private final Runnable getOtaRun = new Runnable() {
        @Override
        public void run() {
            if (BleUtils.isDeviceIdle(false)) {
                NotifyWriteUtils.getInstance().write(CommandUtils.getOtaUniqueCode());
            } else {
                mHandler.removeCallbacks(getOtaRun);
                mHandler.postDelayed(getOtaRun, 5000);
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void findPhoneSuccess(FindPhoneEvent event) {
        // Any earlier alert dialog is closed first, so repeated finds show one dialog. With no top
        // activity there is nothing to attach the dialog to, so the method returns before playing
        // sound or posting the notification.
        if (findPhoneDialog != null && findPhoneDialog.isShowing()) {
            findPhoneDialog.dismiss();
        }
        if (MyApp.getApplication().getTopActivity() == null) {
            return;
        }
        SoundPlayUtil.getLostPlayUtil().play();
        // notificationId is fixed, so a repeated alert replaces the earlier notification instead
        // of adding another.
        notificationManager.notify(notificationId, findPhoneNotification);
        findPhoneDialog = new QMUIDialog.MessageDialogBuilder(MyApp.getApplication().getTopActivity())
                .setMessage(getString(R.string.text_phone_found))
                .addAction(getString(R.string.cancenl), (dialog, index) -> {
                    notificationManager.cancel(notificationId);
                    // Every path that ends the alert sends MSG_STOP_FIND_PHONE: the cancel button,
                    // a dialog cancel, a deleted notification and a foreground change.
                    mHandler.sendEmptyMessage(MSG_STOP_FIND_PHONE);
                    dialog.dismiss();
                    // The watch is told to stop only from the cancel button, and only when its
                    // reported functions include isSupportOutFindPhone; the other end paths stop
                    // just the phone side.
                    DeviceFunEvent deviceFun = AppConfig.getInstance().getDeviceFun();
                    if (deviceFun != null && deviceFun.isSupportOutFindPhone()) {
                        NotifyWriteUtils.getInstance().write(CommandUtils.stopFindPhone());
                    }
                })
                .create();
        // Cancelling by back or an outside touch (setCancelable true) removes the notification and
        // stops the alert but sends no stop command to the watch.
        findPhoneDialog.setOnCancelListener(dialogInterface -> {
            notificationManager.cancel(notificationId);
            mHandler.sendEmptyMessage(MSG_STOP_FIND_PHONE);
        });
        findPhoneDialog.setCancelable(true);
        findPhoneDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataSyncComplete(DataSyncCompleteEvent event) {
        // Acts only on events marked as synchronizing. A realtime sport setting of 2 leaves the
        // watch alone; any other value is overwritten with 1 while the app is in front
        // (isNeedSync) and 0 otherwise.
        if (event.isSynchronizing()) {
            LogUtils.e("dataSyncComplete: " + AppConfig.getInstance().getDeviceSettingInfo().getRealtimeSport() + " isNeedSync: " + isNeedSync);
            if (AppConfig.getInstance().getDeviceSettingInfo().getRealtimeSport() != 2) {
                NotifyWriteUtils.getInstance().write(CommandUtils.setRealtimeSport(isNeedSync ? 1 : 0));
            }
            // The OTA check is skipped when the last successful server answer was today or while
            // either OTA screen is open. Example: last answer yesterday and no OTA activity, so
            // getOtaRun is queued 5 s out, replacing any pending copy.
            long lastCheckDate = (long) SpUtils.getData("key_check_ota_update_date", 0L);
            if ((!DateUtil.isToday(lastCheckDate) && !ActivityCollectorUtils.isActivityExist(DeviceOtaActivity.class)) && !ActivityCollectorUtils.isActivityExist(Device5610OtaActivity.class)) {
                mHandler.removeCallbacks(getOtaRun);
                mHandler.postDelayed(getOtaRun, 5000);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the find-phone notification and drops the BLE link before unregistering the
        // receivers and the skin, camera and user-info listeners that init and onCreateMap
        // registered.
        notificationManager.cancel(notificationId);
        MBleManager.getInstance().disconnect();
        unregisterReceiver(tokenReceiver);
        unregisterReceiver(mStateReceiver);
        SkinChangeHelper.getInstance().unRegisterListener(this);
        CameraSateHelper.getInstance().unRegisterCallback(this);
        UpdateInfoUtils.init().removeListener(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Each resume checks the session; login renews the token once half its lifetime has
        // passed.
        super.onResume();
        login();
    }

    @Override
    public void onStatusChange(boolean isFront) {
        LogUtils.e("app main status change == " + isFront);
        // isNeedSync mirrors the foreground state and is read later by the camera paths and
        // dataSyncComplete. The realtime sport command waits 500 ms and is sent only if the device
        // is idle and notify is open; each post captures its own isFront, so a quick
        // back-and-forth sends both values in order.
        if (isFront) {
            AppConfig.getInstance().addLimitTime(System.currentTimeMillis());
        }
        isNeedSync = isFront;
        mHandler.postDelayed(() -> {
            if (BleUtils.isDeviceIdle(false) && isNotifyOpen) {
                NotifyWriteUtils.getInstance().write(CommandUtils.setRealtimeSport(isFront ? 1 : 0));
            }
        }, 500);
        // A change in foreground state ends any open find-phone alert: the dialog,
        // MSG_STOP_FIND_PHONE and the notification.
        if (findPhoneDialog != null && findPhoneDialog.isShowing()) {
            findPhoneDialog.dismiss();
            mHandler.sendEmptyMessage(MSG_STOP_FIND_PHONE);
            notificationManager.cancel(notificationId);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        boolean result = false;
        // Back sends the task to the background instead of finishing, so this activity and its BLE
        // link, dropped only in onDestroy, stay alive. Other keys return false without calling
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtils.e("keyCode: KEYCODE_BACK");
            moveTaskToBack(true);
            result = true;
        }
        return result;
    }

    @Override
    public void onNotifySuccess(String uuidString) {
        LogUtils.e("ble onNotifySuccess: " + uuidString);
        // On this characteristic the connection is announced on EventBus, the notify state is
        // recorded here and in NotifyWriteUtils (onStatusChange checks isNotifyOpen), and the
        // three info queries follow one second later.
        if (uuidString.equalsIgnoreCase("00002aac-0000-1000-8000-00805f9b34fb")) {
            EventBus.getDefault().post("event_device_connected");
            isNotifyOpen = true;
            NotifyWriteUtils.getInstance().setNotifyOpen(isNotifyOpen);
            mHandler.postDelayed(() -> {
                NotifyWriteUtils.getInstance().write(CommandUtils.getProductId());
                NotifyWriteUtils.getInstance().write(CommandUtils.getDeviceFeatures());
                NotifyWriteUtils.getInstance().write(CommandUtils.getDeviceInfo());
            }, 1000);
            return;
        }
        // Switches to OTA mode on this characteristic, except while Device5610OtaActivity is open.
        // Normal command writing is reset and flagged as OTA (resetAll clears the flag, so it
        // goes first) before the OTA writer is marked ready.
        if (uuidString.equalsIgnoreCase("00002AA8-0000-1000-8000-00805F9B34FB")) {
            if (ActivityCollectorUtils.isActivityExist(Device5610OtaActivity.class)) {
                return;
            }
            NotifyWriteUtils.getInstance().resetAll();
            NotifyWriteUtils.getInstance().setOTA(true);
            OTANotifyWriteUtils.getInstance().setOTAReady();
            return;
        }
        // This characteristic switches to OTA mode the same way but without the
        // Device5610OtaActivity check, so it applies even while that screen is open.
        if (uuidString.equalsIgnoreCase("00001107-0000-1000-8000-00805F9B34FB")) {
            NotifyWriteUtils.getInstance().resetAll();
            NotifyWriteUtils.getInstance().setOTA(true);
            OTANotifyWriteUtils.getInstance().setOTAReady();
        }
    }

    @Override
    public void onNotifyFail(String uuIdString) {

    }

    @Override
    public void onStartConnect() {

    }

    public void requestCameraPermission(boolean containReadStorage) {
        RequestPermissionInfo permissionInfo = new RequestPermissionInfo();
        String[] permissions;
        // Up to Android P (API 28) camera is paired with write storage. Later versions ask for
        // camera plus read storage, or camera alone when containReadStorage is false, which
        // onPermissionsDenied uses for its retry.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else {
            permissions = containReadStorage ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE} : new String[]{Manifest.permission.CAMERA};
        }
        permissionInfo.setPermissionArr(permissions);
        permissionInfo.setPermissionTitle(getResources().getString(R.string.permission_agin_title));
        String message;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            message = getString(R.string.take_photo_message_camera_sdcard);
        } else {
            message = getString(R.string.take_photo_message);
        }
        permissionInfo.setPermissionMessage(message);
        permissionInfo.setPermissionCancelText(getString(android.R.string.cancel));
        permissionInfo.setPermissionSureText(getString(android.R.string.ok));
        // The again message repeats the same API choice; onPermissionsDenied runs the
        // never-ask-again check only when this message is non-empty.
        message = Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? getString(R.string.take_photo_message) : getString(R.string.take_photo_message_camera_sdcard);
        permissionInfo.setAgainPermissionMessage(message);
        permissionInfo.setAgainPermissionSureText(getString(android.R.string.ok));
        permissionInfo.setAgainPermissionCancelText(getString(android.R.string.cancel));
        requestPermission(permissionInfo);
    }

    /**
     * Each request replaces ycPermissionRequester; onRequestPermissionsResult forwards results to
     * it and onGetAllPermission clears it.
     */
    public void requestPermission(RequestPermissionInfo permissionInfo) {
        if (permissionInfo == null) {
            LogUtils.e("权限列表为空，不请求");
            return;
        }
        ycPermissionRequester = new YCPermissionRequester(permissionInfo);
        ycPermissionRequester.requestPermission(this, this);
    }

    @Override
    public void onGetAllPermission() {
        //获取到全部的权限
        LogUtils.e("有权限，打开相机");
        // The camera opens only with a live BLE link, 300 ms after the grant. Checking and then
        // clearing the requester means one request opens the camera once, even if this callback
        // fires twice inside the delay.
        if (MBleManager.getInstance().isConnect()) {
            mHandler.postDelayed(() -> {
                if (ycPermissionRequester != null) {
                    onGotoCamera();
                }
                ycPermissionRequester = null;
            }, 300);
        }
    }

    private void onGotoCamera() {
        Intent intent = new Intent(this, BaseCameraTakePhotoActivity.class);
        // SINGLE_TOP reuses the camera screen if it is already on top instead of stacking a second
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> permissions) {
        // A denial that includes read storage restarts the request with camera only
        // (requestCameraPermission(false)), so the camera can still open without storage. Any
        // other denial, such as camera, goes to the never-ask-again check, which needs the again
        // message set in requestCameraPermission.
        for (String s : permissions) {
            if (s.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                LogUtils.i("拒绝了READ_EXTERNAL_STORAGE权限");
                requestCameraPermission(false);
                return;
            }
        }
        RequestPermissionInfo permissionInfo1 = ycPermissionRequester.getPermissionInfo();
        if (permissionInfo1 != null && !TextUtils.isEmpty(permissionInfo1.getAgainPermissionMessage())) {
            ycPermissionRequester.checkDeniedPermissionsNeverAskAgain(this, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded only while a request is live; after onGetAllPermission clears the
        // requester they are dropped.
        if (ycPermissionRequester != null) {
            ycPermissionRequester.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> permissions) {
        //一部分权限已经给予

    }

    /**
     * Runs 1.5 s after init, so it first checks that the activity is still alive. The dialog is
     * built once and reused, and a call while it is showing does nothing. It is built on the top
     * activity, which may not be this one.
     */
    private void showOpenNotificationAccess() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (requestNotificationDialog == null) {
            requestNotificationDialog = new QMUIDialog.MessageDialogBuilder(MyApp.getApplication().getTopActivity())
                    .setTitle(R.string.hint_text)
                    .setMessage(R.string.open_notification_access)
                    .addAction(R.string.cancenl, (dialog, index) -> dialog.dismiss())
                    .addAction(R.string.go_set, (dialog, index) -> {
                        PushAiderHelper.getAiderHelper().goToSettingNotificationAccess(MyApp.getApplication());
                        dialog.dismiss();
                    })
                    .create();
            requestNotificationDialog.setCancelable(false);
        }
        if (!requestNotificationDialog.isShowing()) {
            requestNotificationDialog.show();
        }
    }

    @Override
    public void update() {
        // Copies the cached profile into the sport module's own UserInfoBean, with the stored head
        // image path; without cached info nothing changes. init calls it, and UpdateInfoUtils
        // calls it again as a registered listener.
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        String data = (String) SpUtils.getData("key_user_head_path", "");
        if (userInfoBean == null) {
            return;
        }
        com.brirolor.sportmodule.bean.UserInfoBean info = new com.brirolor.sportmodule.bean.UserInfoBean();
        info.setUserName(userInfoBean.getNickname());
        info.setHeadImgPath(data);
        info.setGender(userInfoBean.getSex());
        info.setHeight(userInfoBean.getStature());
        info.setWeight(userInfoBean.getWeight());
        SportConfigure.getInstance().setUserInfo(info);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 10000 stops the lost-phone sound that findPhoneSuccess
        // started.
        if (requestCode == 10000) {
            SoundPlayUtil.getLostPlayUtil().stop();
        }
    }

    private void initFindPhoneNotification() {
        // Tapping the notification reopens MainActivity. FLAG_IMMUTABLE exists from API 23, and
        // Android 12 and later require a mutability flag on every PendingIntent.
        Intent intent = new Intent(this, MainActivity.class);
        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Dismissing the notification sends a broadcast to NotificationDeleteReceiver with action
        // notification_cancelled; FLAG_CANCEL_CURRENT replaces any earlier pending intent for it.
        Intent deleteIntent = new Intent(this, NotificationDeleteReceiver.class);
        deleteIntent.setAction("notification_cancelled");
        PendingIntent deletePendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            deletePendingIntent = PendingIntent.getBroadcast(this, 0, deleteIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            deletePendingIntent = PendingIntent.getBroadcast(this, 0, deleteIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        }

        Notification.Builder notificationBuilder;
        // From Android O a notification must name a channel, passed here by id, and it shows only
        // if that channel exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = new Notification.Builder(this, "com.brirolor.mtwearpro.notification");
        } else {
            notificationBuilder = new Notification.Builder(this);
        }
        findPhoneNotification = notificationBuilder
                .setContentIntent(contentIntent)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.device_is_found_phone))
                .setSmallIcon(R.mipmap.notification_logo)
                .setAutoCancel(true)
                .setDeleteIntent(deletePendingIntent)
                .build();
    }

    private void login() {
        // The token is renewed once more than half its lifetime has passed since the last login,
        // compared in seconds. Example: last login at 1,000,000 ms is 1000 s; with expires_in
        // 7200, renewal starts after 1000 + 3600 = 4600 s. Otherwise an expired login opens
        // LoginActivity without a back button, and a valid one only calls postAddMemberLife.
        long lastLoginTime = (long) SpUtils.getData("key_last_login_time", 0L);
        int limit = AppConfig.getInstance().getLoginInfo().getExpires_in();
        if (System.currentTimeMillis() / 1000 > lastLoginTime / 1000 + limit / 2) {
            Map<String, Object> params = Constants.getPubQueryMap();
            String sign = SignUtils.getSign(params, true);
            params.put("sign", sign);
            // Renewal updates authcode, uid and expires_in on the stored login info and saves it
            // back; a failed renewal is ignored.
            NetWorkManager.toSubscribe(NetWorkManager.getRequest().postLoginRenew(params), loginBean -> {
                UUIDLoginBean loginInfo = AppConfig.getInstance().getLoginInfo();
                loginInfo.setAuthcode(loginBean.getAuthcode());
                loginInfo.setUid(loginBean.getUid());
                loginInfo.setExpires_in(loginBean.getExpires_in());
                AppConfig.getInstance().setLoginInfo(loginInfo);
            }, throwable -> {
            });
            RequestUtils.postAddMemberLife();
        } else if (Utils.isLoginExpire()) {
            Intent login = new Intent(MainActivity.this, LoginActivity.class);
            login.putExtra("showBackBtn", false);
            startActivity(login);
        } else {
            RequestUtils.postAddMemberLife();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(String event) {
        // In the foreground (isNeedSync) the camera opens when camera and write storage are both
        // granted and the link is up; otherwise permissions are requested, including read storage.
        // In the background the watch gets sendCameraClose(2) instead.
        if ("event_open_camera".equals(event)) {
            if (isNeedSync) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    if (MBleManager.getInstance().isConnect()) {
                        onGotoCamera();
                    }
                } else {
                    requestCameraPermission(true);
                }
            } else {
                NotifyWriteUtils.getInstance().write(CommandUtils.sendCameraClose(2));
            }
        } else if ("OTA_INFO_READY".equals(event)) {
            // OTA_INFO_READY triggers the server check unless an OTA screen is open.
            if (!ActivityCollectorUtils.isActivityExist(DeviceOtaActivity.class) && !ActivityCollectorUtils.isActivityExist(Device5610OtaActivity.class)) {
                getOtaUpdateInfo();
            }
        } else if ("event_get_updatev3".equals(event)) {
            // If the update check has not succeeded, a new AppUpdateUtils is created 10 s later;
            // removeCallbacks keeps only the latest retry pending.
            if (!appUpdateUtils.isSuccess()) {
                mHandler.removeCallbacks(appV3Run);
                mHandler.postDelayed(appV3Run, 10000);
            }
        }
    }

    /**
     * Replaces appUpdateUtils with a fresh instance, whose isSuccess the next event_get_updatev3
     * checks.
     */
    private Runnable appV3Run = new Runnable() {
        @Override
        public void run() {
            appUpdateUtils = new AppUpdateUtils(MainActivity.this);
        }
    };

    private void getOtaUpdateInfo() {
        // Both OTA codes must be set in AppConfig, or no request is made.
        if (TextUtils.isEmpty(AppConfig.getInstance().getOtaUniqueCode()) || TextUtils.isEmpty(AppConfig.getInstance().getOtaProductCode())) {
            return;
        }
        Map<String, Object> queryMap = Constants.getQueryMap("YOUR_APP_ID");
        queryMap.put("unique_code", AppConfig.getInstance().getOtaUniqueCode());
        queryMap.put("product_code", AppConfig.getInstance().getOtaProductCode());
        String sign = SignUtils.getSign(queryMap, false, "YOUR_APP_SECRET");
        queryMap.put("sign", sign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getOtaUpdateInfo(queryMap), info -> {
            // The check date is saved on every successful answer, even one with no bins, which
            // stops further checks today through dataSyncComplete. Versions go to the watch only
            // when bins exist, showTips is 1 and no OTA screen has opened while the request ran.
            SpUtils.saveData("key_check_ota_update_date", System.currentTimeMillis());
            if (info.getBinList() != null && info.getBinList().size() != 0 && info.getShowTips() == 1) {
                binList = info.getBinList();
                if (!ActivityCollectorUtils.isActivityExist(DeviceOtaActivity.class) && !ActivityCollectorUtils.isActivityExist(Device5610OtaActivity.class)) {
                    sendVersionCode();
                }
            }
        }, throwable -> {

        });
    }

    /**
     * Latest bin list from the server, read by sendVersionCode.
     */
    private List<OtaUpdateInfo.BinListDTO> binList;

    private void sendVersionCode() {
        if (binList != null && binList.size() > 0) {
            // Source id n lands at bytes 2n-2 and 2n-1 of this 20-byte table, so only ids 1 to 10
            // fit; id 0, negative ids and ids above 10 fail the range check and are skipped.
            // Example: id 3 with version 0x0102 gives index 5, byte 4 = 0x01 and byte 5 = 0x02.
            // Only bins with status 0 are written, unfilled slots stay 0, and bits above 16 of a
            // version are dropped.
            byte[] versionInfo = new byte[20];
            for (int i = 0; i < binList.size(); i++) {
                OtaUpdateInfo.BinListDTO binListDTO = binList.get(i);
                if (binListDTO.getStatus() == 0) {
                    // two bytes per source id, big-endian version
                    int index = binListDTO.getSourceId() * 2 - 1;
                    if (index < versionInfo.length && index > 0) {
                        versionInfo[index - 1] = (byte) (binListDTO.getVersion() >> 8);
                        versionInfo[index] = (byte) (binListDTO.getVersion());
                    }
                }
            }
            NotifyWriteUtils.getInstance().write(CommandUtils.sendVersionInfo(versionInfo));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaUpdateInfo(OtaUpdateInfoBean bean) {
        // Prompts only when the bean reports an update and no OTA screen is open.
        if (!ActivityCollectorUtils.isActivityExist(DeviceOtaActivity.class) && !ActivityCollectorUtils.isActivityExist(Device5610OtaActivity.class)) {
            if (bean != null && bean.isAnyUpdate()) {
                showOtaUpdateTip();
            }
        }
    }

    private void showOtaUpdateTip() {
        // The prompt cannot be dismissed with back; choosing update opens DeviceOtaActivity, whose
        // presence then blocks further checks and prompts.
        QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(R.string.hint_text)
                .setMessage(R.string.ota_can_update)
                .addAction(R.string.cancenl, (dialog1, i) -> dialog1.dismiss())
                .addAction(R.string.text_update, (dialog1, i) -> {
                    dialog1.dismiss();
                    showActivity(DeviceOtaActivity.class);
                })
                .create();
        dialog.setCancelable(false);
        dialog.show();
    }

    private final BroadcastReceiver mStateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast with no action is ignored.
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case "M2Wear.com.simpleCamera.enterCamera_for_app":
                    // The app's camera broadcast asks for permissions only while in the
                    // foreground; the camera then opens through onGetAllPermission.
                    if (isNeedSync) {
                        requestCameraPermission(true);
                    }
                    break;
                case "android.os.action.DEVICE_IDLE_MODE_CHANGED":
                    LogUtils.e("ACTION_DEVICE_IDLE_MODE_CHANGED ----- ACTION_DEVICE_IDLE_MODE_CHANGED");
                    break;
                case "android.os.action.POWER_SAVE_MODE_CHANGED":
                    LogUtils.e("ACTION_POWER_SAVE_MODE_CHANGED ----- ACTION_POWER_SAVE_MODE_CHANGED");
                    break;
                // Stops the phone-side alert and closes its dialog; no stop command is sent to the
                // watch on this path.
                case "com.brirolor.mtwearpro.notification_delete":
                    if (findPhoneDialog != null && findPhoneDialog.isShowing()) {
                        findPhoneDialog.dismiss();
                    }
                    mHandler.sendEmptyMessage(MSG_STOP_FIND_PHONE);
                    break;
                // Rebuilds the home page's bottom grid if the home fragment exists.
                case "com.brirolor.mtwearpro.home_view_update":
                    if (homeFragment != null) {
                        homeFragment.setBottomGrid();
                    }
                    break;
            }
        }
    };

    @Override
    public void onTakePhotoSuccess(String msg) {
        NotifyWriteUtils.getInstance().write(CommandUtils.sendPhotoCap());
    }

    @Override
    public void onTakePhotoFailure(int code) {
        NotifyWriteUtils.getInstance().write(CommandUtils.sendPhotoCap());
    }


    /**
     * Pages in tab order, filled once per onCreateMap and served by the adapter's getItem and
     * getCount.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private HomeFragment homeFragment;
    private NewSportFragment sportFragment;
    private NewMyFragment newMyFragment;
    private DeviceFragment deviceFragment;
    private QMUIDialog requestNotificationDialog;
    /**
     * Non-null from a permission request until the delayed camera open in onGetAllPermission.
     */
    private YCPermissionRequester ycPermissionRequester = null;
    private NotificationManager notificationManager;
    private Notification findPhoneNotification;
    private DialFragment dialFragment;
    private QMUIDialog findPhoneDialog;
    /**
     * Fixed id shared by notify and every cancel, so they all address the same find-phone
     * notification.
     */
    private int notificationId = 10011;

    /**
     * Moves the pager to the first page without animation; onSkinChange calls it, so a skin change
     * brings the home tab back into view.
     */
    private void setStatusBar() {
        boolean dark = AppConfig.getInstance().getSkinType() == 0;
        View decorView = getWindow().getDecorView();
        containerVp.setCurrentItem(0, false);
    }

    @Override
    public void onSkinChange() {
        setStatusBar();
    }

}
