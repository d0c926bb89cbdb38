package com.brirolor.mtwearpro.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap scaling, JPEG compression and 24-bit BMP building for watch faces.
 */
public class BitmapUtils {
    private static byte[] bmp565Bytes;

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** The bitmap after a JPEG round trip at {@code quality}. */
    public static Bitmap compressImage(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** Same as compressImage, for the PAR conversion retries. */
    public static Bitmap compressImage2(Bitmap bitmap, int quality) {
        return compressImage(bitmap, quality);
    }

    /** Saves {@code dir/name.jpg} at the highest quality whose size is at most {@code maxBytes}. */
    public static void compressAndSaveImage(Bitmap bitmap, String dir, String name, long maxBytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxBytes && quality > 5) {
            quality -= 5;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File folder = new File(dir);
        folder.mkdirs();
        try (FileOutputStream file = new FileOutputStream(new File(folder, name + ".jpg"))) {
            out.writeTo(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Writes {@code path + name + ".jpg"}. */
    public static void saveBitmap(Bitmap bitmap, String path, String name, int quality) {
        File folder = new File(path);
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".jpg"))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** ARGB pixels, row by row from the top. */
    public static int[] getPicturePixel(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    /** BMP pixel data: rows bottom-up, B G R per pixel, each row padded to 4 bytes. */
    public static byte[] addBMP_RGB_888(int[] pixels, int width, int height) {
        int rowSize = (width * 3 + 3) / 4 * 4;
        byte[] data = new byte[rowSize * height];
        for (int y = 0; y < height; y++) {
            int row = (height - 1 - y) * rowSize;
            for (int x = 0; x < width; x++) {
                int p = pixels[y * width + x];
                data[row + x * 3] = (byte) p;
                data[row + x * 3 + 1] = (byte) (p >> 8);
                data[row + x * 3 + 2] = (byte) (p >> 16);
            }
        }
        return data;
    }

    /** The 14-byte BMP file header. */
    public static byte[] addBMPImageHeader(int fileSize, int dataOffset) {
        byte[] header = new byte[14];
        header[0] = 'B';
        header[1] = 'M';
        putInt(header, 2, fileSize);
        putInt(header, 10, dataOffset);
        return header;
    }

    /** The 40-byte BMP info header of a 24-bit picture. */
    public static byte[] addBMPImageInfosHeader(int width, int height, int dataSize) {
        byte[] header = new byte[40];
        putInt(header, 0, 40);
        putInt(header, 4, width);
        putInt(header, 8, height);
        header[12] = 1;
        header[14] = 24;
        putInt(header, 20, dataSize);
        return header;
    }

    private static void putInt(byte[] bytes, int offset, int value) {
        for (int i = 0; i < 4; i++) {
            bytes[offset + i] = (byte) (value >> (8 * i));
        }
    }

    /** Keeps the converted watch face picture for sending to the watch. */
    public static void setBmp565Bytes(byte[] bytes) {
        bmp565Bytes = bytes;
    }

    public static byte[] getBmp565Bytes() {
        return bmp565Bytes;
    }
}
