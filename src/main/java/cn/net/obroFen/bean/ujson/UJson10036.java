/*
 * Write-only request body for task 10036, keyed by its five field names through
 * JsonUtils.toJsonStr.
 */
package cn.net.obroFen.bean.ujson;

import java.io.Serializable;

/**
 * JSON body sent with task code 10036.
 */
public class UJson10036 implements Serializable {

	private static final long serialVersionUID = 6508458130596865739L;
	private String userid;
	/**
	 * age and gender are ints, so one never set still goes out as 0 and cannot be told apart from
	 * a real 0.
	 */
	private int age;
	private int gender;
	private String mobile;
	private String profession;

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

}
