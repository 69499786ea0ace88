/*
 * Write-only request body for task 10043. The JSON keys are userid and password, taken from the
 * field names.
 */
package cn.net.obroFen.bean.ujson;

import java.io.Serializable;

/**
 * JSON body sent with task code 10043.
 */
public class UJson10043 implements Serializable {

	private static final long serialVersionUID = -657726022886463817L;
	private String userid;
	private String password;

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
