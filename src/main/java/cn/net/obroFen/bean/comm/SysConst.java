/*
 * Holds shared constants: a server host and port, a charset name, and a set of short codes. The
 * class is final and has only static values.
 */
package cn.net.obroFen.bean.comm;

import java.io.Serializable;

public final class SysConst implements Serializable {

	private static final long serialVersionUID = -6280802061913500134L;

	public static final String ip ="192.168.0.46";
	public static final int port =8898;
	
	/**
	 * This is the same charset name that Packet writes out literally when it converts the tag and
	 * body.
	 */
	public static final String CHARSET ="UTF-8";

	
	/**
	 * Each code's value matches the digits in its name and fits within the short range, which tops
	 * out at 32767.
	 */
	public static final short P_10001 =10001;
	public static final short P_10002 =10002;
	public static final short P_10003 =10003;
	public static final short P_10006 =10006;
	public static final short P_10010 =10010;
	public static final short P_10013 =10013;
	public static final short P_10020 =10020;
	public static final short P_10021 =10021;
	public static final short P_10022 =10022;
	public static final short P_10034 =10034;
	public static final short P_10035 =10035;
	public static final short P_10036 =10036;
	public static final short P_10037 =10037;
	public static final short P_10038 =10038;
	public static final short P_10039 =10039;
	public static final short P_10040 =10040;
	public static final short P_10041 =10041;
	public static final short P_10042 =10042;
	public static final short P_10043 =10043;
	public static final short P_10044 =10044;
	public static final short P_10045 =10045;

}
