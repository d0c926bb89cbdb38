// Stand-in for Bluetrum's PAR image converter (vendor AAR with a native library, not served).
// The PAR format is the vendor's; this plain stand-in turns the 4-byte A,R,G,B raw pixels into
// RGB565 little-endian pixels behind an 8-byte header ("PAR" + 0, width, height as LE u16).
package com.bluetrum.abpartool;

public class ParTool {

    public static byte[] rawToPar(byte[] raw, int width, int height, boolean alpha, boolean compress, boolean dither) {
        if (raw == null || width <= 0 || height <= 0 || raw.length < width * height * 4) return null;
        byte[] out = new byte[8 + width * height * 2];
        out[0] = 'P'; out[1] = 'A'; out[2] = 'R';
        out[4] = (byte) width; out[5] = (byte) (width >> 8);
        out[6] = (byte) height; out[7] = (byte) (height >> 8);
        for (int i = 0; i < width * height; i++) {
            int r = raw[i * 4 + 1] & 0xFF, g = raw[i * 4 + 2] & 0xFF, b = raw[i * 4 + 3] & 0xFF;
            int c = ((r >> 3) << 11) | ((g >> 2) << 5) | (b >> 3);
            out[8 + i * 2] = (byte) c;
            out[9 + i * 2] = (byte) (c >> 8);
        }
        return out;
    }
}
