/*
 * Serializable holder for label, company, product and inspector IDs plus three integers for sale
 * area, collision area and collision type. The accessors store and return values unchanged, with
 * no checks.
 */
package cn.net.obroFen.bean.ujson;

import java.io.Serializable;

public class UJson10010 implements Serializable {
	private static final long serialVersionUID = -4281076146570978590L;
	/**
	 * The string IDs stay null until they are set.
	 */
	private String labelId;
	private String companyId;
	private String productId;
	/**
	 * Int fields read as zero until set, so a zero cannot be told apart from a value that was
	 * never supplied.
	 */
	private int sale_Area;
	private int collision_Area;
	private int collisionType;
	private String inspectorId;

	public String getLabelId() {
		return labelId;
	}

	public void setLabelId(String labelId) {
		this.labelId = labelId;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public int getSale_Area() {
		return sale_Area;
	}

	public void setSale_Area(int sale_Area) {
		this.sale_Area = sale_Area;
	}

	public int getCollision_Area() {
		return collision_Area;
	}

	public void setCollision_Area(int collision_Area) {
		this.collision_Area = collision_Area;
	}

	public int getCollisionType() {
		return collisionType;
	}

	public void setCollisionType(int collisionType) {
		this.collisionType = collisionType;
	}

	public String getInspectorId() {
		return inspectorId;
	}

	public void setInspectorId(String inspectorId) {
		this.inspectorId = inspectorId;
	}

}
