package com.brirolor.mtwearpro.utils;

/**
 * Builds the watch background file (watchBg.bin) of the DIY dial from the picture's pixels.
 * <p>
 * Layout, all numbers little-endian: width (u16), height (u16), data length (u32), then the
 * pixels row by row as runs of equal RGB565 colours, 3 bytes per run: count (1..255), colour low
 * byte, colour high byte. Each int of the buffers holds one byte (0..255).
 * <p>
 * Stateful, like the device tool it replaces: getPicLen encodes, getPicData hands out what the
 * last getPicLen encoded.
 */
public class DialGenerateUtils {
    public static final DialGenerateUtils INSTANCE = new DialGenerateUtils();
    private static final int HEADER_LEN = 8;

    private int[] lastData = new int[0];

    private DialGenerateUtils() {
    }

    /** ARGB8888 to RGB565. */
    public static int toRgb565(int argb) {
        return (((argb >> 19) & 0x1F) << 11) | (((argb >> 10) & 0x3F) << 5) | ((argb >> 3) & 0x1F);
    }

    /**
     * Encodes width x height pixels (missing pixels count as black) and returns the file length in
     * bytes.
     */
    public synchronized int getPicLen(int[] pixels, int width, int height) {
        int total = width * height;
        int[] runs = new int[total * 3];
        int len = 0;
        for (int i = 0; i < total; ) {
            int color = toRgb565(i < pixels.length ? pixels[i] : 0xFF000000);
            int count = 1;
            while (count < 255 && i + count < total
                    && toRgb565(i + count < pixels.length ? pixels[i + count] : 0xFF000000) == color) {
                count++;
            }
            runs[len++] = count;
            runs[len++] = color & 0xFF;
            runs[len++] = (color >> 8) & 0xFF;
            i += count;
        }
        int[] data = new int[HEADER_LEN + len];
        data[0] = width & 0xFF;
        data[1] = (width >> 8) & 0xFF;
        data[2] = height & 0xFF;
        data[3] = (height >> 8) & 0xFF;
        for (int b = 0; b < 4; b++) data[4 + b] = (len >> (8 * b)) & 0xFF;
        System.arraycopy(runs, 0, data, HEADER_LEN, len);
        lastData = data;
        return data.length;
    }

    /** Copies up to len ints of the last encoded file into out. */
    public synchronized void getPicData(int[] out, int len) {
        System.arraycopy(lastData, 0, out, 0, Math.min(len, Math.min(out.length, lastData.length)));
    }

    /** The file content: one byte per int. */
    public byte[] getBinBuffer(int[] picData) {
        byte[] buffer = new byte[picData.length];
        for (int i = 0; i < picData.length; i++) buffer[i] = (byte) picData[i];
        return buffer;
    }
}
