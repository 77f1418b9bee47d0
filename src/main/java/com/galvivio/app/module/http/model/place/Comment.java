package com.galvivio.app.module.http.model.place;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A comment on a place, report or review.
 */
public class Comment implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("placeId")
    private String placeId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("name")
    private String name;
    @SerializedName("response")
    private String response;
    @SerializedName("createdOn")
    private Long createdOn;
    @SerializedName("likeCount")
    private Integer likeCount;
    @SerializedName("liked")
    private Boolean liked;
    @SerializedName("flagged")
    private Boolean flagged;
    @SerializedName("commentCount")
    private Integer commentCount;
    @SerializedName("respondTo")
    private String respondTo;

    public Comment() {
    }

    protected Comment(Parcel in) {
        ClassLoader loader = Comment.class.getClassLoader();
        id = (String) in.readValue(loader);
        placeId = (String) in.readValue(loader);
        userName = (String) in.readValue(loader);
        name = (String) in.readValue(loader);
        response = (String) in.readValue(loader);
        createdOn = (Long) in.readValue(loader);
        likeCount = (Integer) in.readValue(loader);
        liked = (Boolean) in.readValue(loader);
        flagged = (Boolean) in.readValue(loader);
        commentCount = (Integer) in.readValue(loader);
        respondTo = (String) in.readValue(loader);
    }

    public String getId() {
        return id;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public String getResponse() {
        return response;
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

    public Boolean getFlagged() {
        return flagged;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public String getRespondTo() {
        return respondTo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(placeId);
        dest.writeValue(userName);
        dest.writeValue(name);
        dest.writeValue(response);
        dest.writeValue(createdOn);
        dest.writeValue(likeCount);
        dest.writeValue(liked);
        dest.writeValue(flagged);
        dest.writeValue(commentCount);
        dest.writeValue(respondTo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };
}
