/*
 * Holds one suggested search from JSON with a hyperlink, identifier, keyword and location, and
 * builds a display string from three of them; unlike the other atlas models it is not Parcelable.
 */
package com.galvivio.app.module.http.model.atlas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuggestedSearchAtlas {

    @Expose
    @SerializedName("hyperLink")
    private String hyperLink;
    @Expose
    @SerializedName("identifier")
    private String identifier;
    @Expose
    @SerializedName("keyword")
    private String keyword;
    @Expose
    @SerializedName("location")
    private String location;

    public String getHyperLink() {
        return hyperLink;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getKeyword() {
        return keyword;
    }
    /**
     * Joins keyword, identifier and location with single spaces, so "a", "b" and "c" give "a b c";
     * a null field appears as the text "null" through string concatenation.
     */
    public String getSearchStringToShow() {
        return keyword+" "+identifier+" "+location;
    }

    public String getLocation() {
        return location;
    }

    public void setHyperLink(String hyperLink) {
        this.hyperLink = hyperLink;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLocation(String location) {
        this.location = location;
    }

}
