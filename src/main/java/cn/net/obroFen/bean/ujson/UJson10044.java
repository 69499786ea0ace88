/*
 * Write-only request body for task 10044 carrying userid, oldPassword and newPassword. The keys
 * are these field names, so renaming a field changes the JSON the terminal receives.
 */
package cn.net.obroFen.bean.ujson;

import java.io.Serializable;

/**
 * JSON body sent with task code 10044.
 */
public class UJson10044 implements Serializable {

	private static final long serialVersionUID = -159392585264057568L;
	private String userid;
	private String oldPassword;
	private String newPassword;

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

}
