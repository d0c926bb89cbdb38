/*
 * Drives the device tab of the home screen. It shows the bound watch's name, address, connection,
 * sync and battery state, and a grid of feature tiles built from the capability flags in
 * AppConfig. Taps on tiles and rows either open feature screens or write device commands through
 * NotifyWriteUtils, usually only after BleUtils.isDeviceIdle() passes, and they show a shared
 * loading dialog that the EventBus result handlers or timers close. setConnect redraws the header
 * from the stored DEVICE_INFO bean and runs again on disconnect, bind success, sync completion and
 * capability updates. Binding can start from a scanned QR code whose address goes to
 * MBleManager.connect, and the bind-success event then stores that address.
 */
package com.brirolor.mtwearpro.function.home.fragment;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.fragment.BaseStatusBarFragment;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.enums.DataStatus;
import com.brirolor.mtwearpro.ble.listener.BleStateListener;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.DeviceLanguageUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.event.DataSyncCompleteEvent;
import com.brirolor.mtwearpro.event.DeviceFunEvent;
import com.brirolor.mtwearpro.event.DeviceSettingEvent;
import com.brirolor.mtwearpro.event.WeatherSetEvent;
import com.brirolor.mtwearpro.function.camera.activity.BaseCameraTakePhotoActivity;
import com.brirolor.mtwearpro.function.contact.ContactActivity;
import com.brirolor.mtwearpro.function.device.AlarmActivity;
import com.brirolor.mtwearpro.function.device.BleScanActivity;
import com.brirolor.mtwearpro.function.device.DNDRaiseActivity;
import com.brirolor.mtwearpro.function.device.Device5610OtaActivity;
import com.brirolor.mtwearpro.function.device.DeviceOtaActivity;
import com.brirolor.mtwearpro.function.device.DrinkWaterSettingActivity;
import com.brirolor.mtwearpro.function.device.EventReminderActivity;
import com.brirolor.mtwearpro.function.device.HealthSettingActivity;
import com.brirolor.mtwearpro.function.device.NfcDescriptionActivity;
import com.brirolor.mtwearpro.function.device.NotificationAppActivity;
import com.brirolor.mtwearpro.function.device.PowerSavingActivity;
import com.brirolor.mtwearpro.function.device.ScanCodeActivity;
import com.brirolor.mtwearpro.function.home.fragment.bean.DeviceFunBean;
import com.brirolor.mtwearpro.function.home.fragment.bean.DeviceFunction;
import com.brirolor.mtwearpro.function.home.fragment.dial.adapter.DeviceFunctionAdapter;
import com.brirolor.mtwearpro.function.qrcode.activity.DeviceQrCodeActivity;
import com.brirolor.mtwearpro.function.qrcode.strqr.DeviceStrQrCodeActivity;
import com.brirolor.mtwearpro.network.bean.IdPicBean;
import com.brirolor.mtwearpro.network.bean.NetWeatherBean;
import com.brirolor.mtwearpro.network.request.RequestUtils;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.skin.SkinChangeHelper;
import com.brirolor.mtwearpro.skin.SkinManager;
import com.brirolor.mtwearpro.utils.ChooserUtils;
import com.brirolor.mtwearpro.utils.DateUtil;
import com.brirolor.mtwearpro.utils.PhoneDeviceUtil;
import com.brirolor.mtwearpro.utils.Utils;
import com.brirolor.mtwearpro.view.dialog.ConnectStatesDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.weigan.loopview.LoopView;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ycpermission.runchinaup.core.RequestPermissionInfo;
import ycpermission.runchinaup.core.YCPermissionRequester;
import ycpermission.runchinaup.core.callback.PermissionCallback;

/**
 * Implements three callback contracts: BleStateListener for connection events, PermissionCallback
 * for the camera permission flow run by YCPermissionRequester, and SkinChangeListener for theme
 * switches. The BLE and skin listeners are registered in init and removed in onDestroy together
 * with the EventBus subscription, so these calls must stay paired.
 */
