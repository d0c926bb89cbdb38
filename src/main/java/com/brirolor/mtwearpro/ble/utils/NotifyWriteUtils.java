/*
 * Runs the phone side of a framed request/response protocol with a watch over BLE, as a lazily
 * created singleton that registers itself as the BLE data listener. Outgoing commands get a
 * checksum inserted and join a shared queue, and a dedicated handler thread writes them one at a
 * time in 20-byte packets, waiting up to ten seconds for an acknowledgement after frames whose
 * first byte is 0xDF. Incoming notifications are reassembled into frames, checked, acknowledged
 * and dispatched by command id into AppConfig state, stored preferences and EventBus events. Many
 * replies queue the next command, so the order of replies and ACKs drives device binding and the
 * data synchronisation sequence.
 */
package com.brirolor.mtwearpro.ble.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.BleConstants;
import com.brirolor.mtwearpro.MyApp;
import com.brirolor.mtwearpro.bean.LocationBean;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.bean.AlarmBean;
import com.brirolor.mtwearpro.ble.bean.AllDayBean;
import com.brirolor.mtwearpro.ble.bean.DeviceBatteryBean;
import com.brirolor.mtwearpro.ble.bean.DrinkWaterBean;
import com.brirolor.mtwearpro.ble.bean.EventReminderBean;
import com.brirolor.mtwearpro.ble.bean.QrInfoBean;
import com.brirolor.mtwearpro.ble.enums.DataStatus;
import com.brirolor.mtwearpro.ble.infoutils.BleDataUtils;
import com.brirolor.mtwearpro.ble.listener.BleDataListener;
import com.brirolor.mtwearpro.ble.ota.Cus5610OTANotifyWriteUtils;
import com.brirolor.mtwearpro.ble.ota.OTANotifyWriteUtils;
import com.brirolor.mtwearpro.event.CameraDirEvent;
import com.brirolor.mtwearpro.event.CameraLightEvent;
import com.brirolor.mtwearpro.event.DataSyncCompleteEvent;
import com.brirolor.mtwearpro.event.DeviceFunEvent;
import com.brirolor.mtwearpro.event.DeviceSettingEvent;
import com.brirolor.mtwearpro.event.FindPhoneEvent;
import com.brirolor.mtwearpro.event.OtaStatusEvent;
import com.brirolor.mtwearpro.event.ReadDeviceNameEvent;
import com.brirolor.mtwearpro.event.ReminderSupportEvent;
import com.brirolor.mtwearpro.event.WeatherSetEvent;
import com.brirolor.mtwearpro.function.device.bean.SupportQrTypeBean;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.network.bean.UserInfoBean;
import com.brirolor.mtwearpro.network.request.RequestUtils;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.DateUtil;
import com.brirolor.mtwearpro.utils.JsonUtils;
import com.brirolor.mtwearpro.utils.PhoneDeviceUtil;
import com.brirolor.mtwearpro.utils.StringUtils;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.ActivityCollectorUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;

public class NotifyWriteUtils implements BleDataListener {

    /**
     * Outgoing frames, checksum already inserted, waiting to be written; the head is the frame
     * being sent. It is static and copy-on-write, so callers on any thread can append while
     * sendRun on the write thread reads index 0 and removes it. setDataStatus(SYNCHRONIZE),
     * resetAll and clearCommandList all empty it.
     */
    private static final List<byte[]> commandList = new CopyOnWriteArrayList<>();
    /**
     * Current protocol phase. SYNCHRONIZE makes several replies queue the next sync command,
     * SYNC_DIAL is used after OTA to refresh the watch face, and IDLE stops both chains.
     */
    private DataStatus dataStatus = DataStatus.IDLE;

    private static NotifyWriteUtils mInstance;
    private Handler threadHandler;
    /**
     * Buffer for the frame being reassembled, sized from the length in the first packet; null
     * means no frame is in progress and the next packet must start a new one.
     */
    private static byte[] receiveBytes = null;
    /**
     * Count of bytes already copied into receiveBytes; the frame is complete when it equals
     * receiveBytes.length.
     */
    private int destPos = 0;

    /**
     * True from the moment sendRun takes a frame until resetStatus, an ACK or a timeout clears it;
     * write only posts sendRun while it is false, so one frame is on the air at a time.
     */
    private static volatile boolean isSending = false;

    /**
     * Read and set only through the accessors below, except that a watch request to close the
     * camera clears it before the exit broadcast goes out.
     */
    private boolean sendExitCamera = true;

    private boolean isCameraOpen = false;

    /**
     * Writes are dropped until setNotifyOpen(true) is called; resetAll sets it back to false.
     */
    private boolean isNotifyOpen = false;

    /**
     * Time in milliseconds of the last open-camera event posted, used to ignore repeated open
     * requests that arrive within one second.
     */
    private AtomicLong lastOpenCamera = new AtomicLong(0);

    /**
     * Set true when the watch announces the start of a sync and set false by any health or sport
     * data frame; if it is still true at sync end on protocol versions below 2, today's stored
     * device data is cleared.
     */
    private static boolean isClearData = true;

    /**
     * While true, read and write do nothing and an ACK timeout resets all state instead of
     * disconnecting.
     */
    private static boolean isOTA = false;

    /**
     * Posted ten seconds after a 0xDF frame is written and removed when its ACK arrives. Outside
     * OTA it disconnects and clears isSending so the next write can start sending again; during
     * OTA it calls resetAll, which also drops the queue and any partial frame.
     */
    private final static Runnable TIMEOUT_RUN = () -> {
        if (isOTA) {
            mInstance.resetAll();
        } else {
            LogUtils.e("timeoutRun send timeout ------");
            MBleManager.getInstance().disconnect();
            isSending = false;
        }
    };

    /**
     * Posted fifteen seconds ahead by bindDevice and removed when a bind reply with command id 8
     * arrives; if it runs, the watch never answered the bind request and the link is dropped.
     */
    private final static Runnable AGREE_BIND_RUN = () -> {
        LogUtils.e("agreeBindRun: \u624b\u8868\u7aef\u56de\u590d\u7ed1\u5b9a\u547d\u4ee4\u8d85\u65f6 \u65ad\u5f00\u8fde\u63a5");
        MBleManager.getInstance().disconnect();
        isSending = false;
    };
    /**
     * Thirty-second watchdog posted when the status becomes SYNCHRONIZE; the sync-end reply
     * removes it, otherwise it forces the status back to IDLE so the sync chain does not hang.
     */
    private final static Runnable SYNC_DATA_RUN = () -> {
        LogUtils.e("\u540c\u6b65\u6570\u636e\u8d85\u65f6\uff0c\u91cd\u7f6e\u72b6\u6001");
        getInstance().setDataStatus(DataStatus.IDLE);
    };

    /**
     * Subscribes to BLE callbacks and starts the "writeThread" looper; every send, timeout and
     * delayed action of this class runs on that one thread, which keeps packet writes and their
     * timers in order.
     */
    private NotifyWriteUtils() {
        MBleManager.getInstance().addBleDataListener(this);
        HandlerThread handlerThread = new HandlerThread("writeThread");
        handlerThread.start();
        threadHandler = new Handler(handlerThread.getLooper());
    }


    /**
     * Creates the instance on first call; the static runnables above reach it through mInstance or
     * this method.
     */
    public static NotifyWriteUtils getInstance() {
        if (mInstance == null) {
            mInstance = new NotifyWriteUtils();
        }
        return mInstance;
    }

    /**
     * Reads a GATT characteristic unless an OTA transfer is running; the value returns through
     * onRead or onChange.
     */
    public void read(String serviceUuid, String characteristicUuid) {
        if (isOTA) return;
        MBleManager.getInstance().readData(serviceUuid, characteristicUuid);
    }

    /**
     * Queues a command (with checksum added) and starts sending if idle.
     */
    public void write(byte[] bytes) {
        // Commands are silently dropped during OTA or before notifications are enabled, so nothing
        // is queued that the watch could not acknowledge.
        if (isOTA || !isNotifyOpen) return;
        // A null argument queues nothing and only restarts sending of what is already queued;
        // resetStatus relies on this.
        if (bytes != null) {
            bytes = addSumCheck(bytes);
            commandList.add(bytes);
        }
        // Posting sendRun only when idle avoids a second sender; if a post races with one already
        // queued, sendRun checks isSending again before it takes a frame.
        if (!isSending && commandList.size() != 0) {
            threadHandler.post(sendRun);
        }
    }

