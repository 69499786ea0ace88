/*
 * Serializable holder for a company ID, a product ID and an integer work mode, reached only
 * through plain getters and setters. Its number matches SysConst's P_10001 code.
 */
package cn.net.obroFen.bean.djson;

import java.io.Serializable;

public class DJson10001 implements Serializable {

	private static final long serialVersionUID = 3749048408601825541L;
	private String companyID;
	private String productID;
	private int workMode;
	
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public String getProductID() {
		return productID;
	}
	public void setProductID(String productID) {
		this.productID = productID;
	}
	public int getWorkMode() {
		return workMode;
	}
	public void setWorkMode(int workMode) {
		this.workMode = workMode;
	}
	
	
}
