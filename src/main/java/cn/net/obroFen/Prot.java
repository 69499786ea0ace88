/*
 * Sends numbered commands to a terminal over one TCP connection and, for all but one command,
 * reads back a reply as a Packet. The ip/port constructors build a SocketService, and init takes a
 * socket from it and wraps the socket's streams in dos and dis, which every send method then
 * shares. Each send method stamps a task code, body size and CRC16 check code onto the caller's
 * Packet, then hands it to a fresh ProtService over those streams. The order of calls is:
 * constructor, then init, then commands, then closeRes to end the session.
 */
package cn.net.obroFen;

import cn.net.obroFen.bean.comm.Packet;
import cn.net.obroFen.bean.comm.SysConst;
import cn.net.obroFen.service.ProtService;
import cn.net.obroFen.service.SocketService;
import cn.net.obroFen.utils.CRCUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * 协议封装及收发。
 */
public class Prot {
	/**
	 * Output side of soc, set by init and written by each command through ProtService; it is null
	 * before init and after closeRes.
	 */
	private DataOutputStream dos;
	/**
	 * Input side of the same socket, from which ProtService reads reply packets; it has the same
	 * lifetime as dos.
	 */
	private DataInputStream dis;
	/**
	 * Supplies the connection in init; only the ip/port constructors set it.
	 */
	private SocketService socSv;
	/**
	 * Current connection; every send method tests it first, so a session ended by closeRes returns
	 * at once without touching the streams.
	 */
	private Socket soc;

	/**
	 * Leaves all four fields null, so every send method returns at once, and init has no
	 * SocketService to ask for a socket.
	 */
	public Prot() {

	}

	public Prot(String ip, int port) {
		// Only builds the SocketService; no connection is opened until init.
		socSv = new SocketService(ip, port);
	}

	public Prot(String ip, int port, int timeout) {
		// Same as the two-argument form, but the timeout is forwarded to SocketService, which
		// decides what it governs.
		socSv = new SocketService(ip, port, timeout);
	}

	/**
	 * 初始化连接返回是否连接成功。
	 */
	public boolean init() {
		// A null socket from getConn counts as a failed connect; after closeRes, calling init
		// again reconnects through the same SocketService.
		soc = socSv.getConn();
		if (soc == null) {
			return false;
		}
		try {
			// Both streams wrap one socket, so a request written to dos is answered on dis; if
			// either getter throws, init returns false.
			dos = new DataOutputStream(soc.getOutputStream());
			dis = new DataInputStream(soc.getInputStream());
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}

	}

	/**
	 * 释放资源.
	 */
	public void closeRes() {
		// Each resource is closed in its own try, so a failure on one still lets the others close,
		// and each field is nulled in finally, so a second call does nothing.
		if (soc != null) {
			try {
				// Closing a java.net.Socket also closes the streams taken from it, so the stream
				// closes below act on streams already shut.
				soc.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				soc = null;
			}
		}
		if (dos != null) {
			try {
				dos.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				dos = null;
			}
		}
		if (dis != null) {
			try {
				dis.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				dis = null;
			}
		}
	}

	/**
	 * 登陆
	 */
	public Packet sendP_10001(Packet spac) {
		// After closeRes soc is null, which the first test catches; isConnected alone would stay
		// true for a socket that had connected and was then closed. The null returned here is the
		// same value as a failed exchange, so callers can't tell the two cases apart.
		if (soc == null || !soc.isConnected() || soc.isOutputShutdown() || soc.isInputShutdown()) {
			return null;
		}
		Packet rPac = null;
		try {
			// A new ProtService is made for each call over the shared streams; calls on one
			// instance must not overlap, because nothing here orders access to dos and dis.
			ProtService protSv = new ProtService(dos, dis);
			// The caller's Packet is changed in place: its task code, body size and check code are
			// overwritten, so any values set there before are lost.
			spac.setiTaskCode(SysConst.P_10001);
			// b is what getJson returns when given the packet's own getJson result, and both the
			// size and the checksum are computed from it.
			byte[] b = spac.getJson(spac.getJson());
			// The body size is two more than b's length; for example, a 40-byte b gives a body
			// size of 42.
			spac.setiBodySize(b.length + 2);
			// CRC16 runs over b's bytes only, not over the two extra bytes counted in the size.
			spac.setiCheckCode(CRCUtils.CRC16(b));
			protSv.sendPack(spac);
			// This blocks until a reply arrives or the socket's read timeout, if any was given to
			// SocketService, expires; one reply is read per request, and a failed or partial read
			// closes the connection, so a late reply is never taken for the next request's.
			rPac = protSv.recPack();
		} catch (Exception e) {
			// Any exception, including a runtime one from encoding or checksumming, discards the
			// reply and ends the session, so after a null here init must be called again.
			rPac = null;
			e.printStackTrace();
			closeRes();
		}
		return rPac;
	}

