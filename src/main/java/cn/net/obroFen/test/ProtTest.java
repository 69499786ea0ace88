/*
 * Drives the protocol by hand against a live server. Each test fills a request bean, serializes it
 * to JSON into a fresh Packet, sends it through the matching sendP_ method of the shared Prot and
 * prints the reply's JSON. Some tests also map the reply onto a response bean that they do not
 * read further. Only testP03, testP37 and testP38 call p.init() before sending; the others send
 * without calling it. main runs just one test.
 */
package cn.net.obroFen.test;

import cn.net.obroFen.Prot;
import cn.net.obroFen.bean.comm.Packet;
import cn.net.obroFen.bean.comm.Status;
import cn.net.obroFen.bean.comm.SysConst;
import cn.net.obroFen.bean.djson.DJson10003;
import cn.net.obroFen.bean.djson.DJson10043;
import cn.net.obroFen.bean.djson.DJson10045;
import cn.net.obroFen.bean.ujson.UJson10001;
import cn.net.obroFen.bean.ujson.UJson10003;
import cn.net.obroFen.bean.ujson.UJson10034;
import cn.net.obroFen.bean.ujson.UJson10035;
import cn.net.obroFen.bean.ujson.UJson10036;
import cn.net.obroFen.bean.ujson.UJson10037;
import cn.net.obroFen.bean.ujson.UJson10038;
import cn.net.obroFen.bean.ujson.UJson10039;
import cn.net.obroFen.bean.ujson.UJson10040;
import cn.net.obroFen.bean.ujson.UJson10041;
import cn.net.obroFen.bean.ujson.UJson10042;
import cn.net.obroFen.bean.ujson.UJson10043;
import cn.net.obroFen.bean.ujson.UJson10044;
import cn.net.obroFen.bean.ujson.UJson10045;
import cn.net.obroFen.utils.JsonUtils;

public class ProtTest {
	/**
	 * Building the test object makes a Prot for the system properties ip and port, by default
	 * SysConst.ip and SysConst.port. Every test method shares this one instance.
	 */
	Prot p=new Prot(System.getProperty("ip", SysConst.ip),Integer.getInteger("port", SysConst.port));
	/**
	 * Sends code 10001 with user type 0 and a label ID. It does not call init itself, and testP03
	 * calls it after init as its first step.
	 */
	public void testP01(){
		UJson10001 uj=new UJson10001();
		uj.setUserType(0);
		uj.setLabelID("2100039000001000013821");
		Packet spac = new Packet();
		spac.setJson(JsonUtils.toJsonStr(uj));

		Packet rpac = p.sendP_10001(spac);
		System.out.println(rpac.getJson());
	}
	
	public void testP03(){
		// init runs before testP01, so both the 10001 and the 10003 requests are sent after it.
		// The 10003 request asks for image type 3.
		p.init();
		testP01();
		UJson10003 uj03=new UJson10003();
		uj03.setLabel_id("2100038000001000016669");
		uj03.setImage_type(3);
		Packet sp03 = new Packet();
		sp03.setJson(JsonUtils.toJsonStr(uj03));

		Packet rp03 = p.sendP_10003(sp03);
		// The reply is mapped onto DJson10003, but only the raw JSON is printed.
		DJson10003 dj03=JsonUtils.fillDBean(rp03, DJson10003.class);
	    System.out.println( rp03.getJson());

	}
	
	public void testP35(){
		
		UJson10035 uj=new UJson10035();
		uj.setUserid("test5");
		uj.setPassword("12345678");
		Packet spac = new Packet();
		spac.setJson(JsonUtils.toJsonStr(uj));

		Packet rpac = p.sendP_10035(spac);
		System.out.println(rpac.getJson());
		
	}
	
	public void testP34(){
		UJson10034 uj=new UJson10034();
		uj.setUserid("demo_user01");
		uj.setPassword("9876544");
		Packet spac = new Packet();
		spac.setJson(JsonUtils.toJsonStr(uj));
		
		Packet rpac = p.sendP_10034(spac);
		// Prints the whole reply Packet serialized as JSON, then its body JSON alone.
		System.out.println(JsonUtils.toJsonStr(rpac));
		System.out.println(rpac.getJson());
		
	}
	
