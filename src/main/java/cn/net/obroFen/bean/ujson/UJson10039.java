package cn.net.obroFen.bean.ujson;

import java.io.Serializable;

/**
 * Task code 10039 sends a body with no fields.
 */
public class UJson10039 implements Serializable {

	/**
	 * Gson skips static fields, so this bean is always sent as {}.
	 */
	private static final long serialVersionUID = 1536996804539009402L;

}
