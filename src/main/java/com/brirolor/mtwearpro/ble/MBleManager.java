/*
 * Singleton that wraps a blessed BluetoothCentralManager to scan, connect to one current
 * peripheral, turn on notifications, and read or write its characteristics. init must run before
 * any method that uses central. Central callbacks store the connected peripheral and pass
 * connection events to the registered state listeners on the main looper. The peripheral callback
 * reacts to service discovery by probing a read, requesting an MTU and enabling notifications one
 * second later, and it hands incoming data and write results to BleDataUtils. The flags
 * isNormalDevice and isAddDescriptor are set in setNotify and reset on disconnect, and they decide
 * which characteristic writeData targets.
 */
package com.brirolor.mtwearpro.ble;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.brirolor.mtwearpro.BleConstants;
import com.brirolor.mtwearpro.MyApp;
import com.brirolor.mtwearpro.ble.enums.DataStatus;
import com.brirolor.mtwearpro.ble.listener.BleDataListener;
import com.brirolor.mtwearpro.ble.listener.BleScanListener;
import com.brirolor.mtwearpro.ble.listener.BleStateListener;
import com.brirolor.mtwearpro.ble.listener.BluetoothAdapterStateListener;
import com.brirolor.mtwearpro.ble.utils.BleDataUtils;
import com.brirolor.mtwearpro.ble.utils.HexUtil;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.welie.blessed.BluetoothCentralManager;
import com.welie.blessed.BluetoothCentralManagerCallback;
import com.welie.blessed.BluetoothPeripheral;
import com.welie.blessed.BluetoothPeripheralCallback;
import com.welie.blessed.ConnectionState;
import com.welie.blessed.GattStatus;
import com.welie.blessed.HciStatus;
import com.welie.blessed.ScanFailure;
import com.welie.blessed.ScanMode;
import com.welie.blessed.WriteType;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.ActivityCollectorUtils;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 管理 Ble 的扫描、连接、自动连接、关闭连接、写数据
 */
public class MBleManager {

    /**
     * Lazily created single instance returned by getInstance.
     */
    private static MBleManager instance;

    /**
     * Client Characteristic Configuration descriptor UUID; setNotify checks whether the notify
     * characteristic already carries it, and addDescriptor attaches one when it does not.
     */
    private static final String UUID_CONFIG_DESCRIPTOR =
            "00002902-0000-1000-8000-00805f9b34fb";
    /**
     * Stays null until init runs; isBluetoothEnabled, isScanning, startScan, stopScan and the
     * connect methods dereference it without a check.
     */
    private BluetoothCentralManager central = null;
    private BleScanListener scanListener = null;
    /**
     * Current target peripheral, set by connect, connectWithScan, autoConnect and
     * onConnectedPeripheral; the query methods below return defaults such as false or "" while it
     * is null.
     */
    private BluetoothPeripheral peripheral = null;
    private BluetoothAdapterStateListener adapterStateListener = null;
    /**
     * Created on the first add; CopyOnWriteArraySet lets the main-thread loops in the callbacks
     * iterate while listeners are added or removed, and adding the same listener twice keeps one
     * entry.
     */
    private Set<BleStateListener> mStateListenerSet = null;
    /**
     * Null until addBleDataListener runs, so getDataListenerSet can return null.
     */
    private Set<BleDataListener> mDataListenerSet = null;

    // 指定 Handler 使得回调在主线程中执行
    private final Handler handler = new Handler(Looper.getMainLooper());

    private HandlerThread connectThread;

    private Handler connectHandler;

    private boolean isReconnect = true;

    /**
     * 尝试重新连接的次数
     */
    private int connectTimes = 0;

    /**
     * 是否需要重启蓝牙
     */
    private boolean isReopenBt = true;

    /**
     * True when setNotify took the setNotifyNormal path, meaning the characteristic already had
     * the config descriptor; writeData then writes to 2aad instead of 2aac. Reset to false on
     * disconnect.
     */
    private boolean isNormalDevice = false;

