/*
 * Checks that JsonUtils writes request beans with field names as keys and fills reply beans,
 * nested list entries included, from a packet's JSON body.
 */
package cn.net.obroFen.utils;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.net.obroFen.bean.comm.Packet;
import cn.net.obroFen.bean.djson.DJson10038;
import cn.net.obroFen.bean.djson.DJson10043;
import cn.net.obroFen.bean.ujson.UJson10036;

public class JsonUtilsTest {

	@Test
	public void requestBeanKeysAreFieldNames() {
		UJson10036 uj = new UJson10036();
		uj.setUserid("test6");
		uj.setAge(1);
		uj.setProfession("开发");
		JsonObject o = JsonParser.parseString(JsonUtils.toJsonStr(uj)).getAsJsonObject();
		assertEquals("test6", o.get("userid").getAsString());
		assertEquals(1, o.get("age").getAsInt());
		// gender was never set, yet the key is present with 0, because Gson writes primitive
		// fields even at their default; mobile, a null String, is left out.
		assertEquals(0, o.get("gender").getAsInt());
		assertEquals("开发", o.get("profession").getAsString());
	}

	@Test
	public void replyListsFillInnerClasses() throws Exception {
		Packet pac = new Packet();
		pac.setJson("{\"from\":[{\"comanyid\":\"c1\",\"state\":2}]}");
		DJson10038 dj38 = JsonUtils.fillDBean(pac, DJson10038.class);
		// Each list element is built as the bean's entry type, so its getters work directly on
		// get(0).
		assertEquals("c1", dj38.getFrom().get(0).getComanyid());
		assertEquals(2, dj38.getFrom().get(0).getState());

		// One body fills both a list and a plain int field of the same bean.
		pac.setJson("{\"List\":[{\"labelid\":\"L1\",\"score\":5}],\"vip\":1}");
		DJson10043 dj43 = JsonUtils.fillDBean(pac, DJson10043.class);
		assertEquals("L1", dj43.getList().get(0).getLabelid());
		assertEquals(5, dj43.getList().get(0).getScore());
		assertEquals(1, dj43.getVip());

		// the filled beans, entries and all, are Serializable as they claim
		ObjectOutputStream oos = new ObjectOutputStream(new ByteArrayOutputStream());
		// writeObject throws NotSerializableException if any reachable object, such as a list
		// entry, is not Serializable. Finishing without an exception is the check.
		oos.writeObject(dj38);
		oos.writeObject(dj43);
	}
}
