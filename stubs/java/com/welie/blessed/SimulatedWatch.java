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
    // device-tab settings: power saving (17), drink water (34), event reminders (19), contacts (45), QR types (2/47, 2/49)
    private int powerSaving;
    private byte[] drinkWater = {0, 1, 4, 8, 22, 0x7F};
    private final List<byte[]> reminders = new ArrayList<>();
    private final List<String> contacts = new ArrayList<>();
    private int socialQrTypes = 0x0121;
    private int payQrTypes = 0x03;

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
        return Arrays.asList(gap, command, batteryService, otaService(OTA_SERVICE, OTA_NOTIFY, OTA_WRITE),
                otaService(OTA_SERVICE_5610, OTA_NOTIFY_5610, OTA_WRITE_5610));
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
        if (OTA_WRITE.equals(characteristic) || OTA_WRITE_5610.equals(characteristic)) {
            receiveFile(OTA_WRITE.equals(characteristic) ? OTA_NOTIFY : OTA_NOTIFY_5610, packet);
            return;
        }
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
                else if (key == 47) sendFrame(2, 47, new byte[]{0, 0, (byte) (socialQrTypes >> 8), (byte) socialQrTypes});
                else if (key == 49) sendFrame(2, 49, new byte[]{0, 0, 0, (byte) payQrTypes});
                else if ((key == 53 || key == 56) && payload.length == 0) sendFrame(2, key, orZero(settings.get(key)));
                else if (key == 1 && payload.length > 0) language = payload[0];
                else if (key == 16 && payload.length > 0) settings.put(key, keptAlarms(payload));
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
                    byte[] codes = ("F001,F002," + face).getBytes(StandardCharsets.US_ASCII);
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
                // firmware blocks newer than the watch's part need an update
                byte[] flags = new byte[payload.length / 2];
                for (int i = 0; i < flags.length; i++) {
                    flags[i] = (byte) (((payload[2 * i] & 0xFF) << 8 | (payload[2 * i + 1] & 0xFF)) > getFirmwareVersion(i + 1) ? 1 : 0);
                }
                sendFrame(12, 2, flags);
                break;
            case 13:
                sendFrame(13, 0, new byte[]{0, 0, 0x10, 0, 0, (byte) 0xF0});
                break;
            case 17:
                if (key == 0) sendFrame(17, 0, new byte[]{(byte) battery});
                else if (key == 2) sendFrame(17, 2, new byte[]{(byte) powerSaving});
                else if (key == 4 && payload.length > 0) powerSaving = payload[0];
                break;
            case 20:
                sendFrame(20, 0, "MTW-W01".getBytes(StandardCharsets.US_ASCII));
                break;
            case 32:
                sendFrame(12, 1, "W01".getBytes(StandardCharsets.US_ASCII));
                sendFrame(32, 0, uniqueCode());
                break;
            case 34:
                if (key == 1 && payload.length == 6) drinkWater = payload;
                else sendFrame(34, 0, drinkWater);
                break;
            case 19:
                answerReminders(key, payload);
                break;
            case 45:
                // contacts: 0 [count 2] clears, 1 [index 2][name length][name][number length][number] adds one
                if (key == 0) contacts.clear();
                else if (key == 1 && payload.length > 3) {
                    int n = payload[2] & 0xFF;
                    contacts.add(new String(payload, 3, n, StandardCharsets.UTF_8) + " "
                            + new String(payload, 4 + n, payload[3 + n] & 0xFF, StandardCharsets.US_ASCII));
                }
                break;
            case 50:
                if (payload.length > 0 && payload[0] == 1) sendFrame(50, key, measure(key));
                break;
            default:
                // weather, find, camera, time zone, messages, calls, location, ...: the ACK is the answer
                break;
        }
    }

    /** Event reminders: 0 support (type mask 4 bytes, at most 10), 1 the list, 2 set the whole list, 3 delete [index]. */
    private void answerReminders(int key, byte[] payload) {
        if (key == 0) {
            sendFrame(19, 0, new byte[]{0, 0, 0, 0x1F, 10});
        } else if (key == 1) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (byte[] r : reminders) out.write(r, 0, r.length);
            sendFrame(19, 1, out.toByteArray());
        } else if (key == 2) {
            reminders.clear();
            for (int i = 0; i + 11 <= payload.length; i += 11) reminders.add(Arrays.copyOfRange(payload, i, i + 11));
        } else if (key == 3 && payload.length > 0 && (payload[0] & 0xFF) < reminders.size()) {
            reminders.remove(payload[0] & 0xFF);
        }
    }

    /** Contacts the watch holds, as "name number". */
    public synchronized List<String> getContacts() {
        return new ArrayList<>(contacts);
    }

    /** Event reminders the watch holds, as 11-byte records. */
    public synchronized List<byte[]> getReminders() {
        return new ArrayList<>(reminders);
    }

    /** QR code types the watch reports: social bits 0-8 (WeChat ... Instagram, Line), payment bits 0-4 (ZFB ... other). */
    public synchronized void setQrTypes(int social, int pay) {
        socialQrTypes = social;
        payQrTypes = pay;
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

    /** The alarm list 2/16 wrote without the entries marked deleted (action 0), renumbered from 0 and counted. */
    private static byte[] keptAlarms(byte[] payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(payload, 0, 2);
        int kept = 0;
        for (int i = 2; i + 5 <= payload.length; i += 5) {
            if ((payload[i + 4] >> 4 & 0x3) == 0) continue;
            out.write(payload, i, 4);
            out.write(payload[i + 4] & 0xF0 | kept++);
        }
        byte[] list = out.toByteArray();
        list[0] = (byte) (payload[0] & 0xF0 | kept);
        return list;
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

    /**
     * Settings payload, see infoutils.BleDataUtils.handleSettingInfo: what the app set (2/13 24-hour, 2/3 and 2/2
     * real-time health and sport, 2/10 hand, 2/19 profile, 2/0 raise to wake, 2/17 DND) over the defaults.
     */
    private byte[] settingsInfo() {
        byte[] p = {(byte) language, 1, 0, 0, 1, 0, 1, 8, 0, 22, 0, 0, 22, 0, 7, 0, 0, 0, 0, 0x07};
        int[][] keyAtLength = {{13, 1, 1}, {3, 2, 1}, {2, 3, 1}, {10, 4, 1}, {19, 5, 1}, {0, 6, 5}, {17, 11, 5}};
        for (int[] k : keyAtLength) {
            byte[] set = settings.get(k[0]);
            if (set != null) System.arraycopy(set, 0, p, k[1], Math.min(set.length, k[2]));
        }
        return p;
    }

    /** Today's data: a few heart rates, a blood pressure, two step hours, last night's sleep. */
    private void sendHealthData() {
        Calendar c = Calendar.getInstance();
        byte y = (byte) (c.get(Calendar.YEAR) - 2000), m = (byte) (c.get(Calendar.MONTH) + 1), d = (byte) c.get(Calendar.DAY_OF_MONTH);
        sendFrame(3, 1, new byte[]{y, m, d, 8, 0, 72, y, m, d, 9, 30, 80});
        sendFrame(3, 2, new byte[]{y, m, d, 8, 0, 120, 80});
        sendFrame(3, 4, new byte[]{y, m, d, 8, 0x04, (byte) 0xB0, 0x03, (byte) 0x84, 0, 0, (byte) 0xAF, (byte) 0xC8,
                y, m, d, 9, 0x01, (byte) 0xF4, 0x01, 0x5E, 0, 0, 0x4E, 0x20});
        sendFrame(3, 5, new byte[]{y, m, d, 23, 10, 23, 20, 5, y, m, d, 23, 20, 1, 5, 1, y, m, d, 1, 5, 3, 40, 2,
                y, m, d, 3, 40, 4, 20, 3, y, m, d, 4, 20, 6, 5, 1, y, m, d, 6, 5, 6, 15, 5});
        sendFrame(3, 0, new byte[]{0, 0, 0x06, (byte) 0xA4, 0, 0, 0x04, (byte) 0xE2, 0, 1, 0x0E, 0x10});
    }

    // ---- measurement (id 50, the project's own command): key 1 heart rate, 2 blood pressure, 3 blood oxygen ----
    private int measurements;

    /** A reading in the normal range that moves a little with each measurement the watch takes. */
    private byte[] measure(int key) {
        int drift = measurements++ % 5;
        if (key == 2) return new byte[]{(byte) (116 + drift), (byte) (76 + drift)};
        if (key == 3) return new byte[]{(byte) (95 + drift % 4)};
        return new byte[]{(byte) (68 + drift)};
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

    // ---------------------------------------------------------------- file reception (dials, DIY background, firmware)
    // The OTA channels (18A8: notify 2AA8, write 2AA9; 1106: notify 1107, write 1108) carry the project's own
    // file transfer (see the app's ble/ota/OTANotifyWriteUtils): frames as the command frames with id 48,
    // key 1 start (type, size u32, sum u32), key 2 numbered block, key 3 end, each answered on the channel's
    // notify characteristic with a status byte (0 = accepted). At the end the size and sum are checked and
    // the file applied: a dial ("DIAL", code length, code, picture) becomes the current face, the last of the
    // face codes (11/9); a DIY background (watchBg.bin or the PAR stand-in's file) is decoded to its pixels; a
    // firmware file ("FW", part, version u16) raises that part's version, which the version table (12/2) reads.

    public static final UUID OTA_SERVICE = uuid("18a8");
    public static final UUID OTA_NOTIFY = uuid("2aa8");
    public static final UUID OTA_WRITE = uuid("2aa9");
    public static final UUID OTA_SERVICE_5610 = uuid("1106");
    public static final UUID OTA_NOTIFY_5610 = uuid("1107");
    public static final UUID OTA_WRITE_5610 = uuid("1108");
    private static final int FILE_ID = 48;
    private String face = "F003";
    private final Map<Integer, Integer> firmware = new HashMap<>();
    private int[] background;
    private ByteArrayOutputStream fileData;
    private int fileType, fileSize, nextBlock;
    private long fileSum;

    /** The current face's code. */
    public synchronized String getFace() {
        return face;
    }

    /** Version of firmware part n (1 until updated). */
    public synchronized int getFirmwareVersion(int part) {
        return firmware.getOrDefault(part, 1);
    }

    /** The DIY background received: width, height, then the RGB565 pixels row by row; null before one came. */
    public synchronized int[] getBackground() {
        return background;
    }

    private static BluetoothGattService otaService(UUID service, UUID notify, UUID write) {
        BluetoothGattService ota = new BluetoothGattService(service, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic n = new BluetoothGattCharacteristic(notify,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        n.addDescriptor(new BluetoothGattDescriptor(BluetoothPeripheral.CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        ota.addCharacteristic(n);
        ota.addCharacteristic(new BluetoothGattCharacteristic(write, BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        return ota;
    }

    private void receiveFile(UUID reply, byte[] f) {
        if (f.length < 9 || f[0] != (byte) 0xDF || (f[4] & 0xFF) != FILE_ID) return;
        written.add(f);
        int key = f[6];
        byte[] p = Arrays.copyOfRange(f, 9, f.length);
        byte[] answer;
        if (!checksumOk(f)) {
            answer = key == 2 ? new byte[]{p[0], p[1], 1} : new byte[]{1};
        } else if (key == 1 && p.length == 9) {
            fileType = p[0];
            fileSize = (int) u32(p, 1);
            fileSum = u32(p, 5);
            fileData = new ByteArrayOutputStream();
            nextBlock = 0;
            answer = new byte[]{(byte) (fileType >= 1 && fileType <= 3 ? 0 : 1)};
        } else if (key == 2 && fileData != null && p.length > 2) {
            boolean next = ((p[0] & 0xFF) << 8 | (p[1] & 0xFF)) == nextBlock;
            if (next) {
                fileData.write(p, 2, p.length - 2);
                nextBlock++;
            }
            answer = new byte[]{p[0], p[1], (byte) (next ? 0 : 1)};
        } else if (key == 3 && fileData != null) {
            answer = new byte[]{applyFile(fileData.toByteArray())};
            fileData = null;
        } else {
            answer = new byte[]{1};
        }
        if (link != null) link.notifyFromWatch(reply, frame(0xDF, FILE_ID, key, answer));
    }

    private byte applyFile(byte[] file) {
        long sum = 0;
        for (byte b : file) sum += b & 0xFF;
        if (file.length != fileSize || (sum & 0xFFFFFFFFL) != fileSum) return 1;
        if (fileType == 1 && file.length > 5 && new String(file, 0, 4, StandardCharsets.US_ASCII).equals("DIAL")
                && file.length >= 5 + file[4]) {
            face = new String(file, 5, file[4], StandardCharsets.US_ASCII);
            return 0;
        }
        if (fileType == 3 && file.length >= 5 && file[0] == 'F' && file[1] == 'W') {
            firmware.put(file[2] & 0xFF, (file[3] & 0xFF) << 8 | (file[4] & 0xFF));
            return 0;
        }
        int[] picture = fileType == 2 ? decodePicture(file) : null;
        if (picture == null) return 2;
        background = picture;
        return 0;
    }

    /** watchBg.bin (width, height as LE u16, data length u32) or the PAR stand-in's ("PAR", 1, width, height), then runs. */
    private static int[] decodePicture(byte[] f) {
        if (f.length < 8) return null;
        boolean par = f[0] == 'P' && f[1] == 'A' && f[2] == 'R';
        int w = par ? (f[4] & 0xFF) | (f[5] & 0xFF) << 8 : (f[0] & 0xFF) | (f[1] & 0xFF) << 8;
        int h = par ? (f[6] & 0xFF) | (f[7] & 0xFF) << 8 : (f[2] & 0xFF) | (f[3] & 0xFF) << 8;
        if ((long) w * h > (long) f.length / 3 * 255) return null;   // more pixels than the runs can hold
        int[] picture = new int[2 + w * h];
        picture[0] = w;
        picture[1] = h;
        int n = 2;
        for (int i = 8; i + 2 < f.length; i += 3) {
            for (int k = 0; k < (f[i] & 0xFF); k++) {
                if (n == picture.length) return null;
                picture[n++] = (f[i + 1] & 0xFF) | (f[i + 2] & 0xFF) << 8;
            }
        }
        return n == picture.length ? picture : null;
    }

    private static long u32(byte[] b, int at) {
        return (b[at] & 0xFFL) << 24 | (b[at + 1] & 0xFF) << 16 | (b[at + 2] & 0xFF) << 8 | (b[at + 3] & 0xFF);
    }
}
