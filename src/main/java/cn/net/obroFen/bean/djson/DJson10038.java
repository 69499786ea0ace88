/*
 * Serializable holder for a list of entries, each an instance of the inner class from, which
 * carries company, label and product fields, two time strings and an integer state.
 */
package cn.net.obroFen.bean.djson;

import java.io.Serializable;
import java.util.List;

public class DJson10038 implements Serializable {

	private static final long serialVersionUID = 7174526568668319260L;

	/**
	 * This stays null until setFrom is called, and the getter returns the list itself, so changes
	 * made through it affect this object.
	 */
	private List<from> from;

	public List<from> getFrom() {
		return from;
	}

	public void setFrom(List<from> from) {
		this.from = from;
	}

	/**
	 * Non-static inner class: every instance is bound to an enclosing DJson10038, so one is built
	 * with outer.new from(), and serializing it also writes that enclosing object.
	 */
	public class from implements Serializable {

		private static final long serialVersionUID = -5957611269518147562L;

		private String comanyid;
		private String createtime;
		private String firsttime;
		private String labelid;
		private String prdimgurl;
		private String prdname;
		private String prdshowurl;
		private int state;

		public String getComanyid() {
			return comanyid;
		}

		public void setComanyid(String comanyid) {
			this.comanyid = comanyid;
		}

		public String getCreatetime() {
			return createtime;
		}

		public void setCreatetime(String createtime) {
			this.createtime = createtime;
		}

		public String getFirsttime() {
			return firsttime;
		}

		public void setFirsttime(String firsttime) {
			this.firsttime = firsttime;
		}

		public String getLabelid() {
			return labelid;
		}

		public void setLabelid(String labelid) {
			this.labelid = labelid;
		}

		public String getPrdimgurl() {
			return prdimgurl;
		}

		public void setPrdimgurl(String prdimgurl) {
			this.prdimgurl = prdimgurl;
		}

		public String getPrdname() {
			return prdname;
		}

		public void setPrdname(String prdname) {
			this.prdname = prdname;
		}

		public String getPrdshowurl() {
			return prdshowurl;
		}

		public void setPrdshowurl(String prdshowurl) {
			this.prdshowurl = prdshowurl;
		}

		public int getState() {
			return state;
		}

		public void setState(int state) {
			this.state = state;
		}

	}
}