    /**
     * Set once addDescriptor has run in this connection. The added descriptor makes the
     * characteristic look like it already had one, so this flag keeps later setNotify calls on the
     * setNotify path instead of the normal path.
     */
    private boolean isAddDescriptor = false;

    // 为了手机管理所有与蓝牙相关的回调，定义一个全局的Callback，在初始化central时将它传入
    private final BluetoothCentralManagerCallback bluetoothCentralManagerCallback =
            new BluetoothCentralManagerCallback() {
                // Stores the peripheral object that the library reports, which can replace the one
                // set by connect, then tells state listeners on the main thread.
                @Override
                public void onConnectedPeripheral(BluetoothPeripheral peripheral) {
                    LogUtils.i("connected to " + peripheral.getName());
                    MBleManager.this.peripheral = peripheral;
                    handler.post(() -> {
                        if (mStateListenerSet != null) {
                            for (BleStateListener listener : mStateListenerSet) {
                                listener.onConnectSuccess();
                            }
                        }
                    });
                }

                @Override
                public void onConnectionFailed(
                        final BluetoothPeripheral peripheral, final HciStatus status) {

                    // Only logged here; state listeners receive onConnectFail through the
                    // main-thread handler.
                    LogUtils.e("connection " + peripheral.getName()
                            + " failed with status " + status);
                    handler.post(() -> {
                        if (mStateListenerSet != null) {
                            for (BleStateListener listener : mStateListenerSet) {
                                listener.onConnectFail();
                            }
                        }
                    });
                }

                @Override
                public void onDisconnectedPeripheral(
                        final BluetoothPeripheral peripheral, final HciStatus status) {
                    LogUtils.i("disconnected "
                            + peripheral.getName() + " with status " + status);
                    // Clears the services cache and both descriptor flags so the next connection
                    // rediscovers services and chooses the notify path again from scratch.
                    refreshDeviceCache();
                    isNormalDevice = false;
                    isAddDescriptor = false;
                    handler.post(() -> {
                        if (mStateListenerSet != null) {
                            for (BleStateListener listener : mStateListenerSet) {
                                listener.onDisConnected();
                            }
                        }
                    });
                }

                @Override
                public void onDiscoveredPeripheral(
                        BluetoothPeripheral peripheral, ScanResult scanResult) {
                    // Results go only to the current scanListener; connectWithScan swaps in its
                    // own matcher, so a listener set earlier stops receiving devices.
                    if (scanListener != null) {
                        scanListener.onDiscoverDevice(peripheral, scanResult);
                    }
                }

                @Override
                public void onBluetoothAdapterStateChanged(int state) {
                    LogUtils.i("bluetooth adapter changed state to " + state);
                    // Only STATE_ON is acted on; every other adapter state is just logged.
                    if (state == BluetoothAdapter.STATE_ON) {
                        // bluetooth is on 适配器打开了
                        isReopenBt = true;
                        refreshDeviceCache();
                        if (adapterStateListener != null) {
                            adapterStateListener.onOpen();
                        }
                    }
                }

                @Override
                public void onScanFailed(ScanFailure errorCode) {
                    // The failure is reported to the scan listener as onScanFail with no error
                    // detail.
                    LogUtils.i("scanning failed with error " + errorCode);
                    if (scanListener != null) {
                        scanListener.onScanFail();
                    }
                }
            };

