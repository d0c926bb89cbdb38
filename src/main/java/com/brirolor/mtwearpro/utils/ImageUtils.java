package com.brirolor.mtwearpro.utils;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Raw pixel access.
 */
public class ImageUtils {
    /** The bitmap's pixels as ARGB_8888 memory (R, G, B, A per pixel, row by row). */
    public static byte[] getRawImageData(Bitmap bitmap) {
        Bitmap argb = bitmap.getConfig() == Bitmap.Config.ARGB_8888 ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, false);
        ByteBuffer buffer = ByteBuffer.allocate(argb.getByteCount());
        argb.copyPixelsToBuffer(buffer);
        return buffer.array();
    }
}