	/**
	 * 心跳，发送后释放资源
	 */
	public void sendP_10002(Packet spac) {
		// Returns nothing, so the caller can't tell a skipped heartbeat from a sent one.
		if (soc == null || !soc.isConnected() || soc.isOutputShutdown() || soc.isInputShutdown()) {
			return;
		}
		try {
			ProtService protSv = new ProtService(dos, dis);
			spac.setiTaskCode(SysConst.P_10002);
			byte[] b = spac.getJson(spac.getJson());
			spac.setiBodySize(b.length + 2);
			spac.setiCheckCode(CRCUtils.CRC16(b));
			// No reply is read for this command.
			protSv.sendPack(spac);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Heartbeat is the only command that closes the connection after it succeeds too (the
			// others close it only when they fail); init must be called again before any further
			// command on this object.
			closeRes();
		}

	}

	/**
	 * 唤醒
	 */
	public Packet sendP_10003(Packet spac) {
		// The same guard as for login: with no live socket, nothing is sent and null is returned.
		if (soc == null || !soc.isConnected() || soc.isOutputShutdown() || soc.isInputShutdown()) {
			return null;
		}
		Packet rPac = null;
		try {
			ProtService protSv = new ProtService(dos, dis);
			// Only the task code differs from the other request/reply commands; the encoding, size
			// and CRC steps are the same.
			spac.setiTaskCode(SysConst.P_10003);
			byte[] b = spac.getJson(spac.getJson());
			spac.setiBodySize(b.length + 2);
			spac.setiCheckCode(CRCUtils.CRC16(b));
			protSv.sendPack(spac);
			// The reply is whatever packet recPack reads next on dis after this request.
			rPac = protSv.recPack();
		} catch (Exception e) {
			rPac = null;
			e.printStackTrace();
			// Ending the session here means later calls return null from the guard until init runs
			// again.
			closeRes();
		}
		return rPac;
	}

	/**
	 * 电源状态
	 */
	public Packet sendP_10006(Packet spac) {
		if (soc == null || !soc.isConnected() || soc.isOutputShutdown() || soc.isInputShutdown()) {
			return null;
		}
		Packet rPac = null;
		try {
			ProtService protSv = new ProtService(dos, dis);
			spac.setiTaskCode(SysConst.P_10006);
			byte[] b = spac.getJson(spac.getJson());
			spac.setiBodySize(b.length + 2);
			spac.setiCheckCode(CRCUtils.CRC16(b));
			protSv.sendPack(spac);
			// One request is sent and one reply read, which keeps requests and replies paired on
			// the shared streams.
			rPac = protSv.recPack();
		} catch (Exception e) {
			rPac = null;
			e.printStackTrace();
			closeRes();
		}
		return rPac;
	}

	/**
	 * 磁条卡读数据
	 */
	public Packet sendP_10010(Packet spac) {
		if (soc == null || !soc.isConnected() || soc.isOutputShutdown() || soc.isInputShutdown()) {
			return null;
		}
		Packet rPac = null;
		try {
			ProtService protSv = new ProtService(dos, dis);
			spac.setiTaskCode(SysConst.P_10010);
			byte[] b = spac.getJson(spac.getJson());
			spac.setiBodySize(b.length + 2);
			spac.setiCheckCode(CRCUtils.CRC16(b));
			protSv.sendPack(spac);
			// A null reply here means either that the connection was never live or that this
			// exchange failed; in both cases the connection is then gone.
			rPac = protSv.recPack();
		} catch (Exception e) {
			rPac = null;
			e.printStackTrace();
			closeRes();
		}
		return rPac;
	}

	/**
	 * 射频卡操作指令
	 */
	public Packet sendP_10013(Packet spac) {
		if (soc == null || !soc.isConnected() || soc.isOutputShutdown() || soc.isInputShutdown()) {
			return null;
		}
		Packet rPac = null;
		try {
			ProtService protSv = new ProtService(dos, dis);
			// The packet's task code is set to SysConst.P_10013 before encoding, so any task code
			// the caller set is replaced.
			spac.setiTaskCode(SysConst.P_10013);
			byte[] b = spac.getJson(spac.getJson());
			spac.setiBodySize(b.length + 2);
			spac.setiCheckCode(CRCUtils.CRC16(b));
			protSv.sendPack(spac);
			rPac = protSv.recPack();
		} catch (Exception e) {
			rPac = null;
			e.printStackTrace();
			closeRes();
		}
		return rPac;
	}

	/**
	 * 冲正撤销
	 */
	public Packet sendP_10020(Packet spac) {
		if (soc == null || !soc.isConnected() || soc.isOutputShutdown() || soc.isInputShutdown()) {
			return null;
		}
		Packet rPac = null;
		try {
			ProtService protSv = new ProtService(dos, dis);
			spac.setiTaskCode(SysConst.P_10020);
			byte[] b = spac.getJson(spac.getJson());
			spac.setiBodySize(b.length + 2);
			spac.setiCheckCode(CRCUtils.CRC16(b));
			protSv.sendPack(spac);
			// On success the connection stays open for the next command; only a thrown exception
			// closes it.
			rPac = protSv.recPack();
		} catch (Exception e) {
			rPac = null;
			e.printStackTrace();
			closeRes();
		}
		return rPac;
	}

	/**
	 * 开始交易
	 */
	public Packet sendP_10021(Packet spac) {
		if (soc == null || !soc.isConnected() || soc.isOutputShutdown() || soc.isInputShutdown()) {
			return null;
		}
		Packet rPac = null;
		try {
			ProtService protSv = new ProtService(dos, dis);
			spac.setiTaskCode(SysConst.P_10021);
			byte[] b = spac.getJson(spac.getJson());
			spac.setiBodySize(b.length + 2);
			spac.setiCheckCode(CRCUtils.CRC16(b));
			protSv.sendPack(spac);
			// Size and checksum are recomputed on every call, so a Packet whose body changed since
			// an earlier send still gets matching header values.
			rPac = protSv.recPack();
		} catch (Exception e) {
			rPac = null;
			e.printStackTrace();
			closeRes();
		}
		return rPac;
	}

	/**
	 * 提交批结算
	 */
	public Packet sendP_10022(Packet spac) {
		if (soc == null || !soc.isConnected() || soc.isOutputShutdown() || soc.isInputShutdown()) {
			return null;
		}
		Packet rPac = null;
		try {
			ProtService protSv = new ProtService(dos, dis);
			spac.setiTaskCode(SysConst.P_10022);
			byte[] b = spac.getJson(spac.getJson());
			spac.setiBodySize(b.length + 2);
			spac.setiCheckCode(CRCUtils.CRC16(b));
			protSv.sendPack(spac);
			rPac = protSv.recPack();
		} catch (Exception e) {
			rPac = null;
			e.printStackTrace();
			closeRes();
		}
		return rPac;
	}

    /**
     * 执行EMV联机请求授权指令
     */
    public Packet sendP_10034(Packet spac) {
        if (soc == null || !soc.isConnected() || soc.isOutputShutdown() || soc.isInputShutdown()) {
            return null;
        }
        Packet rPac = null;
        try {
            ProtService protSv = new ProtService(dos, dis);
            spac.setiTaskCode(SysConst.P_10034);
            byte[] b = spac.getJson(spac.getJson());
            spac.setiBodySize(b.length + 2);
            spac.setiCheckCode(CRCUtils.CRC16(b));
            protSv.sendPack(spac);
            // Blocks on dis until recPack returns or throws; the read is governed by whatever read
            // timeout the socket carries.
            rPac = protSv.recPack();
        } catch (Exception e) {
            rPac = null;
            e.printStackTrace();
            closeRes();
        }
        return rPac;
    }

    /**
     * 执行EMV脚本通知指令
     */
    public Packet sendP_10035(Packet spac) {
        if (soc == null || !soc.isConnected() || soc.isOutputShutdown() || soc.isInputShutdown()) {
            return null;
        }
        Packet rPac = null;
        try {
            ProtService protSv = new ProtService(dos, dis);
            spac.setiTaskCode(SysConst.P_10035);
            byte[] b = spac.getJson(spac.getJson());
            spac.setiBodySize(b.length + 2);
            spac.setiCheckCode(CRCUtils.CRC16(b));
            protSv.sendPack(spac);
            rPac = protSv.recPack();
        } catch (Exception e) {
            rPac = null;
            e.printStackTrace();
            closeRes();
        }
        return rPac;
    }
	/**
	 * 终端取公钥指令
	 */
	public Packet sendP_10036(Packet spac) {
		if (soc == null || !soc.isConnected() || soc.isOutputShutdown() || soc.isInputShutdown()) {
			return null;
		}
		Packet rPac = null;
		try {
			ProtService protSv = new ProtService(dos, dis);
			spac.setiTaskCode(SysConst.P_10036);
			byte[] b = spac.getJson(spac.getJson());
			spac.setiBodySize(b.length + 2);
			spac.setiCheckCode(CRCUtils.CRC16(b));
			protSv.sendPack(spac);
			// Errors are printed to standard error and not rethrown, so the caller sees only the
			// null result.
			rPac = protSv.recPack();
		} catch (Exception e) {
			rPac = null;
			e.printStackTrace();
			closeRes();
		}
		return rPac;
	}

	/**
	 * 上传获取的密钥
	 */
	public Packet sendP_10037(Packet spac) {
		if (soc == null || !soc.isConnected() || soc.isOutputShutdown() || soc.isInputShutdown()) {
			return null;
		}
		Packet rPac = null;
		try {
			ProtService protSv = new ProtService(dos, dis);
			spac.setiTaskCode(SysConst.P_10037);
			byte[] b = spac.getJson(spac.getJson());
			spac.setiBodySize(b.length + 2);
			spac.setiCheckCode(CRCUtils.CRC16(b));
			protSv.sendPack(spac);
			// The same framing applies: a body size of b's length plus 2, and a CRC16 over b.
			rPac = protSv.recPack();
		} catch (Exception e) {
			rPac = null;
			e.printStackTrace();
			closeRes();
		}
		return rPac;
	}

	/**
	 * 从终端中下载密钥信息
	 */
	public Packet sendP_10038(Packet spac) {
		if (soc == null || !soc.isConnected() || soc.isOutputShutdown() || soc.isInputShutdown()) {
			return null;
		}
		Packet rPac = null;
		try {
			ProtService protSv = new ProtService(dos, dis);
			spac.setiTaskCode(SysConst.P_10038);
			byte[] b = spac.getJson(spac.getJson());
			spac.setiBodySize(b.length + 2);
			spac.setiCheckCode(CRCUtils.CRC16(b));
			protSv.sendPack(spac);
			rPac = protSv.recPack();
		} catch (Exception e) {
			rPac = null;
			e.printStackTrace();
			closeRes();
		}
		return rPac;
	}

	/**
	 * 终端读取打印机状态
	 */
	public Packet sendP_10039(Packet spac) {
		if (soc == null || !soc.isConnected() || soc.isOutputShutdown() || soc.isInputShutdown()) {
			return null;
		}
		Packet rPac = null;
		try {
			ProtService protSv = new ProtService(dos, dis);
			spac.setiTaskCode(SysConst.P_10039);
			byte[] b = spac.getJson(spac.getJson());
			spac.setiBodySize(b.length + 2);
			spac.setiCheckCode(CRCUtils.CRC16(b));
			protSv.sendPack(spac);
			// A reply is expected for this command, unlike the heartbeat, so the connection stays
			// open after it.
			rPac = protSv.recPack();
		} catch (Exception e) {
			rPac = null;
			e.printStackTrace();
			closeRes();
		}
		return rPac;
	}
	
	/**
	 * 据密文取明文
	 */
	public Packet sendP_10040(Packet spac) {
		if (soc == null || !soc.isConnected() || soc.isOutputShutdown() || soc.isInputShutdown()) {
			return null;
		}
		Packet rPac = null;
		try {
			ProtService protSv = new ProtService(dos, dis);
			spac.setiTaskCode(SysConst.P_10040);
			byte[] b = spac.getJson(spac.getJson());
			spac.setiBodySize(b.length + 2);
			spac.setiCheckCode(CRCUtils.CRC16(b));
			protSv.sendPack(spac);
			// The reply Packet is returned as recPack built it, with no check here of its task
			// code or checksum.
			rPac = protSv.recPack();
		} catch (Exception e) {
			rPac = null;
			e.printStackTrace();
			closeRes();
		}
		return rPac;
	}

	/**
	 * 设置终端设置的配置参数
	 */
	public Packet sendP_10041(Packet spac) {
		if (soc == null || !soc.isConnected() || soc.isOutputShutdown() || soc.isInputShutdown()) {
			return null;
		}
		Packet rPac = null;
		try {
			ProtService protSv = new ProtService(dos, dis);
			spac.setiTaskCode(SysConst.P_10041);
			byte[] b = spac.getJson(spac.getJson());
			spac.setiBodySize(b.length + 2);
			spac.setiCheckCode(CRCUtils.CRC16(b));
			protSv.sendPack(spac);
			// Like every command except the heartbeat, a successful exchange leaves the connection
			// open for the next call.
			rPac = protSv.recPack();
		} catch (Exception e) {
			rPac = null;
			e.printStackTrace();
			closeRes();
		}
		return rPac;
	}

	/**
	 * 读取终端设置的配置参数
	 */
	public Packet sendP_10042(Packet spac) {
		if (soc == null || !soc.isConnected() || soc.isOutputShutdown() || soc.isInputShutdown()) {
			return null;
		}
		Packet rPac = null;
		try {
			ProtService protSv = new ProtService(dos, dis);
			spac.setiTaskCode(SysConst.P_10042);
			byte[] b = spac.getJson(spac.getJson());
			spac.setiBodySize(b.length + 2);
			spac.setiCheckCode(CRCUtils.CRC16(b));
			protSv.sendPack(spac);
			// The header fields are written onto spac itself, so spac must not be null; if it is,
			// the resulting exception closes the session.
			rPac = protSv.recPack();
		} catch (Exception e) {
			rPac = null;
			e.printStackTrace();
			closeRes();
		}
		return rPac;
	}

	/**
	 * 下载终端密钥
	 */
	public Packet sendP_10043(Packet spac) {
		if (soc == null || !soc.isConnected() || soc.isOutputShutdown() || soc.isInputShutdown()) {
			return null;
		}
		Packet rPac = null;
		try {
			ProtService protSv = new ProtService(dos, dis);
			spac.setiTaskCode(SysConst.P_10043);
			byte[] b = spac.getJson(spac.getJson());
			spac.setiBodySize(b.length + 2);
			spac.setiCheckCode(CRCUtils.CRC16(b));
			protSv.sendPack(spac);
			// A new ProtService is built on each call, so nothing held by one is carried over to
			// the next command.
			rPac = protSv.recPack();
		} catch (Exception e) {
			rPac = null;
			e.printStackTrace();
			closeRes();
		}
		return rPac;
	}

	/**
	 * CA公钥上传（传输）
	 */
	public Packet sendP_10044(Packet spac) {
		if (soc == null || !soc.isConnected() || soc.isOutputShutdown() || soc.isInputShutdown()) {
			return null;
		}
		Packet rPac = null;
		try {
			ProtService protSv = new ProtService(dos, dis);
			spac.setiTaskCode(SysConst.P_10044);
			byte[] b = spac.getJson(spac.getJson());
			spac.setiBodySize(b.length + 2);
			spac.setiCheckCode(CRCUtils.CRC16(b));
			protSv.sendPack(spac);
			// A failure while encoding, sending or receiving ends the session, just as in the
			// other request/reply commands.
			rPac = protSv.recPack();
		} catch (Exception e) {
			rPac = null;
			e.printStackTrace();
			closeRes();
		}
		return rPac;
	}

	/**
	 * EMV 非接 复合交易
	 */
	public Packet sendP_10045(Packet spac) {
		if (soc == null || !soc.isConnected() || soc.isOutputShutdown() || soc.isInputShutdown()) {
			return null;
		}
		Packet rPac = null;
		try {
			ProtService protSv = new ProtService(dos, dis);
			spac.setiTaskCode(SysConst.P_10045);
			byte[] b = spac.getJson(spac.getJson());
			spac.setiBodySize(b.length + 2);
			spac.setiCheckCode(CRCUtils.CRC16(b));
			protSv.sendPack(spac);
			rPac = protSv.recPack();
		} catch (Exception e) {
			rPac = null;
			e.printStackTrace();
			// Failing here closes the socket and both streams and nulls them, so the next
			// command's guard returns null until init is called again.
			closeRes();
		}
		return rPac;
	}
	
}
