/*
 * Write-only request body for task 10035. Its JSON keys are the field names userid and password,
 * so renaming a field changes what is sent.
 */
package cn.net.obroFen.bean.ujson;

import java.io.Serializable;

/**
 * JSON body sent with task code 10035.
 */
public class UJson10035 implements Serializable {

	private static final long serialVersionUID = 5291515959041425772L;
	private String userid;
	private String password;

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
