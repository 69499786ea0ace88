/*
 * Writes a Packet to a DataOutputStream and reads one back from a DataInputStream as one frame: a
 * 5-byte tag, an int task index, a short sub-index, a short task code, a short body size, the JSON
 * bytes and a short check code. sendPack writes these fields in that order, and recPack reads them
 * in the same order into a new Packet, so the two sequences must stay aligned. Each write method
 * flushes on its own. The no-argument constructor leaves both streams null, so only the two-stream
 * constructor gives a usable instance.
 */
package cn.net.obroFen.service;

import cn.net.obroFen.bean.comm.Packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class ProtService {

	private DataOutputStream dos;
	private DataInputStream dis;

	public ProtService() {
	}

	public ProtService(DataOutputStream dos, DataInputStream dis) {
		this.dos = dos;
		this.dis = dis;
	}

	public void wrSTag(Packet pac) throws UnsupportedEncodingException, IOException {
		// The tag is always 5 bytes on the wire: a shorter tag is padded with zero bytes, and a
		// tag longer than 5 makes arraycopy throw.
		byte[] b = new byte[5];
		byte[] st = pac.getsTag(pac.getsTag());
		System.arraycopy(st, 0, b, 0, st.length);
		dos.write(b);
		dos.flush();
	}

	public void wrITaskIndex(Packet pac) throws UnsupportedEncodingException, IOException {
		dos.writeInt(pac.getiTaskIndex());
		dos.flush();
	}

	public void wrITaskSubIndex(Packet pac) throws UnsupportedEncodingException, IOException {
		dos.writeShort(pac.getiTaskSubIndex());
		dos.flush();
	}

	public void wrITaskCode(Packet pac) throws UnsupportedEncodingException, IOException {
		dos.writeShort(pac.getiTaskCode());
		dos.flush();
	}

	public void wrIBodySize(Packet pac) throws UnsupportedEncodingException, IOException {
		dos.writeShort(pac.getiBodySize());
		dos.flush();
	}

	public void wrJson(Packet pac) throws UnsupportedEncodingException, IOException {
		dos.write(pac.getJson(pac.getJson()));
		dos.flush();
	}

	public void wrICheckCode(Packet pac) throws UnsupportedEncodingException, IOException {
		dos.writeShort(pac.getiCheckCode());
		dos.flush();
	}

	public void reSTag(Packet pac) throws UnsupportedEncodingException, IOException {
		byte[] tag = new byte[5];// 定义接收的数组长度
		int len = tag.length;// 获得长度
		for (int i = 0; i < len; i++) {
			// 按字节读取
			tag[i] = dis.readByte();
		}
		pac.setsTag(tag);
	}

	public void reITaskIndex(Packet pac) throws UnsupportedEncodingException, IOException {
		pac.setiTaskIndex(dis.readInt());
	}

	public void reITaskSubIndex(Packet pac) throws UnsupportedEncodingException, IOException {
		pac.setiTaskSubIndex(dis.readShort());
	}

	public void reITaskCode(Packet pac) throws UnsupportedEncodingException, IOException {
		pac.setiTaskCode(dis.readShort());
	}

	public void reIBodySize(Packet pac) throws UnsupportedEncodingException, IOException {
		// readShort is signed, so a size above 32767 on the wire is held negative; reJson reads it
		// back as unsigned.
		pac.setiBodySize(dis.readShort());
	}

	public void reJson(Packet pac) throws UnsupportedEncodingException, IOException {
		// Reads two fewer bytes than the unsigned body size, and the two-byte check code is read
		// separately afterwards. For a wire value of 0x0010, readShort gives 16, so 14 JSON bytes
		// are read; for 0xFFFF it gives -1, which the mask turns back into 65535, so 65533 bytes
		// are read.
		int size = (pac.getiBodySize() & 0xFFFF) - 2;
		// A body size of 2 or less reads nothing and leaves the packet's JSON unset.
		if (size > 0) {
			byte[] json = new byte[size];// 定义接收的数组长度
			for (int i = 0; i < size; i++) {
				// 按字节读取
				json[i] = dis.readByte();
			}
			pac.setJson(json);
		}
	}

	public void reICheckCode(Packet pac) throws UnsupportedEncodingException, IOException {
		pac.setiCheckCode(dis.readShort());
	}

	/**
	 * The field order here must match recPack.
	 */
	public void sendPack(Packet pac) throws UnsupportedEncodingException, IOException, InterruptedException {
		wrSTag(pac);
		wrITaskIndex(pac);
		wrITaskSubIndex(pac);
		wrITaskCode(pac);
		wrIBodySize(pac);
		wrJson(pac);
		wrICheckCode(pac);
	}

	public Packet recPack() throws UnsupportedEncodingException, IOException {
		Packet pac = new Packet();
		reSTag(pac);
		reITaskIndex(pac);
		reITaskSubIndex(pac);
		reITaskCode(pac);
		reIBodySize(pac);
		reJson(pac);
		reICheckCode(pac);
		return pac;
	}

}
