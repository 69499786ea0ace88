/*
 * Serializable holder for a label ID and an area, both strings, with plain getters and setters;
 * both are null until set.
 */
package cn.net.obroFen.bean.ujson;

import java.io.Serializable;

public class UJson10040 implements Serializable {

	private static final long serialVersionUID = -4900352964739361474L;

	private String labelID;
	private String consArea;
	
	public String getLabelID() {
		return labelID;
	}
	public void setLabelID(String labelID) {
		this.labelID = labelID;
	}
	public String getConsArea() {
		return consArea;
	}
	public void setConsArea(String consArea) {
		this.consArea = consArea;
	}

	
}