    private final BluetoothPeripheralCallback peripheralCallback = new BluetoothPeripheralCallback() {

        @Override
        public void onServicesDiscovered(BluetoothPeripheral peripheral) {
            LogUtils.i("onServicesDiscovered " + peripheral.getAddress());
            // The boolean from readData chooses the mode: true requests MTU 450 and later enables
            // the OTA notify characteristic; false requests 247, sets the data status to
            // SYNCHRONIZE and later enables the 2aac notify.
            boolean isDfu5610= readData(BleConstants.OTAServerUuid5610, BleConstants.OTANotifyUuid5610);
            LogUtils.d("isDfu5610: "+isDfu5610);
            peripheral.requestMtu(isDfu5610?450:247);
            if (!isDfu5610){
                NotifyWriteUtils.getInstance().setDataStatus(DataStatus.SYNCHRONIZE);
            }
            // Runs one second after the read and MTU requests have been issued.
            handler.postDelayed(() -> {
                // Both lookups are diagnostic only; a null result means the service or a writable
                // characteristic with that UUID was not found.
                LogUtils.d("getBluetoothGattCharacteristic: "+getBluetoothGattCharacteristic("000018ac-0000-1000-8000-00805f9b34fb","00002aad-0000-1000-8000-00805f9b34fb"));
                LogUtils.d("getBluetoothGattCharacteristic: "+getBluetoothGattCharacteristic(BleConstants.OTAServerUuid5610,BleConstants.OTAWriteUuid5610));
                if (isDfu5610){
                    setNotify(BleConstants.OTAServerUuid5610, BleConstants.OTANotifyUuid5610, true);
                }else {
                    // Empties the command queue before notifications open, so the new connection
                    // starts with no pending commands.
                    NotifyWriteUtils.getInstance().clearCommandList(); // 清空指令队列
                    setNotify("000018ac-0000-1000-8000-00805f9b34fb", "00002aac-0000-1000-8000-00805f9b34fb", true);
                }
            }, 1000);

        }

        @Override
        public void onNotificationStateUpdate(BluetoothPeripheral peripheral, BluetoothGattCharacteristic characteristic, GattStatus status) {
            LogUtils.e("onNotificationStateUpdate:   " + status + "   isNotifying: " + peripheral.isNotifying(characteristic));
            // On success, listeners hear about it only if the characteristic is now notifying, so
            // a confirmed disable produces no callback; any other status reports onNotifyFail with
            // the characteristic UUID.
            if (status == GattStatus.SUCCESS) {
                if (mStateListenerSet != null) {
                    handler.post(() -> {

                        if (peripheral.isNotifying(characteristic)) {
                            String notifyUUID = characteristic.getUuid().toString();
                            // Enabling 2aac marks NotifyWriteUtils as open; the status drops to
                            // IDLE only when ActivityCollectorUtils counts zero activities,
                            // otherwise the SYNCHRONIZE set at discovery stays.
                            if ("00002aac-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(notifyUUID)) {
                                NotifyWriteUtils.getInstance().setNotifyOpen(true);
                                if (ActivityCollectorUtils.getActivityNum() == 0){
                                    NotifyWriteUtils.getInstance().setDataStatus(DataStatus.IDLE);
                                }
                            }

                            if (mStateListenerSet != null) {
                                for (BleStateListener listener : mStateListenerSet) {
                                    listener.onNotifySuccess(notifyUUID);
                                }
                            }


                        }
                    });
                }

            } else {
                if (mStateListenerSet != null) {
                    handler.post(() -> {
                        if (mStateListenerSet != null) {
                            for (BleStateListener listener : mStateListenerSet) {
                                listener.onNotifyFail(characteristic.getUuid().toString());
                            }
                        }
                    });
                }

            }

        }

        @Override
        public void onCharacteristicWrite(
                BluetoothPeripheral peripheral, byte[] value,
                BluetoothGattCharacteristic characteristic, GattStatus status) {
            // A null value only skips the log; the completion is still forwarded below.
            if (value != null) {
                LogUtils.i("onCharacteristicWrite app发送数据： " + HexUtil.toHexString(value));

            }
            // Passes the UUID in upper case together with a success flag, while onDataChange below
            // receives the lower-case string that UUID.toString produces.
            BleDataUtils.onDataWrite(characteristic.getUuid().toString().toUpperCase(), status == GattStatus.SUCCESS);

        }

        @Override
        public void onCharacteristicUpdate(
                BluetoothPeripheral peripheral, byte[] value,
                BluetoothGattCharacteristic characteristic, GattStatus status) {
            // Failed or empty updates are dropped before any logging or forwarding.
            if (status != GattStatus.SUCCESS) return;
            if (value.length == 0) return;
            String recordedValue = HexUtil.toHexString(value);
            UUID uuid = characteristic.getUuid();
            LogUtils.w("app收到数据：" + "uuid == " + uuid.toString() + "   data:  " + recordedValue);
            BleDataUtils.onDataChange(uuid.toString(), value);
        }

        @Override
        public void onMtuChanged(BluetoothPeripheral peripheral, int mtu, GattStatus status) {
            // Only logged; getPeripheralMtu reads the current value from the peripheral when
            // asked.
            LogUtils.i("new MTU set: " + mtu);
        }
    };

