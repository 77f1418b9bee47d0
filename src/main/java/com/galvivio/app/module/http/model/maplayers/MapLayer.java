/*
 * Describes one map layer as it arrives in JSON. Gson fills it field by field through the
 * serialized names, and it has plain getters and setters with no logic of its own. Style addresses
 * and thumbnail details sit in nested StyleUrls and ThumbnailInfo objects, which Gson fills the
 * same way. Any key missing from the JSON leaves its field null.
 */
package com.galvivio.app.module.http.model.maplayers;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class MapLayer {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Boolean and Long are boxed rather than primitive, so an absent key reads back as null
     * instead of false or zero, and callers must check for null before unboxing.
     */
    @SerializedName("isDemEnabled")
    @Expose
    private Boolean isDemEnabled;
    @SerializedName("orderIndex")
    @Expose
    private Long orderIndex;
    /**
     * Declared as List<Object>, so Gson fills it with its generic forms by default: maps for JSON
     * objects, Double for numbers and String for text.
     */
    @SerializedName("overlay_thumbnails")
    @Expose
    private List<Object> overlayThumbnails = null;
    @SerializedName("styleUrls")
    @Expose
    private StyleUrls styleUrls;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("thumbnailInfo")
    @Expose
    private ThumbnailInfo thumbnailInfo;
    @SerializedName("title")
    @Expose
    private String title;

    public String getId() {
        return id;
    }

    public Boolean getIsDemEnabled() {
        return isDemEnabled;
    }

    public Long getOrderIndex() {
        return orderIndex;
    }

    public List<Object> getOverlayThumbnails() {
        return overlayThumbnails;
    }

    public StyleUrls getStyleUrls() {
        return styleUrls;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public ThumbnailInfo getThumbnailInfo() {
        return thumbnailInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDemEnabled(Boolean isDemEnabled) {
        this.isDemEnabled = isDemEnabled;
    }

    public void setOrderIndex(Long orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setOverlayThumbnails(List<Object> overlayThumbnails) {
        this.overlayThumbnails = overlayThumbnails;
    }

    public void setStyleUrls(StyleUrls styleUrls) {
        this.styleUrls = styleUrls;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnailInfo(ThumbnailInfo thumbnailInfo) {
        this.thumbnailInfo = thumbnailInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
