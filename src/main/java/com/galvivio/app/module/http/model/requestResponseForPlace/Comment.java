package com.galvivio.app.module.http.model.requestResponseForPlace;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A comment under a review or place request.
 */
public class Comment implements Parcelable {

    @SerializedName("userName")
    private String userName;
    @SerializedName("userPhoto")
    private String userPhoto;
    @SerializedName("comment")
    private String comment;
    @SerializedName("commentDate")
    private String commentDate;
    @SerializedName("unixTime")
    private long unixTime;

    public Comment() {
    }

    protected Comment(Parcel in) {
        ClassLoader loader = Comment.class.getClassLoader();
        userName = (String) in.readValue(loader);
        userPhoto = (String) in.readValue(loader);
        comment = (String) in.readValue(loader);
        commentDate = (String) in.readValue(loader);
        Object unixTimeValue = in.readValue(loader);
        unixTime = unixTimeValue == null ? 0 : (Long) unixTimeValue;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public long getUnixTime() {
        return unixTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userName);
        dest.writeValue(userPhoto);
        dest.writeValue(comment);
        dest.writeValue(commentDate);
        dest.writeValue(unixTime);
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
