// Stand-in for Bluetrum's PAR image converter (vendor AAR with a native library, not served).
// The PAR format is the vendor's; this plain stand-in reads the raw pixels as the app hands them over
// (ImageUtils.getRawImageData: R, G, B, A per pixel, row by row) and writes an 8-byte header ("PAR",
// 1 = run-length, width and height as LE u16), then the pixels as runs of equal RGB565 colours,
// 3 bytes per run: count (1..255), colour low byte, colour high byte (as watchBg.bin's runs).
package com.bluetrum.abpartool;

import java.io.ByteArrayOutputStream;

public class ParTool {

    public static byte[] rawToPar(byte[] raw, int width, int height, boolean alpha, boolean compress, boolean dither) {
        if (raw == null || width <= 0 || height <= 0 || raw.length < width * height * 4) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{'P', 'A', 'R', 1, (byte) width, (byte) (width >> 8), (byte) height, (byte) (height >> 8)}, 0, 8);
        int total = width * height;
        for (int i = 0; i < total; ) {
            int c = rgb565(raw, i);
            int count = 1;
            while (count < 255 && i + count < total && rgb565(raw, i + count) == c) count++;
            out.write(count);
            out.write(c);
            out.write(c >> 8);
            i += count;
        }
        return out.toByteArray();
    }

    private static int rgb565(byte[] raw, int pixel) {
        int r = raw[pixel * 4] & 0xFF, g = raw[pixel * 4 + 1] & 0xFF, b = raw[pixel * 4 + 2] & 0xFF;
        return ((r >> 3) << 11) | ((g >> 2) << 5) | (b >> 3);
    }
}