    /**
     * Sends the head of the queue on the write thread. The command byte is remembered before
     * splitting because the split loop replaces the local array with its tail.
     */
    private final Runnable sendRun = () -> {
        try {
            LogUtils.e("write isSending: " + isSending);
            if (!isSending) {
                // An empty queue ends the run without setting isSending, so nothing waits.
                if (commandList.size() == 0) return;
                byte[] bytes = commandList.get(0);
                isSending = true;
                byte[] sent = bytes;
                byte id = bytes[0];
                // split into 20-byte packets
                if (bytes.length > 20) {
                    while (bytes.length > 20) {
                        byte[] data = new byte[20];
                        System.arraycopy(bytes, 0, data, 0, data.length);
                        byte[] temp = new byte[bytes.length - data.length];
                        System.arraycopy(bytes, data.length, temp, 0, temp.length);
                        bytes = temp;
                        MBleManager.getInstance().writeData(data);
                        Thread.sleep(20);
                    }
                }
                MBleManager.getInstance().writeData(bytes);
                // Removal is by array identity, since byte[] has no value equality, so only this
                // exact frame leaves the queue even if an identical command is queued behind it.
                if (commandList.size() > 0) {
                    commandList.remove(sent);
                }
                // Without the main screen no ACK wait is started, and sending goes straight on to
                // the next queued frame.
                if (!ActivityCollectorUtils.isActivityExist(MainActivity.class)) {
                    resetStatus();
                    return;
                }
                // Frames starting with 0xDF expect an ACK from the watch, which calls resetStatus
                // through handleAck; any other frame is treated as done as soon as it is written.
                if (id == (byte) 0xdf) {
                    threadHandler.postDelayed(TIMEOUT_RUN, 10000);
                } else {
                    resetStatus();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * Ends the current send: cancels the ACK timeout, marks the sender free and, if more frames
     * are queued, posts the next one through write(null).
     */
    private void resetStatus() {
        LogUtils.e("resetStatus ------");
        threadHandler.removeCallbacks(TIMEOUT_RUN);
        isSending = false;
        if (commandList.size() > 0) {
            write(null);
        }
    }

    /**
     * Reassembles notified packets and dispatches complete frames.
     */
    public void dataHandle(byte[] data) {
        // With no frame in progress a packet must start one: 0xDF begins a data frame and 0xFD is
        // a complete ACK; any other first byte, an empty packet or null is ignored.
        if (receiveBytes == null) {
            if (data == null || data.length == 0) return;
            if (data[0] == (byte) 0xdf) {
                if (data.length < 3) return;
                // Bytes 1 and 2 hold the big-endian body length, and the whole frame is that
                // length plus 4. Example: 0x00, 0x10 gives 16, so a 20-byte buffer is allocated.
                int total_length = (((data[1] & 0xFF) << 8) + (data[2] & 0xFF));
                LogUtils.e("receive length == " + total_length + " total length == " + data.length);
                // A frame shorter than 9 bytes, which is the header through index 8, or a first
                // packet longer than the declared frame, is rejected and no buffer is started.
                if (total_length + 4 < 9 || data.length > total_length + 4) return;
                receiveBytes = new byte[total_length + 4];
                System.arraycopy(data, 0, receiveBytes, 0, data.length);
                destPos = data.length;
            } else if (data[0] == (byte) 0xFD) {
                LogUtils.e("receive ack ------");
                if (data.length < 7) return;
                handleAck(data);
                return;
            }
        } else {
            // Continuation packets are appended at destPos; a packet that would run past the
            // declared length drops the whole frame, and the next packet has to start a new one.
            int tempPos = destPos;
            destPos += data.length;
            if (destPos > receiveBytes.length) {
                receiveBytes = null;
                destPos = 0;
                return;
            }
            System.arraycopy(data, 0, receiveBytes, tempPos, data.length);
        }
        // Reached with null when the first packet had an unknown header, so there is nothing to
        // finish.
        if (receiveBytes == null) return;
        // Frame layout used below: index 3 is the checksum, 4 the command id, 6 the command key, 7
        // and 8 a payload length in some replies, and the payload starts at 9.
        if (destPos == receiveBytes.length) {
            destPos = 0;
            // checksum over every byte except the checksum byte itself
            int sumCheck = 0;
            for (int i = 0; i < receiveBytes.length; i++) {
                if (i != 3) sumCheck += receiveBytes[i];
            }
            LogUtils.e("sumCheck: " + Integer.toHexString((byte) sumCheck & 0xFF));
            LogUtils.e("commandId: " + receiveBytes[4] + " commandKey: " + receiveBytes[6]);
            // Summing signed bytes gives the same low 8 bits as summing them unsigned, so this
            // matches addSumCheck on the sending side.
            if (receiveBytes[3] == (byte) (sumCheck & 0xFF)) {
                LogUtils.e("write ack --------- ");
                // The success ACK, status 0, is queued before the switch, so it goes out ahead of
                // any command a handler below queues in reply.
                write(AckPackageConfigUtils.configAck(receiveBytes[4], receiveBytes[6], 0));
                switch (receiveBytes[4]) {
                    case 0: {
                        // Command 0 reports the watch's features. Each optional byte beyond index
                        // 14 is read only when the frame is long enough; otherwise fixed defaults
                        // are set, so shorter frames still produce a complete DeviceFunEvent.
                        if (receiveBytes.length < 15) break;
                        CommandUtils.DEVICE_VERSION = receiveBytes[5];
                        DeviceFunEvent deviceFunEvent = new DeviceFunEvent();
                        deviceFunEvent.setHaveGSenor(receiveBytes[9] == 1);
                        // For version 0 byte 10 is stored as is; for later versions bit 1 selects
                        // 2 or 1 and bit 7 turns on the sleep setting.
                        if (receiveBytes[5] == 0) {
                            deviceFunEvent.setgSenorFun(receiveBytes[10]);
                        } else {
                            deviceFunEvent.setgSenorFun(((receiveBytes[10] >> 1) & 1) == 1 ? 2 : 1);
                            if (((receiveBytes[10] >> 7) & 1) == 1) {
                                deviceFunEvent.setSleepSetting(1);
                            }
                        }
                        deviceFunEvent.setHaveHr(receiveBytes[11] == 1);
                        deviceFunEvent.setHrFun(receiveBytes[12]);
                        deviceFunEvent.setHaveGps(receiveBytes[13] == 1);
                        deviceFunEvent.setGpsFun(receiveBytes[14]);
                        // Byte 15 low nibble is the platform, with 0 and 1 both mapped to 1. Byte
                        // 16 bit 7 gives the shape: a value of 0x80 or more gives 2, anything
                        // lower gives 1.
                        if (receiveBytes.length >= 17) {
                            deviceFunEvent.setHaveSedentary((receiveBytes[15] & 128) == 128);
                            deviceFunEvent.setHave24Setting((receiveBytes[15] & 64) == 64);
                            deviceFunEvent.setHaveCarousel((receiveBytes[15] & 32) == 32);
                            deviceFunEvent.setSupportContact((receiveBytes[15] & 0x10) == 0x10);
                            if ((receiveBytes[15] & 0xf) == 0 || (receiveBytes[15] & 0xf) == 1) {
                                deviceFunEvent.setPlatform(1);
                            } else {
                                deviceFunEvent.setPlatform(receiveBytes[15] & 0xf);
                            }
                            deviceFunEvent.setDeviceShape((((receiveBytes[16] & 0xff) >> 7) + 1));
                            deviceFunEvent.setSupportOta((receiveBytes[16] & 0x40) == 0x40);
                            deviceFunEvent.setSupportQrCode((receiveBytes[16] & 0x20) == 0x20);
                            deviceFunEvent.setSupportRaiseToWakeTimeSet((receiveBytes[16] & 0x08) == 0x08);
                            deviceFunEvent.setNewMessageProtocol((receiveBytes[16] & 0x04) == 0x04);
                            deviceFunEvent.setSupportAlarm((receiveBytes[16] & 0x02) == 0x02);
                        } else {
                            deviceFunEvent.setHaveSedentary(false);
                            deviceFunEvent.setHave24Setting(false);
                            deviceFunEvent.setHaveCarousel(false);
                            deviceFunEvent.setSupportContact(false);
                            deviceFunEvent.setPlatform(1);
                            deviceFunEvent.setDeviceShape(1);
                            deviceFunEvent.setSupportOta(false);
                            deviceFunEvent.setSupportQrCode(false);
                            deviceFunEvent.setSupportRaiseToWakeTimeSet(false);
                            deviceFunEvent.setNewMessageProtocol(false);
                            deviceFunEvent.setSupportAlarm(false);
                        }
                        if (receiveBytes.length >= 18) {
                            deviceFunEvent.setSupportWatchFaceSet((receiveBytes[17] & 0x80) == 0x80);
                            deviceFunEvent.setSupportWatchFaceCustomize((receiveBytes[17] & 0x40) == 0x40);
                            deviceFunEvent.setSupportWatchFacePush((receiveBytes[17] & 0x20) == 0x20);
                            deviceFunEvent.setDeviceResolutionRatio(receiveBytes[17] & 0xf);
                        } else {
                            deviceFunEvent.setSupportWatchFaceSet(false);
                            deviceFunEvent.setSupportWatchFaceCustomize(false);
                            deviceFunEvent.setSupportWatchFacePush(false);
                            deviceFunEvent.setDeviceResolutionRatio(0);
                        }
                        if (receiveBytes.length >= 19) {
                            deviceFunEvent.setSupportDND((receiveBytes[18] & 0x80) == 0x80);
                            deviceFunEvent.setSupportUnitSetting((receiveBytes[18] & 0x40) == 0x40);
                            deviceFunEvent.setSupportProfileSetting((receiveBytes[18] & 0x20) == 0x20);
                            deviceFunEvent.setSupport7Weather((receiveBytes[18] & 0x10) == 0x10);
                            deviceFunEvent.setSupport20Notification((receiveBytes[18] & 0x08) == 0x08);
                            deviceFunEvent.setLanguage5Bytes((receiveBytes[18] & 0x04) == 0x04);
                            deviceFunEvent.setSupportHid((receiveBytes[18] & 0x02) == 0x02);
                            deviceFunEvent.setSupportSos((receiveBytes[18] & 0x01) == 0x01);
                        } else {
                            deviceFunEvent.setSupportDND(false);
                            deviceFunEvent.setSupportUnitSetting(false);
                            deviceFunEvent.setSupportProfileSetting(false);
                            deviceFunEvent.setSupport7Weather(false);
                            deviceFunEvent.setSupport20Notification(false);
                            deviceFunEvent.setLanguage5Bytes(false);
                            deviceFunEvent.setSupportHid(false);
                            deviceFunEvent.setSupportSos(false);
                        }
                        if (receiveBytes.length >= 20) {
                            deviceFunEvent.setNfcFlag(receiveBytes[19] + 0x80 & 0x40);
                            deviceFunEvent.setSupportBatteryReport((receiveBytes[19] & 0x20) == 0x20);
                            deviceFunEvent.setSupportNucleicAcidCode((receiveBytes[19] & 0x08) == 0x08);
                            deviceFunEvent.setSupportEventReminder((receiveBytes[19] & 0x04) == 0x04);
                            deviceFunEvent.setSupport200Contact((receiveBytes[19] & 0x01) == 0x01);
                        } else {
                            deviceFunEvent.setNfcFlag(0);
                            deviceFunEvent.setSupportBatteryReport(false);
                            deviceFunEvent.setSupportNucleicAcidCode(false);
                            deviceFunEvent.setSupportEventReminder(false);
                            deviceFunEvent.setSupport200Contact(false);
                        }
                        if (receiveBytes.length >= 21) {
                            deviceFunEvent.setCodeFormat(receiveBytes[20]);
                        } else {
                            deviceFunEvent.setCodeFormat(0);
                        }
                        if (receiveBytes.length >= 22) {
                            deviceFunEvent.setCustomDevice((receiveBytes[21] & 0x80) == 0x80);
                            deviceFunEvent.setSupportNewWeather((receiveBytes[21] & 0x40) == 0x40);
                            deviceFunEvent.setPairing((receiveBytes[21] & 0x10) == 0x10);
                            deviceFunEvent.setDeviceInfo((receiveBytes[21] & 0x17) == 0x17);
                        } else {
                            deviceFunEvent.setCustomDevice(false);
                            deviceFunEvent.setSupportNewWeather(false);
                            deviceFunEvent.setPairing(false);
                            deviceFunEvent.setDeviceInfo(false);
                        }
                        if (receiveBytes.length >= 23) {
                            deviceFunEvent.setGluRecord(((receiveBytes[22] & 0x80) >> 7) == 0);
                            deviceFunEvent.setSupportWorkoutPush((receiveBytes[22] & 0x20) == 0x20);
                        } else {
                            deviceFunEvent.setGluRecord(true);
                            deviceFunEvent.setSupportWorkoutPush(false);
                        }
                        if (receiveBytes.length >= 25) {
                            deviceFunEvent.setSupportBleNotification((receiveBytes[24] & 0x40) == 0x40);
                            deviceFunEvent.setSupportSportDataUpload((receiveBytes[24] & 0x20) == 0x20);
                            // The 565, 8-byte and preview flags in byte 24 are read only when the
                            // code format from byte 20 is 8, and the same bit 0x08 also sets the
                            // process-wide 5610 type flag that onChange and onWrite use to route
                            // OTA traffic.
                            if (deviceFunEvent.getCodeFormat() == 8) {
                                deviceFunEvent.setIs565Bmp((receiveBytes[24] & 0x10) == 0x10);
                                deviceFunEvent.setIs8Bytes((receiveBytes[24] & 0x08) == 0x08);
                                deviceFunEvent.setBinPreviewFlag((receiveBytes[24] & 0x04) == 0x04);
                                AppConfig.getInstance().setIs5610Type((receiveBytes[24] & 0x08) == 0x08);
                            } else {
                                AppConfig.getInstance().setIs5610Type(false);
                            }
                            deviceFunEvent.setSupportDiyOnlineWpaper((receiveBytes[24] & 0x02) == 0x02);
                            deviceFunEvent.setSupportDiyRdefault((receiveBytes[24] & 0x01) == 0x01);
                        } else {
                            deviceFunEvent.setSupportSportDataUpload(false);
                            deviceFunEvent.setIs565Bmp(false);
                            deviceFunEvent.setIs8Bytes(false);
                            deviceFunEvent.setBinPreviewFlag(true);
                            deviceFunEvent.setSupportDiyOnlineWpaper(false);
                            deviceFunEvent.setSupportDiyRdefault(false);
                            deviceFunEvent.setSupportBleNotification(false);
                            AppConfig.getInstance().setIs5610Type(false);
                        }
                        if (receiveBytes.length >= 24) {
                            deviceFunEvent.setMenstrualFun((receiveBytes[23] & 0x80) == 0x80);
                        } else {
                            deviceFunEvent.setMenstrualFun(false);
                        }
                        if (receiveBytes.length >= 26) {
                            deviceFunEvent.setOTA((receiveBytes[25] & 0x80) == 0x80);
                            deviceFunEvent.setSupportUserName((receiveBytes[25] & 0x40) == 0x40);
                            EventBus.getDefault().post("CONNECT_QUERY_OTA");
                            deviceFunEvent.setDrinkWater((receiveBytes[25] & 0x10) == 0x10);
                            deviceFunEvent.setSupportStrPayQR((receiveBytes[25] & 0x02) == 0x02);
                            deviceFunEvent.setSupportStrSocialQR((receiveBytes[25] & 0x01) == 0x01);
                        } else {
                            deviceFunEvent.setOTA(false);
                            deviceFunEvent.setSupportUserName(false);
                            deviceFunEvent.setDrinkWater(false);
                            deviceFunEvent.setSupportStrPayQR(false);
                            deviceFunEvent.setSupportStrSocialQR(false);
                        }
                        if (receiveBytes.length >= 30) {
                            deviceFunEvent.setSupportSedentary30((receiveBytes[29] & 0x20) == 0x20);
                            deviceFunEvent.setSupportBloodFat((receiveBytes[29] & 0x10) == 0x10);
                            deviceFunEvent.setSupportUricAcid((receiveBytes[29] & 0x08) == 0x08);
                            deviceFunEvent.setIs5610AlgSleep((receiveBytes[29] & 0x02) == 0x02);
                        } else {
                            deviceFunEvent.setSupportSedentary30(false);
                            deviceFunEvent.setSupportBloodFat(false);
                            deviceFunEvent.setSupportUricAcid(false);
                            deviceFunEvent.setIs5610AlgSleep(false);
                        }
                        if (receiveBytes.length >= 31) {
                            deviceFunEvent.setRem2Light5610((receiveBytes[30] & 0x40) == 0x40);
                        } else {
                            deviceFunEvent.setRem2Light5610(false);
                        }
                        if (receiveBytes.length >= 32) {
                            deviceFunEvent.setSupportFmMtu((0x01 & receiveBytes[31]) == 0x01);
                        } else {
                            deviceFunEvent.setSupportFmMtu(false);
                        }

                        if (receiveBytes.length >= 36) {
                            deviceFunEvent.setWakeMergeLight5610((receiveBytes[35] & 0x20) == 0x20);
                            deviceFunEvent.setSupportOutFindPhone((receiveBytes[35] & 0x08) == 0x08);
                            deviceFunEvent.setPowerSavingMode((receiveBytes[35] & 0x01) == 0x01);
                            deviceFunEvent.setMenstrualSwitch((receiveBytes[35] & 0x02) == 0x02);
                        } else {
                            deviceFunEvent.setWakeMergeLight5610(false);
                            deviceFunEvent.setSupportOutFindPhone(false);
                            deviceFunEvent.setPowerSavingMode(false);
                            deviceFunEvent.setMenstrualSwitch(false);
                        }

                        if (receiveBytes.length >= 37) {
                            deviceFunEvent.setSupportSocialType((receiveBytes[36] & 0x02) == 0x02);
                            deviceFunEvent.setSupportPayalType((receiveBytes[36] & 0x01) == 0x01);
                        } else {
                            deviceFunEvent.setSupportSocialType(false);
                            deviceFunEvent.setSupportPayalType(false);
                        }
                        if (receiveBytes.length >= 38) {
                            deviceFunEvent.setSupportAllDayNotDisturbMode((receiveBytes[37] & 0x20) == 0x20);
                            deviceFunEvent.setSupportAllDayLightUp((receiveBytes[37] & 0x10) == 0x10);
                            deviceFunEvent.setSupportFindDevice((receiveBytes[37] & 0x08) == 0x08);
                        } else {
                            deviceFunEvent.setSupportAllDayNotDisturbMode(false);
                            deviceFunEvent.setSupportAllDayLightUp(false);
                            deviceFunEvent.setSupportFindDevice(false);
                        }
                        if (receiveBytes.length >= 39) {
                            deviceFunEvent.setSupportVideoRealtimeTrans((receiveBytes[38] & 0x20) == 0x20);
                        } else {
                            deviceFunEvent.setSupportVideoRealtimeTrans(false);
                        }
                        // Platforms 1 and 2 ask for a 410-byte MTU here; if the watch instead
                        // supports the MTU query, its reply (command 39) requests a new size
                        // later.
                        if (deviceFunEvent.getPlatform() == 1 || deviceFunEvent.getPlatform() == 2) {
                            MBleManager.getInstance().requestMtu(410);
                        }
                        LogUtils.e("\u624b\u8868\u529f\u80fd\u4fe1\u606f: " + JsonUtils.toJson(deviceFunEvent));
                        AppConfig.getInstance().setDeviceFun(deviceFunEvent);
                        EventBus.getDefault().post(deviceFunEvent);
                        RequestUtils.getDeviceIdImg();
                        if (AppConfig.getInstance().getDeviceFun().isSupportFmMtu()) {
                            getInstance().write(CommandUtils.requestFmMtu());
                        }
                        else if (AppConfig.getInstance().getDeviceFun().getPlatform() == 10) {
                            MBleManager.getInstance().requestMtu(23);
                        }
                        // During a sync, feature info leads to binding: watches with HID support
                        // get the phone's SDK level first, and the ACK for that (id 16) calls
                        // bindDevice; the rest are bound at once.
                        if (getInstance().getDataStatus() == DataStatus.SYNCHRONIZE) {
                            if (deviceFunEvent.isSupportHid())
                                getInstance().write(CommandUtils.sendSystemVersion(Build.VERSION.SDK_INT));
                            else
                                bindDevice();
                        }
                        if (AppConfig.getInstance().getDeviceFun().getPlatform() == 10) {
                            MBleManager.getInstance().requestMtu(23);
                        }
                        AppConfig.getInstance().setIs5610TypeAndDFU(false);
                        if (AppConfig.getInstance().getDeviceFun().isPowerSavingMode()) {
                            getInstance().write(CommandUtils.getPowerSavingMode());
                        }
                    }
                    break;
                    case 7: {
                        switch (receiveBytes[6]) {
                            case 0:
                                EventBus.getDefault().post(new FindPhoneEvent());
                                break;
                            case 1:
                                LogUtils.e("\u6253\u5f00\u76f8\u673a==============" + HexUtil.encodeHexStr(receiveBytes));
                                // The watch can repeat the open request; events within one second
                                // of the last one are ignored.
                                if (System.currentTimeMillis() - lastOpenCamera.get() > 1000) {
                                    EventBus.getDefault().post("event_open_camera");
                                    lastOpenCamera.set(System.currentTimeMillis());
                                }
                                break;
                            case 3:
                                LogUtils.e("\u5173\u95ed\u76f8\u673a==============" + HexUtil.encodeHexStr(receiveBytes));
                                // A close request only matters if the camera screen is open;
                                // clearing sendExitCamera lets that screen tell this close apart
                                // from one the user started.
                                if (isCameraOpen) {
                                    setSendExitCamera(false);
                                    MyApp.getApplication().sendBroadcast(new Intent("M2Wear.com.simpleCamera.exitCamera_for_app"));
                                }
                                break;
                            case 2:
                                MyApp.getApplication().sendBroadcast(new Intent("M2Wear.com.simpleCamera.takePhoto"));
                                break;
                            case 17:
                                if (receiveBytes.length > 9)
                                    EventBus.getDefault().post(new CameraDirEvent(receiveBytes[9] & 0xFF));
                                break;
                            case 18:
                                if (receiveBytes.length > 9)
                                    EventBus.getDefault().post(new CameraLightEvent(receiveBytes[9] & 0xFF));
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                    case 8: {
                        threadHandler.removeCallbacks(AGREE_BIND_RUN);
                        // Command 8 is the watch's answer to the bind request, so the bind timeout
                        // is cancelled before the length check and a short reply still stops the
                        // disconnect.
                        if (receiveBytes.length < 10) break;
                        // Byte 9 gives the outcome: 1 is a first binding, which also wipes cached
                        // readings from the previous device, 2 keeps existing data, 3 is a refusal
                        // that disconnects. In the first two cases the stored device is marked
                        // bound, and the update flag is cleared when the saved address differs
                        // from the connected one.
                        if (receiveBytes[9] == 1) {
                            LogUtils.e("\u9996\u6b21\u7ed1\u5b9a: " + MBleManager.getInstance().getDeviceAddress());
                            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                            if (null == deviceBean) {
                                deviceBean = new DeviceBean();
                            } else if (!MBleManager.getInstance().getDeviceAddress().equals(deviceBean.getMac())) {
                                deviceBean.setUpdate(false);
                            }
                            deviceBean.setBind(true);
                            SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
                            // first binding: drop data cached for the previous device
                            DataManagerFactory.getInstance().clearTodayDeviceData(AppConfig.getInstance().getLoginInfo().getUid(), StringUtils.yyyy_MM_dd.format(new Date()));
                            SpUtils.clearShareData("last_heart_rate");
                            SpUtils.clearShareData("last_blood_pressure");
                            SpUtils.clearShareData("last_blood_oxygen");
                            SpUtils.clearShareData("last_sleep_data");
                            SpUtils.clearShareData("key_select_contact");
                            SpUtils.saveData("key_language_auto", true);
                            EventBus.getDefault().post("event_clear_today_data");
                            EventBus.getDefault().post("event_device_bind_success");
                            // The next setup command depends on features: units from the saved
                            // user profile, where 1 becomes 0 and any other value becomes 1, with
                            // 0,0 when no profile is saved; otherwise the time zone for protocol
                            // version 3 and above, else the system time.
                            if (AppConfig.getInstance().getDeviceFun().isSupportUnitSetting()) {
                                UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
                                if (null == userInfoBean) {
                                    write(CommandUtils.setUnit(0, 0));
                                } else {
                                    write(CommandUtils.setUnit(userInfoBean.getInstitution() == 1 ? 0 : 1, userInfoBean.getTemp_unit() == 1 ? 0 : 1));
                                }
                            } else if (CommandUtils.DEVICE_VERSION >= 3) {
                                write(CommandUtils.setTimeZone(DateUtil.getCurrentTimeZone()));
                            } else {
                                write(CommandUtils.sendSystemTime());
                            }
                        } else if (receiveBytes[9] == 2) {
                            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                            if (null == deviceBean) {
                                deviceBean = new DeviceBean();
                            } else if (!MBleManager.getInstance().getDeviceAddress().equals(deviceBean.getMac())) {
                                deviceBean.setUpdate(false);
                            }
                            deviceBean.setBind(true);
                            SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
                            EventBus.getDefault().post("event_device_bind_success");
                            if (AppConfig.getInstance().getDeviceFun().isSupportUnitSetting()) {
                                UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
                                if (null == userInfoBean) {
                                    write(CommandUtils.setUnit(0, 0));
                                } else {
                                    write(CommandUtils.setUnit(userInfoBean.getInstitution() == 1 ? 0 : 1, userInfoBean.getTemp_unit() == 1 ? 0 : 1));
                                }
                            } else if (CommandUtils.DEVICE_VERSION >= 3) {
                                write(CommandUtils.setTimeZone(DateUtil.getCurrentTimeZone()));
                            } else {
                                write(CommandUtils.sendSystemTime());
                            }
                        } else if (receiveBytes[9] == 3) {
                            MBleManager.getInstance().disconnect();
                            EventBus.getDefault().post("event_device_connect_fail");
                        }
                    }
                    break;
                    case 1: {
                        switch (receiveBytes[6]) {
                            case 2:
                                LogUtils.e("\u5f00\u59cb\u540c\u6b65\u6570\u636e");
                                // Key 2 marks the start of a data upload and key 3 its end.
                                isClearData = true;
                                break;
                            case 3:
                                LogUtils.e("\u6570\u636e\u540c\u6b65\u7ed3\u675f");
                                // isClearData still true means no health or sport frame arrived
                                // during this sync, so on versions below 2 today's stored data is
                                // cleared.
                                if (isClearData && CommandUtils.DEVICE_VERSION < 2) {
                                    DataManagerFactory.getInstance().clearTodayDeviceData(AppConfig.getInstance().getLoginInfo().getUid(), StringUtils.yyyy_MM_dd.format(new Date()));
                                    EventBus.getDefault().post("event_clear_today_data");
                                }
                                // The event reports whether this was a full sync; after it the
                                // watchdog is removed and the status returns to IDLE before the
                                // follow-up queries are queued.
                                EventBus.getDefault().post(new DataSyncCompleteEvent(dataStatus == DataStatus.SYNCHRONIZE));
                                threadHandler.removeCallbacks(SYNC_DATA_RUN);
                                dataStatus = DataStatus.IDLE;
                                if (AppConfig.getInstance().getDeviceFun().isSupportSocialType()) {
                                    getInstance().write(CommandUtils.requestSocialCodeSupport());
                                }
                                if (AppConfig.getInstance().getDeviceFun().isSupportPayalType()) {
                                    getInstance().write(CommandUtils.requestPayalCodeSupport());
                                }
                                if (AppConfig.getInstance().getDeviceFun().isSupportAllDayLightUp()) {
                                    getInstance().write(CommandUtils.requestAllDayLightup());
                                }
                                if (AppConfig.getInstance().getDeviceFun().isSupportAllDayNotDisturbMode()) {
                                    getInstance().write(CommandUtils.requestAllDayDND());
                                }
                                // Watches without battery reports are read through the standard
                                // Battery Service and Battery Level characteristic; the value
                                // arrives in onChange.
                                if (AppConfig.getInstance().getDeviceFun().isSupportBatteryReport()) {
                                    getInstance().write(CommandUtils.requestBattery());
                                } else {
                                    getInstance().read("0000180F-0000-1000-8000-00805F9B34FB", "00002a19-0000-1000-8000-00805F9B34FB");
                                }
                                if (AppConfig.getInstance().getDeviceFun().isPairing()) {
                                    try {
                                        // classic Bluetooth address: last byte of the BLE address XOR 0x55
                                        String mac = MBleManager.getInstance().getDeviceAddress();
                                        // Example: for address AA:BB:CC:DD:EE:10 the last byte
                                        // 0x10 XOR 0x55 is 0x45, giving AA:BB:CC:DD:EE:45. Any
                                        // failure while deriving the address or bonding is
                                        // ignored.
                                        String bluetoothMac = mac.substring(0, mac.length() - 2) + HexUtil.toHexString(HexUtil.hexStringToBytes(mac.substring(mac.length() - 2))[0] ^ 0x55).toUpperCase();
                                        SpUtils.saveData("key_bt_mac", bluetoothMac);
                                        BluetoothDevice bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(bluetoothMac);
                                        if (null != bluetoothDevice && bluetoothDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                                            bluetoothDevice.createBond();
                                        }
                                    } catch (Exception e) {
                                    }
                                } else if (AppConfig.getInstance().getDeviceFun().isSupportHid()) {
                                    // HID watches are bonded on their BLE address instead, after a
                                    // three-second delay.
                                    createBond();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                    case 3:
                        // Receiving data shows the sync is not empty, so today's data is kept at
                        // sync end.
                        isClearData = false;
                        BleDataUtils.handleHealthData(receiveBytes);
                        break;
                    case 20:
                        // The payload after index 8 is text of the form name-product. Example:
                        // "ABC-123" sets codes "ABC" and "123"; "ABC-" gives "ABC" and an empty
                        // product because the split keeps trailing empty parts; text without a
                        // dash, or no payload, clears both codes.
                        if (receiveBytes.length - 9 != 0) {
                            byte[] productBytes = new byte[receiveBytes.length - 9];
                            System.arraycopy(receiveBytes, 9, productBytes, 0, receiveBytes.length - 9);
                            String productStr = new String(productBytes);
                            LogUtils.w("PRODUCT_ID ===== " + productStr);
                            if (!TextUtils.isEmpty(productStr) && productStr.contains("-")) {
                                String[] split = productStr.split("-", -1);
                                AppConfig.getInstance().setClientNameCode(split[0]);
                                AppConfig.getInstance().setClientProductCode(split[1]);
                                EventBus.getDefault().post("event_product_id_update");
                            } else {
                                AppConfig.getInstance().setClientNameCode("");
                                AppConfig.getInstance().setClientProductCode("");
                            }
                        } else {
                            AppConfig.getInstance().setClientNameCode("");
                            AppConfig.getInstance().setClientProductCode("");
                        }
                        break;
                    case 43:
                        switch (receiveBytes[6]) {
                            case 2: {
                                if (receiveBytes.length < 16)
                                    break;
                                // Width, height and frame cache are little-endian 16-bit values.
                                // Example: bytes 0xF0, 0x00 give a width of 240.
                                int width = ((receiveBytes[9] & 0xFF) + (receiveBytes[10] << 8));
                                int height = ((receiveBytes[11] & 0xFF) + (receiveBytes[12] << 8));
                                int rotate = (receiveBytes[13] & 0xFF);
                                int jpgLimit = ((receiveBytes[14] & 0xFF) + (receiveBytes[15] << 8));
                                LogUtils.d("picWidth: " + width + " picHeight: " + height + " picRotateAngle: " + rotate + " frameCache: " + jpgLimit);
                                AppConfig.getInstance().setPicWidth(width);
                                AppConfig.getInstance().setPicHeight(height);
                                AppConfig.getInstance().setFrameCache(jpgLimit);
                                EventBus.getDefault().post("COMMAND_ID_VIDEO_REALTIME_TRANS_START");
                                break;
                            }
                            case 3: {
                                EventBus.getDefault().post("COMMAND_ID_VIDEO_REALTIME_TRANS");
                                break;
                            }
                        }
                        break;
                    case 2:
                        if (receiveBytes[6] == 6) {
                            try {
                                BleDataUtils.handleSettingInfo(receiveBytes);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The settings reply continues a sync: when automatic language is on
                            // and the phone language is supported but differs from the watch, the
                            // language is sent first; otherwise syncProcess runs now. An
                            // unsupported phone language turns automatic language off for later
                            // syncs.
                            if (getInstance().getDataStatus() == DataStatus.SYNCHRONIZE) {
                                if ((Boolean) SpUtils.getData("key_language_auto", true)) {
                                    int languageCode = DeviceLanguageUtils.getLanguageCode(PhoneDeviceUtil.getSystemLanguage());
                                    if (DeviceLanguageUtils.isSupportLanguage(languageCode)) {
                                        if (AppConfig.getInstance().getDeviceSettingInfo().getLanguage() != languageCode) {
                                            getInstance().write(CommandUtils.setLanguage(DeviceLanguageUtils.getLanguageCode(PhoneDeviceUtil.getSystemLanguage())));
                                        } else {
                                            syncProcess();
                                        }
                                    } else {
                                        SpUtils.saveData("key_language_auto", false);
                                        syncProcess();
                                    }
                                    if (AppConfig.getInstance().getDeviceFun().isDrinkWater()) {
                                        getInstance().write(CommandUtils.requestDrinkReminder());
                                    }
                                } else {
                                    syncProcess();
                                }
                            }
                            EventBus.getDefault().post("set_setting_states");
                        }
                        // Keys 47 and 49 report supported social and payment QR types as bit
                        // flags; the flags are merged into the existing bean, or a new one, and
                        // stored.
                        if (receiveBytes[6] == 47) {
                            SupportQrTypeBean supportQrTypeBean = AppConfig.getInstance().getSupportQrTypeBean();
                            if (null == supportQrTypeBean) {
                                supportQrTypeBean = new SupportQrTypeBean();
                            }
                            LogUtils.e("\u540d\u7247==" + HexUtil.formatHexString(receiveBytes));
                            if (receiveBytes.length >= 13) {
                                supportQrTypeBean.setSupportSocWechat((receiveBytes[12] & 0x01) == 0x01);
                                supportQrTypeBean.setSupportSocQQ((receiveBytes[12] & 0x02) == 0x02);
                                supportQrTypeBean.setSupportSocFacebook((receiveBytes[12] & 0x04) == 0x04);
                                supportQrTypeBean.setSupportSocTwitter((receiveBytes[12] & 0x08) == 0x08);
                                supportQrTypeBean.setSupportSocOther((receiveBytes[12] & 0x10) == 0x10);
                                supportQrTypeBean.setSupportSocWhatApp((receiveBytes[12] & 0x20) == 0x20);
                                supportQrTypeBean.setSupportSocSkype((receiveBytes[12] & 0x40) == 0x40);
                                supportQrTypeBean.setSupportSocInstag((receiveBytes[12] & 0x80) == 0x80);
                                // The last social flag sits in bit 0 of byte 11, the byte before
                                // the other flags.
                                supportQrTypeBean.setSupportSocLine((receiveBytes[11] & 0x01) == 0x01);
                            }
                            AppConfig.getInstance().setSupportQrTypeBean(supportQrTypeBean);
                            EventBus.getDefault().post("event_qr_type_soc");
                        }
                        if (receiveBytes[6] == 49) {
                            SupportQrTypeBean supportQrTypeBean = AppConfig.getInstance().getSupportQrTypeBean();
                            if (null == supportQrTypeBean) {
                                supportQrTypeBean = new SupportQrTypeBean();
                            }
                            if (receiveBytes.length >= 13) {
                                supportQrTypeBean.setSupportPayZFB((receiveBytes[12] & 0x01) == 0x01);
                                supportQrTypeBean.setSupportPayPaypal((receiveBytes[12] & 0x02) == 0x02);
                                supportQrTypeBean.setSupportPayWechat((receiveBytes[12] & 0x04) == 0x04);
                                supportQrTypeBean.setSupportPayQQ((receiveBytes[12] & 0x08) == 0x08);
                                supportQrTypeBean.setSupportPayOther((receiveBytes[12] & 0x10) == 0x10);
                            }
                            AppConfig.getInstance().setSupportQrTypeBean(supportQrTypeBean);
                            EventBus.getDefault().post("event_qr_type_pay");
                        }
                        // Keys 53 and 56 carry the all-day do-not-disturb and raise-to-wake values
                        // in byte 9.
                        if (receiveBytes[6] == 53 && receiveBytes.length > 9) {
                            AppConfig.getInstance().setDndAllDayBean(new AllDayBean(receiveBytes[9] & 0xFF));
                            EventBus.getDefault().post("event_dnd_allday");
                        }
                        if (receiveBytes[6] == 56 && receiveBytes.length > 9) {
                            AppConfig.getInstance().setRaiseAllDayBean(new AllDayBean(receiveBytes[9] & 0xFF));
                            EventBus.getDefault().post("event_raise_allday");
                        }
                        break;
                    case 19:
                        switch (receiveBytes[6]) {
                            case 0: {
                                byte[] array1 = new byte[receiveBytes.length - 9];
                                System.arraycopy(receiveBytes, 9, array1, 0, receiveBytes.length - 9);
                                ReminderSupportEvent event = new ReminderSupportEvent(array1);
                                EventBus.getDefault().post(event);
                                break;
                            }
                            case 1: {
                                List<EventReminderBean> list = new ArrayList<>();
                                // Records are 11 bytes each and the count is the smaller of the
                                // declared length over 11 and the received payload over 11, so a
                                // short frame is never read past its end. Example: a declared
                                // length of 22 with 22 payload bytes gives 2 records.
                                int length = Math.min((((receiveBytes[7] & 1) << 8) + (receiveBytes[8] & 0xFF)) / 11, (receiveBytes.length - 9) / 11);
                                for (int i = 0; i < length; i++) {
                                    EventReminderBean eventReminderBean = new EventReminderBean();
                                    // Each record is a 4-byte big-endian type, a byte whose bit 0
                                    // is the on switch and upper bits the repeat days, and three
                                    // hour and minute pairs.
                                    eventReminderBean.setType(((receiveBytes[i * 11 + 9] & 0xFF) << 24) + ((receiveBytes[i * 11 + 10] & 0xFF) << 16) + ((receiveBytes[i * 11 + 11] & 0xFF) << 8) + (receiveBytes[i * 11 + 12] & 0xFF));
                                    eventReminderBean.setRepeat(receiveBytes[i * 11 + 13] & 0xFE);
                                    eventReminderBean.setEnabled((receiveBytes[i * 11 + 13] & 1) == 1);
                                    // A pair containing 0xFF is an empty slot; a set one is stored
                                    // as minutes since midnight, so 8 and 30 give 510. A record
                                    // with no set time is left out of the list.
                                    if ((receiveBytes[i * 11 + 14] & 0xFF) != 255 && (receiveBytes[i * 11 + 15] & 0xFF) != 255) {
                                        eventReminderBean.getTimeList().add(receiveBytes[i * 11 + 14] * 60 + receiveBytes[i * 11 + 15]);
                                    }
                                    if ((receiveBytes[i * 11 + 16] & 0xFF) != 255 && (receiveBytes[i * 11 + 17] & 0xFF) != 255) {
                                        eventReminderBean.getTimeList().add(receiveBytes[i * 11 + 16] * 60 + receiveBytes[i * 11 + 17]);
                                    }
                                    if ((receiveBytes[i * 11 + 18] & 0xFF) != 255 && (receiveBytes[i * 11 + 19] & 0xFF) != 255) {
                                        eventReminderBean.getTimeList().add(receiveBytes[i * 11 + 18] * 60 + receiveBytes[i * 11 + 19]);
                                    }
                                    if (eventReminderBean.getTimeList().size() != 0)
                                        list.add(eventReminderBean);
                                }
                                LogUtils.w(JsonUtils.toJson(list));
                                EventBus.getDefault().post(list);
                                break;
                            }
                            default:
                                break;
                        }
                        break;
                    case 32:
                        // Key 2 with a status byte maps 1, 2 and 3 to OTA states 2, 4 and 3; any
                        // other status is only logged.
                        if (receiveBytes.length > 9 && receiveBytes[6] == 0x02) {
                            switch (receiveBytes[9]) {
                                case 0x01:
                                    EventBus.getDefault().post(new OtaStatusEvent(2));
                                    break;
                                case 0x02:
                                    EventBus.getDefault().post(new OtaStatusEvent(4));
                                    break;
                                case 0x03:
                                    EventBus.getDefault().post(new OtaStatusEvent(3));
                                    break;
                                default:
                                    LogUtils.d("COMMAND_ID_OTA_NEW: \u5f00\u59cb\u5347\u7ea7");
                                    break;
                            }
                        } else if (receiveBytes.length >= 13) {
                            try {
                                // Other frames hold a version string whose length is at byte 13,
                                // followed by a name with its own length byte; both are only
                                // logged, and a parse error is caught so the code below still
                                // runs.
                                int versionLen = receiveBytes[13];
                                byte[] versionBytes = new byte[versionLen];
                                System.arraycopy(receiveBytes, 14, versionBytes, 0, versionBytes.length);
                                LogUtils.d("versionBytes: " + new String(versionBytes));
                                int nameLen = receiveBytes[13 + receiveBytes[13] + 1];
                                byte[] nameBytes = new byte[nameLen];
                                System.arraycopy(receiveBytes, 13 + receiveBytes[13] + 2, nameBytes, 0, nameBytes.length);
                                LogUtils.d("name: " + new String(nameBytes));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The whole payload from index 9 is kept as an upper-case hex string
                            // that identifies the watch for OTA.
                            String otaCode = HexUtil.formatHexString(Arrays.copyOfRange(receiveBytes, 9, receiveBytes.length), false).toUpperCase();
                            LogUtils.d("otaUniqueCode: " + otaCode);
                            AppConfig.getInstance().setOtaUniqueCode(otaCode);
                            EventBus.getDefault().post("OTA_INFO_READY");
                        }
                        break;
                    case 24:
                        // When the watch asks for location, the saved address is sent if one
                        // exists and the UI is told either way.
                        if (receiveBytes[6] == 1) {
                            LocationBean locationBean = SpUtils.getShareData("key_tencent_locataion", LocationBean.class);
                            if (null != locationBean && !TextUtils.isEmpty(locationBean.getAddress())) {
                                getInstance().write(CommandUtils.sendLocation(locationBean.getAddress()));
                            }
                            EventBus.getDefault().post("event_get_location");
                        }
                        break;
                    case 11: {
                        // The payload is passed on with the key, and then some keys continue a
                        // sync: key 5 starts the data sync, and key 9 first asks for custom face
                        // info when supported; in the SYNC_DIAL state set by otaEnd, key 9 ends
                        // that state.
                        byte[] faceBytes = new byte[receiveBytes.length - 9];
                        System.arraycopy(receiveBytes, 9, faceBytes, 0, receiveBytes.length - 9);
                        BleDataUtils.handleWatchFaceInfo(receiveBytes[6], faceBytes);
                        switch (receiveBytes[6]) {
                            case 5:
                                if (dataStatus == DataStatus.SYNCHRONIZE) {
                                    syncData();
                                }
                                break;
                            case 6:
                                if (receiveBytes.length > 9 && receiveBytes[9] == 1) {
                                    EventBus.getDefault().post("event_custom_watch_face_update");
                                }
                                break;
                            case 9:
                                if (dataStatus == DataStatus.SYNCHRONIZE) {
                                    if (AppConfig.getInstance().getDeviceFun().isSupportWatchFaceCustomize()) {
                                        write(CommandUtils.getCustomizeFaceInfo());
                                    } else {
                                        syncData();
                                    }
                                } else if (dataStatus == DataStatus.SYNC_DIAL) {
                                    dataStatus = DataStatus.IDLE;
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 12: {
                        byte[] otaBytes = new byte[receiveBytes.length - 9];
                        System.arraycopy(receiveBytes, 9, otaBytes, 0, receiveBytes.length - 9);
                        BleDataUtils.handleOtaInfo(receiveBytes[6], otaBytes);
                        break;
                    }
                    case 13: {
                        if (receiveBytes.length < 15) break;
                        // File size is big-endian over bytes 9 to 12 and width big-endian over
                        // bytes 13 and 14; the same width is used as the height.
                        int fileSize = ((receiveBytes[9] & 0xff) << 24) + ((receiveBytes[10] & 0xff) << 16) + ((receiveBytes[11] & 0xff) << 8) + (receiveBytes[12] & 0xff);
                        int width = (receiveBytes[13] << 8) + (receiveBytes[14] & 0xff);
                        QrInfoBean bean = new QrInfoBean(fileSize, width);
                        AppConfig.getInstance().setQrInfoBean(bean);
                        EventBus.getDefault().post(bean);
                        LogUtils.i("0x0D ---> fileSize: " + fileSize + " width: " + width + "  height: " + width);
                        break;
                    }
                    case 6:
                        if (receiveBytes[6] == 8 && receiveBytes.length > 10) {
                            // Byte 9 packs the maximum alarm count in its high nibble and the
                            // current count in its low nibble; byte 10 does the same for ring
                            // modes and rings.
                            int num = receiveBytes[9] & 0xF;
                            AlarmBean bean = new AlarmBean();
                            bean.setMaxNum(receiveBytes[9] >> 4);
                            bean.setCurrentNum(num);
                            bean.setRingModeNum(receiveBytes[10] >> 4);
                            bean.setRingNum(receiveBytes[10] & 0xF);
                            Map<Integer, AlarmBean.Alarm> list = new HashMap<>();
                            // Alarms are 5-byte records from index 11, and the loop stops at the
                            // first record whose last byte is missing. The last byte holds the
                            // switch in bits 6 and 7, the action in bits 4 and 5 and the index in
                            // bits 0 to 3, and the index is the map key, so a repeated index keeps
                            // the last record.
                            for (int i = 0; i < num && 15 + i * 5 < receiveBytes.length; i++) {
                                AlarmBean.Alarm item = new AlarmBean.Alarm();
                                item.setHour(receiveBytes[11 + i * 5]);
                                item.setMinute(receiveBytes[12 + i * 5]);
                                item.setRepeat(receiveBytes[13 + i * 5]);
                                item.setRingMode(receiveBytes[14 + i * 5] >> 4);
                                item.setRing(receiveBytes[14 + i * 5] & 0xF);
                                item.setPowerSwitch(receiveBytes[15 + i * 5] >> 6);
                                item.setAction((receiveBytes[15 + i * 5] & 0x3F) >> 4);
                                item.setIndex(receiveBytes[15 + i * 5] & 0xF);
                                list.put(item.getIndex(), item);
                            }
                            bean.setAlarmList(list);
                            AppConfig.getInstance().setAlarmBean(bean);
                            EventBus.getDefault().post(bean);
                            LogUtils.i("\u624b\u8868\u7aef\u95f9\u949f\u4fe1\u606f alarm: " + JsonUtils.toJson(bean));
                        }
                        break;
                    case 4:
                        // Receiving sport data keeps today's data at sync end, as with health
                        // data.
                        isClearData = false;
                        BleDataUtils.handleSportData(receiveBytes);
                        break;
                    case 17:
                        if (receiveBytes[6] == 0 || receiveBytes[6] == 1) {
                            // For keys 0 and 1 the battery level is the last byte of the frame,
                            // read as unsigned; keys 2 and 3 carry the power saving mode in byte
                            // 9.
                            LogUtils.i("\u7535\u91cf\u8bfb\u53d6\u3001\u4e0a\u62a5: " + receiveBytes[receiveBytes.length - 1]);
                            AppConfig.getInstance().setBatteryBean(new DeviceBatteryBean(System.currentTimeMillis(), receiveBytes[receiveBytes.length - 1] & 0xFF));
                        } else if ((receiveBytes[6] == 2 || receiveBytes[6] == 3) && receiveBytes.length > 9) {
                            AppConfig.getInstance().setPowerSavingMode(receiveBytes[9]);
                        }
                        break;
                    case 34: {
                        if (receiveBytes.length < 15) break;
                        DrinkWaterBean drinkWaterBean = new DrinkWaterBean();
                        drinkWaterBean.setLunchBreak(receiveBytes[9] & 0xFF);
                        drinkWaterBean.setSwitchCtr(receiveBytes[10] & 0xFF);
                        // The interval byte counts 15-minute steps, so 4 means 60, and only the
                        // low 7 bits of the repeat byte are kept.
                        drinkWaterBean.setTime((receiveBytes[11] & 0xFF) * 15);
                        drinkWaterBean.setStartTime(receiveBytes[12] & 0xFF);
                        drinkWaterBean.setEndTime(receiveBytes[13] & 0xFF);
                        drinkWaterBean.setRepeat(receiveBytes[14] & 0x7F);
                        AppConfig.getInstance().setWaterBean(drinkWaterBean);
                        LogUtils.e("\u559d\u6c34\u4fe1\u606f" + JsonUtils.toJson(AppConfig.getInstance().getWaterBean()));
                        EventBus.getDefault().post(drinkWaterBean);
                        break;
                    }
                    case 39: {
                        if (receiveBytes.length < 11) break;
                        // The watch's MTU is big-endian in bytes 9 and 10. Example: 0x01, 0x9A
                        // gives 410, stored as is because it lies within 23 to 512, while the
                        // request also uses the phone side's limit and asks for the smaller of the
                        // two.
                        int fmMtu = (receiveBytes[9] << 8) + (receiveBytes[10] & 0xFF);
                        LogUtils.d("fmMtu: " + Math.max(23, fmMtu));
                        AppConfig.getInstance().setMtu(Math.min(512, Math.max(23, fmMtu)));
                        int mtu = Math.min(MBleManager.getInstance().getPeripheralMtu(), Math.max(23, fmMtu));
                        MBleManager.getInstance().requestMtu(mtu);
                        break;
                    }
                    case CommandUtils.MEASURE:
                        BleDataUtils.handleMeasureResult(receiveBytes);
                        break;
                    default:
                        break;
                }
                receiveBytes = null;
            } else {
                // A bad checksum is answered with status 3 and the frame is dropped; the ACK
                // timeout is restarted so the sender gets another ten seconds.
                write(AckPackageConfigUtils.configAck(receiveBytes[4], receiveBytes[6], 3));
                receiveBytes = null;
                resetTimeout();
            }
        }
    }

    private void syncData() {
        // Queues the command that starts the data upload, whose start and end replies arrive as
        // command 1 with keys 2 and 3.
        getInstance().write(CommandUtils.syncData());
    }

    private void createBond() {
        // Bonds the connected address only when it is not bonded yet; the delayed call runs on the
        // write thread three seconds later.
        BluetoothDevice bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MBleManager.getInstance().getDeviceAddress());
        if (null != bluetoothDevice && bluetoothDevice.getBondState() == BluetoothDevice.BOND_NONE) {
            threadHandler.postDelayed(bluetoothDevice::createBond, 3000);
        }
    }

    private void bindDevice() {
        // From protocol version 2 binding needs the watch to agree. A bind code is created once,
        // as the first 8 hex characters of a random UUID, and stored, and a 15-second timeout runs
        // until the watch replies with command 8.
        if (CommandUtils.DEVICE_VERSION >= 2) {
            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            if (null == deviceBean || TextUtils.isEmpty(deviceBean.getBindCode())) {
                deviceBean = new DeviceBean();
                deviceBean.setBindCode(UUID.randomUUID().toString().replace("-", "").substring(0, 8));
                SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
            }
            threadHandler.postDelayed(AGREE_BIND_RUN, 15000);
            write(CommandUtils.sendBindDevice(deviceBean.getBindCode().getBytes()));
        } else {
            // Older watches are treated as bound at once: the stored device is marked bound and
            // user info, plus the user name where supported, are sent right away.
            EventBus.getDefault().post("event_device_bind_success");
            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            if (null == deviceBean) {
                deviceBean = new DeviceBean();
            } else if (!MBleManager.getInstance().getDeviceAddress().equals(deviceBean.getMac())) {
                deviceBean.setUpdate(false);
            }
            deviceBean.setBind(true);
            SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
            getInstance().write(CommandUtils.setUserInfo());
            if (AppConfig.getInstance().getDeviceFun().isSupportUserName())
                getInstance().write(CommandUtils.settingUserName());
        }
    }

    /**
     * Continues a sync with the watch face query when the watch supports face setting; its reply
     * with command 11 key 9 then leads on to the data sync, otherwise the data sync starts now.
     */
    private void syncProcess() {
        if (AppConfig.getInstance().getDeviceFun().isSupportWatchFaceSet()) {
            NotifyWriteUtils.getInstance().write(CommandUtils.getFaceCode());
        } else {
            syncData();
        }
    }

    /**
     * Handles an ACK packet sent by the watch for a previously written command.
     */
    private void handleAck(byte[] data) {
        // The 7-byte minimum checked by dataHandle guarantees indexes 4 and 6; the result byte at
        // 9 is only present in longer ACKs.
        byte commandId = data[4];
        byte commandKey = data[6];
        // Any ACK ends the wait for the current frame and lets the next queued command go out,
        // even before the id is checked.
        resetStatus();
        LogUtils.e("handleAck id: " + commandId + " key: " + commandKey);
        switch (commandId) {
            // During a sync a settings ACK with key 18 leads to the time zone or time command and
            // key 1 leads to syncProcess; both return early, so they post no settings event.
            case 2:
                if (dataStatus == DataStatus.SYNCHRONIZE) {
                    if (commandKey == 18) {
                        if (CommandUtils.DEVICE_VERSION >= 3) {
                            getInstance().write(CommandUtils.setTimeZone(DateUtil.getCurrentTimeZone()));
                        } else {
                            getInstance().write(CommandUtils.sendSystemTime());
                        }
                        return;
                    }
                    if (commandKey == 1) {
                        syncProcess();
                        return;
                    }
                }
                // After an ACK with key 2, the realtime health mode is sent from MainActivity's
                // sync flag unless the stored setting is already 2.
                if (commandKey == 2 && AppConfig.getInstance().getDeviceSettingInfo().getRealtimeHealth() != 2) {
                    getInstance().write(CommandUtils.setRealtimeHealth(MainActivity.isNeedSync ? 1 : 0));
                }
                // A result byte of 0 means the watch applied the setting; any other value is
                // passed on in a failure event.
                if (data.length > 9) {
                    if (data[9] == 0x00) {
                        BleDataUtils.settingSuccess(commandKey);
                        EventBus.getDefault().post(new DeviceSettingEvent(commandKey, true, data[9]));
                    } else {
                        EventBus.getDefault().post(new DeviceSettingEvent(commandKey, false, data[9]));
                    }
                }
                if (commandKey == 53) {
                    AppConfig.getInstance().setDndAllDayBean(new AllDayBean(data[9] & 0xFF));
                    EventBus.getDefault().post("event_dnd_allday");
                }
                if (commandKey == 56) {
                    AppConfig.getInstance().setRaiseAllDayBean(new AllDayBean(data[9] & 0xFF));
                    EventBus.getDefault().post("event_raise_allday");
                }
                break;
            case 5:
                // Weather ACKs report success only when the result byte at index 9 is 0; shorter
                // ACKs post nothing.
                if (data.length <= 9) break;
                if (data[9] == 0x00) {
                    EventBus.getDefault().post(new WeatherSetEvent(true, data[9]));
                } else {
                    EventBus.getDefault().post(new WeatherSetEvent(false, data[9]));
                }
                break;
            case 6:
                if (commandKey == 8) {
                    EventBus.getDefault().post("event_test_command_send");
                }
                break;
            case 8:
                if (commandKey == 1) {
                    LogUtils.e("\u89e3\u9664\u7ed1\u5b9a");
                }
                break;
            case 9:
                // During a sync this ACK leads to the system time command; key 1 also sends the
                // saved location for altitude and pressure when one exists.
                if (getInstance().getDataStatus() == DataStatus.SYNCHRONIZE) {
                    write(CommandUtils.sendSystemTime());
                }
                if (commandKey == 1) {
                    LocationBean locationBean = SpUtils.getShareData("key_tencent_locataion", LocationBean.class);
                    if (null != locationBean) {
                        write(CommandUtils.setAltitudeAtmos(locationBean));
                    }
                }
                break;
            case 11:
                if (commandKey == 0x05) {
                    EventBus.getDefault().post("event_custom_watch_face_ack");
                }
                break;
            case 13:
                if (commandKey == 1) {
                    EventBus.getDefault().post("event_qr_code_reset");
                }
                break;
            case 16:
                // This ACK answers the SDK version sent to HID watches, and binding continues from
                // here.
                bindDevice();
                break;
            case 17:
                if (commandKey == 4) {
                    // The watch confirmed the power saving change, so the stored preference
                    // becomes the current mode, 1 for on and 0 for off.
                    AppConfig.getInstance().setPowerSavingMode(((Boolean) SpUtils.getData("power_saving", false)) ? 1 : 0);
                }
                break;
            case 19:
                if (commandKey == 2) {
                    EventBus.getDefault().post("event_reminder_setting");
                } else if (commandKey == 3) {
                    EventBus.getDefault().post("event_reminder_delete");
                }
                break;
            case 45:
                // contacts (the project's own command): one event per frame the watch took
                EventBus.getDefault().post("event_contact_sync_ack");
                break;
            default:
                break;
        }
    }

    /**
     * Ends OTA mode so writes are allowed again, then refreshes the watch face: the face query is
     * sent after one second and the status returns to IDLE after two.
     */
    public void otaEnd() {
        if (isOTA()) {
            setOTA(false);
            getInstance().setDataStatus(DataStatus.SYNC_DIAL);
            threadHandler.postDelayed(() -> NotifyWriteUtils.getInstance().write(CommandUtils.getFaceCode()), 1000);
            threadHandler.postDelayed(() -> {
                getInstance().setDataStatus(DataStatus.IDLE);
            }, 2000);
        }
    }

    /**
     * Returns to a fresh state, typically for a new connection; notifications must be reopened
     * before writes are accepted again.
     */
    public void resetAll() {
        dataStatus = DataStatus.IDLE;
        // Removing every callback cancels a pending sendRun as well as the ACK, bind and sync
        // timeouts and any delayed bond or OTA steps.
        threadHandler.removeCallbacksAndMessages(null);
        isSending = false;
        isNotifyOpen = false;
        isOTA = false;
        commandList.clear();
        receiveBytes = null;
    }

    private void resetTimeout() {
        threadHandler.removeCallbacks(TIMEOUT_RUN);
        threadHandler.postDelayed(TIMEOUT_RUN, 10000);
    }

    /**
     * Inserts the low byte of the unsigned byte sum at index 3.
     */
    private byte[] addSumCheck(byte[] bytes) {
        // Sums the bytes as unsigned values before the checksum is inserted, so the checksum never
        // covers itself. Example: DF 00 02 01 02 sums to 228, 0xE4, giving DF 00 02 E4 01 02.
        // Input must be at least 3 bytes long.
        long sumCheck = 0;
        for (byte b : bytes) {
            long temp = b;
            if (temp < 0)
                temp = temp + 256;
            sumCheck += temp;
        }
        byte sumCheckLow = (byte) (sumCheck & 0xFF);
        byte[] tempBytes = new byte[bytes.length + 1];
        // The first three bytes, header and length, stay in place, and everything from index 3
        // moves one position right behind the checksum.
        System.arraycopy(bytes, 0, tempBytes, 0, 3);
        tempBytes[3] = sumCheckLow;
        System.arraycopy(bytes, 3, tempBytes, 4, bytes.length - 3);
        return tempBytes;
    }

    public DataStatus getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(DataStatus dataStatus) {
        // Starting a sync posts the start event, drops queued commands and arms the thirty-second
        // watchdog; other states are stored without touching the queue or timers.
        if (dataStatus == DataStatus.SYNCHRONIZE) {
            EventBus.getDefault().post("event_start_sync_device_data");
            commandList.clear();
            threadHandler.postDelayed(SYNC_DATA_RUN, 30000);
        }
        this.dataStatus = dataStatus;
    }

    public boolean isSendExitCamera() {
        return sendExitCamera;
    }

    public void setSendExitCamera(boolean sendExitCamera) {
        this.sendExitCamera = sendExitCamera;
    }

    public boolean isCameraOpen() {
        return isCameraOpen;
    }

    public void setCameraOpen(boolean cameraOpen) {
        isCameraOpen = cameraOpen;
    }

    @Override
    public void onChange(final String serviceUuid, final byte[] data) {
        // Notifications are routed by characteristic: protocol frames go to dataHandle, the OTA
        // characteristics go to the matching OTA helper, chosen by the 5610 flag from the feature
        // info, and the standard Battery Level characteristic updates the stored battery.
        if (serviceUuid.equalsIgnoreCase("00002aac-0000-1000-8000-00805f9b34fb")) {
            dataHandle(data);
        } else if (serviceUuid.equalsIgnoreCase("00002AA8-0000-1000-8000-00805F9B34FB")) {
            if (AppConfig.getInstance().isIs5610Type()) {
                Cus5610OTANotifyWriteUtils.getInstance().onChange(data);
                return;
            }
            OTANotifyWriteUtils.getInstance().onChange(data);
        } else if (serviceUuid.equalsIgnoreCase("00002a19-0000-1000-8000-00805F9B34FB")) {
            if (null != data && data.length > 0) {
                LogUtils.i("device battery: " + data[0]);
                AppConfig.getInstance().setBatteryBean(new DeviceBatteryBean(System.currentTimeMillis(), data[0] & 0xFF));
            }
        } else if (serviceUuid.equalsIgnoreCase("00001107-0000-1000-8000-00805F9B34FB")) {//ota new
            OTANotifyWriteUtils.getInstance().onChange(data);
        }
    }

    /**
     * A read of the standard Device Name characteristic is posted as the watch name; reads of
     * other characteristics, and empty values, are ignored here.
     */
    @Override
    public void onRead(String serviceUuid, byte[] data) {
        if (null != data && data.length != 0 && serviceUuid.equalsIgnoreCase("00002a00-0000-1000-8000-00805F9B34FB")) {
            String deviceName = new String(data);
            EventBus.getDefault().post(new ReadDeviceNameEvent(deviceName));
        }
    }

    @Override
    public void onWrite(String uuid, boolean isWriteSuccess) {
        // Only write results on the 5610 OTA characteristic are passed on, and only while the 5610
        // type flag is set; other write results are not used.
        if (uuid.equalsIgnoreCase(BleConstants.OTAWriteUuid5610) && AppConfig.getInstance().isIs5610Type()) {
            Cus5610OTANotifyWriteUtils.getInstance().onWrite(isWriteSuccess);
        }
    }

    public boolean isOTA() {
        return isOTA;
    }

    public void setOTA(boolean OTA) {
        isOTA = OTA;
    }

    /**
     * Must be set true once notifications are enabled, because write drops every command while it
     * is false.
     */
    public void setNotifyOpen(boolean notifyOpen) {
        isNotifyOpen = notifyOpen;
    }

    /**
     * Drops queued commands without changing isSending, so a frame already on its way still waits
     * for its ACK or timeout.
     */
    public void clearCommandList() {
        commandList.clear();
    }

}
