/*
 * Integration tests that drive Prot, SProt and ProtTest over loopback sockets. One TerminalServer
 * on a free port is shared by the whole class; it echoes each body back under the same task code
 * and never answers 10002, so each reply can be matched to its request. ServerSockets that never
 * accept are used to reach the timeout paths, and a freed port is used to reach connection
 * failure.
 */
package cn.net.obroFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import cn.net.obroFen.bean.comm.Packet;
import cn.net.obroFen.service.ProtService;
import cn.net.obroFen.test.ProtTest;
import cn.net.obroFen.utils.CRCUtils;
import terminal.TerminalServer;

/**
 * Each job of Prot, SProt and ProtTest against the terminal stand-in on loopback.
 */
public class ClientJobsTest {

	private static final String IP = "127.0.0.1";
	private static ServerSocket stub;
	private static int port;

	@BeforeClass
	public static void startStub() throws Exception {
		// Port 0 lets the OS pick a free port, and the bound port is read back so every test
		// reaches the same server.
		stub = TerminalServer.start(0);
		port = stub.getLocalPort();
	}

	@AfterClass
	public static void stopStub() throws Exception {
		// Closing the listening socket makes TerminalServer's accept loop throw and end; its
		// per-connection threads are daemons.
		stub.close();
	}

	private static Packet body(String json) {
		Packet pac = new Packet();
		pac.setJson(json);
		return pac;
	}

	private static ServerSocket silentServer() throws Exception {
		// The socket is bound to loopback with backlog 50. The OS completes connects into the
		// backlog although nothing calls accept, so a client connects but never gets a reply.
		return new ServerSocket(0, 50, InetAddress.getByName(IP));
	}

	@Test
	public void protKeepsOneConnectionUntilCloseRes() {
		Prot p = new Prot(IP, port);
		assertTrue(p.init());
		Packet r01 = p.sendP_10001(body("{\"userType\":0}"));
		assertEquals(10001, r01.getiTaskCode());
		assertEquals("{\"userType\":0}", r01.getJson());
		Packet r03 = p.sendP_10003(body("{\"image_type\":3}"));
		assertEquals(10003, r03.getiTaskCode());
		assertEquals("{\"image_type\":3}", r03.getJson());
		// After closeRes, Prot has no connection, and the next send returns null instead of
		// reconnecting.
		p.closeRes();
		assertNull(p.sendP_10006(body("{}")));
	}

	@Test
	public void protHeartbeatClosesUntilInit() {
		Prot p = new Prot(IP, port);
		assertTrue(p.init());
		// The server never answers 10002, and this test expects the heartbeat to leave Prot
		// disconnected, so sends give null until init is called again.
		p.sendP_10002(body("{}"));
		assertNull(p.sendP_10001(body("{}")));
		assertTrue(p.init());
		assertEquals(10038, p.sendP_10038(body("{\"userid\":\"1\"}")).getiTaskCode());
		p.closeRes();
	}

	@Test
	public void sProtCallsEachGetTheirReply() {
		SProt sp = new SProt(IP, port);
		Packet r41 = sp.sendP_10041(body("{\"expiryID\":\"1\"}"));
		assertEquals(10041, r41.getiTaskCode());
		assertEquals("{\"expiryID\":\"1\"}", r41.getJson());
		Packet r45 = sp.sendP_10045(body("{}"));
		assertEquals(10045, r45.getiTaskCode());
		assertEquals("{}", r45.getJson());
	}

	@Test
	public void sProtHeartbeatSendsOneFrameAndCloses() throws Exception {
		try (ServerSocket server = silentServer()) {
			// 开 is three UTF-8 bytes, so this 13-char body is 15 bytes, and the checks below fail
			// if sizes are counted in chars.
			String json = "{\"state\":\"开\"}";
			new SProt(IP, server.getLocalPort()).sendP_10002(body(json));
			try (Socket soc = server.accept()) {
				DataInputStream dis = new DataInputStream(soc.getInputStream());
				Packet pac = new ProtService(null, dis).recPack();
				byte[] b = json.getBytes("UTF-8");
				assertEquals(10002, pac.getiTaskCode());
				// The size field is the body bytes plus the two-byte check code: 15 + 2 = 17 here.
				assertEquals(b.length + 2, pac.getiBodySize());
				assertEquals(json, pac.getJson());
				assertEquals(CRCUtils.CRC16(b), pac.getiCheckCode());
				try {
					// Reading one more byte must hit end of stream, which shows SProt closed its
					// socket right after sending 10002 without waiting for a reply.
					dis.readByte();
					throw new AssertionError("the connection stayed open");
				} catch (EOFException e) {
					// closed after the one frame
				}
			}
		}
	}

	/**
	 * The 10000 ms limit fails the test instead of letting it hang if a timeout path blocks.
	 */
	@Test(timeout = 10000)
	public void refusedAndSilentServersGiveNull() throws Exception {
		// Closing the ServerSocket frees its port, so connecting to it is refused: init returns
		// false and SProt returns null.
		int closedPort;
		try (ServerSocket s = silentServer()) {
			closedPort = s.getLocalPort();
		}
		assertFalse(new Prot(IP, closedPort).init());
		assertNull(new SProt(IP, closedPort).sendP_10001(body("{}")));

		try (ServerSocket server = silentServer()) {
			// With a 300 ms timeout, the silent server still completes the TCP connect, so init
			// succeeds, but the read times out and the send gives null.
			Prot p = new Prot(IP, server.getLocalPort(), 300);
			assertTrue(p.init());
			assertNull(p.sendP_10001(body("{}")));
			p.closeRes();
			assertNull(new SProt(IP, server.getLocalPort(), 300).sendP_10001(body("{}")));
		}

		// a reply that comes after the timeout is not taken for the next request's
		try (ServerSocket server = silentServer()) {
			Prot p = new Prot(IP, server.getLocalPort(), 300);
			assertTrue(p.init());
			assertNull(p.sendP_10001(body("{}")));
			// The late reply is made by reading Prot's 10001 frame and re-encoding it with
			// ProtService, then writing it after Prot has given up waiting.
			try (Socket soc = server.accept()) {
				ByteArrayOutputStream reply = new ByteArrayOutputStream();
				new ProtService(new DataOutputStream(reply), null)
						.sendPack(new ProtService(null, new DataInputStream(soc.getInputStream())).recPack());
				soc.getOutputStream().write(reply.toByteArray());
				// Sleeping 200 ms gives the late frame time to reach Prot's socket before 10003 is
				// sent.
				Thread.sleep(200);
				assertNull(p.sendP_10003(body("{}")));
			}
		}
	}

	@Test
	public void protTestMainPrintsTheReply() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// The test points ProtTest.main at the echo server through the ip and port properties. The
		// finally block restores System.out and clears both properties even if main throws, so
		// later tests are unaffected.
		System.setProperty("ip", IP);
		System.setProperty("port", String.valueOf(port));
		try {
			System.setOut(new PrintStream(buf, true, "UTF-8"));
			ProtTest.main(new String[0]);
		} finally {
			System.setOut(out);
			System.clearProperty("ip");
			System.clearProperty("port");
		}
		// \R matches any line break, so the echoed body is found as a whole line whatever the
		// platform's separator.
		assertTrue(Arrays.asList(buf.toString("UTF-8").split("\\R")).contains("{\"userid\":\"1234\"}"));
	}
}
