package cn.net.obroFen.bean.djson;

import java.io.Serializable;

/**
 * JSON body for task code 10045; none of its members is read yet.
 */
public class DJson10045 implements Serializable {

	/**
	 * Kept fixed so that serialized copies stay readable when fields are added.
	 */
	private static final long serialVersionUID = 7468192928992765746L;

}
