/*
 * Serializable holder for an int named aread and a product ID string; aread reads as zero until it
 * is set.
 */
package cn.net.obroFen.bean.djson;

import java.io.Serializable;

public class DJson10006 implements Serializable {

	private static final long serialVersionUID = 6616428351900735994L;
	private int aread;
	private String productId;
	
	public int getAread() {
		return aread;
	}
	public void setAread(int aread) {
		this.aread = aread;
	}
	public String getProductId() {
		return productId;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	
	
}
