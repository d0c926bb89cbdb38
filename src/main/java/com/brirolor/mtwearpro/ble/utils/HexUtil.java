/*
 * Turns bytes into upper-case hex text, with or without spaces, and turns hex text back into
 * bytes; every byte goes through the single-byte int formatter.
 */
package com.brirolor.mtwearpro.ble.utils;

import java.util.Locale;

/**
 * 十六进制转换
 */
public class HexUtil {

    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    public static String toHexString(byte[] bytes) {
        return formatHexString(bytes, false);
    }

    /** Two hex digits of the low byte (e.g. -1 -> "FF", 5 -> "05"). */
    public static String toHexString(int value) {
        // Masking with 0xF reads only the low eight bits, so the sign extension of a negative byte
        // has no effect: (byte)0xAB gives "AB".
        return new String(new char[]{DIGITS[(value >> 4) & 0xF], DIGITS[value & 0xF]});
    }

    public static String formatHexString(byte[] bytes) {
        return formatHexString(bytes, true);
    }

    public static String formatHexString(byte[] bytes, boolean addSpace) {
        if (bytes == null) return "";
        // Three characters per byte leave room for two digits and a separator.
        StringBuilder sb = new StringBuilder(bytes.length * 3);
        for (byte b : bytes) {
            // The separator goes before each byte except the first, so {1, 2} gives "01 02" with
            // no trailing space.
            if (addSpace && sb.length() > 0) sb.append(' ');
            sb.append(toHexString(b));
        }
        return sb.toString();
    }

    public static String encodeHexStr(byte[] bytes) {
        // Uses the same digits as toHexString(bytes), in lower case: {0x0A} gives "0a".
        return formatHexString(bytes, false).toLowerCase(Locale.ENGLISH);
    }

    public static byte[] hexStringToBytes(String hex) {
        // A null string returns null, while formatHexString returns "" for null.
        if (hex == null) return null;
        String s = hex.replace(" ", "").replace(":", "");
        // Each byte takes two characters once spaces and colons are removed, and a non-hex pair
        // makes parseInt throw NumberFormatException.
        byte[] bytes = new byte[s.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
