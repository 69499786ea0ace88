package cn.net.obroFen.utils;

import cn.net.obroFen.bean.comm.Packet;

import com.google.gson.Gson;

/**
 * Maps beans to and from JSON bodies by field name.
 */
public class JsonUtils {

	/**
	 * Gson is thread-safe, so one shared instance serves every call.
	 */
	private static final Gson GSON = new Gson();

	public static String toJsonStr(Object obj) {
		return GSON.toJson(obj);
	}

	/**
	 * Fills a reply bean from the packet's JSON body.
	 */
	public static <T> T fillDBean(Packet pac, Class<T> cls) {
		return GSON.fromJson(pac.getJson(), cls);
	}
}
