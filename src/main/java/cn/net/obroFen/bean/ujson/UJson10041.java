/*
 * Serializable holder for one string ID named expiryID, returned exactly as set and null before
 * that.
 */
package cn.net.obroFen.bean.ujson;

import java.io.Serializable;

public class UJson10041 implements Serializable {

	private static final long serialVersionUID = 9003778756195198890L;
	private String expiryID;

	public String getExpiryID() {
		return expiryID;
	}

	public void setExpiryID(String expiryID) {
		this.expiryID = expiryID;
	}

	
}
