/*
 * Serializable holder for a play URL, an integer count, an integer area and two time values, with
 * plain getters and setters and no checks on any value.
 */
package cn.net.obroFen.bean.djson;

import java.io.Serializable;

public class DJson10013 implements Serializable {

	private static final long serialVersionUID = 5263110593851067027L;
	
	private String play_url;
	/**
	 * Times are kept as strings, so their format is whatever the caller supplies, and nothing here
	 * parses or validates them.
	 */
	private String first_query_time;
	/**
	 * Reads as zero until it is set.
	 */
	private int cons_count;
	private int first_cons_area;
	private String first_cons_time;
	
	
	
	public String getPlay_url() {
		return play_url;
	}
	public void setPlay_url(String play_url) {
		this.play_url = play_url;
	}
	public String getFirst_query_time() {
		return first_query_time;
	}
	public void setFirst_query_time(String first_query_time) {
		this.first_query_time = first_query_time;
	}
	public int getCons_count() {
		return cons_count;
	}
	public void setCons_count(int cons_count) {
		this.cons_count = cons_count;
	}
	public int getFirst_cons_area() {
		return first_cons_area;
	}
	public void setFirst_cons_area(int first_cons_area) {
		this.first_cons_area = first_cons_area;
	}
	public String getFirst_cons_time() {
		return first_cons_time;
	}
	public void setFirst_cons_time(String first_cons_time) {
		this.first_cons_time = first_cons_time;
	}

}
