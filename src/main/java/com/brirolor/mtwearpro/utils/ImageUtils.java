package com.brirolor.mtwearpro.utils;

import android.graphics.Bitmap;

/**
 * Raw pixel access.
 */
public class ImageUtils {
    /**
     * The bitmap's pixels as ARGB_8888 memory holds them on a device: R, G, B, A per pixel, row by
     * row. Built from the colours, so the order does not depend on how a platform lays out its memory.
     */
    public static byte[] getRawImageData(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        byte[] raw = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            raw[i * 4] = (byte) (pixels[i] >> 16);
            raw[i * 4 + 1] = (byte) (pixels[i] >> 8);
            raw[i * 4 + 2] = (byte) pixels[i];
            raw[i * 4 + 3] = (byte) (pixels[i] >>> 24);
        }
        return raw;
    }
}
