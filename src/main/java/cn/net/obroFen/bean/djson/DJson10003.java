package cn.net.obroFen.bean.djson;

import java.io.Serializable;

/**
 * JSON body for task code 10003; none of its members is read yet.
 */
public class DJson10003 implements Serializable {

	/**
	 * Kept fixed so that serialized copies stay readable when fields are added.
	 */
	private static final long serialVersionUID = -5927092721515884951L;

}
