/*
 * Serializable holder for a label ID string and five integers for label type, area, check code,
 * terminal type and app type, all passed through plain getters and setters without checks.
 */
package cn.net.obroFen.bean.ujson;

import java.io.Serializable;

public class UJson10013 implements Serializable {
	private static final long serialVersionUID = -2786613912532412353L;
	private String label_id;
	private int label_type;
	/**
	 * All five ints default to zero, so an unset field and an explicit zero look the same to
	 * readers.
	 */
	private int cons_area;
	private int cons_check_code;
	private int terminal_type;
	private int app_type;

	public String getLabel_id() {
		return label_id;
	}

	public void setLabel_id(String label_id) {
		this.label_id = label_id;
	}

	public int getLabel_type() {
		return label_type;
	}

	public void setLabel_type(int label_type) {
		this.label_type = label_type;
	}

	public int getCons_area() {
		return cons_area;
	}

	public void setCons_area(int cons_area) {
		this.cons_area = cons_area;
	}

	public int getTerminal_type() {
		return terminal_type;
	}

	public void setTerminal_type(int terminal_type) {
		this.terminal_type = terminal_type;
	}

	public int getApp_type() {
		return app_type;
	}

	public void setApp_type(int app_type) {
		this.app_type = app_type;
	}

	public int getCons_check_code() {
		return cons_check_code;
	}

	public void setCons_check_code(int cons_check_code) {
		this.cons_check_code = cons_check_code;
	}

}
