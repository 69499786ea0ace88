/*
 * Holds one message's header values and a JSON body as a serializable object, with overloaded
 * accessors that convert the tag and the body between String and UTF-8 bytes. The tag starts at a
 * fixed value and both task indexes start at zero, while the task code, body size and check code
 * start at Java's default of zero. No field is computed from another here, so callers must set the
 * body size and check code themselves.
 */
package cn.net.obroFen.bean.comm;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

public class Packet implements Serializable {

    private static final long serialVersionUID = 2266082224349012826L;

    private String sTag = "@JYMF";
    private String Json;
    private int iTaskIndex = 0;
    private short iTaskSubIndex = 0;
    private short iTaskCode;
    private short iBodySize;
    private short iCheckCode;

    public String getsTag() {
        return sTag;
    }

    /**
     * Encodes the argument, not the stored tag, as UTF-8 bytes, and leaves the field untouched.
     */
    public byte[] getsTag(String sTag) throws UnsupportedEncodingException {
        return sTag.getBytes("UTF-8");
    }

    public void setsTag(String sTag) {
        this.sTag = sTag;
    }

    public void setsTag(byte[] sTag) throws UnsupportedEncodingException {
        this.sTag =new String(sTag,"UTF-8");
    }

    public String getJson() {
        return Json;
    }

    /**
     * Like the tag overload, this encodes the argument and ignores the stored body.
     */
    public byte[] getJson(String Json) throws UnsupportedEncodingException {
        return Json.getBytes("UTF-8");
    }

    public void setJson(String json) {
        Json = json;
    }

    public void setJson(byte[] json) throws UnsupportedEncodingException {
        Json =new String(json,"UTF-8");
    }

    public int getiTaskIndex() {
        return iTaskIndex;
    }

    public void setiTaskIndex(int iTaskIndex) {
        this.iTaskIndex = iTaskIndex;
    }

    public short getiTaskSubIndex() {
        return iTaskSubIndex;
    }

    public void setiTaskSubIndex(short iTaskSubIndex) {
        this.iTaskSubIndex = iTaskSubIndex;
    }

    public short getiTaskCode() {
        return iTaskCode;
    }

    public void setiTaskCode(short iTaskCode) {
        this.iTaskCode = iTaskCode;
    }

    public short getiBodySize() throws UnsupportedEncodingException {
        return iBodySize;
    }

    public short getiCheckCode() throws UnsupportedEncodingException {
        return iCheckCode;
    }

    /**
     * Narrows the int to a short, so sizes above 32767 wrap: for example, 40000 becomes -25536.
     */
    public void setiBodySize(int iBodySize) {
        this.iBodySize = (short) iBodySize;
    }

    public void setiCheckCode(short iCheckCode) {
        this.iCheckCode = iCheckCode;
    }
}
