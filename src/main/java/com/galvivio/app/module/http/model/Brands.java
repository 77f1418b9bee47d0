/*
 * Gson model of a brand record whose JSON keys contain spaces, such as "Brand Name", so each field
 * binds only through its SerializedName annotation. A no-argument constructor serves
 * deserialization and a six-argument one builds records in code.
 */
package com.galvivio.app.module.http.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Brands {

	@SerializedName("Brand Name")

	@Expose
	private String brandName;
	@SerializedName("Brand ID")

	@Expose
	private String brandID;
	@SerializedName("Brand Subtype")

	@Expose
	private String brandSubtype;

	@SerializedName("FTR_CRY")

	@Expose
	private String FTRCRY;

	/**
	 * Read from the JSON key count; a record without that key keeps 0.
	 */
	@SerializedName("count")

	@Expose
	private long count;


	@SerializedName("New Master Category Code")

	@Expose
	private String newMasterCategoryCode;

	public Brands() {}

	public String getBrandID() {
		return brandID;
	}

	public String getBrandName() {
		return brandName;
	}

	public String getBrandSubtype() {
		return brandSubtype;
	}

	public long getCount() {
		return count;
	}

	public String getFTRCRY() {
		return FTRCRY;
	}

	public String getNewMasterCategoryCode() {
		return newMasterCategoryCode;
	}

	public void setBrandID(String brandID) {
		this.brandID = brandID;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public void setBrandSubtype(String brandSubtype) {
		this.brandSubtype = brandSubtype;
	}

	public void setCount(long count) {
		this.count = count;
	}

	public void setFTRCRY(String FTRCRY) {
		this.FTRCRY = FTRCRY;
	}

	public void setNewMasterCategoryCode(String newMasterCategoryCode) {
		this.newMasterCategoryCode = newMasterCategoryCode;
	}

/**
 * The first argument is the code and goes to brandID, the second to brandName. For example
 * Brands("X1", "Name", ...) gives getBrandID() "X1" and getBrandName() "Name"; the int count is
 * widened to long.
 */
public Brands(String code, String name,String subtype,String ftrcry,
			   int count,String newMastercode) {
		this.brandName = name;
		this.brandID = code;
		this.brandSubtype = subtype;
		this.FTRCRY = ftrcry;
		this.count = count;
		this.newMasterCategoryCode = newMastercode;
	}
}
