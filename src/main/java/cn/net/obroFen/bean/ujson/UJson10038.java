package cn.net.obroFen.bean.ujson;

import java.io.Serializable;

/**
 * JSON body sent with task code 10038.
 */
public class UJson10038 implements Serializable {

	private static final long serialVersionUID = 5879272291803640654L;
	/**
	 * The field name is the JSON key, so it is sent as "userid".
	 */
	private String userid;

	public void setUserid(String userid) {
		this.userid = userid;
	}

}
