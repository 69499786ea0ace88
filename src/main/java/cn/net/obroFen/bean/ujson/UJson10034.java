/*
 * Write-only request body for task 10034. JsonUtils.toJsonStr keys it as userid and password, and
 * Gson drops either one left null.
 */
package cn.net.obroFen.bean.ujson;

import java.io.Serializable;

/**
 * JSON body sent with task code 10034.
 */
public class UJson10034 implements Serializable {

	private static final long serialVersionUID = 8222845986255429769L;
	private String userid;
	private String password;

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
