/*
 * Checks the watchBg.bin encoding in DialGenerateUtils using small pixel arrays whose expected
 * bytes can be traced by hand. getPicLen takes the pixels and the size, and getPicData then fills
 * an array of that length without being given the pixels again. The calls must therefore run in
 * that order on the same INSTANCE before getBinBuffer packs the result.
 */
package com.brirolor.mtwearpro.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.brirolor.mtwearpro.utils.DialGenerateUtils;

import org.junit.Test;

/** watchBg.bin: RGB565 conversion, header and run-length layout. */
public class DialGenerateUtilsTest {

    @Test
    public void convertsArgbToRgb565() {
        // Each channel keeps its top bits: full red becomes 5 bits at 15..11 (0xF800), full green
        // 6 bits at 10..5 (0x07E0), and full blue 5 bits at 4..0 (0x001F).
        assertEquals(0xF800, DialGenerateUtils.toRgb565(0xFFFF0000));
        assertEquals(0x07E0, DialGenerateUtils.toRgb565(0xFF00FF00));
        assertEquals(0x001F, DialGenerateUtils.toRgb565(0xFF0000FF));
        assertEquals(0xFFFF, DialGenerateUtils.toRgb565(0xFFFFFFFF));
    }

    @Test
    public void encodesHeaderAndRuns() {
        // 3x2: two red, four blue (the last one missing from the array counts as black).
        int[] px = {0xFFFF0000, 0xFFFF0000, 0xFF0000FF, 0xFF0000FF, 0xFF0000FF};
        int len = DialGenerateUtils.INSTANCE.getPicLen(px, 3, 2);
        int[] data = new int[len];
        DialGenerateUtils.INSTANCE.getPicData(data, len);
        byte[] bin = DialGenerateUtils.INSTANCE.getBinBuffer(data);
        // Bytes 0..3 hold width 3 and height 2, low byte first, and bytes 4..7 hold the run
        // section length 9. Each run is a count followed by the colour, low byte first: 2 x
        // 0xF800, 3 x 0x001F, 1 x 0x0000, six pixels in all.
        assertArrayEquals(new byte[]{3, 0, 2, 0, 9, 0, 0, 0,
                2, 0x00, (byte) 0xF8, 3, 0x1F, 0x00, 1, 0, 0}, bin);
    }

    @Test
    public void splitsRunsLongerThan255() {
        int[] px = new int[300];
        java.util.Arrays.fill(px, 0xFFFFFFFF);
        // 300 pixels of one colour need two 3-byte runs after the 8-byte header, because a count
        // must fit in one byte.
        assertEquals(8 + 6, DialGenerateUtils.INSTANCE.getPicLen(px, 300, 1));
        int[] data = new int[14];
        DialGenerateUtils.INSTANCE.getPicData(data, 14);
        // The first run is capped at 255 and the second carries the remaining 45, since 255 + 45 =
        // 300.
        assertEquals(255, data[8]);
        assertEquals(45, data[11]);
    }
}
