/*
 * Serializable holder for a VIP value, total and usable score integers, a help image URL and a
 * list of entries, each an inner List instance with a label ID, score, type and creation time.
 */
package cn.net.obroFen.bean.djson;

import java.io.Serializable;

public class DJson10043 implements Serializable {

	private static final long serialVersionUID = 2384357957671723974L;
	/**
	 * Inside this class, the inner class named List hides java.util.List, so the collection type
	 * has to be written fully qualified, as it is here.
	 */
	private java.util.List<List> List;
	private int vip;
	private int totalscore;
	private int usablescore;
	
	private String helpimgurl;
	

	public java.util.List<List> getList() {
		return List;
	}

	public void setList(java.util.List<List> list) {
		List = list;
	}

	public int getVip() {
		return vip;
	}

	public void setVip(int vip) {
		this.vip = vip;
	}

	public int getTotalscore() {
		return totalscore;
	}

	public void setTotalscore(int totalscore) {
		this.totalscore = totalscore;
	}

	public int getUsablescore() {
		return usablescore;
	}

	public void setUsablescore(int usablescore) {
		this.usablescore = usablescore;
	}

	public String getHelpimgurl() {
		return helpimgurl;
	}

	public void setHelpimgurl(String helpimgurl) {
		this.helpimgurl = helpimgurl;
	}

	/**
	 * Non-static inner class, so each entry needs an enclosing DJson10043 instance to be created
	 * and is serialized together with it.
	 */
	public class List implements Serializable {

		private static final long serialVersionUID = -7800950366782391552L;

		private String labelid;
		private int score;
		private int type;
		private String createtime;

		public String getLabelid() {
			return labelid;
		}

		public void setLabelid(String labelid) {
			this.labelid = labelid;
		}

		public int getScore() {
			return score;
		}

		public void setScore(int score) {
			this.score = score;
		}

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}

		public String getCreatetime() {
			return createtime;
		}

		public void setCreatetime(String createtime) {
			this.createtime = createtime;
		}

	}
}