    /**
     * The method is synchronized, so concurrent first calls still create a single instance.
     */
    public synchronized static MBleManager getInstance() {

        if (null == instance) {

            synchronized (MBleManager.class) {

                if (null == instance) {
                    instance = new MBleManager();
                }
            }
        }

        return instance;
    }

    /**
     * 初始化 Central
     */
    public void init(Context context){
        // Library callbacks are delivered through a main-looper handler, and scans use LOW_LATENCY
        // mode.
        central = new BluetoothCentralManager(context, bluetoothCentralManagerCallback, new Handler(Looper.getMainLooper()));
        // 设置扫描的模式
        central.setScanMode(ScanMode.LOW_LATENCY);
    }

    public boolean isBluetoothEnabled(){
        return central.isBluetoothEnabled();
    }
    public void enableBluetooth(Context context){
        // && binds tighter than ||, so this returns when both BLUETOOTH and BLUETOOTH_ADMIN are
        // denied, or on API 31+ when BLUETOOTH_CONNECT is denied; for example, API 31 with
        // BLUETOOTH granted but CONNECT denied returns here.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The result of enable() is ignored; the later STATE_ON arrives through
        // onBluetoothAdapterStateChanged.
        BluetoothAdapter.getDefaultAdapter().enable();
    }

    /**
     * 蓝牙扫描
     * @return 是否正在扫描
     */
    public boolean isScanning(){
        return central.isScanning();
    }
    public void startScan(BleScanListener listener) {
        // A null argument keeps the previously set listener.
        if (listener != null)
            scanListener = listener;
        // If a scan is already running and a listener exists, that listener gets onScanFail and no
        // new scan starts; with no listener, scanForPeripherals is called again.
        if (central.isScanning() && scanListener != null) {
            scanListener.onScanFail();
            return;
        }
        if (scanListener != null) {
            scanListener.onScanStart();
        }
        central.scanForPeripherals();
    }

