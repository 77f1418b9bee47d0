package com.galvivio.app.module.http.model.place;

import com.google.gson.annotations.SerializedName;

/**
 * An enquiry (question) posted on a place.
 */
public class Enquries {

    @SerializedName("id")
    private String id;
    @SerializedName("placeId")
    private String placeId;
    @SerializedName("placeName")
    private String placeName;
    @SerializedName("userName")
    private String userName;
    @SerializedName("name")
    private String name;
    @SerializedName("comment")
    private Comment comment;
    @SerializedName("description")
    private String description;
    @SerializedName("createdOn")
    private Long createdOn;
    @SerializedName("likeCount")
    private Integer likeCount;
    @SerializedName("liked")
    private Boolean liked;
    @SerializedName("commentCount")
    private Integer commentCount;

    public String getId() {
        return id;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public String getDescription() {
        return description;
    }

    public Long getCreatedOn() {
        return createdOn;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Boolean getLiked() {
        return liked;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
    }
}
