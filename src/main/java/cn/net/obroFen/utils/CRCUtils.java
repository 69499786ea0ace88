package cn.net.obroFen.utils;

/**
 * Check code of a packet body.
 */
public class CRCUtils {

	/**
	 * CRC-16/MODBUS: initial value 0xFFFF, reflected polynomial 0xA001.
	 */
	public static short CRC16(byte[] bytes) {
		int crc = 0xFFFF;
		for (byte b : bytes) {
			crc ^= b & 0xFF;
			for (int i = 0; i < 8; i++) {
				crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
			}
		}
		// Only the low 16 bits are kept, so codes above 0x7FFF come back negative.
		return (short) crc;
	}
}
