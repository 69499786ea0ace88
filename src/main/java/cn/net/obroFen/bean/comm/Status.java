package cn.net.obroFen.bean.comm;

import java.io.Serializable;

/**
 * Reply status, as the reply to 10044 is read; none of its members is read yet.
 */
public class Status implements Serializable {

	/**
	 * Kept fixed so that serialized copies stay readable when fields are added.
	 */
	private static final long serialVersionUID = -7336414954584499139L;

}
