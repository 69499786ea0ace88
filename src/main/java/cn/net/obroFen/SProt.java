/*
 * Client-side sender for a numbered request/reply protocol over a TCP socket. Each public sendP_
 * method takes a Packet built by the caller and stamps it with one SysConst task code. It then
 * encodes the packet, fills in its body size and CRC16 check code, writes it through a ProtService
 * and, in every method except sendP_10002, reads one reply Packet back. A SocketService created by
 * the address constructors supplies the socket for each call. That socket's streams are wrapped in
 * Data streams and handed to a new ProtService, and closeRes closes them all in finally. The dos,
 * dis and protSv fields are reassigned on every call, so they carry nothing usable from one call
 * to the next.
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

public class SProt
{
	/**
	 * Holds the output stream of the socket from the most recent call; after closeRes it still
	 * points at a closed stream until the next send replaces it.
	 */
	private DataOutputStream dos;
	/**
	 * Input counterpart of dos, used only by ProtService.recPack within the same call.
	 */
	private DataInputStream dis;
	/**
	 * The only source of sockets; assigned only by the two constructors that take an address, so
	 * it must be non-null before any send method runs.
	 */
	private SocketService socSv;
	/**
	 * Rebuilt on every call around the fresh dos and dis, so it never outlives one request/reply
	 * exchange.
	 */
	private ProtService protSv;

		
	
	/**
	 * Leaves socSv null, so any send method on an instance built this way throws
	 * NullPointerException at socSv.getConn(), which sits outside the try and is not caught.
	 */
	public SProt()
	{
		super();
	}

	public SProt(String ip_,int port_)
	{
		super();
		// Host and port are passed straight to SocketService; no connection is made here, only
		// when a send method calls getConn.
		socSv = new SocketService(ip_, port_);
	}
	
	
	public SProt(String ip_,int port_,int timeOut_)
	{
		super();
		// Same as the two-argument constructor, with timeOut_ handed to SocketService unchanged.
		socSv = new SocketService(ip_, port_, timeOut_);
	}

	
	
	/**
	 * Closes the socket and then both streams, each in its own try so an IOException on one is
	 * printed and the remaining closes still run.
	 */
	private void closeRes(Socket soc,DataOutputStream dos,DataInputStream dis)
	{
		if(soc!=null)
		{
			try {
				// Per java.net.Socket, closing the socket also closes its input and output
				// streams, so the later dos and dis closes act on already closed streams.
				soc.close();
				}catch (IOException e) 
				{
					e.printStackTrace();
				}finally
				{
					soc=null;
				}	
		}
		
		if(dos!=null)
		{
			try {
				dos.close();
				}catch (IOException e) 
				{
					e.printStackTrace();
				}finally
				{
					dos=null;
				}	
		}
		
		if(dis!=null)
		{
			try {
				dis.close();
				}catch (IOException e) 
				{
					e.printStackTrace();
				}finally
				{
					dis=null;
				}	
		}
			
	}
	
	
	
	
	
	/**
	 * @param spac 
	 * 协议编号：10001参数同步
	 * 号段：10000-10199
	 */
	public Packet sendP_10001(Packet spac)
	{
		// Receives the encoded body, whose length and CRC16 are written back into spac before
		// sending.
		byte[]b;
		// One socket serves exactly one exchange here, because it is closed in finally before
		// returning.
		Socket soc = socSv.getConn();
		// A null socket, one that never connected, or one with either direction shut down ends the
		// call with null before any stream or ProtService is created.
		if(soc==null || soc.isConnected()==false || soc.isOutputShutdown() ||soc.isInputShutdown() )
		{
			return null;
		}
		else
		{
			// Stays null unless recPack returns, so a null result can mean either no usable socket
			// or a failure anywhere in the exchange.
			Packet rPac =null;
			try
			{
				dos = new DataOutputStream(soc.getOutputStream());
				dis = new DataInputStream(soc.getInputStream());
				// ProtService is given the streams of this socket only, so sendPack and recPack
				// below talk to the same peer.
				protSv = new ProtService(dos, dis);
				// Overwrites any task code already in spac; the caller's Packet object is changed
				// in place and keeps this code, size and check code after the call.
				spac.setiTaskCode(SysConst.P_10001);
				// getJson() is called first and its result is passed to the getJson overload that
				// returns the bytes; size and CRC are taken from those bytes, so any change to
				// spac after this line would not be reflected in them.
				b = spac.getJson(spac.getJson());
				// The body size is two more than the encoded length: a 40-byte body gives
				// iBodySize 42, and an empty body gives 2.
				spac.setiBodySize(b.length + 2);
				// The CRC16 covers b alone, not the task code, size or the two extra counted
				// units.
				spac.setiCheckCode(CRCUtils.CRC16(b));
				// Size and check code are set before this call, so the packet is sent with values
				// matching the bytes computed above.
				protSv.sendPack(spac);
				// The reply is read only after sendPack returns, on the same socket, and becomes
				// the method's result.
				rPac = protSv.recPack();	
			} catch (Exception e) 
			{
				// Any exception, including one from a null spac, is printed and turned into a null
				// result instead of being thrown.
				rPac =null;
				e.printStackTrace();
			}finally
			{
				// Runs on success and on failure, so the socket is closed whether or not a reply
				// was read.
				closeRes(soc, dos, dis);
			}
			return rPac;
		}
	}
	
	
	
	
	/**
	 * @param spac 
	 * 协议编号：10002服务信息上报
	 * 号段：10000-10199
	 */
	public void sendP_10002(Packet spac)
	{
		// Unlike the other send methods this one never calls recPack and returns nothing, so the
		// caller gets no sign of a missing socket or a failed send.
		byte[] b;
		Socket soc = socSv.getConn();
		if (soc == null || soc.isConnected() == false
				|| soc.isOutputShutdown() || soc.isInputShutdown()) 
		{
			// Returns silently on an unusable socket; nothing is sent and no stream is opened.
			return ;
		} 
		else 
		{
			try 
			{
				dos = new DataOutputStream(soc.getOutputStream());
				dis = new DataInputStream(soc.getInputStream());
				protSv = new ProtService(dos, dis);
				spac.setiTaskCode(SysConst.P_10002);
				b = spac.getJson(spac.getJson());
				spac.setiBodySize(b.length + 2);
				spac.setiCheckCode(CRCUtils.CRC16(b));
				// The socket is closed in finally right after this write, without waiting for any
				// answer from the peer.
				protSv.sendPack(spac);

			} catch (Exception e) 
			{
				// Failures are only printed; a bad spac or broken stream is not reported to the
				// caller.
				e.printStackTrace();
			} finally {
				closeRes(soc, dos, dis);
			}
		}
	}
	
	
	/**
	 * @param spac 
	 * 协议编号：10003用户信息同步
	 * 号段：10000-10199
	 */
	public Packet sendP_10003(Packet spac)
	{
		// Same exchange as sendP_10001 with task code P_10003: guard the socket, stamp the code,
		// encode, set size and CRC16, send, read one reply, close.
		byte[]b;
		Socket soc = socSv.getConn();
		if(soc==null || soc.isConnected()==false || soc.isOutputShutdown() ||soc.isInputShutdown() )
		{
			return null;
		}
		else
		{
			Packet rPac =null;
			try
			{
				dos = new DataOutputStream(soc.getOutputStream());
				dis = new DataInputStream(soc.getInputStream());
				protSv = new ProtService(dos, dis);
				spac.setiTaskCode(SysConst.P_10003);
				b = spac.getJson(spac.getJson());
				spac.setiBodySize(b.length + 2);
				spac.setiCheckCode(CRCUtils.CRC16(b));
				protSv.sendPack(spac);
				rPac = protSv.recPack();	
			} catch (Exception e) 
			{
				// A reply already read cannot be lost here, since recPack is the last statement in
				// the try.
				rPac =null;
				e.printStackTrace();
			}finally
			{
				closeRes(soc, dos, dis);
			}
			return rPac;
		}
	}
	

	
	/**
	 * @param spac 
	 * 协议编号：10006独立报到申请协议
	 * 号段：10000-10199
	 */
	public Packet sendP_10006(Packet spac)
	{
		// Follows the same send-then-receive sequence with P_10006; the return is null on any
		// failure.
		byte[]b;
		Socket soc = socSv.getConn();
		if(soc==null || soc.isConnected()==false || soc.isOutputShutdown() ||soc.isInputShutdown() )
		{
			return null;
		}
		else
		{
			Packet rPac =null;
			try
			{
				dos = new DataOutputStream(soc.getOutputStream());
				dis = new DataInputStream(soc.getInputStream());
				protSv = new ProtService(dos, dis);
				spac.setiTaskCode(SysConst.P_10006);
				b = spac.getJson(spac.getJson());
				spac.setiBodySize(b.length + 2);
				spac.setiCheckCode(CRCUtils.CRC16(b));
				protSv.sendPack(spac);
				rPac = protSv.recPack();	
			} catch (Exception e) 
			{
				rPac =null;
				e.printStackTrace();
			}finally
			{
				closeRes(soc, dos, dis);
			}
			return rPac;
		}
		
	}
	

	/**
	 * @param spac 
	 * 协议编号：10010单位信息同步
	 * 号段：10000-10199
	 */
	public Packet sendP_10010(Packet spac)
	{
		// Stamps P_10010; the fields dos, dis and protSv are replaced here, so they reflect only
		// this call afterwards.
		byte[]b;
		Socket soc = socSv.getConn();
		if(soc==null || soc.isConnected()==false || soc.isOutputShutdown() ||soc.isInputShutdown() )
		{
			return null;
		}
		else
		{
			Packet rPac =null;
			try
			{
				dos = new DataOutputStream(soc.getOutputStream());
				dis = new DataInputStream(soc.getInputStream());
				protSv = new ProtService(dos, dis);
				spac.setiTaskCode(SysConst.P_10010);
				b = spac.getJson(spac.getJson());
				spac.setiBodySize(b.length + 2);
				spac.setiCheckCode(CRCUtils.CRC16(b));
				protSv.sendPack(spac);
				rPac = protSv.recPack();	
			} catch (Exception e) 
			{
				rPac =null;
				e.printStackTrace();
			}finally
			{
				closeRes(soc, dos, dis);
			}
			return rPac;
		}
		
	}

	
	
	/**
	 * @param spac 
	 * 协议编号：10013预约挂号协议
	 * 号段：10000-10199
	 */
	public Packet sendP_10013(Packet spac)
	{
		// Uses P_10013; the order of task code, encoding, size and CRC is the same as in every
		// other sendP method.
		byte[]b;
		Socket soc = socSv.getConn();
		if(soc==null || soc.isConnected()==false || soc.isOutputShutdown() ||soc.isInputShutdown() )
		{
			return null;
		}
		else
		{
			Packet rPac =null;
			try
			{
				dos = new DataOutputStream(soc.getOutputStream());
				dis = new DataInputStream(soc.getInputStream());
				protSv = new ProtService(dos, dis);
				spac.setiTaskCode(SysConst.P_10013);
				b = spac.getJson(spac.getJson());
				spac.setiBodySize(b.length + 2);
				spac.setiCheckCode(CRCUtils.CRC16(b));
				protSv.sendPack(spac);
				rPac = protSv.recPack();	
			} catch (Exception e) 
			{
				rPac =null;
				e.printStackTrace();
			}finally
			{
				closeRes(soc, dos, dis);
			}
			return rPac;
		}
		
	}
	

	/**
	 * @param spac 
	 * 协议编号：10020 审批权限同步
	 * 号段：10000-10199
	 */
	public Packet sendP_10020(Packet spac)
	{
		// Uses P_10020 and returns the reply from recPack, or null when the socket check fails or
		// an exception occurs.
		byte[]b;
		Socket soc = socSv.getConn();
		if(soc==null || soc.isConnected()==false || soc.isOutputShutdown() ||soc.isInputShutdown() )
		{
			return null;
		}
		else
		{
			Packet rPac =null;
			try
			{
				dos = new DataOutputStream(soc.getOutputStream());
				dis = new DataInputStream(soc.getInputStream());
				protSv = new ProtService(dos, dis);
				spac.setiTaskCode(SysConst.P_10020);
				b = spac.getJson(spac.getJson());
				spac.setiBodySize(b.length + 2);
				spac.setiCheckCode(CRCUtils.CRC16(b));
				protSv.sendPack(spac);
				rPac = protSv.recPack();	
			} catch (Exception e) 
			{
				rPac =null;
				e.printStackTrace();
			}finally
			{
				closeRes(soc, dos, dis);
			}
			return rPac;
		}
		
	}

	
	
	/**
	 * @param spac 
	 * 协议编号：10021 预约挂号号段回收协议
	 * 号段：10000-10199
	 */
	public Packet sendP_10021(Packet spac)
	{
		// Uses P_10021; spac keeps the stamped task code, size and check code after the call
		// returns.
		byte[]b;
		Socket soc = socSv.getConn();
		if(soc==null || soc.isConnected()==false || soc.isOutputShutdown() ||soc.isInputShutdown() )
		{
			return null;
		}
		else
		{
			Packet rPac =null;
			try
			{
				dos = new DataOutputStream(soc.getOutputStream());
				dis = new DataInputStream(soc.getInputStream());
				protSv = new ProtService(dos, dis);
				spac.setiTaskCode(SysConst.P_10021);
				b = spac.getJson(spac.getJson());
				spac.setiBodySize(b.length + 2);
				spac.setiCheckCode(CRCUtils.CRC16(b));
				protSv.sendPack(spac);
				rPac = protSv.recPack();	
			} catch (Exception e) 
			{
				rPac =null;
				e.printStackTrace();
			}finally
			{
				closeRes(soc, dos, dis);
			}
			return rPac;
		}
		
	}

	
	/**
	 * @param spac 
	 * 协议编号：10022 预约号段申请
	 * 号段：10000-10199
	 */
	public Packet sendP_10022(Packet spac)
	{
		// Uses P_10022; a 10-byte encoded body would be sent with iBodySize 12 and the CRC16 of
		// those 10 bytes.
		byte[]b;
		Socket soc = socSv.getConn();
		if(soc==null || soc.isConnected()==false || soc.isOutputShutdown() ||soc.isInputShutdown() )
		{
			return null;
		}
		else
		{
			Packet rPac =null;
			try
			{
				dos = new DataOutputStream(soc.getOutputStream());
				dis = new DataInputStream(soc.getInputStream());
				protSv = new ProtService(dos, dis);
				spac.setiTaskCode(SysConst.P_10022);
				b = spac.getJson(spac.getJson());
				spac.setiBodySize(b.length + 2);
				spac.setiCheckCode(CRCUtils.CRC16(b));
				protSv.sendPack(spac);
				rPac = protSv.recPack();	
			} catch (Exception e) 
			{
				rPac =null;
				e.printStackTrace();
			}finally
			{
				closeRes(soc, dos, dis);
			}
			return rPac;
		}
		
	}
	

	
	/**
	 * @param spac 
	 * 协议编号：10034 窗口信息更新
	 * 号段：10000-10199
	 */
	public Packet sendP_10034(Packet spac)
	{
		// Uses P_10034, with the same socket guard that returns null before any I/O.
		byte[]b;
		Socket soc = socSv.getConn();
		if(soc==null || soc.isConnected()==false || soc.isOutputShutdown() ||soc.isInputShutdown() )
		{
			return null;
		}
		else
		{
			Packet rPac =null;
			try
			{
				dos = new DataOutputStream(soc.getOutputStream());
				dis = new DataInputStream(soc.getInputStream());
				protSv = new ProtService(dos, dis);
				spac.setiTaskCode(SysConst.P_10034);
				b = spac.getJson(spac.getJson());
				spac.setiBodySize(b.length + 2);
				spac.setiCheckCode(CRCUtils.CRC16(b));
				protSv.sendPack(spac);
				rPac = protSv.recPack();	
			} catch (Exception e) 
			{
				rPac =null;
				e.printStackTrace();
			}finally
			{
				closeRes(soc, dos, dis);
			}
			return rPac;
		}
		
	}
	
	

	

	/**
	 * @param spac 
	 * 协议编号：10035 窗口人员信息更新
	 * 号段：10000-10199
	 */
	public Packet sendP_10035(Packet spac)
	{
		// Uses P_10035; the socket from getConn is closed in finally after the reply is read or
		// the exchange fails.
		byte[]b;
		Socket soc = socSv.getConn();
		if(soc==null || soc.isConnected()==false || soc.isOutputShutdown() ||soc.isInputShutdown() )
		{
			return null;
		}
		else
		{
			Packet rPac =null;
			try
			{
				dos = new DataOutputStream(soc.getOutputStream());
				dis = new DataInputStream(soc.getInputStream());
				protSv = new ProtService(dos, dis);
				spac.setiTaskCode(SysConst.P_10035);
				b = spac.getJson(spac.getJson());
				spac.setiBodySize(b.length + 2);
				spac.setiCheckCode(CRCUtils.CRC16(b));
				protSv.sendPack(spac);
				rPac = protSv.recPack();	
			} catch (Exception e) 
			{
				rPac =null;
				e.printStackTrace();
			}finally
			{
				closeRes(soc, dos, dis);
			}
			return rPac;
		}
		
	}
	
	
	/**
	 * @param spac 
	 * 协议编号：10036 排号机更新信息
	 * 号段：10000-10199
	 */
	public Packet sendP_10036(Packet spac)
	{
		// Uses P_10036 and waits for one reply before closing.
		byte[]b;
		Socket soc = socSv.getConn();
		if(soc==null || soc.isConnected()==false || soc.isOutputShutdown() ||soc.isInputShutdown() )
		{
			return null;
		}
		else
		{
			Packet rPac =null;
			try
			{
				dos = new DataOutputStream(soc.getOutputStream());
				dis = new DataInputStream(soc.getInputStream());
				protSv = new ProtService(dos, dis);
				spac.setiTaskCode(SysConst.P_10036);
				b = spac.getJson(spac.getJson());
				spac.setiBodySize(b.length + 2);
				spac.setiCheckCode(CRCUtils.CRC16(b));
				protSv.sendPack(spac);
				rPac = protSv.recPack();	
			} catch (Exception e) 
			{
				rPac =null;
				e.printStackTrace();
			}finally
			{
				closeRes(soc, dos, dis);
			}
			return rPac;
		}
		
	
	}
	
	
	
	/**
	 * @param spac 
	 * 协议编号：10037 服务质量服务协议
	 * 号段：10000-10199
	 */
	public Packet sendP_10037(Packet spac)
	{
		// Uses P_10037; exceptions are printed and mapped to a null result.
		byte[]b;
		Socket soc = socSv.getConn();
		if(soc==null || soc.isConnected()==false || soc.isOutputShutdown() ||soc.isInputShutdown() )
		{
			return null;
		}
		else
		{
			Packet rPac =null;
			try
			{
				dos = new DataOutputStream(soc.getOutputStream());
				dis = new DataInputStream(soc.getInputStream());
				protSv = new ProtService(dos, dis);
				spac.setiTaskCode(SysConst.P_10037);
				b = spac.getJson(spac.getJson());
				spac.setiBodySize(b.length + 2);
				spac.setiCheckCode(CRCUtils.CRC16(b));
				protSv.sendPack(spac);
				rPac = protSv.recPack();	
			} catch (Exception e) 
			{
				rPac =null;
				e.printStackTrace();
			}finally
			{
				closeRes(soc, dos, dis);
			}
			return rPac;
		}
		
	}

	
	/**
	 * @param spac 
	 * 协议编号：10038  读取服务队列配置信息
	 * 号段：10000-10199
	 */
	public Packet sendP_10038(Packet spac)
	{
		// Uses P_10038; any exception, including one from a null spac, leads to a null return
		// after closeRes.
		byte[]b;
		Socket soc = socSv.getConn();
		if(soc==null || soc.isConnected()==false || soc.isOutputShutdown() ||soc.isInputShutdown() )
		{
			return null;
		}
		else
		{
			Packet rPac =null;
			try
			{
				dos = new DataOutputStream(soc.getOutputStream());
				dis = new DataInputStream(soc.getInputStream());
				protSv = new ProtService(dos, dis);
				spac.setiTaskCode(SysConst.P_10038);
				b = spac.getJson(spac.getJson());
				spac.setiBodySize(b.length + 2);
				spac.setiCheckCode(CRCUtils.CRC16(b));
				protSv.sendPack(spac);
				rPac = protSv.recPack();	
			} catch (Exception e) 
			{
				rPac =null;
				e.printStackTrace();
			}finally
			{
				closeRes(soc, dos, dis);
			}
			return rPac;
		}
		
	}

	
	
	
	/**
	 * @param spac 
	 * 协议编号：10039 获取窗口人员信息
	 * 号段：10000-10199
	 */
	public Packet sendP_10039(Packet spac)
	{
		// Uses P_10039 with the same encode, size, CRC, send and receive sequence.
		byte[]b;
		Socket soc = socSv.getConn();
		if(soc==null || soc.isConnected()==false || soc.isOutputShutdown() ||soc.isInputShutdown() )
		{
			return null;
		}
		else
		{
			Packet rPac =null;
			try
			{
				dos = new DataOutputStream(soc.getOutputStream());
				dis = new DataInputStream(soc.getInputStream());
				protSv = new ProtService(dos, dis);
				spac.setiTaskCode(SysConst.P_10039);
				b = spac.getJson(spac.getJson());
				spac.setiBodySize(b.length + 2);
				spac.setiCheckCode(CRCUtils.CRC16(b));
				protSv.sendPack(spac);
				rPac = protSv.recPack();	
			} catch (Exception e) 
			{
				rPac =null;
				e.printStackTrace();
			}finally
			{
				closeRes(soc, dos, dis);
			}
			return rPac;
		}
		
	}
	

		
	/**
	 * @param spac 
	 * 协议编号：10040 获取公示信息
	 * 号段：10000-10199
	 */
	public Packet sendP_10040(Packet spac)
	{
		// Uses P_10040; the reply, if any, is whatever ProtService.recPack reads from this socket.
		byte[]b;
		Socket soc = socSv.getConn();
		if(soc==null || soc.isConnected()==false || soc.isOutputShutdown() ||soc.isInputShutdown() )
		{
			return null;
		}
		else
		{
			Packet rPac =null;
			try
			{
				dos = new DataOutputStream(soc.getOutputStream());
				dis = new DataInputStream(soc.getInputStream());
				protSv = new ProtService(dos, dis);
				spac.setiTaskCode(SysConst.P_10040);
				b = spac.getJson(spac.getJson());
				spac.setiBodySize(b.length + 2);
				spac.setiCheckCode(CRCUtils.CRC16(b));
				protSv.sendPack(spac);
				rPac = protSv.recPack();	
			} catch (Exception e) 
			{
				rPac =null;
				e.printStackTrace();
			}finally
			{
				closeRes(soc, dos, dis);
			}
			return rPac;
		}
		
	}
	
	
	
	
	/**
	 * @param spac 
	 * 协议编号：10041 记录流程状态
	 * 号段：10000-10199
	 */
	public Packet sendP_10041(Packet spac)
	{
		// Uses P_10041 and returns one reply Packet or null.
		byte[]b;
		Socket soc = socSv.getConn();
		if(soc==null || soc.isConnected()==false || soc.isOutputShutdown() ||soc.isInputShutdown() )
		{
			return null;
		}
		else
		{
			Packet rPac =null;
			try
			{
				dos = new DataOutputStream(soc.getOutputStream());
				dis = new DataInputStream(soc.getInputStream());
				protSv = new ProtService(dos, dis);
				spac.setiTaskCode(SysConst.P_10041);
				b = spac.getJson(spac.getJson());
				spac.setiBodySize(b.length + 2);
				spac.setiCheckCode(CRCUtils.CRC16(b));
				protSv.sendPack(spac);
				rPac = protSv.recPack();	
			} catch (Exception e) 
			{
				rPac =null;
				e.printStackTrace();
			}finally
			{
				closeRes(soc, dos, dis);
			}
			return rPac;
		}
		
	}
	
	
	

	/**
	 * @param spac 
	 * 协议编号：10042 申领号段回显状态
	 * 号段：10000-10199
	 */
	public Packet sendP_10042(Packet spac)
	{
		// Uses P_10042; the Packet passed in is changed in place by the three setters below.
		byte[]b;
		Socket soc = socSv.getConn();
		if(soc==null || soc.isConnected()==false || soc.isOutputShutdown() ||soc.isInputShutdown() )
		{
			return null;
		}
		else
		{
			Packet rPac =null;
			try
			{
				dos = new DataOutputStream(soc.getOutputStream());
				dis = new DataInputStream(soc.getInputStream());
				protSv = new ProtService(dos, dis);
				spac.setiTaskCode(SysConst.P_10042);
				b = spac.getJson(spac.getJson());
				spac.setiBodySize(b.length + 2);
				spac.setiCheckCode(CRCUtils.CRC16(b));
				protSv.sendPack(spac);
				rPac = protSv.recPack();	
			} catch (Exception e) 
			{
				rPac =null;
				e.printStackTrace();
			}finally
			{
				closeRes(soc, dos, dis);
			}
			return rPac;
		}
		
	}

	

	/**
	 * @param spac 
	 * 协议编号：10043  申领预约号回显状态
	 * 号段：10000-10199
	 */
	public Packet sendP_10043(Packet spac)
	{
		// Uses P_10043, following the same one-socket, one-exchange pattern.
		byte[]b;
		Socket soc = socSv.getConn();
		if(soc==null || soc.isConnected()==false || soc.isOutputShutdown() ||soc.isInputShutdown() )
		{
			return null;
		}
		else
		{
			Packet rPac =null;
			try
			{
				dos = new DataOutputStream(soc.getOutputStream());
				dis = new DataInputStream(soc.getInputStream());
				protSv = new ProtService(dos, dis);
				spac.setiTaskCode(SysConst.P_10043);
				b = spac.getJson(spac.getJson());
				spac.setiBodySize(b.length + 2);
				spac.setiCheckCode(CRCUtils.CRC16(b));
				protSv.sendPack(spac);
				rPac = protSv.recPack();	
			} catch (Exception e) 
			{
				rPac =null;
				e.printStackTrace();
			}finally
			{
				closeRes(soc, dos, dis);
			}
			return rPac;
		}
		
	}
	
	

	/**
	 * @param spac 
	 * 协议编号：10044查询服务流程信息
	 * 号段：10000-10199
	 */
	public Packet sendP_10044(Packet spac)
	{
		// Uses P_10044; null means no usable socket or a failed exchange, and the two cases cannot
		// be told apart.
		byte[]b;
		Socket soc = socSv.getConn();
		if(soc==null || soc.isConnected()==false || soc.isOutputShutdown() ||soc.isInputShutdown() )
		{
			return null;
		}
		else
		{
			Packet rPac =null;
			try
			{
				dos = new DataOutputStream(soc.getOutputStream());
				dis = new DataInputStream(soc.getInputStream());
				protSv = new ProtService(dos, dis);
				spac.setiTaskCode(SysConst.P_10044);
				b = spac.getJson(spac.getJson());
				spac.setiBodySize(b.length + 2);
				spac.setiCheckCode(CRCUtils.CRC16(b));
				protSv.sendPack(spac);
				rPac = protSv.recPack();	
			} catch (Exception e) 
			{
				rPac =null;
				e.printStackTrace();
			}finally
			{
				closeRes(soc, dos, dis);
			}
			return rPac;
		}
	}

	
	
	
	/**
	 * @param spac 
	 * 协议编号：10045 申领预约号恢复协议
	 * 号段：10000-10199
	 */
	public Packet sendP_10045(Packet spac)
	{
		// Uses P_10045; like the others, the socket and streams are closed through closeRes before
		// the reply is returned.
		byte[]b;
		Socket soc = socSv.getConn();
		if(soc==null || soc.isConnected()==false || soc.isOutputShutdown() ||soc.isInputShutdown() )
		{
			return null;
		}
		else
		{
			Packet rPac =null;
			try
			{
				dos = new DataOutputStream(soc.getOutputStream());
				dis = new DataInputStream(soc.getInputStream());
				protSv = new ProtService(dos, dis);
				spac.setiTaskCode(SysConst.P_10045);
				b = spac.getJson(spac.getJson());
				spac.setiBodySize(b.length + 2);
				spac.setiCheckCode(CRCUtils.CRC16(b));
				protSv.sendPack(spac);
				rPac = protSv.recPack();	
			} catch (Exception e) 
			{
				rPac =null;
				e.printStackTrace();
			}finally
			{
				closeRes(soc, dos, dis);
			}
			return rPac;
		}
	}

	
	

	
}
