package cn.net.obroFen.utils;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * Checks CRC16 against the known CRC-16/MODBUS check value 0x4B37 for ASCII "123456789".
 */
public class CRCUtilsTest {

	@Test
	public void checkValueOfModbus() {
		assertEquals((short) 0x4B37, CRCUtils.CRC16("123456789".getBytes(StandardCharsets.US_ASCII)));
	}
}
