/*
 * Write-only request body for task 10001. Through JsonUtils.toJsonStr, an unset userType is sent
 * as 0 and a null labelID is left out.
 */
package cn.net.obroFen.bean.ujson;

import java.io.Serializable;

/**
 * JSON body sent with task code 10001.
 */
public class UJson10001 implements Serializable {

	private static final long serialVersionUID = 8786421096319948855L;
	private int userType;
	private String labelID;

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public void setLabelID(String labelID) {
		this.labelID = labelID;
	}

}
