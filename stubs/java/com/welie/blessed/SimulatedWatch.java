// Stand-in for the blessed BLE central library (com.welie.blessed, not served), part 2: the simulated watch
// the stand-in central finds and connects to. Its name and MAC are settings (system properties
// "watch.name", "watch.mac"; several watches when they list several, comma-separated), and so are
// its feature bytes ("watch.features"). It exposes service 18AC (notify 2AAC with a CCCD, write 2AAD), battery
// 180F/2A19 and the GAP name 1800/2A00; acknowledges every 0xDF frame with a 0xFD ACK frame
// ([FD][00][06][sum][id][ver][key][00][01][status]); answers the app's requests (features, bind, settings,
// watch face, data sync with a little health and step data and its alarm list, ...); keeps every frame
// written to it; and lets a run send notification frames (health data, find phone, camera, battery, ...).
package com.welie.blessed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SimulatedWatch {

    public static final UUID SERVICE = uuid("18ac");
    public static final UUID NOTIFY = uuid("2aac");
    public static final UUID WRITE = uuid("2aad");
    public static final UUID BATTERY_SERVICE = uuid("180f");
    public static final UUID BATTERY_LEVEL = uuid("2a19");
    public static final UUID GAP_SERVICE = uuid("1800");
    public static final UUID DEVICE_NAME = uuid("2a00");

    private static List<SimulatedWatch> watches;

    private final String name;
    private final String address;
    private volatile boolean inRange = true;
    private int version = 3;
    private int battery = 80;
    private int language = 0;
    private String bindCode;
    private final Map<Integer, byte[]> settings = new HashMap<>();
    private final List<byte[]> written = new ArrayList<>();
    private final List<BluetoothPeripheral> waiting = new ArrayList<>();
    private BluetoothPeripheral link;
    private byte[] rx;
    private int rxPos;
    private byte[] lastSent;
    private int largestPacket;

    private static UUID uuid(String shortId) {
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }

    /** The first watch. */
    public static synchronized SimulatedWatch get() {
        return all().get(0);
    }

    /** One watch per MAC in "watch.mac", named by the name at the same place in "watch.name" (else its last). */
    public static synchronized List<SimulatedWatch> all() {
        if (watches == null) {
            String[] names = System.getProperty("watch.name", "MT Watch").split(",");
            String[] macs = System.getProperty("watch.mac", "C8:0F:10:A3:56:78").split(",");
            watches = new ArrayList<>();
            for (int i = 0; i < macs.length; i++) {
                watches.add(new SimulatedWatch(names[Math.min(i, names.length - 1)].trim(), macs[i].trim()));
            }
        }
        return watches;
    }

    /** The watch with that address, or null. */
    static synchronized SimulatedWatch of(String address) {
        for (SimulatedWatch watch : all()) {
            if (watch.address.equalsIgnoreCase(address)) return watch;
        }
        return null;
    }

    /** Forgets the watches (bond, settings, frames); the next get() makes fresh ones. */
    public static synchronized void reset() {
        watches = null;
    }

    private SimulatedWatch(String name, String address) {
        this.name = name;
        this.address = address.toUpperCase();
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public boolean isInRange() {
        return inRange;
    }

    /** Out of range drops the link; back in range completes pending auto-connects. */
    public synchronized void setInRange(boolean inRange) {
        this.inRange = inRange;
        if (!inRange && link != null) {
            link.disconnected(HciStatus.REMOTE_USER_TERMINATED_CONNECTION);
        } else if (inRange) {
            for (BluetoothPeripheral p : waiting) p.inRange(this);
            waiting.clear();
        }
    }

    public boolean isConnected() {
        return link != null;
    }

    public int getMaxMtu() {
        return 247;
    }

    public synchronized void setBattery(int level) {
        battery = level;
    }

    /** Every complete frame the app wrote (commands and ACKs), checksum included, in order. */
    public synchronized List<byte[]> getWrittenFrames() {
        return new ArrayList<>(written);
    }

    /** The app's 0xDF command frames as "id/key", in order. */
    public synchronized List<String> getCommands() {
        List<String> list = new ArrayList<>();
        for (byte[] f : written) {
            if (f[0] == (byte) 0xDF) list.add((f[4] & 0xFF) + "/" + (f[6] & 0xFF));
        }
        return list;
    }

    /** Last payload written with a setting command (id 2) of that key. */
    public synchronized byte[] getSetting(int key) {
        return settings.get(key);
    }

    /** Size of the largest packet the app wrote in one go. */
    public synchronized int getLargestPacket() {
        return largestPacket;
    }

    public synchronized String getBindCode() {
        return bindCode;
    }

    ScanResult scanResult() {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] adv = new byte[nameBytes.length + 2];
        adv[0] = (byte) (nameBytes.length + 1);
        adv[1] = 0x09;
        System.arraycopy(nameBytes, 0, adv, 2, nameBytes.length);
        return new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address),
                ScanRecord.parseFromBytes(adv), -55, SystemClock.elapsedRealtimeNanos());
    }

    synchronized void waitForRange(BluetoothPeripheral peripheral) {
        if (!waiting.contains(peripheral)) waiting.add(peripheral);
    }

    /** Link up: a fresh GATT table for the new connection. */
    synchronized List<BluetoothGattService> attach(BluetoothPeripheral peripheral) {
        link = peripheral;
        rx = null;
        BluetoothGattService command = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(BluetoothPeripheral.CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        command.addCharacteristic(notify);
        command.addCharacteristic(new BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattService batteryService = new BluetoothGattService(BATTERY_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic level = new BluetoothGattCharacteristic(BATTERY_LEVEL, BluetoothGattCharacteristic.PROPERTY_READ
                | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        level.addDescriptor(new BluetoothGattDescriptor(BluetoothPeripheral.CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        batteryService.addCharacteristic(level);
        BluetoothGattService gap = new BluetoothGattService(GAP_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        gap.addCharacteristic(new BluetoothGattCharacteristic(DEVICE_NAME, BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ));
        return Arrays.asList(gap, command, batteryService);
    }

    synchronized void detach(BluetoothPeripheral peripheral) {
        if (link == peripheral) link = null;
    }

    synchronized byte[] read(UUID characteristic) {
        if (BATTERY_LEVEL.equals(characteristic)) return new byte[]{(byte) battery};
        if (DEVICE_NAME.equals(characteristic)) return name.getBytes(StandardCharsets.UTF_8);
        return new byte[0];
    }

    /** A packet the app wrote; frames are put back together by their length field. */
    synchronized void onWrite(UUID characteristic, byte[] packet) {
        if (!SERVICE_WRITES(characteristic) || packet.length == 0) return;
        largestPacket = Math.max(largestPacket, packet.length);
        if (rx == null) {
            if ((packet[0] != (byte) 0xDF && packet[0] != (byte) 0xFD) || packet.length < 3) return;
            rx = new byte[(((packet[1] & 0xFF) << 8) | (packet[2] & 0xFF)) + 4];
            rxPos = 0;
        }
        int n = Math.min(packet.length, rx.length - rxPos);
        System.arraycopy(packet, 0, rx, rxPos, n);
        rxPos += n;
        if (rxPos == rx.length) {
            byte[] frame = rx;
            rx = null;
            handle(frame);
        }
    }

    private static boolean SERVICE_WRITES(UUID characteristic) {
        return WRITE.equals(characteristic) || NOTIFY.equals(characteristic);
    }

    static boolean checksumOk(byte[] frame) {
        int sum = 0;
        for (int i = 0; i < frame.length; i++) {
            if (i != 3) sum += frame[i] & 0xFF;
        }
        return frame.length >= 9 && (byte) sum == frame[3];
    }

    private void handle(byte[] frame) {
        written.add(frame);
        int id = frame[4] & 0xFF;
        int key = frame[6] & 0xFF;
        if (frame[0] == (byte) 0xFD) {
            // the app could not read our last frame: send it again
            if (frame.length > 9 && frame[9] == 3 && lastSent != null) sendPackets(lastSent);
            return;
        }
        if (!checksumOk(frame)) {
            sendPackets(frame(0xFD, id, key, new byte[]{3}));
            return;
        }
        byte[] payload = Arrays.copyOfRange(frame, 9, frame.length);
        // all-day DND / light-up set commands are answered with the new switch in the status byte
        int status = id == 2 && (key == 53 || key == 56) && payload.length > 0 ? payload[0] : 0;
        sendPackets(frame(0xFD, id, key, new byte[]{(byte) status}));
        answer(id, key, payload);
    }

    private void answer(int id, int key, byte[] payload) {
        switch (id) {
            case 0:
                sendFrame(0, 0, features());
                break;
            case 1:
                sendFrame(1, 2, new byte[0]);
                sendHealthData();
                sendFrame(6, 8, alarms());
                sendFrame(1, 3, new byte[0]);
                break;
            case 2:
                if (key == 6) sendFrame(2, 6, settingsInfo());
                else if (key == 47) sendFrame(2, 47, new byte[]{0, 0, 0x01, 0x21});
                else if (key == 49) sendFrame(2, 49, new byte[]{0, 0, 0, 0x03});
                else if ((key == 53 || key == 56) && payload.length == 0) sendFrame(2, key, orZero(settings.get(key)));
                else if (key == 1 && payload.length > 0) language = payload[0];
                else if (payload.length > 0) settings.put(key, payload);
                break;
            case 8:
                if (key == 0) {
                    String code = new String(payload, StandardCharsets.US_ASCII);
                    sendFrame(8, 0, new byte[]{(byte) (code.equals(bindCode) ? 2 : 1)});
                    bindCode = code;
                } else if (key == 1) {
                    bindCode = null;
                }
                break;
            case 11:
                if (key == 9) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    out.write(new byte[]{0, 0, (byte) 0xC8, 0, 0, 1, 0x2C, 0}, 0, 8); // 51200 / 76800 bytes
                    byte[] codes = "F001,F002,F003".getBytes(StandardCharsets.US_ASCII);
                    out.write(codes, 0, codes.length);
                    sendFrame(11, 9, out.toByteArray());
                } else if (key == 5 && payload.length == 0) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    out.write(new byte[]{0, 60, 0, 80, (byte) 0xFF, (byte) 0xFF, 4, 1, 0}, 0, 9);
                    byte[] code = "BG01".getBytes(StandardCharsets.US_ASCII);
                    out.write(code, 0, code.length);
                    sendFrame(11, 5, out.toByteArray());
                }
                break;
            case 12:
                // firmware blocks newer than version 1 need an update
                byte[] flags = new byte[payload.length / 2];
                for (int i = 0; i < flags.length; i++) {
                    flags[i] = (byte) (((payload[2 * i] & 0xFF) << 8 | (payload[2 * i + 1] & 0xFF)) > 1 ? 1 : 0);
                }
                sendFrame(12, 2, flags);
                break;
            case 13:
                sendFrame(13, 0, new byte[]{0, 0, 0x10, 0, 0, (byte) 0xF0});
                break;
            case 17:
                if (key == 0) sendFrame(17, 0, new byte[]{(byte) battery});
                else if (key == 2) sendFrame(17, 2, new byte[]{0});
                break;
            case 20:
                sendFrame(20, 0, "MTW-W01".getBytes(StandardCharsets.US_ASCII));
                break;
            case 32:
                sendFrame(12, 1, "W01".getBytes(StandardCharsets.US_ASCII));
                sendFrame(32, 0, uniqueCode());
                break;
            case 34:
                sendFrame(34, 0, new byte[]{0, 1, 4, 8, 22, 0x7F});
                break;
            default:
                // weather, find, camera, time zone, messages, calls, location, ...: the ACK is the answer
                break;
        }
    }

    private static byte[] orZero(byte[] b) {
        return b == null || b.length == 0 ? new byte[]{0} : new byte[]{b[0]};
    }

    /** Feature reply payload (frame bytes 9..38), see NotifyWriteUtils' command 0. */
    private byte[] features() {
        byte[] p = new byte[30];
        p[0] = 1;            // [9] G-sensor
        p[1] = 0x02;         // [10] steps + sleep
        p[2] = 1;            // [11] heart rate
        p[3] = 1;            // [12] HR function
        p[6] = (byte) 0xC1;  // [15] sedentary, 24-hour setting, platform 1
        p[7] = 0x06;         // [16] new message protocol, alarm
        p[8] = (byte) 0xC1;  // [17] watch-face set, customise, resolution 1
        p[9] = (byte) 0xC0;  // [18] DND, unit setting
        p[10] = 0x20;        // [19] battery report
        p[28] = 0x30;        // [37] all-day DND, all-day light-up
        // "watch.features": frame bytes to set, e.g. "15=0xD1,29=0x18" (index as in NotifyWriteUtils, value)
        for (String pair : System.getProperty("watch.features", "").split(",")) {
            String[] kv = pair.trim().split("=");
            if (kv.length == 2) p[Integer.parseInt(kv[0].trim()) - 9] = (byte) (int) Integer.decode(kv[1].trim());
        }
        return p;
    }

    /** Alarm list payload (6/8, as the app's 2/16 writes it): the last list written, else room for 5 and none set, 3 ring modes and rings. */
    private byte[] alarms() {
        byte[] list = settings.get(16);
        return list != null ? list : new byte[]{0x50, 0x33};
    }

    /** OTA unique-code payload (32/0): the MAC's last four bytes, then the firmware version and the name, each after its length. */
    private byte[] uniqueCode() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String[] mac = address.split(":");
        for (int i = mac.length - 4; i < mac.length; i++) out.write(Integer.parseInt(mac[i], 16));
        for (String text : new String[]{"1.0", name}) {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            out.write(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }

    /** Settings payload, see infoutils.BleDataUtils.handleSettingInfo. */
    private byte[] settingsInfo() {
        return new byte[]{(byte) language, 1, 0, 0, 1, 0, 1, 8, 0, 22, 0, 0, 22, 0, 7, 0, 0, 0, 0, 0x07};
    }

    /** Today's data: a few heart rates, a blood pressure, two step hours, last night's sleep. */
    private void sendHealthData() {
        Calendar c = Calendar.getInstance();
        byte y = (byte) (c.get(Calendar.YEAR) - 2000), m = (byte) (c.get(Calendar.MONTH) + 1), d = (byte) c.get(Calendar.DAY_OF_MONTH);
        sendFrame(3, 1, new byte[]{y, m, d, 8, 0, 72, y, m, d, 9, 30, 80});
        sendFrame(3, 2, new byte[]{y, m, d, 8, 0, 120, 80});
        sendFrame(3, 4, new byte[]{y, m, d, 8, 0x04, (byte) 0xB0, 0x03, (byte) 0x84, 0, 0, (byte) 0xAF, (byte) 0xC8,
                y, m, d, 9, 0x01, (byte) 0xF4, 0x01, 0x5E, 0, 0, 0x4E, 0x20});
        sendFrame(3, 5, new byte[]{y, m, d, 23, 0, 1, 0, 1, y, m, d, 1, 0, 5, 0, 2, y, m, d, 5, 0, 7, 0, 1});
        sendFrame(3, 0, new byte[]{0, 0, 0x06, (byte) 0xA4, 0, 0, 0x04, (byte) 0xE2, 0, 1, 0x0E, 0x10});
    }

    /** Sends a data frame (0xDF) with this watch's protocol version, as a notification on 2AAC. */
    public synchronized void sendFrame(int id, int key, byte[] payload) {
        lastSent = frame(0xDF, id, key, payload);
        sendPackets(lastSent);
    }

    private byte[] frame(int header, int id, int key, byte[] payload) {
        byte[] f = new byte[9 + payload.length];
        f[0] = (byte) header;
        f[1] = (byte) ((f.length - 4) >> 8);
        f[2] = (byte) (f.length - 4);
        f[4] = (byte) id;
        f[5] = (byte) version;
        f[6] = (byte) key;
        f[7] = (byte) (payload.length >> 8);
        f[8] = (byte) payload.length;
        System.arraycopy(payload, 0, f, 9, payload.length);
        int sum = 0;
        for (byte b : f) sum += b & 0xFF;
        f[3] = (byte) sum;
        return f;
    }

    /** Sends bytes as they are (split to the MTU), e.g. a damaged frame. */
    public synchronized void sendPackets(byte[] bytes) {
        if (link == null) return;
        int size = link.getCurrentMtu() - 3;
        for (int i = 0; i < bytes.length; i += size) {
            link.notifyFromWatch(NOTIFY, Arrays.copyOfRange(bytes, i, Math.min(bytes.length, i + size)));
        }
    }
}
