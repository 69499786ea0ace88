package terminal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import cn.net.obroFen.bean.comm.Packet;
import cn.net.obroFen.bean.comm.SysConst;
import cn.net.obroFen.service.ProtService;
import cn.net.obroFen.utils.CRCUtils;

/**
 * A plain stand-in for the terminal server, which is a device not on this machine. It listens on
 * 127.0.0.1, checks each frame's CRC16 and answers with the request's own body; 10002 gets no
 * answer, and a frame whose check fails closes the connection.
 */
public class TerminalServer {

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : SysConst.port;
		ServerSocket server = start(port);
		System.out.println("terminal stand-in on 127.0.0.1:" + server.getLocalPort());
	}

	/**
	 * Listens on the port (0 for a free one) and accepts until the returned socket is closed.
	 */
	public static ServerSocket start(int port) throws IOException {
		final ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		new Thread(() -> {
			try {
				while (true) {
					Socket soc = server.accept();
					Thread t = new Thread(() -> serve(soc));
					t.setDaemon(true);
					t.start();
				}
			} catch (IOException e) {
				// the server socket was closed
			}
		}).start();
		return server;
	}

	private static void serve(Socket soc) {
		try (Socket s = soc) {
			ProtService protSv = new ProtService(new DataOutputStream(s.getOutputStream()),
					new DataInputStream(s.getInputStream()));
			while (true) {
				Packet pac = protSv.recPack();
				String body = pac.getJson() == null ? "" : pac.getJson();
				byte[] b = pac.getJson(body);
				boolean ok = CRCUtils.CRC16(b) == pac.getiCheckCode();
				System.out.println(pac.getiTaskCode() + " " + body + " check " + (ok ? "held" : "failed"));
				if (!ok) {
					return;
				}
				if (pac.getiTaskCode() == SysConst.P_10002) {
					continue;
				}
				pac.setJson(body);
				pac.setiBodySize(b.length + 2);
				protSv.sendPack(pac);
			}
		} catch (Exception e) {
			// the client closed the connection, or it broke
		}
	}
}
