/*
 * Write-only request body for task 10042. Gson keys it by field name as userid and password and
 * omits a null value.
 */
package cn.net.obroFen.bean.ujson;

import java.io.Serializable;

/**
 * JSON body sent with task code 10042.
 */
public class UJson10042 implements Serializable {

	private static final long serialVersionUID = -6809593273614613182L;
	private String userid;
	private String password;

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
