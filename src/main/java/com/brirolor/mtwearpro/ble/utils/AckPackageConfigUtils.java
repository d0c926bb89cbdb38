/*
 * Builds the nine-byte acknowledgement frame the app returns to the watch, echoing the command id
 * and key it answers.
 */
package com.brirolor.mtwearpro.ble.utils;

/**
 * 应答包组包：[0xFD][0x00][0x06][id][版本][key][0x00][0x01][状态]，不含校验位（write 时插入）。
 * 状态 0 = 成功，3 = 校验错误。
 */
public class AckPackageConfigUtils {

    public static final byte HEADER = (byte) 0xFD;

    public static byte[] configAck(byte commandId, byte commandKey, int status) {
        // The id and key are copied unchanged, while the status is cast to a byte, so only its low
        // 8 bits are sent.
        return new byte[]{HEADER, 0x00, 0x06, commandId, 0x00, commandKey, 0x00, 0x01, (byte) status};
    }
}
