/*
 * Serializable holder for a label ID string and an integer image type, exposed through plain
 * getters and setters; the type is zero until it is set.
 */
package cn.net.obroFen.bean.ujson;

import java.io.Serializable;

public class UJson10003 implements Serializable {
	
private static final long serialVersionUID = 1306433129812554309L;
private String label_id;
private int image_type;
public String getLabel_id() {
	return label_id;
}
public void setLabel_id(String label_id) {
	this.label_id = label_id;
}
public int getImage_type() {
	return image_type;
}
public void setImage_type(int image_type) {
	this.image_type = image_type;
}


}
