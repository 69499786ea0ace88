package cn.net.obroFen.service;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Opens connections to one address and port.
 */
public class SocketService {

	private String ip;
	private int port;
	/**
	 * Milliseconds, for connecting and for each read; 0 waits without end.
	 */
	private int timeout;

	public SocketService(String ip, int port) {
		this(ip, port, 0);
	}

	public SocketService(String ip, int port, int timeout) {
		this.ip = ip;
		this.port = port;
		this.timeout = timeout;
	}

	/**
	 * Opens a new connection on each call; null when it cannot connect.
	 */
	public Socket getConn() {
		// The socket is made before connecting so that the catch can close it when connect fails.
		Socket soc = new Socket();
		try {
			soc.connect(new InetSocketAddress(ip, port), timeout);
			// The same timeout bounds each read, so a silent peer makes reads throw instead of
			// blocking.
			soc.setSoTimeout(timeout);
			return soc;
		} catch (IOException e) {
			e.printStackTrace();
			try {
				soc.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			// Callers must check for null before using the connection.
			return null;
		}
	}
}