public class DeviceFragment extends BaseStatusBarFragment
        implements BleStateListener, PermissionCallback, SkinChangeHelper.SkinChangeListener {

    /**
     * Request code for the language chooser; ChooserUtils hands the picked position back to
     * handler as a Message whose what equals this value and whose obj holds the position, so it
     * must stay distinct from FIND_BRACELET_TIMEOUT, which the same handler receives.
     */
    private final int SELECT_LANGUAGE_CODE = 1004;
    /**
     * Request code for ScanCodeActivity; onActivityResult reacts to this code only and ignores
     * every other result.
     */
    private final int REQUEST_SCAN_QRCODE = 1005;

    /**
     * Bottom sheet that hosts profileView, the sound-profile picker; it is built once in init and
     * shown from the profile row in onClick.
     */
    private BottomSheetDialog bottomSheetDialog;
    private View profileView;
    private TextView profileTitleTv;
    /**
     * Wheel with the four sound profiles; its selected index is written as the profile value and
     * read again in settingResult key 19 when the device confirms the change.
     */
    private LoopView profileLoop;

    private ImageView deviceInfoImg, deviceStatesImg, batteryImg;
    private TextView deviceNameTv, deviceMacTv, deviceStatesTv, deviceUnbindTv, profileTv, hourSystemTv, wearingTv;
    private ImageView profileImg, hourSystemImg, wearingImg, deviceScanImg;
    private RelativeLayout bindRl, smartReminderRl;
    private LinearLayout bindTextLl, deviceInfoLl, addLl, deviceProfileLl, device_set_ll;
    private DeviceFunctionAdapter functionAdapter;
    private RecyclerView functionRecycler;
    /**
     * Address parsed from the last scanned QR code, kept while that connection is in progress so
     * onDeviceBindSuccess can store it; it is reset to null on bind success or on connect failure.
     */
    private String scanMac;
    private ConnectStatesDialog connectStatesDialog;
    private QMUITipDialog tipDialog;
    /**
     * These generic View fields point to some of the same layout ids as the typed fields above
     * (scan image, bind row, profile row, add row, smart reminder row) and are used only to attach
     * click listeners in bindView.
     */
    private View mFragmentDeviceScanImg;
    private View mFragmentDeviceBindRl;
    private View mFragmentDeviceProfileLl;
    private View mFragmentDeviceHourSystemLl;
    private View mFragmentDeviceDisconnectAddLl;
    private View mFragmentDeviceWearingLl;
    private View mFragmentDeviceNotificationRl;
    private View mFragmentDeviceSmartReminderRl;
    private View mFragmentDeviceHealthSettingRl;
    private View mFragmentDeviceKeepAliveRl;
    private View mDeviceInfoAddRl;
    private View mDeviceConnectLl;
    private View event_line_v;
    /**
     * Root view handed to SkinManager when the theme changes.
     */
    private View rootLayout;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_device;
    }


    /**
     * Looks up every view from mView and routes all row clicks to the single onClick dispatcher,
     * which switches on the view id; a new clickable row therefore needs both a listener here and
     * a matching case in onClick.
     */
    @Override
    protected void bindView() {
        rootLayout = mView.findViewById(R.id.device_fragment_ll);
        bindTextLl = mView.findViewById(R.id.fragment_device_bind_text_ll);
        deviceInfoLl = mView.findViewById(R.id.fragment_device_info_ll);
        deviceInfoImg = mView.findViewById(R.id.fragment_device_info_img);
        bindRl = mView.findViewById(R.id.fragment_device_bind_rl);
        deviceNameTv = mView.findViewById(R.id.fragment_device_name_tv);
        deviceMacTv = mView.findViewById(R.id.fragment_device_mac_tv);
        batteryImg = mView.findViewById(R.id.fragment_device_battery_img);
        deviceStatesImg = mView.findViewById(R.id.fragment_device_states_img);
        deviceStatesTv = mView.findViewById(R.id.fragment_device_states_tv);
        deviceUnbindTv = mView.findViewById(R.id.fragment_device_unbind_tv);
        profileImg = mView.findViewById(R.id.fragment_device_profile_img);
        profileTv = mView.findViewById(R.id.fragment_device_profile_tv);
        hourSystemImg = mView.findViewById(R.id.fragment_device_hour_system_img);
        hourSystemTv = mView.findViewById(R.id.fragment_device_hour_system_tv);
        wearingImg = mView.findViewById(R.id.fragment_device_wearing_img);
        wearingTv = mView.findViewById(R.id.fragment_device_wearing_tv);
        functionRecycler = mView.findViewById(R.id.fragment_device_function_recycler);
        addLl = mView.findViewById(R.id.fragment_device_disconnect_add_ll);
        deviceProfileLl = mView.findViewById(R.id.fragment_device_profile_ll);
        smartReminderRl = mView.findViewById(R.id.fragment_device_smart_reminder_rl);
        event_line_v = mView.findViewById(R.id.event_line_v);
        deviceScanImg = mView.findViewById(R.id.fragment_device_scan_img);
        device_set_ll = mView.findViewById(R.id.device_set_ll);
        mFragmentDeviceScanImg = mView.findViewById(R.id.fragment_device_scan_img);
        mFragmentDeviceBindRl = mView.findViewById(R.id.fragment_device_bind_rl);
        mFragmentDeviceProfileLl = mView.findViewById(R.id.fragment_device_profile_ll);
        mFragmentDeviceHourSystemLl = mView.findViewById(R.id.fragment_device_hour_system_ll);
        mFragmentDeviceDisconnectAddLl = mView.findViewById(R.id.fragment_device_disconnect_add_ll);
        mFragmentDeviceWearingLl = mView.findViewById(R.id.fragment_device_wearing_ll);
        mFragmentDeviceNotificationRl = mView.findViewById(R.id.fragment_device_notification_rl);
        mFragmentDeviceSmartReminderRl = mView.findViewById(R.id.fragment_device_smart_reminder_rl);
        mFragmentDeviceHealthSettingRl = mView.findViewById(R.id.fragment_device_health_setting_rl);
        mFragmentDeviceKeepAliveRl = mView.findViewById(R.id.fragment_device_keep_alive_rl);
        mDeviceInfoAddRl = mView.findViewById(R.id.device_info_add_rl);
        mDeviceConnectLl = mView.findViewById(R.id.device_connect_ll);

        mFragmentDeviceScanImg.setOnClickListener(v -> onClick(v));
        mFragmentDeviceBindRl.setOnClickListener(v -> onClick(v));
        mFragmentDeviceProfileLl.setOnClickListener(v -> onClick(v));
        mFragmentDeviceHourSystemLl.setOnClickListener(v -> onClick(v));
        mFragmentDeviceDisconnectAddLl.setOnClickListener(v -> onClick(v));
        mFragmentDeviceWearingLl.setOnClickListener(v -> onClick(v));
        mFragmentDeviceNotificationRl.setOnClickListener(v -> onClick(v));
        mFragmentDeviceSmartReminderRl.setOnClickListener(v -> onClick(v));
        mFragmentDeviceHealthSettingRl.setOnClickListener(v -> onClick(v));
        mFragmentDeviceKeepAliveRl.setOnClickListener(v -> onClick(v));
        mDeviceInfoAddRl.setOnClickListener(v -> onClick(v));
        mDeviceConnectLl.setOnClickListener(v -> onClick(v));
    }

    /**
     * Theme flag read from AppConfig; the value 0 selects the light scan icon and the shape_black5
     * card backgrounds, any other value the alternatives. It is refreshed in onSkinChange.
     */
    private int skinType = 0;

    @Override
    protected void init() {
        // The three registrations here are undone in onDestroy; registering on EventBus first
        // means result events can arrive as soon as commands are sent from the views set up below.
        EventBus.getDefault().register(this);
        MBleManager.getInstance().addConnectStateListener(this);
        SkinChangeHelper.getInstance().registerListener(this);
        skinType = AppConfig.getInstance().getSkinType();
        // Device language names from resources; a name's index in this list is used as the device
        // language code in both directions, from getLanguage() to name in the picker and from name
        // back to code in handler.
        languageList = Arrays.asList(getResources().getStringArray(R.array.language_arr));
        deviceProfileLl.setVisibility(View.GONE);
        functionAdapter = new DeviceFunctionAdapter(R.layout.item_device_function);
        // Tiles are dispatched by the DeviceFunction of the tapped bean, and most cases do nothing
        // unless BleUtils.isDeviceIdle() passes. The notifyDataSetChanged after the switch is
        // skipped by the early returns in PUSH_WEATHER, WALLET and SOCIAL_QR.
        functionAdapter.setOnItemClickListener((adapter, view, position) -> {
            DeviceFunBean funBean = (DeviceFunBean) adapter.getData().get(position);
            switch (funBean.getFunction()) {
                case OTA:
                    if (BleUtils.isDeviceIdle()) {
                        // The 5610 update screen is chosen when the capability flag isOTA is set
                        // or AppConfig reports the 5610/DFU type; every other device uses the
                        // generic update screen.
                        if (AppConfig.getInstance().getDeviceFun().isOTA() || AppConfig.getInstance().isIs5610TypeAndDFU()) {
                            showActivity(Device5610OtaActivity.class);
                        } else {
                            showActivity(DeviceOtaActivity.class);
                        }
                    }
                    break;
                case NFC:
                    showActivity(NfcDescriptionActivity.class);
                    break;
                case POWER_SAVING:
                    showActivity(PowerSavingActivity.class);
                    break;
                case RESTORE_FACTORY:
                    if (BleUtils.isDeviceIdle()) {
                        // Restore factory asks for confirmation first, and the command is only
                        // written if the watch is still connected when the user confirms;
                        // otherwise the dialog just closes.
                        new QMUIDialog.MessageDialogBuilder(mActivity)
                                .setTitle(R.string.hint_text)
                                .setMessage(R.string.restore_factory_text)
                                .addAction(R.string.cancenl, (dialog, index) -> dialog.dismiss())
                                .addAction(R.string.text_confirm, (dialog, index) -> {
                                    if (MBleManager.getInstance().isConnect()) {
                                        NotifyWriteUtils.getInstance().write(CommandUtils.sendRestoreFactory());
                                        tipDialog.show();
                                        // The loading dialog for this command is closed by a fixed
                                        // 13000 ms timer posted on handler, not by a result
                                        // handler in this class.
                                        handler.postDelayed(() -> tipDialog.dismiss(), 13000);
                                    }
                                    dialog.dismiss();
                                }).create().show();
                    }
                    break;
                case PUSH_WEATHER:
                    if (BleUtils.isDeviceIdle()) {
                        // Weather push needs fine location already granted; without it a toast is
                        // shown and the listener returns at once.
                        int selfPermission = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION);
                        if (selfPermission != PackageManager.PERMISSION_GRANTED) {
                            ToastTool.showNormalShort(mActivity, getString(R.string.permission_no_location_title));
                            return;
                        }
                        // With cached daily weather, up to two packets are written: the seven-day
                        // list when the device supports it and the full NetWeatherBean is present,
                        // then either the new-format single-day packet or the legacy one. The
                        // WeatherSetEvent reply closes the loading dialog.
                        NetWeatherBean.DayWeatherBean dayWeatherBean = AppConfig.getInstance().getDayWeatherBean();
                        if (dayWeatherBean != null) {
                            tipDialog.show();
                            if (AppConfig.getInstance().getDeviceFun().isSupport7Weather() && AppConfig.getInstance().getNetWeatherBean() != null)
                                NotifyWriteUtils.getInstance().write(CommandUtils.sendWeatherInfo(AppConfig.getInstance().getNetWeatherBean().getList(), AppConfig.getInstance().getCityName()));
                            if (AppConfig.getInstance().getDeviceFun().isSupportNewWeather()) {
                                NotifyWriteUtils.getInstance().write(CommandUtils.sendNewWeatherInfo(dayWeatherBean, AppConfig.getInstance().getCityName()));
                            } else {
                                // Legacy packet: the maximum is rounded up and the minimum down,
                                // so 23.2 and 14.8 become 24 and 14; air quality is 0 when absent,
                                // and humidity is truncated to int and masked to one byte, so 65.7
                                // becomes 65, while 200 would keep its bits but read as -56 as a
                                // Java byte.
                                NotifyWriteUtils.getInstance().write(CommandUtils.sendWeatherInfo(dayWeatherBean.getDate(), dayWeatherBean.getWeatherCode(),
                                        dayWeatherBean.getAirPollution() != null ? (int) dayWeatherBean.getAirPollution().getAir() : 0, dayWeatherBean.getTemperature(),
                                        (int) Math.ceil(dayWeatherBean.getTempMax()), (int) Math.floor(dayWeatherBean.getTempMin()), 0,
                                        (byte) ((int) dayWeatherBean.getHumidity() & 0xFF), AppConfig.getInstance().getCityName()));
                            }
                        } else {
                            // Without cached weather, the string event "event_get_weather_info" is
                            // posted for another subscriber to fetch it; nothing is sent now, so
                            // the user has to tap again once weather is available.
                            ToastTool.showNormalShort(mActivity, getString(R.string.getting_weather_waite));
                            EventBus.getDefault().post("event_get_weather_info");
                        }
                    }
                    break;
                case REMOTE_PHOTO:
                    // Remote photo goes through requestCameraPermission; the camera screen opens
                    // from onGetAllPermission, or from onPermissionsDenied when the camera
                    // permission alone was granted.
                    if (BleUtils.isDeviceIdle()) requestCameraPermission(true);
                    break;
                case WALLET:
                    if (!BleUtils.isDeviceIdle()) return;
                    // Devices with string-QR support get the string QR screen tagged "payment";
                    // others get the older QR screen. The tile only exists when either flag is
                    // set, as getDeviceFunctionList shows.
                    if (AppConfig.getInstance().getDeviceFun().isSupportStrPayQR()) {
                        showActivity(DeviceStrQrCodeActivity.class, "payment");
                    } else {
                        showActivity(DeviceQrCodeActivity.class);
                    }
                    break;
                case SOCIAL_QR:
                    if (!BleUtils.isDeviceIdle()) return;
                    showActivity(DeviceStrQrCodeActivity.class, "social");
                    break;
                case CONTACT:
                    if (BleUtils.isDeviceIdle()) {
                        // Without contacts permission an explanation dialog comes first, and its
                        // request uses code 1003, which onRequestPermissionsResult answers by
                        // opening the contact screen when granted.
                        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                            showActivity(ContactActivity.class);
                        } else {
                            QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                                    .setTitle(getString(R.string.hint_text))
                                    .setMessage(getString(R.string.permission_no_contact_msg))
                                    .addAction(getString(R.string.cancenl), (dialog1, index) -> dialog1.dismiss())
                                    .addAction(getString(R.string.go_set), (dialog1, index) -> {
                                        dialog1.dismiss();
                                        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 1003);
                                    })
                                    .create();
                            qmuiDialog.setCancelable(false);
                            qmuiDialog.show();
                        }
                    }
                    break;
                case DRINK_WATER:
                    if (BleUtils.isDeviceIdle()) {
                        showActivity(DrinkWaterSettingActivity.class);
                    }
                    break;
                case FIND_DEVICE:
                    // isFindBracelet blocks repeated taps: it is set before the command is written
                    // and cleared by the FIND_BRACELET_TIMEOUT message after 2500 ms or by the
                    // connect, notify and disconnect callbacks, so a burst of taps sends at most
                    // one command per 2.5 seconds.
                    if (BleUtils.isDeviceIdle() && !isFindBracelet) {
                        isFindBracelet = true;
                        handler.sendEmptyMessageDelayed(FIND_BRACELET_TIMEOUT, 2500);
                        NotifyWriteUtils.getInstance().write(CommandUtils.findWatch());
                    }
                    break;
                case RAISE_TO_WAKE:
                    if (BleUtils.isDeviceIdle()) {
                        // Raise-to-wake and do-not-disturb share DNDRaiseActivity; the "title"
                        // string resource and the "value" extra, 0 here and 1 for DND, tell that
                        // screen which setting to edit.
                        Intent dndIntent = new Intent(mActivity, DNDRaiseActivity.class);
                        dndIntent.putExtra("title", R.string.set_basic_hand_bright);
                        dndIntent.putExtra("value", 0);
                        startActivity(dndIntent);
                    }
                    break;
                case DND:
                    if (BleUtils.isDeviceIdle()) {
                        Intent dndIntent = new Intent(mActivity, DNDRaiseActivity.class);
                        dndIntent.putExtra("title", R.string.disturb_mode_text);
                        dndIntent.putExtra("value", 1);
                        startActivity(dndIntent);
                    }
                    break;
                case ALARM_SETTING:
                    if (BleUtils.isDeviceIdle()) {
                        showActivity(AlarmActivity.class);
                    }
                    break;
                case SYNC_TIME:
                    if (BleUtils.isDeviceIdle()) {
                        // Sends the phone's current time and records the local time of the sync as
                        // HH:mm, for example "14:05", under key_sync_time.
                        tipDialog.show();
                        NotifyWriteUtils.getInstance().write(CommandUtils.sendSystemTime());
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                        SpUtils.saveData("key_sync_time", sdf.format(new Date()));
                    }
                    break;
                case LANGUAGE_SETTING:
                    if (BleUtils.isDeviceIdle()) {
                        // The option list is rebuilt on every tap. "Follow system" comes first
                        // only when the phone language maps to a code the device supports, then
                        // the languages the device reported; without device setting info a fixed
                        // list of three languages is used.
                        itemMoreSettingData.clear();

                        if (AppConfig.getInstance().getDeviceSettingInfo() != null) {
                            if (DeviceLanguageUtils.isSupportLanguage(DeviceLanguageUtils.getLanguageCode(PhoneDeviceUtil.getSystemLanguage()))) {
                                itemMoreSettingData.add(getString(R.string.text_follow_system));
                            }
                            if (AppConfig.getInstance().getDeviceSettingInfo().getLanguageList() != null) {
                                itemMoreSettingData.addAll(AppConfig.getInstance().getDeviceSettingInfo().getLanguageList());
                            }
                        } else {
                            itemMoreSettingData.add(getString(R.string.set_format_language_en));
                            itemMoreSettingData.add(getString(R.string.text_simple_chinese));
                            itemMoreSettingData.add(getString(R.string.text_traditional_chinese));
                        }

                        // Preselection: the first option by default, "follow system" when auto
                        // mode is stored (auto is the default when nothing is saved), otherwise
                        // the languageList name at the device's language index if it is in range;
                        // for example index 2 with ten names selects languageList.get(2).
                        String currentValue = itemMoreSettingData.get(0);
                        boolean auto_language = (boolean) SpUtils.getData("key_language_auto", true);
                        if (auto_language) {
                            currentValue = getString(R.string.text_follow_system);
                        } else {
                            if (AppConfig.getInstance().getDeviceSettingInfo() != null
                                    && AppConfig.getInstance().getDeviceSettingInfo().getLanguage() < languageList.size())
                                currentValue = languageList.get(AppConfig.getInstance().getDeviceSettingInfo().getLanguage());
                        }
                        ChooserUtils.showSingleDialog(mActivity, getString(R.string.set_format_language), SELECT_LANGUAGE_CODE, handler, currentValue, itemMoreSettingData, 1);
                    }
                    break;
                case HID:
                    // HID pairing works on the classic bond of the connected device's address:
                    // BOND_NONE starts createBond, BOND_BONDED only shows a toast, and a bond
                    // already in progress leaves nothing to do.
                    if (BleUtils.isDeviceIdle() && AppConfig.getInstance().getDeviceFun().isSupportHid()) {
                        BluetoothAdapter adapter1 = BluetoothAdapter.getDefaultAdapter();
                        BluetoothDevice bluetoothDevice = adapter1.getRemoteDevice(MBleManager.getInstance().getDeviceAddress());
                        LogUtils.e("HID BT: " + MBleManager.getInstance().getDeviceAddress());
                        if (bluetoothDevice != null) {
                            if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                                bluetoothDevice.createBond();
                            } else if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                                ToastTool.showNormalLong(mActivity, getString(R.string.hid_pair_bonded));
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            functionAdapter.notifyDataSetChanged();
        });
        // The feature tiles are laid out two per row.
        functionRecycler.setLayoutManager(new GridLayoutManager(mActivity, 2));

        // Inflated without a parent because it becomes the content of the bottom sheet created
        // below.
        profileView = getLayoutInflater().inflate(R.layout.dialog_select_ring_type, null);

        initProfileView();
        functionRecycler.setAdapter(functionAdapter);
        // First fill of the tile grid; later refreshes go through setList in setConnect or clear
        // plus addAll in setDeviceFunction.
        functionAdapter.getData().addAll(getDeviceFunctionList());
        functionAdapter.notifyDataSetChanged();
        deviceScanImg.setImageResource(skinType == 0 ? R.mipmap.icon_home_scan_light : R.mipmap.icon_home_scan);

        bottomSheetDialog = new BottomSheetDialog(mActivity);
        bottomSheetDialog.setContentView(profileView);
        // Clears the bottom sheet container's own background so the rounded shape of the inflated
        // layout shows through.
        bottomSheetDialog.getWindow().findViewById(com.qmuiteam.qmui.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        // setConnect needs functionAdapter, which is created above, and posts its work to the UI
        // thread.
        setConnect();
        // One shared, non-cancelable loading dialog: command paths show it and result handlers,
        // timers, onDisConnected or onDestroy close it.
        tipDialog = new QMUITipDialog.Builder(mActivity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.setCancelable(false);
    }

    /**
     * The wheel items are added in the order mute, ring only, vibrate only, ring and vibrate,
     * which matches cases 0 to 3 in setProfile, so the wheel index equals the profile value sent
     * to the device.
     */
    private void initProfileView() {
        profileTitleTv = profileView.findViewById(R.id.select_ring_type_title_tv);
        profileTitleTv.setText(R.string.text_device_profile);
        profileLoop = profileView.findViewById(R.id.select_ring_type_loop);
        profileLoop.setDividerColor(Color.TRANSPARENT);
        profileLoop.setCenterTextColor(ContextCompat.getColor(mActivity, R.color.color_green_6));
        profileLoop.setOuterTextColor(ContextCompat.getColor(mActivity, R.color.normal_textColor_light));
        profileView.findViewById(R.id.select_ring_type_cancel_tv).setOnClickListener(v -> bottomSheetDialog.dismiss());
        profileView.findViewById(R.id.select_ring_type_confirm_tv).setOnClickListener(v -> {
            // Confirm writes the selected index only when the device is idle; the sheet closes in
            // either case.
            if (BleUtils.isDeviceIdle()) {
                tipDialog.show();
                NotifyWriteUtils.getInstance().write(CommandUtils.setProfile(profileLoop.getSelectedItem()));
            }
            bottomSheetDialog.dismiss();
        });
        List<String> profileList = new ArrayList<>();
        profileList.add(getString(R.string.text_mute));
        profileList.add(getString(R.string.text_ring_only));
        profileList.add(getString(R.string.text_vibrate_only));
        profileList.add(getString(R.string.text_ring_and_vibrate));
        profileLoop.setItems(profileList);
    }


    /**
     * Redraws the 24-hour and wearing rows from the device setting info: 24-hour value 1 means
     * 24-hour and any other value 12-hour, wearing value 2 means right hand and any other value
     * left. It needs getDeviceSettingInfo() to be non-null and runs on the "set_setting_states"
     * event.
     */
    private void setSettingStates() {
        int hour24 = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour();
        hourSystemImg.setImageResource(hour24 == 1 ? R.mipmap.icon_24_hour : R.mipmap.icon_12_hour);
        hourSystemTv.setText(hour24 == 1 ? R.string.setting_time_24 : R.string.setting_time_12);
        int wearing = AppConfig.getInstance().getDeviceSettingInfo().getWearing();
        wearingImg.setImageResource(wearing == 2 ? R.mipmap.icon_wearing_right : R.mipmap.icon_wearing_left);
        wearingTv.setText(wearing == 2 ? getString(R.string.set_basic_right_hand) : getString(R.string.set_basic_left_hand));
        setProfile();
    }

    /**
     * Maps profile 0 to 3 to its icon, background and label; any other value leaves the row as it
     * was.
     */
    private void setProfile() {
        int profile = AppConfig.getInstance().getDeviceSettingInfo().getProfile();
        switch (profile) {
            case 0:
                profileImg.setImageResource(R.mipmap.icon_device_profile_mute);
                deviceProfileLl.setBackgroundResource(R.drawable.device_profile_mute_bg);
                profileTv.setText(R.string.text_mute);
                break;
            case 1:
                profileImg.setImageResource(R.mipmap.icon_device_profile_ring);
                deviceProfileLl.setBackgroundResource(R.drawable.device_profile_ring_bg);
                profileTv.setText(R.string.text_ring_only);
                break;
            case 2:
                profileImg.setImageResource(R.mipmap.icon_device_profile_vibrate);
                deviceProfileLl.setBackgroundResource(R.drawable.device_profile_vibrate_bg);
                profileTv.setText(R.string.text_vibrate_only);
                break;
            case 3:
                profileImg.setImageResource(R.mipmap.icon_device_profile_ring_and_vibrate);
                deviceProfileLl.setBackgroundResource(R.drawable.device_profile_ring_vibrate_bg);
                profileTv.setText(R.string.text_ring_and_vibrate);
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weatherSetResult(WeatherSetEvent event) {
        // Results that arrive while no loading dialog is showing are ignored, so only a push
        // started from this tab produces a toast.
        if (!tipDialog.isShowing()) return;
        tipDialog.dismiss();
        ToastTool.showNormalShort(mActivity, event.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
    }

    @Override
    public void onDestroy() {
        // Closes the loading dialog and removes all three registrations made in init before the
        // base class tears down.
        if (tipDialog.isShowing()) tipDialog.dismiss();
        EventBus.getDefault().unregister(this);
        MBleManager.getInstance().removeConnectStateListener(this);
        SkinChangeHelper.getInstance().unRegisterListener(this);
        super.onDestroy();
    }

    /**
     * Redraws the header on the UI thread, so BLE callbacks may call it from any thread. With no
     * stored bean or an unbound one it shows the add-device prompt; bound but disconnected shows
     * the disconnect status; bound and connected shows the device image, battery, a fresh tile
     * list and the resolved name.
     */
    private void setConnect() {
        mActivity.runOnUiThread(() -> {
            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            if (deviceBean == null) {
                bindRl.setClickable(true);
                bindTextLl.setVisibility(View.VISIBLE);
                deviceInfoLl.setVisibility(View.GONE);
                deviceInfoImg.setImageResource(R.mipmap.icon_device_info_add);
                return;
            }
            if (deviceBean.isBind()) {
                bindTextLl.setVisibility(View.GONE);
                deviceInfoLl.setVisibility(View.VISIBLE);
                bindRl.setClickable(false);
                String deviceName = deviceBean.getName();
                String deviceMac = deviceBean.getMac();
                // A stored bean may carry a null name; it is treated as empty so the trim below
                // works and the fallback further down can fill it in.
                if (deviceName == null) deviceName = "";
                deviceNameTv.setText(deviceName.trim());
                deviceMacTv.setText(deviceMac);
                if (MBleManager.getInstance().isConnect()) {
                    addLl.setVisibility(View.GONE);
                    deviceStatesImg.setVisibility(View.GONE);
                    deviceStatesTv.setVisibility(View.GONE);
                    deviceStatesTv.setText(R.string.text_bracelet_connect);
                    deviceUnbindTv.setVisibility(View.VISIBLE);
                    batteryImg.setVisibility(View.VISIBLE);
                    // The device image is the custom thumbnail from key_custom_id_pic loaded with
                    // Glide, with the default image as placeholder and the request sized to that
                    // image's intrinsic size; with no thumbnail the default image is used
                    // directly.
                    Drawable errorDrawable = ContextCompat.getDrawable(mActivity, R.mipmap.img_device);
                    IdPicBean idPicBean = SpUtils.getShareData("key_custom_id_pic", IdPicBean.class);
                    if (idPicBean != null && !TextUtils.isEmpty(idPicBean.getThumb())) {
                        Glide.with(deviceInfoImg).setDefaultRequestOptions(RequestOptions.placeholderOf(errorDrawable)
                                .override(errorDrawable.getIntrinsicWidth(), errorDrawable.getIntrinsicHeight()))
                                .load(idPicBean.getThumb()).into(deviceInfoImg);
                    } else {
                        deviceInfoImg.setImageDrawable(errorDrawable);
                    }

                    // Replaces the tiles with the current capability list; getDeviceFunctionList
                    // also sets the smart reminder row and its divider from the same flags.
                    functionAdapter.setList(getDeviceFunctionList());
                    functionAdapter.notifyDataSetChanged();
                    getDeviceFunctionList();
                    // setDeviceBattery draws only when batteryImg is visible, which the connected
                    // branch has just ensured.
                    setDeviceBattery();
                    // Name resolution: the stored name first, else the name MBleManager reports; a
                    // name equal to the MAC address counts as unknown. A known name is saved back
                    // into DEVICE_INFO only when the stored name was empty.
                    if (TextUtils.isEmpty(deviceName))
                        deviceName = MBleManager.getInstance().getDeviceName();
                    if (!TextUtils.isEmpty(deviceName) && !deviceName.equalsIgnoreCase(deviceMac)) {
                        if (TextUtils.isEmpty(deviceBean.getName())) {
                            deviceBean.setName(deviceName);
                            SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
                        }
                        deviceNameTv.setText(deviceName.trim());
                    } else {
                        // With no usable name, the standard Device Name characteristic of the
                        // Generic Access service is read from the watch.
                        NotifyWriteUtils.getInstance().read("00001800-0000-1000-8000-00805F9B34FB", "00002a00-0000-1000-8000-00805F9B34FB");
                    }
                    deviceMacTv.setText(deviceMac);
                } else {
                    addLl.setVisibility(View.VISIBLE);
                    deviceStatesImg.setVisibility(View.VISIBLE);
                    deviceStatesImg.setImageResource(R.mipmap.icon_device_disconnect);
                    batteryImg.setVisibility(View.GONE);
                    deviceStatesTv.setVisibility(View.VISIBLE);
                    deviceStatesTv.setText(R.string.device_state_disconnect);
                    deviceInfoImg.setImageResource(R.mipmap.img_device_disconnect);
                    deviceUnbindTv.setVisibility(View.GONE);
                }
            } else {
                bindRl.setClickable(true);
                addLl.setVisibility(View.GONE);
                bindTextLl.setVisibility(View.VISIBLE);
                deviceInfoLl.setVisibility(View.GONE);
                deviceStatesImg.setVisibility(View.GONE);
                deviceInfoImg.setImageResource(R.mipmap.icon_device_info_add);
            }
        });
    }


    /**
     * Single click dispatcher for every row wired in bindView, keyed by view id.
     */
    private void onClick(@NonNull View v) {

        switch (v.getId()) {
            case R.id.fragment_device_scan_img: //扫码连接设备
                // QR binding is refused while connected or with Bluetooth off. It needs camera and
                // fine location, and on Android 12 and above also BLUETOOTH_CONNECT; the request
                // adds BLUETOOTH_SCAN and uses code 1002, answered in onRequestPermissionsResult.
                if (MBleManager.getInstance().isConnect()) {
                    ToastTool.showNormalShort(mActivity, R.string.text_bracelet_connect);
                    return;
                }
                if (!MBleManager.getInstance().isBluetoothEnabled()) {
                    ToastTool.showNormalShort(mActivity, getString(R.string.text_enable_ble));
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    String msg = getString(R.string.permission_no_scan_connect12);
                }
                String msg = getString(R.string.permission_no_scan_connect);
                boolean isGranted = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    isGranted = isGranted && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
                }
                if (isGranted) {
                    // Clears the pending-unbind flag before a new binding starts; the unbind
                    // confirm below sets it back to true.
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
                    requestPermissions(permissions.toArray(new String[permissions.size()]), 1002);
                }
                break;
            case R.id.fragment_device_bind_rl://点击搜索设备
                // The bind row opens the scan screen directly through checkScanPermission(false),
                // while the add row and the device info row go through startSearch.
                checkScanPermission(false);
                break;
            case R.id.fragment_device_disconnect_add_ll: // 搜索连接设备
                checkScanPermission(true);
                break;
            case R.id.fragment_device_keep_alive_rl:
                // Opens the keep-alive help page in a web view with the phone language and system
                // code as query parameters.
                mActivity.showActivityForWebView(getString(R.string.keep_alive_title),
                        "https://help.vendor.example/web/runset/index?lang=" + PhoneDeviceUtil.getSystemLanguage()
                                + "&sys_code=" + Utils.getSysCode());
                break;
            case R.id.fragment_device_health_setting_rl:
                if (BleUtils.isDeviceIdle()) {
                    showActivity(HealthSettingActivity.class);
                }
                break;
            case R.id.fragment_device_smart_reminder_rl:
                if (BleUtils.isDeviceIdle()) {
                    showActivity(EventReminderActivity.class);
                }
                break;
            case R.id.fragment_device_profile_ll: //设置设备情景模式
                if (BleUtils.isDeviceIdle()) {
                    // The wheel is preset to the device's current profile before the sheet opens,
                    // so confirming without scrolling resends the same value.
                    profileLoop.setCurrentPosition(AppConfig.getInstance().getDeviceSettingInfo().getProfile());
                    bottomSheetDialog.show();
                }
                break;
            case R.id.fragment_device_hour_system_ll: //设置24小时或12 小时切换
                if (BleUtils.isDeviceIdle()) {
                    tipDialog.show();
                    // Sends the opposite of the current 24-hour value (1 gives 0, anything else
                    // gives 1); the stored value and the row are only flipped in settingResult key
                    // 13 when the device reports success.
                    NotifyWriteUtils.getInstance().write(CommandUtils.set24Hour(AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1 ? 0 : 1));
                }
                break;
            case R.id.fragment_device_wearing_ll://左右手设置
                if (BleUtils.isDeviceIdle()) {
                    tipDialog.show();
                    // Sends 1 when the watch is worn on the right (2) and 2 otherwise;
                    // settingResult key 10 flips the stored value on success.
                    NotifyWriteUtils.getInstance().write(CommandUtils.sendWearing(AppConfig.getInstance().getDeviceSettingInfo().getWearing() == 2 ? 1 : 2));
                }
                break;
            case R.id.fragment_device_notification_rl:
                // The notification settings screen opens without the device-idle check used by the
                // other rows.
                showActivity(NotificationAppActivity.class);
                break;
            case R.id.device_info_add_rl: //点击连接设备
                if (!MBleManager.getInstance().isConnect()) {
                    checkScanPermission(true);
                }
                break;
            case R.id.device_connect_ll: // 解绑
                DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                if (deviceBean.isBind()) {
                    // Unbinding is refused while a data sync is running on a connected watch.
                    if (MBleManager.getInstance().isConnect() && NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.SYNCHRONIZE) {
                        ToastTool.showNormalLong(getContext(), R.string.wait_sync_finish_text);
                        return;
                    }
                    new QMUIDialog.MessageDialogBuilder(mActivity)
                            .setTitle(R.string.hint_text)//标题
                            .setMessage(R.string.unbind_device_text)//内容
                            .addAction(R.string.cancenl, (dialog, index) -> dialog.dismiss())
                            .addAction(R.string.text_confirm, (dialog1, index) -> { //解绑
                                // Confirming unbinds: today's device data is deleted for the
                                // logged-in user and today's date, cached readings and settings
                                // are cleared, the bean is kept but marked unbound with an empty
                                // bind code, the heart-rate capability is reset and the stored
                                // capability set removed, then the unbind command is written when
                                // connected or the link is dropped otherwise.
                                tipDialog.show();
                                // 清除本地数据
                                DataManagerFactory.getInstance().clearTodayDeviceData(AppConfig.getInstance().getLoginInfo().getUid(),
                                        DateUtil.yyyy_MM_dd.format(new Date()));
                                SpUtils.clearShareData("last_heart_rate");
                                SpUtils.clearShareData("last_blood_pressure");
                                SpUtils.clearShareData("last_blood_oxygen");
                                SpUtils.clearShareData("key_sf_ota_info");
                                SpUtils.clearShareData("home_card_order");
                                SpUtils.clearShareData("device_setting_info");
                                DeviceBean bean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);

                                if (bean != null) {
                                    bean.setBind(false);
                                    bean.setBindCode("");
                                    SpUtils.saveJsonData("DEVICE_INFO", bean);
                                }
                                DeviceFunEvent deviceFunEvent = AppConfig.getInstance().getDeviceFun();
                                deviceFunEvent.setHrFun(0);
                                AppConfig.getInstance().setDeviceFun(deviceFunEvent);
                                SpUtils.clearShareData("device_fun_event");
                                LogUtils.w("isConnect: " + MBleManager.getInstance().isConnect());
                                if (MBleManager.getInstance().isConnect()) {
                                    NotifyWriteUtils.getInstance().write(CommandUtils.sendUnbindDevice());
                                } else {
                                    MBleManager.getInstance().disconnect();
                                }
                                // The classic Bluetooth bond for the address stored under
                                // key_bt_mac is also removed by calling the hidden removeBond
                                // method through reflection; any failure is only printed.
                                String btMac = (String) SpUtils.getData("key_bt_mac", "");
                                LogUtils.d("btMac: " + btMac);

                                if(!TextUtils.isEmpty(btMac)) {
                                    try {
                                        BluetoothDevice bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(btMac);
                                        Method m = BluetoothDevice.class.getMethod("removeBond");
                                        m.invoke(bluetoothDevice);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // After 3000 ms the link is dropped, "event_unbind_device" is
                                // broadcast, the header is redrawn and the loading dialog closes;
                                // the disconnect therefore happens only after the unbind command
                                // written above.
                                this.handler.postDelayed(() -> {
                                    ToastTool.showNormalLong(mActivity, getString(R.string.text_unbind_bluetooth_3));
                                    MBleManager.getInstance().disconnect();
                                    EventBus.getDefault().post("event_unbind_device");
                                    setConnect();
                                    tipDialog.dismiss();
                                }, 3000);
                                dialog1.dismiss();
                                // Marks the unbind as performed right away, before the delayed
                                // task runs.
                                AppConfig.getInstance().setPerformUnbind(true);
                            })
                            .create().show();
                }
                break;
            default:
                break;
        }
    }

    private void goScanCodeActivity() {
        // Bluetooth is checked again because this is also reached from the permission result, when
        // the state may have changed since the tap.
        if (MBleManager.getInstance().isBluetoothEnabled())
            startActivityForResult(new Intent(getContext(), ScanCodeActivity.class), REQUEST_SCAN_QRCODE);
        else
            ToastTool.showNormalLong(mActivity, getString(R.string.msg_open_ble));
    }

    /**
     * 检查连接设备权限
     *
     * @param scan true 时经 startSearch 进入蓝牙扫描页面，false 时直接进入
     */
    private void checkScanPermission(boolean scan) {
        // Checks fine location, plus BLUETOOTH_SCAN and BLUETOOTH_CONNECT on Android 12 and above.
        // When granted, scan true goes through startSearch and false repeats its teardown inline,
        // doing nothing while connected; when denied, an explanation dialog leads to a request
        // with code 1001.
        boolean isGranted = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            isGranted = isGranted && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
            isGranted = isGranted && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
        }
        if (isGranted) {
            if (scan) {
                startSearch(true);
            } else {
                if (!MBleManager.getInstance().isConnect()) {
                    if (MBleManager.getInstance().isScanning()) MBleManager.getInstance().stopScan();
                    if (MBleManager.getInstance().isConnecting()) MBleManager.getInstance().disconnect();
                    MBleManager.getInstance().setReconnect(false);
                    showActivity(BleScanActivity.class);
                }
            }
        } else {
            String msg = getString(R.string.permission_no_location_msg);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                msg = getString(R.string.dialog_msg_permission_ble_android12);
            }
            QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                    .setTitle(getString(R.string.permission_not_obtained))
                    .setMessage(msg)
                    .addAction(getString(R.string.cancenl), (dialog, index) -> dialog.dismiss())
                    .addAction(getString(R.string.go_set), (dialog, index) -> {
                        dialog.dismiss();
                        List<String> permissions = new ArrayList<>();
                        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            permissions.add(Manifest.permission.BLUETOOTH_SCAN);
                            permissions.add(Manifest.permission.BLUETOOTH_CONNECT);
                        }
                        requestPermissions(permissions.toArray(new String[permissions.size()]), 1001);
                    })
                    .create();
            qmuiDialog.setCancelable(false);
            qmuiDialog.show();
        }
    }

    /**
     * Builds the tile list in a fixed order. Find device, sync time, raise to wake, remote photo,
     * language, weather, restore factory and power saving are always present; the rest depend on
     * capability flags. It requires getDeviceFun() to be non-null.
     */
    private List<DeviceFunBean> getDeviceFunctionList() {
        DeviceFunEvent funEvent = AppConfig.getInstance().getDeviceFun();
        List<DeviceFunBean> deviceFunctionBeans = new ArrayList<>();
        deviceFunctionBeans.add(new DeviceFunBean(DeviceFunction.FIND_DEVICE, getString(R.string.tv_setting_find_device))); //查找设备
        deviceFunctionBeans.add(new DeviceFunBean(DeviceFunction.SYNC_TIME, getString(R.string.text_sync_time))); //同步时间

        deviceFunctionBeans.add(new DeviceFunBean(DeviceFunction.RAISE_TO_WAKE, getString(R.string.set_basic_hand_bright))); //翻腕亮屏
        if (funEvent.isSupportDND())
            deviceFunctionBeans.add(new DeviceFunBean(DeviceFunction.DND, getString(R.string.disturb_mode_text))); //勿扰模式
        deviceFunctionBeans.add(new DeviceFunBean(DeviceFunction.REMOTE_PHOTO, getString(R.string.text_remote_control_camera))); //远程拍照
        if (funEvent.isSupportAlarm())
            deviceFunctionBeans.add(new DeviceFunBean(DeviceFunction.ALARM_SETTING, getString(R.string.text_alarm_setting))); //闹钟
        if (funEvent.isSupportContact())
            deviceFunctionBeans.add(new DeviceFunBean(DeviceFunction.CONTACT, getString(R.string.text_phone_book))); //电话联系
        if(funEvent.isSupportStrSocialQR()) deviceFunctionBeans.add(new DeviceFunBean(DeviceFunction.SOCIAL_QR, getString(R.string.business_card)));
        deviceFunctionBeans.add(new DeviceFunBean(DeviceFunction.LANGUAGE_SETTING, getString(R.string.text_device_language))); //设备语言
        if (funEvent.isSupportQrCode() || funEvent.isSupportStrPayQR())
            deviceFunctionBeans.add(new DeviceFunBean(DeviceFunction.WALLET, getString(R.string.text_wallet))); //二维码
        // Side effect: the smart reminder row and its divider line are shown or hidden here, so
        // every call refreshes them.
        smartReminderRl.setVisibility(funEvent.isSupportEventReminder() ? View.VISIBLE : View.GONE);
        event_line_v.setVisibility(!funEvent.isSupportEventReminder() ? View.GONE : View.VISIBLE);
        deviceFunctionBeans.add(new DeviceFunBean(DeviceFunction.PUSH_WEATHER, getString(R.string.text_push_weather))); //天气推送
        // The NFC tile appears for any positive flag value and uses a literal label instead of a
        // string resource.
        if (funEvent.getNfcFlag() > 0)
            deviceFunctionBeans.add(new DeviceFunBean(DeviceFunction.NFC, "NFC")); //NFC
        deviceFunctionBeans.add(new DeviceFunBean(DeviceFunction.RESTORE_FACTORY, getString(R.string.tv_setting_restore_factory))); //恢复出厂设置
        deviceFunctionBeans.add(new DeviceFunBean(DeviceFunction.POWER_SAVING, getString(R.string.text_power_saving)));

        // The update tile appears when any of the three update flags is set, matching the two
        // screens chosen in the OTA tile handler.
        if (funEvent.isSupportOta() || funEvent.isOTA() || AppConfig.getInstance().isIs5610TypeAndDFU())
            deviceFunctionBeans.add(new DeviceFunBean(DeviceFunction.OTA, getString(R.string.text_check_update))); //OTA升级
        if (funEvent.isSupportHid())
            deviceFunctionBeans.add(new DeviceFunBean(DeviceFunction.HID, getString(R.string.device_fun_tiktok_like))); //配对抖音
        if (funEvent.isDrinkWater())
            deviceFunctionBeans.add(new DeviceFunBean(DeviceFunction.DRINK_WATER, getString(R.string.tv_drink_water_remind))); //喝水提醒
        return deviceFunctionBeans;
    }


    /**
     * 打开蓝牙扫描页面
     */
    private void startSearch(boolean refresh) {
        // With refresh false a connection in progress stops the search with a toast; with true it
        // is torn down below instead.
        if (!refresh && MBleManager.getInstance().isConnecting()) {
            ToastTool.showNormalShort(getActivity(), getString(R.string.connectting_text));
            return;
        }
        if (!MBleManager.getInstance().isConnect()) {
            // Stops a running scan, drops a pending connection and turns off auto-reconnect before
            // the scan screen opens; when already connected only a toast is shown.
            if (MBleManager.getInstance().isScanning()) MBleManager.getInstance().stopScan();
            if (MBleManager.getInstance().isConnecting()) MBleManager.getInstance().disconnect();
            MBleManager.getInstance().setReconnect(false);
            showActivity(BleScanActivity.class);
        } else {
            ToastTool.showNormalShort(getActivity(), getString(R.string.text_bracelet_connect));
        }
    }

    @Override
    public void onStartConnect() {
        // Connection callbacks clear the find-device lock so a new find command can be sent.
        isFindBracelet = false;
    }

    @Override
    public void onConnectFail() {
    }

    @Override
    public void onConnectSuccess() {
        isFindBracelet = false;
    }

    @Override
    public void onDisConnected() {
        // On disconnect the connect-state and loading dialogs close, the find lock is cleared and
        // the header switches to the disconnected layout.
        if (connectStatesDialog != null && connectStatesDialog.isShowing()) {
            connectStatesDialog.dismiss();
        }
        if (tipDialog.isShowing()) tipDialog.dismiss();
        isFindBracelet = false;
        setConnect();
    }


    @Override
    public void onNotifySuccess(String uuid) {
        isFindBracelet = false;
    }

    @Override
    public void onNotifyFail(String uuid) {
    }

    /**
     * Chooses one of six battery icons: above 84 gives 6, 70 to 84 gives 5, 50 to 69 gives 4, 30
     * to 49 gives 3, 10 to 29 gives 2 and anything lower gives 1, so 72 percent shows icon 5 and 9
     * percent icon 1. Nothing changes when the icon is hidden or no battery reading is cached.
     */
    private void setDeviceBattery() {
        if (batteryImg.getVisibility() == View.VISIBLE && AppConfig.getInstance().getDeviceFun() != null) {
            if (AppConfig.getInstance().getBatteryBean() != null) {
                int battery = AppConfig.getInstance().getBatteryBean().getBattery();
                if (battery > 84) {
                    batteryImg.setImageResource(R.mipmap.icon_device_battery_6);
                } else if (battery > 69) {
                    batteryImg.setImageResource(R.mipmap.icon_device_battery_5);
                } else if (battery > 49) {
                    batteryImg.setImageResource(R.mipmap.icon_device_battery_4);
                } else if (battery > 29) {
                    batteryImg.setImageResource(R.mipmap.icon_device_battery_3);
                } else if (battery > 9) {
                    batteryImg.setImageResource(R.mipmap.icon_device_battery_2);
                } else {
                    batteryImg.setImageResource(R.mipmap.icon_device_battery_1);
                }
            }
        }
    }

    private List<String> languageList;
    /**
     * Options shown in the last language dialog; handler resolves the picked position against this
     * list, so it must not change while the dialog is open.
     */
    private final List<String> itemMoreSettingData = new ArrayList<>();
    /**
     * Language code waiting for the device's answer, -1 when none; set in handler and stored into
     * the device settings by settingResult key 1 on success.
     */
    private int languageCode = -1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN_QRCODE) {
            if (Activity.RESULT_OK == resultCode) {
                if (data != null) {
                    String result = data.getStringExtra("scanResult");

                    if (!TextUtils.isEmpty(result)) {
                        String deviceMac = null;
                        // Two QR formats give the address: text starting with "LE" and longer than
                        // 20 characters yields characters 3 to 19, and text with "?para=" yields
                        // everything after it; for example "...?para=AA:BB:CC:DD:EE:FF" gives
                        // "AA:BB:CC:DD:EE:FF".
                        if (result.startsWith("LE") && result.length() > 20) {
                            deviceMac = result.substring(3, 20);
                        } else if (result.contains("?para=")) {
                            int index = result.indexOf("?para=") + 6;
                            deviceMac = result.substring(index);
                        }

                        // Only a 17-character result is accepted, the length of six hex pairs
                        // joined by five colons; anything else shows the wrong-QR toast.
                        if (!TextUtils.isEmpty(deviceMac) && deviceMac.length() == 17) {
                            LogUtils.e("deviceMac: " + deviceMac);
                            scanMac = deviceMac;
                            // The connect dialog is created on first use and set to state 0 while
                            // connecting; onDeviceBindSuccess moves it to 1 and a connect failure
                            // to 2. Any scan or pending connection is stopped before the new
                            // connect.
                            if (connectStatesDialog == null) initConnectStatesDialog();
                            connectStatesDialog.show();
                            connectStatesDialog.setConnectStates(0);
                            if (MBleManager.getInstance().isScanning()) MBleManager.getInstance().stopScan();
                            if (MBleManager.getInstance().isConnecting()) MBleManager.getInstance().disconnect();
                            MBleManager.getInstance().connect(deviceMac);
                        } else {
                            ToastTool.showNormalLong(mActivity, getString(R.string.text_wrong_qrcode));
                        }
                    } else {
                        ToastTool.showNormalLong(mActivity, getString(R.string.text_qrcode_cannot_recognize));
                    }
                }
            }
        }
    }

    private void initConnectStatesDialog() {
        connectStatesDialog = new ConnectStatesDialog(mActivity);
    }

    private boolean isFindBracelet = false;
    private final int FIND_BRACELET_TIMEOUT = 1007;
    /**
     * Main-looper handler carrying the find-device timeout and the language selection, and also
     * running the delayed tasks posted from this fragment.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == FIND_BRACELET_TIMEOUT) {
                isFindBracelet = false;
            } else if (msg.what == SELECT_LANGUAGE_CODE) {
                // obj is the position in itemMoreSettingData. "Follow system" stores auto mode and
                // derives the code from the phone language; any other choice clears auto mode and
                // uses the name's index in languageList, so picking the fourth name sends 3.
                int selectPos = (int) msg.obj;
                String value = itemMoreSettingData.get(selectPos);
                if (BleUtils.isDeviceIdle()) {
                    if (value.equals(getString(R.string.text_follow_system))) {
                        SpUtils.saveData("key_language_auto", true);
                        languageCode = DeviceLanguageUtils.getLanguageCode(PhoneDeviceUtil.getSystemLanguage());
                    } else {
                        SpUtils.saveData("key_language_auto", false);
                        languageCode = languageList.indexOf(value);
                    }
                    // No loading dialog is shown here; settingResult key 1 still reports the
                    // device's answer with a toast.
                    NotifyWriteUtils.getInstance().write(CommandUtils.setLanguage(languageCode));
                }
            }
        }
    };

    /**
     * Dispatches plain string events by tag; tags not listed here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceBindSuccess(String eventTag) {
        if ("event_device_bind_success".equals(eventTag)) {
            // The address is stored only when the connect dialog is showing, that is, for a
            // QR-started connection. An existing bean gets the new address, a null name so
            // setConnect resolves it again, and the bound flag; setUpdate(false) is called when
            // the connected address differs from the stored one.
            if (connectStatesDialog != null && connectStatesDialog.isShowing()) {
                DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                if (deviceBean == null) {
                    SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean(scanMac, null, true));
                } else {
                    if (!MBleManager.getInstance().getDeviceAddress().equals(deviceBean.getMac())) {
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
            // For every bind success the bound address is reported to the server and the header is
            // redrawn after 1000 ms.
            RequestUtils.postBindMac();
            handler.postDelayed(() -> setConnect(), 1000);
        } else if ("event_device_connect_fail".equals(eventTag)) {
            scanMac = null;
            if (connectStatesDialog != null && connectStatesDialog.isShowing())
                connectStatesDialog.setConnectStates(2);
        } else if ("set_setting_states".equals(eventTag)) {
            setSettingStates();
        } else if ("event_refresh_device_battery".equals(eventTag)) {
            setDeviceBattery();
        } else if ("event_start_sync_device_data".equals(eventTag)) {
            // When a sync starts, the sync icon and text replace the unbind button until
            // setConnect redraws the header, for example after DataSyncCompleteEvent.
            deviceStatesImg.setVisibility(View.VISIBLE);
            deviceStatesTv.setVisibility(View.VISIBLE);
            deviceUnbindTv.setVisibility(View.GONE);
            deviceStatesImg.setImageResource(R.mipmap.icon_device_sync);
            deviceStatesTv.setText(R.string.device_state_sync);
        } else if ("event_custom_id_pic_update".equals(eventTag)) {
            Drawable errorDrawable = ContextCompat.getDrawable(mActivity, R.mipmap.img_device);
            IdPicBean idPicBean = SpUtils.getShareData("key_custom_id_pic", IdPicBean.class);
            // Loads the updated custom device image with the default image as placeholder and
            // size.
            Glide.with(deviceInfoImg).setDefaultRequestOptions(RequestOptions.placeholderOf(errorDrawable)
                    .override(errorDrawable.getIntrinsicWidth(), errorDrawable.getIntrinsicHeight()))
                    .load(idPicBean.getThumb()).into(deviceInfoImg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataSyncComplete(DataSyncCompleteEvent event) {
        // A finished data sync redraws the header, which brings back the connected layout and the
        // unbind button.
        setConnect();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // result is true only if every entry was granted; an empty grant array leaves it true.
        boolean result = true;
        for (int n : grantResults) {
            if (n != PackageManager.PERMISSION_GRANTED) {
                result = false;
                break;
            }
        }
        // Code 1001 is the scan-permission request from checkScanPermission: granted goes straight
        // to startSearch, denied offers the app settings page.
        if (requestCode == 1001) {
            if (result) {
                startSearch(true);
            } else {
                String msg = getString(R.string.permission_no_location_msg);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    msg = getString(R.string.dialog_msg_permission_ble_android12);
                }
                QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                        .setTitle(getString(R.string.permission_not_obtained))
                        .setMessage(msg)
                        .addAction(getString(R.string.cancenl), (dialog, index) -> dialog.dismiss())
                        .addAction(getString(R.string.go_set), (dialog, index) -> {
                            goSysSettings();
                            dialog.dismiss();
                        })
                        .create();
                qmuiDialog.setCancelable(false);
                qmuiDialog.show();
            }
        } else if (requestCode == 1002) {
            if (result) {
                goScanCodeActivity();
            } else {
                String msg = getString(R.string.permission_no_scan_connect);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    msg = getString(R.string.permission_no_scan_connect12);
                }
                QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                        .setTitle(getString(R.string.permission_not_obtained))
                        .setMessage(msg)
                        .addAction(getString(R.string.cancenl), (dialog, index) -> dialog.dismiss())
                        .addAction(getString(R.string.go_set), (dialog, index) -> {
                            goSysSettings();
                            dialog.dismiss();
                        })
                        .create();
                qmuiDialog.setCancelable(false);
                qmuiDialog.show();
            }
        } else if (requestCode == 1003) {
            // Code 1003 asked for contacts only, so only the first result is checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showActivity(ContactActivity.class);
            } else {
                String msg = getString(R.string.permission_no_contact_msg);
                QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                        .setTitle(getString(R.string.permission_not_obtained))
                        .setMessage(msg)
                        .addAction(getString(R.string.cancenl), (dialog, index) -> dialog.dismiss())
                        .addAction(getString(R.string.go_set), (dialog, index) -> {
                            goSysSettings();
                            dialog.dismiss();
                        })
                        .create();
                qmuiDialog.setCancelable(false);
                qmuiDialog.show();
            }
        } else {
            // Every other code belongs to the camera flow and is forwarded to the last
            // YCPermissionRequester, which reports back through the PermissionCallback methods
            // below.
            if (ycPermissionRequester != null) {
                ycPermissionRequester.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);
            }
        }
    }

    /**
     * Opens this app's system details page so the user can grant the permissions by hand.
     */
    private void goSysSettings() {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        localIntent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
        startActivity(localIntent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDeviceFunction(DeviceFunEvent event) {
        // A capability update redraws the header and then replaces the tiles with a list built
        // from the new flags.
        setConnect();
        functionAdapter.getData().clear();
        functionAdapter.getData().addAll(getDeviceFunctionList());
        functionAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event) {
        // Results are keyed by setting: 1 language, 13 twenty-four-hour mode, 10 wearing hand, 19
        // sound profile, and 8 handled only while the loading dialog shows. Each closes the dialog
        // and shows a success or failure toast.
        if (event.getKey() == 1) { // 设备语言
            tipDialog.dismiss();
            ToastTool.showNormalShort(mActivity, event.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
            if (event.isSuccess() && languageCode != -1) {
                AppConfig.getInstance().getDeviceSettingInfo().setLanguage(languageCode);
                languageCode = -1;
            }
        } else if (event.getKey() == 13) { // 24 小时制
            tipDialog.dismiss();
            ToastTool.showNormalShort(mActivity, event.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
            if (event.isSuccess()) {
                // The event does not carry the new value, so the stored one is flipped: 1 becomes
                // 0 and the row shows 12-hour; 0 becomes 1. This assumes the reply belongs to the
                // toggle sent from onClick.
                int hour24 = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1 ? 0 : 1;
                AppConfig.getInstance().getDeviceSettingInfo().setSetting24Hour(hour24);
                hourSystemImg.setImageResource(hour24 == 1 ? R.mipmap.icon_24_hour : R.mipmap.icon_12_hour);
                hourSystemTv.setText(hour24 == 1 ? R.string.setting_time_24 : R.string.setting_time_12);
            }
        } else if (event.getKey() == 10) { // 左右手佩戴
            tipDialog.dismiss();
            ToastTool.showNormalShort(mActivity, event.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
            if (event.isSuccess()) {
                // Flipped the same way: 2 becomes 1 (left hand) and any other value becomes 2
                // (right hand).
                int wearing = AppConfig.getInstance().getDeviceSettingInfo().getWearing() == 2 ? 1 : 2;
                AppConfig.getInstance().getDeviceSettingInfo().setWearing(wearing);
                wearingImg.setImageResource(wearing == 2 ? R.mipmap.icon_wearing_right : R.mipmap.icon_wearing_left);
                wearingTv.setText(wearing == 2 ? getString(R.string.set_basic_right_hand) : getString(R.string.set_basic_left_hand));
            }
        } else if (event.getKey() == 8) {
            if (!tipDialog.isShowing()) return;
            tipDialog.dismiss();
            ToastTool.showNormalShort(mActivity, event.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
        } else if (event.getKey() == 19) { // 情景模式
            tipDialog.dismiss();
            ToastTool.showNormalShort(mActivity, event.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
            if (event.isSuccess()) {
                // The new profile is taken from the wheel's current selection, the value sent when
                // the user confirmed.
                AppConfig.getInstance().getDeviceSettingInfo().setProfile(profileLoop.getSelectedItem());
                setProfile();
            }
        }
    }



    @Override
    public void onSkinChange() {
        // Reapplies the skin to the whole tree, then sets the scan icon, card backgrounds and
        // tiles again from the new skin type.
        SkinManager.getInstance().changeSkin(rootLayout);
        skinType = AppConfig.getInstance().getSkinType();
        deviceScanImg.setImageResource(skinType == 0 ? R.mipmap.icon_home_scan_light : R.mipmap.icon_home_scan);
        device_set_ll.setBackgroundResource(skinType == 0 ? R.drawable.shape_black5_corner8 : R.drawable.shape_white_corner8);
        addLl.setBackgroundResource(skinType == 0 ? R.drawable.shape_black5_corner8 : R.drawable.shape_white_corner8);
        functionAdapter.notifyDataSetChanged();
    }

    private boolean isGoCamera = false;

    public void requestCameraPermission(boolean needWrite) {
        RequestPermissionInfo requestPermissionInfo = new RequestPermissionInfo();
        // Android 9 and below ask for camera plus storage write. Newer versions add storage read
        // only when needWrite is true and the system says a rationale should be shown; otherwise
        // only the camera is requested.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            requestPermissionInfo.setPermissionArr(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
            requestPermissionInfo.setPermissionMessage(getString(R.string.take_photo_message));
        } else {
            if (needWrite && ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                requestPermissionInfo.setPermissionArr(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
                requestPermissionInfo.setPermissionMessage(getString(R.string.take_photo_message));
            } else {
                requestPermissionInfo.setPermissionArr(new String[]{Manifest.permission.CAMERA});
                requestPermissionInfo.setPermissionMessage(getString(R.string.take_photo_message));
            }
        }

        // The repeat-request texts are always set, so onPermissionsDenied always runs the
        // never-ask-again check.
        requestPermissionInfo.setPermissionTitle(getResources().getString(R.string.permission_agin_title));
        requestPermissionInfo.setPermissionCancelText(getString(android.R.string.cancel));
        requestPermissionInfo.setPermissionSureText(getString(android.R.string.ok));
        requestPermissionInfo.setAgainPermissionMessage(getString(R.string.take_photo_message));
        requestPermissionInfo.setAgainPermissionSureText(getString(android.R.string.ok));
        requestPermissionInfo.setAgainPermissionCancelText(getString(android.R.string.cancel));
        requestPermission(requestPermissionInfo);
    }


    /**
     * Requester for the latest camera request; replaced on each request and used for permission
     * results with unknown request codes.
     */
    private YCPermissionRequester ycPermissionRequester = null;

    public void requestPermission(RequestPermissionInfo requestPermissionInfo) {
        if (requestPermissionInfo == null) {
            LogUtils.e("权限列表为空，不请求");
            return;
        }
        // A null info is logged and ignored; otherwise a new requester replaces the old one before
        // asking.
        ycPermissionRequester = new YCPermissionRequester(requestPermissionInfo);
        ycPermissionRequester.requestPermission(this, this);
    }

    @Override
    public void onGetAllPermission() {
        // Opens the camera screen with the ISENTERTAKEPHOTO flag set to true.
        Bundle b = new Bundle();
        b.putBoolean("ISENTERTAKEPHOTO", true);
        goToActivity(BaseCameraTakePhotoActivity.class, b);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The loop only logs a refused storage-read permission and changes nothing.
        for (String permission : perms) {
            if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                LogUtils.i("拒绝了READ_EXTERNAL_STORAGE权限");
                break;
            }
        }
        RequestPermissionInfo requestPermissionInfo = ycPermissionRequester.getPermissionInfo();
        if (requestPermissionInfo != null) {
            if (!TextUtils.isEmpty(requestPermissionInfo.getAgainPermissionMessage())) {
                ycPermissionRequester.checkDeniedPermissionsNeverAskAgain(this, perms);
            }
        }

        // The camera opens anyway when the camera permission itself was granted, so a refused
        // storage permission does not block remote photos.
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onGetAllPermission();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }
}
