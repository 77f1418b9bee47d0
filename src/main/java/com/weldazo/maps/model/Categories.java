/*
 * Data holder for one category, mapped by Gson from JSON keys with spaces such as Category Name
 * and Main Category, while the keywords key fills categoryKeyWords. Three constructors cover
 * empty, three-value and four-value creation, and the setters replace single fields.
 */
package com.weldazo.maps.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Categories   {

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

    public Categories(){}
    /**
     * Leaves categoryKeyWords null, so callers of getCategoryKeyWords on objects built here must
     * expect null.
     */
    public Categories(String categoryName, String categoryCode, String categoryMain){
        this.categoryName = categoryName;
        this.categoryCode = categoryCode;
        this.categoryMain = categoryMain;
    }
    /**
     * Same as the three-argument form plus the keywords, which are kept as one String rather than
     * split into a list.
     */
    public Categories(String categoryName, String categoryCode, String categoryMain, String categoryKeyWords) {
        this.categoryName = categoryName;
        this.categoryCode = categoryCode;
        this.categoryMain = categoryMain;
        this.categoryKeyWords = categoryKeyWords;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryMain() {
        return categoryMain;
    }

    public void setCategoryMain(String categoryMain) {
        this.categoryMain = categoryMain;
    }

    public String getCategoryKeyWords() {
        return categoryKeyWords;
    }

    public void setCategoryKeyWords(String categoryKeyWords) {
        this.categoryKeyWords = categoryKeyWords;
    }
}
