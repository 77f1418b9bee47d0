/*
 * Gson model of a category with name, code, main category and keywords, bound to JSON keys that
 * contain spaces through SerializedName annotations. Getters and setters expose all four values.
 */
package com.galvivio.app.module.http.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Categories {

	@SerializedName("Category Name")

	@Expose
	private String categoryName;
	@SerializedName("Category Code")

	@Expose
	private String categoryCode;
	@SerializedName("Main Category")

	@Expose
	private String categoryMain;


	@SerializedName("keywords")

	@Expose
	private String categoryKeyWords;

	public Categories() {}

	public String getCategoryCode() {
		return categoryCode;
	}

	public String getCategoryKeyWords() {
		return categoryKeyWords;
	}

	public String getCategoryMain() {
		return categoryMain;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public void setCategoryKeyWords(String categoryKeyWords) {
		this.categoryKeyWords = categoryKeyWords;
	}

	public void setCategoryMain(String categoryMain) {
		this.categoryMain = categoryMain;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	/**
	 * Sets name, code and main in that order and leaves categoryKeyWords null.
	 */
	public Categories(String name, String code,String main) {
		this.categoryName = name;
		this.categoryCode = code;
		this.categoryMain = main;
	}
	/**
	 * Same as the three-argument form but also stores the keywords string.
	 */
	public Categories(String name, String code,String main,String keywords) {
		this.categoryName = name;
		this.categoryCode = code;
		this.categoryMain = main;
		this.categoryKeyWords = keywords;
	}
}
