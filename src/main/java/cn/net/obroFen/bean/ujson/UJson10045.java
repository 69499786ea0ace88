/*
 * Serializable class with no fields, so its instances carry no data.
 */
package cn.net.obroFen.bean.ujson;

import java.io.Serializable;

public class UJson10045 implements Serializable {

	private static final long serialVersionUID = 5988144984499436299L;

}