    public void stopScan() {
        // Exceptions from stopScan are swallowed, and onScanStop fires even when no scan was
        // running.
        if (central.isScanning()) {
            try {
                central.stopScan();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if (scanListener != null) {
            scanListener.onScanStop();
        }
    }

    /**
     * 连接
     * @param peripheral 在 onDiscoveredPeripheral 中扫描到的设备
     */
    public void connect(BluetoothPeripheral peripheral) {
        // Stored before the connection completes, so isConnecting and getDeviceName reflect the
        // target right away.
        this.peripheral = peripheral;
        central.connectPeripheral(peripheral, peripheralCallback);
    }

    public void connect(String macAdress){
        // A null or empty address does nothing; the address is upper-cased with the English locale
        // before the lookup.
        if (!TextUtils.isEmpty(macAdress)){
            this.peripheral = central.getPeripheral(macAdress.toUpperCase(Locale.ENGLISH));
            central.connectPeripheral(peripheral, peripheralCallback);
        }
    }

    public void connectWithScan(String macAdress){
        final String mac = macAdress;

        // Replaces any existing scan listener with a matcher, and it never receives onScanStart
        // because scanning starts directly below.
        this.scanListener = new BleScanListener() {
            @Override
            public void onScanStart() {

            }

            @Override
            public void onDiscoverDevice(BluetoothPeripheral foundPeripheral, ScanResult scanResult) {

                // The first result whose address equals mac, ignoring case, stops the scan,
                // connects and drops the matcher so later results are ignored; with no match the
                // scan keeps running until stopScan.
                if (mac.equalsIgnoreCase(foundPeripheral.getAddress())){
                    central.stopScan();
                    peripheral = foundPeripheral;
                    central.connectPeripheral(peripheral, peripheralCallback);
                    scanListener = null;
                }

            }

            @Override
            public void onScanFail() {

            }

            @Override
            public void onScanStop() {

            }
        };

        central.scanForPeripherals();

    }


    public void autoConnect(String macAdress) {
        // Cancels a pending attempt on the previous peripheral before switching; unlike
        // connect(String), this address is passed through unchanged.
        if (peripheral != null && peripheral.getState() == ConnectionState.CONNECTING){
            peripheral.cancelConnection();
        }
        peripheral = central.getPeripheral(macAdress);
        LogUtils.w("MBleManager autoConnect");
        central.autoConnectPeripheral(peripheral, peripheralCallback);
    }

    /**
     * Expects a current peripheral; returns null when the service is absent or it has no writable
     * characteristic with that UUID.
     */
    public BluetoothGattCharacteristic getBluetoothGattCharacteristic(String serviceUUID,String writeUUID){
        //先拿到services
        BluetoothGattService gattService = peripheral.getService(UUID.fromString(serviceUUID));
        if (gattService == null) {
            return null;
        }
        //得到BluetoothGattCharacteristic
        return findWritableCharacteristic(gattService, UUID.fromString(writeUUID));

    }

    private BluetoothGattCharacteristic findWritableCharacteristic(BluetoothGattService service, UUID characteristicUUID) {
        BluetoothGattCharacteristic characteristic = null;
        //拿到所有的特征码
        List<BluetoothGattCharacteristic> gattCharacteristics =
                service.getCharacteristics();
        for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
            // Matches only when the PROPERTY_WRITE bit is set, so a characteristic with the right
            // UUID that only supports write-without-response yields null.
            if ((gattCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0
                    && characteristicUUID.equals(gattCharacteristic.getUuid())) {
                characteristic = gattCharacteristic;
                break;
            }
        }
        return characteristic;
    }

    public void requestMtu(int mtu){
        // Ignored unless the peripheral is fully connected.
        if (peripheral != null && peripheral.getState() == ConnectionState.CONNECTED) {
            peripheral.requestMtu(mtu);
        }
    }

    // BluetoothPeripheral interacts with Android's BluetoothGatt and triggers callbacks on the BluetoothPeripheralCallback
    public void disconnect() {
        LogUtils.d("Ble---disconnect");
        if (peripheral == null){
            return;
        }
        // The outcome arrives later in onDisconnectedPeripheral, which clears the cache and the
        // flags.
        peripheral.cancelConnection();
    }

    /**
     * 清除服务缓存
     */
    public void clearServicesCache(){
        if (peripheral == null){
            return;
        }
        peripheral.clearServicesCache();
    }

    public boolean isConnect() {
        if (peripheral == null){
            return false;
        }
        return peripheral.getState() == ConnectionState.CONNECTED;
    }

    public boolean isConnecting() {
        if (peripheral == null){
            return false;
        }
        return peripheral.getState() == ConnectionState.CONNECTING;
    }

    public String getDeviceName() {
        if (peripheral == null){
            return "";
        }
        return peripheral.getName();
    }
    public String getDeviceAddress(){
        if (peripheral == null){
            return "";
        }
        return peripheral.getAddress();
    }
    /**
     * 对某个服务UUID下的特征设置通知
     */
    public void setNotify(String serviceUuid, String characteristicUuid, final boolean enable) {
        LogUtils.i("setNotify  serviceUuid: " + serviceUuid + "  characteristicUuid: " + characteristicUuid + " " + enable);
        if (peripheral == null) {
            return;
        }

        final BluetoothGattCharacteristic characteristic;
            characteristic = peripheral.getCharacteristic(
                    UUID.fromString(serviceUuid), UUID.fromString(characteristicUuid));
        // A characteristic missing from the discovered services drops the whole connection.
        if (null == characteristic) {
            peripheral.cancelConnection();
            return;
        }
        // 查看是否包含descriptor
        boolean isContainDescriptor = null != characteristic.getDescriptor(
                UUID.fromString(UUID_CONFIG_DESCRIPTOR));
        // Normal path: it sets isNormalDevice and returns at once, so confirmation comes only
        // through onNotificationStateUpdate.
        if (isContainDescriptor && !isAddDescriptor){
            isNormalDevice = true;
            peripheral.setNotifyNormal(characteristic, enable);
            return;
        }else {
            // Otherwise a descriptor is attached locally and setNotify is used, which moves
            // writeData onto the 2aac characteristic.
            boolean isEnable = addDescriptor(characteristic);
            if (isEnable){
                isNormalDevice = false;
                isAddDescriptor = true;
                peripheral.setNotify(characteristic, enable);
            }else {
                peripheral.cancelConnection();
                return;
            }

        }
        // Half a second later, success is reported directly without waiting for the library's
        // callback, so listeners may also get a second onNotifySuccess from
        // onNotificationStateUpdate; when enable is false nothing is reported.
        handler.postDelayed(() -> {
            if (enable) {
                String notifyUUID = characteristic.getUuid().toString();
                if ("00002aac-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(notifyUUID)) {
                    NotifyWriteUtils.getInstance().setNotifyOpen(true);
                    if (ActivityCollectorUtils.getActivityNum() == 0){
                        NotifyWriteUtils.getInstance().setDataStatus(DataStatus.IDLE);
                    }
                }
                if (mStateListenerSet != null) {
                    for (BleStateListener listener : mStateListenerSet) {
                        listener.onNotifySuccess(notifyUUID);
                    }
                }
            }
        }, 500);
    }

    /**
     * 写数据
     * @param data 写入的 byte 数组
     * @return 是否写成功
     */
    public boolean writeData(byte[] data) {

        // For example, a peripheral that already had the descriptor writes to 2aad, while one that
        // needed a descriptor added writes to 2aac, the same characteristic used for
        // notifications.
        if (isNormalDevice){
            return writeData(data, "000018ac-0000-1000-8000-00805f9b34fb", "00002aad-0000-1000-8000-00805f9b34fb");
        }else {
            return writeData(data, "000018ac-0000-1000-8000-00805f9b34fb", "00002aac-0000-1000-8000-00805f9b34fb");
        }

    }

    public boolean writeData(byte[] value, String serviceUuid, String characteristicUuid) {
        LogUtils.e("App端发送数据: " + serviceUuid + " " + HexUtil.formatHexString(value));
        if (peripheral == null) {
            return false;
        }
        // Every write through this method uses write-without-response; the library's boolean
        // result is returned unchanged.
        WriteType writeType = WriteType.WITHOUT_RESPONSE;

        return peripheral.writeCharacteristic(
                UUID.fromString(serviceUuid), UUID.fromString(characteristicUuid), value, writeType);
    }
    /**
     * Used both by callers and as the probe in onServicesDiscovered; a missing peripheral or any
     * exception, including a malformed UUID string, yields false.
     */
    public boolean readData(String serviceUuid, String characteristicUuid){
        if (peripheral == null) {
            return false;
        }
        try {
            LogUtils.w("readData: "+characteristicUuid);
            return peripheral.readCharacteristic(
                    UUID.fromString(serviceUuid), UUID.fromString(characteristicUuid));
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    private boolean addDescriptor(BluetoothGattCharacteristic characteristic) {
        // Builds a descriptor with permissions 0 and attaches it to the local characteristic
        // object; the log reads it back through its parent characteristic.
        BluetoothGattDescriptor bgDescriptor = new BluetoothGattDescriptor(UUID.fromString(
                UUID_CONFIG_DESCRIPTOR), 0);
        characteristic.addDescriptor(bgDescriptor);
        LogUtils.e("addDescriptor ---- characteristic : " +characteristic.getDescriptor(UUID.fromString(UUID_CONFIG_DESCRIPTOR)).getCharacteristic().getUuid().toString());
        return true;
    }


    public void setScanListener(BleScanListener listener) {
        // Replaces the listener outright, including a connectWithScan matcher that is still
        // waiting.
        scanListener = listener;

    }


    /**
     * 添加连接状态监听
     */
    public synchronized void addConnectStateListener(BleStateListener l) {
        LogUtils.e("addConnectStateListener ---- BleStateListener");
        if (mStateListenerSet == null) {
            mStateListenerSet = new CopyOnWriteArraySet<>();
        }
        mStateListenerSet.add(l);
    }

    public synchronized void removeConnectStateListener(BleStateListener l) {
        LogUtils.e("removeConnectStateListener ---- BleStateListener");
        if (mStateListenerSet == null) {
            return;
        }
        mStateListenerSet.remove(l);
    }

    /**
     * Removes every state listener but leaves the set itself in place.
     */
    public synchronized void removeAllConnectGattCallback() {
        if (mStateListenerSet != null) {
            mStateListenerSet.clear();
        }
    }

    public Set<BleDataListener> getDataListenerSet() {
        return mDataListenerSet;
    }

    public void addBleDataListener(BleDataListener l) {
        if (mDataListenerSet == null) {
            mDataListenerSet = new CopyOnWriteArraySet<>();
        }
        mDataListenerSet.add(l);
    }

    public void removeBleDataListener(BleDataListener l) {
        if (mDataListenerSet == null) {
            return;
        }
        mDataListenerSet.remove(l);
    }

    public void setAdapterStateListener(BluetoothAdapterStateListener adapterStateListener) {
        this.adapterStateListener = adapterStateListener;
    }

    /**
     * Caps the value at 450, the largest MTU this class requests: a current MTU of 517 returns 450
     * and 247 returns 247. Without a peripheral it returns 23, the default ATT MTU.
     */
    public int getPeripheralMtu() {
        if (peripheral != null) {
            int mtu = peripheral.getCurrentMtu();
            return mtu > 450 ? 450 : mtu;
        }
        return 23;

    }

    /**
     * Below API 31 only fine location is required. From API 31, fine location, BLUETOOTH_SCAN and
     * BLUETOOTH_CONNECT must all be granted, so location plus SCAN without CONNECT returns false.
     */
    public boolean isBlePermissionGranted(){

        boolean isGranted = false;

        boolean isLocationPermissionGranted = ActivityCompat.checkSelfPermission(MyApp.getApplication(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        isGranted = isLocationPermissionGranted;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            isGranted = false;

            if (isLocationPermissionGranted) {

                // 带有BLUETOOTH_SCAN的权限
                boolean isBtScanPermissionGranted = ActivityCompat.checkSelfPermission(MyApp.getApplication(),
                        Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;

                if (isBtScanPermissionGranted) {

                    // 带有BLUETOOTH_CONNECT的权限
                    boolean isBtConnectPermissionGranted = ActivityCompat.checkSelfPermission(MyApp.getApplication(),
                            Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;

                    if (isBtConnectPermissionGranted) isGranted = true;
                }
            }
        }

        return isGranted;
    }

    public void setReconnect(boolean reconnect) {
        isReconnect = reconnect;
    }

    /**
     * Clears the current peripheral's services cache when there is one; the returned flag is never
     * set to true.
     */
    public boolean refreshDeviceCache(){
        boolean isSuccess = false;
        if (peripheral != null) {
            peripheral.clearServicesCache();
        }

        return isSuccess;
    }
}
