package com.brirolor.mtwearpro.ble.ota;

import android.os.Handler;
import android.os.Looper;

import com.brirolor.mtwearpro.BleConstants;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.utils.HexUtil;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.ys.module.log.LogUtils;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OTA 通道（2AA8 / 1107）上的文件传输：表盘、自定义表盘背景和固件都由它发给手表。
 * <p>
 * The transfer format is this project's own (none is known for the watch): frames laid out as the
 * command frames, [0xDF][len hi][len lo][sum][id 48][0][key][payload len hi][lo][payload], one frame per write:
 * key 1 start (type, size u32, checksum u32 = sum of the file's bytes), key 2 block (number u16 from 0, data),
 * key 3 end. The watch answers each on the notify characteristic with the same id and key and a status byte
 * (0 = accepted; a block's answer carries its number first). The next block goes when the last one is answered.
 * <p>
 * A transfer opens the channel's notifications; it starts when they are on (MainActivity calls setOTAReady,
 * having put NotifyWriteUtils in OTA mode). At the end the command channel, whose notifications stayed on,
 * is open again; the caller leaves OTA mode with NotifyWriteUtils.otaEnd().
 */
public class OTANotifyWriteUtils {

    public static final int TYPE_DIAL = 1;
    public static final int TYPE_BACKGROUND = 2;
    public static final int TYPE_FIRMWARE = 3;
    static final int ID = 48;
    private static final long TIMEOUT = 5000;

    /** Told on the main thread. */
    public interface Listener {
        void onProgress(int percent);

        void onSuccess();

        void onFail();
    }

    private static OTANotifyWriteUtils instance;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::fail;
    private boolean ready;
    private byte[] lastReply;
    private Listener listener;
    private byte[] file;
    private int type;
    private int block;
    private int blockSize;

    public static synchronized OTANotifyWriteUtils getInstance() {
        if (instance == null) {
            instance = new OTANotifyWriteUtils();
        }
        return instance;
    }

    protected String serviceUuid() {
        return BleConstants.OTA_SERVICE_UUID;
    }

    protected String notifyUuid() {
        return BleConstants.OTA_CHARACTERISTIC_UUID;
    }

    protected String writeUuid() {
        return BleConstants.OTA_WRITE_UUID;
    }

    /** Sends a file of the given type; fails at once when no watch is connected. */
    public void send(int type, byte[] file, Listener listener) {
        this.type = type;
        this.file = file;
        this.listener = listener;
        block = -1;
        ready = false;
        if (!MBleManager.getInstance().isConnect() || file == null) {
            fail();
            return;
        }
        blockSize = MBleManager.getInstance().getPeripheralMtu() - 3 - 11;
        handler.postDelayed(timeout, TIMEOUT);
        openChannel();
    }

    /** Turns the channel's notifications on; the transfer starts at setOTAReady. */
    protected void openChannel() {
        MBleManager.getInstance().setNotify(serviceUuid(), notifyUuid(), true);
    }

    public void setOTAReady() {
        ready = true;
        if (listener != null && block == -1) {
            long sum = 0;
            for (byte b : file) sum += b & 0xFF;
            write(1, new byte[]{(byte) type, (byte) (file.length >> 24), (byte) (file.length >> 16), (byte) (file.length >> 8),
                    (byte) file.length, (byte) (sum >> 24), (byte) (sum >> 16), (byte) (sum >> 8), (byte) sum});
        }
    }

    public void onChange(byte[] data) {
        LogUtils.i("ota reply (ready " + ready + "): " + HexUtil.formatHexString(data));
        lastReply = data;
        if (listener == null || data.length < 10 || data[0] != (byte) 0xDF || (data[4] & 0xFF) != ID) return;
        int key = data[6];
        int status = data[data.length - 1];
        if (status != 0 || (key == 2 && ((data[9] & 0xFF) << 8 | (data[10] & 0xFF)) != block)) {
            fail();
            return;
        }
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, TIMEOUT);
        if (key == 3) {
            Listener done = finish();
            done.onSuccess();
            return;
        }
        if (key == 2) {
            block++;
            listener.onProgress((int) Math.min(100, (long) block * blockSize * 100 / file.length));
        } else {
            block = 0;
        }
        int from = block * blockSize;
        if (from >= file.length) {
            write(3, new byte[0]);
            return;
        }
        byte[] payload = new byte[2 + Math.min(blockSize, file.length - from)];
        payload[0] = (byte) (block >> 8);
        payload[1] = (byte) block;
        System.arraycopy(file, from, payload, 2, payload.length - 2);
        write(2, payload);
    }

    /** A write on the channel failed (reported for the 5610 channel). */
    public void onWrite(boolean success) {
        if (!success && listener != null) fail();
    }

    private void write(int key, byte[] payload) {
        byte[] frame = new byte[9 + payload.length];
        frame[0] = (byte) 0xDF;
        frame[1] = (byte) ((frame.length - 4) >> 8);
        frame[2] = (byte) (frame.length - 4);
        frame[4] = (byte) ID;
        frame[6] = (byte) key;
        frame[7] = (byte) (payload.length >> 8);
        frame[8] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 9, payload.length);
        int sum = 0;
        for (byte b : frame) sum += b & 0xFF;
        frame[3] = (byte) sum;
        if (!MBleManager.getInstance().writeData(frame, serviceUuid(), writeUuid())) fail();
    }

    private void fail() {
        if (listener != null) finish().onFail();
    }

    private Listener finish() {
        Listener done = listener;
        listener = null;
        file = null;
        handler.removeCallbacks(timeout);
        NotifyWriteUtils.getInstance().setNotifyOpen(MBleManager.getInstance().isConnect());
        return done;
    }

    /** Downloads a file (dial or firmware) off the main thread; the answer comes on the main thread, null on failure. */
    public static void download(String url, Downloaded downloaded) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            byte[] bytes = null;
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) bytes = response.body().bytes();
            } catch (IOException | IllegalArgumentException e) {
                LogUtils.e("download failed: " + url + " " + e);
            }
            byte[] file = bytes;
            main.post(() -> downloaded.onDownloaded(file));
        }).start();
    }

    public interface Downloaded {
        void onDownloaded(byte[] file);
    }
}
