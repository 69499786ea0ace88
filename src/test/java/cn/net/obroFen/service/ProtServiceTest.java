/*
 * Checks ProtService's frame byte by byte and that recPack reads back what sendPack wrote. A frame
 * is a five-byte tag, a four-byte task index, a two-byte sub index, a two-byte task code, a
 * two-byte size, the UTF-8 JSON body and a two-byte CRC16. All numbers are big-endian, as
 * ByteBuffer reads by default.
 */
package cn.net.obroFen.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

import cn.net.obroFen.bean.comm.Packet;
import cn.net.obroFen.utils.CRCUtils;

public class ProtServiceTest {

	@Test
	public void frameLayoutAndReadBack() throws Exception {
		// The two Chinese characters make the body's byte count exceed its char count, so any
		// length counted in chars would break the asserts.
		byte[] body = "{\"userid\":\"开发\"}".getBytes(StandardCharsets.UTF_8);
		Packet spac = new Packet();
		spac.setJson(body);
		// 70000 is beyond the short range, so reading it back proves the task index is carried as
		// a full int.
		spac.setiTaskIndex(70000);
		spac.setiTaskSubIndex((short) 3);
		spac.setiTaskCode((short) 10038);
		spac.setiBodySize(body.length + 2);
		spac.setiCheckCode(CRCUtils.CRC16(body));

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new ProtService(new DataOutputStream(out), null).sendPack(spac);
		byte[] frame = out.toByteArray();
		// The frame is 5 + 4 + 2 + 2 + 2 = 15 header bytes, then the body, then 2 check bytes.
		assertEquals(5 + 4 + 2 + 2 + 2 + body.length + 2, frame.length);
		ByteBuffer buf = ByteBuffer.wrap(frame);
		byte[] tag = new byte[5];
		buf.get(tag);
		assertEquals("@JYMF", new String(tag, StandardCharsets.UTF_8));
		assertEquals(70000, buf.getInt());
		assertEquals(3, buf.getShort());
		assertEquals(10038, buf.getShort());
		assertEquals(body.length + 2, buf.getShort());
		byte[] json = new byte[body.length];
		buf.get(json);
		assertEquals(spac.getJson(), new String(json, StandardCharsets.UTF_8));
		assertEquals(CRCUtils.CRC16(body), buf.getShort());

		Packet rpac = new ProtService(null, new DataInputStream(new ByteArrayInputStream(frame))).recPack();
		assertEquals("@JYMF", rpac.getsTag());
		assertEquals(70000, rpac.getiTaskIndex());
		assertEquals(3, rpac.getiTaskSubIndex());
		assertEquals(10038, rpac.getiTaskCode());
		assertEquals(body.length + 2, rpac.getiBodySize());
		assertEquals(spac.getJson(), rpac.getJson());
		assertEquals(spac.getiCheckCode(), rpac.getiCheckCode());

		// a size field above 32767 still reads the whole body and the check code after it
		char[] longList = new char[40000];
		// 40000 bytes plus 2 gives 40002, which read as a signed short is 40002 - 65536 = -25534.
		// recPack must therefore treat the size as unsigned to read the whole body.
		Arrays.fill(longList, 'a');
		body = new String(longList).getBytes(StandardCharsets.UTF_8);
		spac.setJson(body);
		spac.setiBodySize(body.length + 2);
		spac.setiCheckCode(CRCUtils.CRC16(body));
		out.reset();
		new ProtService(new DataOutputStream(out), null).sendPack(spac);
		rpac = new ProtService(null, new DataInputStream(new ByteArrayInputStream(out.toByteArray()))).recPack();
		assertTrue(spac.getJson().equals(rpac.getJson()));
		assertEquals(spac.getiCheckCode(), rpac.getiCheckCode());
	}
}