	public void testP36(){
		UJson10036 uj=new UJson10036();
		uj.setUserid("test6");
		uj.setAge(1);
		uj.setGender(1);
		uj.setMobile("123456");
		uj.setProfession("开发");
		Packet spac = new Packet();
		spac.setJson(JsonUtils.toJsonStr(uj));
		
		Packet rpac = p.sendP_10036(spac);
		System.out.println(rpac.getJson());
		
	}
	
	public void testP37(){
		p.init();
		UJson10037 uj=new UJson10037();
		uj.setConsArea("1010200");
		Packet spac = new Packet();
		spac.setJson(JsonUtils.toJsonStr(uj));
		
		Packet rpac = p.sendP_10037(spac);
		System.out.println(JsonUtils.toJsonStr(rpac));
      System.out.println(rpac.getJson());
	}
	
	public void testP38(){
		p.init();
		UJson10038 uj=new UJson10038();
		uj.setUserid("1234");
		Packet spac = new Packet();
		spac.setJson(JsonUtils.toJsonStr(uj));
		
		Packet rpac = p.sendP_10038(spac);
		System.out.println(rpac.getJson());		
	}
	
	public void testP39(){
		UJson10039 uj=new UJson10039();
		Packet spac = new Packet();
		// The request bean is sent with no fields set, so the body is whatever JsonUtils makes of
		// an empty UJson10039.
		spac.setJson(JsonUtils.toJsonStr(uj));
		
		Packet rpac = p.sendP_10039(spac);
		System.out.println(rpac.getJson());
		
	}
	
	public void testP40(){
		UJson10040 uj=new UJson10040();
		uj.setLabelID("123456");
		uj.setConsArea("10010");
		Packet spac = new Packet();
		spac.setJson(JsonUtils.toJsonStr(uj));
		
		Packet rpac = p.sendP_10040(spac);
		System.out.println(rpac.getJson());
		
	}
	
	public void testP41(){
		UJson10041 uj=new UJson10041();
		uj.setExpiryID("123456");
		Packet spac = new Packet();
		spac.setJson(JsonUtils.toJsonStr(uj));
		
		Packet rpac = p.sendP_10041(spac);
		System.out.println(rpac.getJson());
		
	}
	
	public void testP42(){
		UJson10042 uj=new UJson10042();
		uj.setUserid("demo_user01");
		uj.setPassword("9876544");
		Packet spac = new Packet();
		spac.setJson(JsonUtils.toJsonStr(uj));
		
		Packet rpac = p.sendP_10042(spac);
		System.out.println(JsonUtils.toJsonStr(rpac));
		System.out.println(rpac.getJson());
		
	}
	
	public void testP43(){
		UJson10043 uj=new UJson10043();
		uj.setUserid("test10");
		uj.setPassword("12345678");
		Packet spac = new Packet();
		spac.setJson(JsonUtils.toJsonStr(uj));
		
		Packet rpac = p.sendP_10043(spac);
		DJson10043	dj43 = JsonUtils.fillDBean(rpac, DJson10043.class);	
         // The returned list is discarded.
         dj43.getList();
		System.out.println(rpac.getJson());
		
	}
	
	public void testP44(){
		UJson10044 uj=new UJson10044();
		uj.setUserid("test7");
		uj.setOldPassword("123456");
		uj.setNewPassword("12345678");
		Packet spac = new Packet();
		spac.setJson(JsonUtils.toJsonStr(uj));
		
		Packet rpac = p.sendP_10044(spac);
        // This password-change reply is mapped onto Status rather than onto a bean for its own
        // code, and the result is not used further.
        Status  st = JsonUtils.fillDBean(rpac, Status.class);		
		System.out.println(rpac.getJson());
		
	}
	
	public void testP45(){
		UJson10045 uj=new UJson10045();
		Packet spac = new Packet();
		spac.setJson(JsonUtils.toJsonStr(uj));
		
		Packet rpac = p.sendP_10045(spac);
		// The mapped DJson10045 is not read; only the raw JSON is printed.
		DJson10045 dj45 = JsonUtils.fillDBean(rpac, DJson10045.class);
		System.out.println(rpac.getJson());		
	}
	
	public static void main(String[] args){
		ProtTest pt = new ProtTest();
		// Only testP38 runs. To aim the shared Prot at another server, set the ip and port system
		// properties; to run a different test, change this call.
		pt.testP38();
		
	}

}
