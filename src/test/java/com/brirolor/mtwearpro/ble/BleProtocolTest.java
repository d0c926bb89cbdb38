/*
 * Checks the watch link's framing with a simulated watch: frames the app writes, frames the watch
 * sends in pieces, and frames that fail the checksum. A frame starts with a header byte. Bytes 1
 * and 2 hold the length after the first four bytes, byte 3 holds the checksum, and bytes 4 and 6
 * hold an id and a key. Before each test the database is set up and a new watch is connected and
 * left idle. Each test then waits in BleTestUtil.runUntil until the frames it checks have been
 * written.
 */
package com.brirolor.mtwearpro.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.welie.blessed.SimulatedWatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Frame rules of the watch protocol: layout, checksum, 20-byte packets, reassembly, ACK and NACK. */
@RunWith(RobolectricTestRunner.class)
public class BleProtocolTest {

    /**
     * A new watch is connected before each test, so frames from earlier tests do not count.
     */
    private SimulatedWatch watch;

    @Before
    public void connect() {
        // The database must exist before the app can store heart rates from watch frames.
        DataManagerFactory.init(RuntimeEnvironment.getApplication());
        watch = BleTestUtil.connectIdle();
    }

    /**
     * Sums every byte except byte 3, the checksum slot itself, and keeps the low 8 bits. For the
     * unit frame this is 0xDF+7+2+18+2+1 = 253, which is 0xFD.
     */
    private static byte checksum(byte[] f) {
        int sum = 0;
        for (int i = 0; i < f.length; i++) if (i != 3) sum += f[i] & 0xFF;
        return (byte) sum;
    }

    private List<byte[]> written(byte header) {
        List<byte[]> list = new ArrayList<>();
        // Selects frames by their first byte; the tests use 0xDF for commands and 0xFD for
        // acknowledgements.
        for (byte[] f : watch.getWrittenFrames()) if (f[0] == header) list.add(f);
        return list;
    }

    /** A watch frame with its checksum, as the watch firmware builds it. */
    private static byte[] watchFrame(int id, int key, byte... payload) {
        // Layout: nine header bytes, then the payload. Byte 2 holds the length minus 4 and byte 8
        // holds the payload length. The checksum is set last because it covers all the other
        // bytes.
        byte[] f = new byte[9 + payload.length];
        f[0] = (byte) 0xDF;
        f[2] = (byte) (f.length - 4);
        f[4] = (byte) id;
        f[6] = (byte) key;
        f[8] = (byte) payload.length;
        System.arraycopy(payload, 0, f, 9, payload.length);
        f[3] = checksum(f);
        return f;
    }

    @Test
    public void commandsGoOutWithLengthAndChecksumInTwentyBytePackets() {
        NotifyWriteUtils.getInstance().write(CommandUtils.setUnit(1, 0));
        String text = "A message long enough to need several twenty-byte packets";
        // The message frame is long enough that it must be split, so the check on the largest
        // packet below is meaningful.
        NotifyWriteUtils.getInstance().write(CommandUtils.sendMsg(7, 1_700_000_000L, "WhatsApp", "Ann", text));
        BleTestUtil.runUntil(() -> written((byte) 0xDF).size() == 2);

        byte[] unit = written((byte) 0xDF).get(0);
        // Unit command: id 2, key 18, a payload of length 2 holding 1 and 0, length 11-4 = 7 and
        // checksum 0xFD.
        assertArrayEquals(new byte[]{(byte) 0xDF, 0, 7, (byte) 0xFD, 2, 0, 18, 0, 2, 1, 0}, unit);
        byte[] msg = written((byte) 0xDF).get(1);
        assertEquals(msg.length - 4, ((msg[1] & 0xFF) << 8) | (msg[2] & 0xFF));
        assertEquals(checksum(msg), msg[3]);
        assertEquals(10, msg[4]);
        // Checking the whole frame with endsWith works because the text sits at the end of the
        // payload.
        assertTrue(new String(msg, StandardCharsets.UTF_8).endsWith(text));
        assertTrue(watch.getLargestPacket() <= 20);
    }

    @Test
    public void splitWatchFrameIsReassembledAckedAndStored() {
        Calendar c = Calendar.getInstance();
        byte[] f = watchFrame(3, 1, (byte) (c.get(Calendar.YEAR) - 2000), (byte) (c.get(Calendar.MONTH) + 1),
                (byte) c.get(Calendar.DAY_OF_MONTH), (byte) 10, (byte) 15, (byte) 77);
        // The 15-byte frame is split after byte 8, so the app must hold the first part until the
        // rest arrives.
        watch.sendPackets(Arrays.copyOfRange(f, 0, 8));
        watch.sendPackets(Arrays.copyOfRange(f, 8, f.length));
        BleTestUtil.runUntil(() -> !written((byte) 0xFD).isEmpty());

        byte[] ack = written((byte) 0xFD).get(0);
        // The acknowledgement repeats id 3 and key 1 and carries a one-byte payload; here the
        // status is 0.
        assertArrayEquals(new byte[]{(byte) 0xFD, 0, 6, checksum(ack), 3, 0, 1, 0, 1, 0}, ack);
        String today = String.format(Locale.ENGLISH, "%tF", c);
        HeartRateDataBean day = DataManagerFactory.getInstance().getHeartRateManager()
                .queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), today, watch.getAddress());
        assertEquals(77, day.getHrDataList().get(0).getHeartRate());
        // Hour 10 and minute 15 from the payload are stored as 36900 seconds since midnight.
        assertEquals(10 * 3600 + 15 * 60, day.getHrDataList().get(0).getTimeSeconds());
    }

    @Test
    public void frameWithBadChecksumIsNackedAndDroppedAndTheNextFrameIsRead() {
        byte[] f = watchFrame(3, 1, (byte) 20, (byte) 1, (byte) 2, (byte) 10, (byte) 15, (byte) 77);
        // Flipping bits in byte 3 breaks only the checksum; length, id and payload stay well
        // formed.
        f[3] ^= 0x55;
        watch.sendPackets(f);
        BleTestUtil.runUntil(() -> !written((byte) 0xFD).isEmpty());

        byte[] nack = written((byte) 0xFD).get(0);
        assertEquals(3, nack[4]);
        // Status 3 marks the rejected frame, where the accepted frame in the previous test got 0.
        assertEquals(3, nack[9]);
        assertNull(DataManagerFactory.getInstance().getHeartRateManager()
                .queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), "2020-01-02", watch.getAddress()));

        // a longer, sound frame right after it is read on its own
        watch.sendPackets(watchFrame(3, 1, (byte) 20, (byte) 1, (byte) 3, (byte) 10, (byte) 15, (byte) 70,
                (byte) 20, (byte) 1, (byte) 3, (byte) 11, (byte) 0, (byte) 72));
        // The second frame holds two six-byte readings for 2020-01-03, and both must be stored.
        BleTestUtil.runUntil(() -> written((byte) 0xFD).size() == 2);
        assertEquals(0, written((byte) 0xFD).get(1)[9]);
        assertEquals(2, DataManagerFactory.getInstance().getHeartRateManager()
                .queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), "2020-01-03", watch.getAddress()).getHrDataList().size());
    }
}
