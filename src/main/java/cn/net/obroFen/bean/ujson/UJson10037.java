/*
 * Serializable holder for a single area value kept as a string, which is null until it is set.
 */
package cn.net.obroFen.bean.ujson;

import java.io.Serializable;

public class UJson10037 implements Serializable {

	private static final long serialVersionUID = -1185784397592152831L;
	private String consArea;

	public String getConsArea() {
		return consArea;
	}

	public void setConsArea(String consArea) {
		this.consArea = consArea;
	}

}
