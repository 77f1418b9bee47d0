/*
 * Describes one pin entry: its id, story, creation date, name, username and photo, an Actcount of
 * counters, a list of Comment objects, and like data. Gson fills it from JSON, and Android moves
 * it between components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * twelve fields in one shared order. Each nested object is handed to its own parcel code, in
 * Actcount or in Comment.
 */
package com.galvivio.app.module.http.model.requestResponseForPlace;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestResponseData implements Parcelable {

    @SerializedName("pinid")
    @Expose
    private String pinid;
    @SerializedName("pin_story")
    @Expose
    private String pinStory;
    @SerializedName("pin_create_date")
    @Expose
    private String pinCreateDate;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("actcount")
    @Expose
    private Actcount actcount;
    @SerializedName("comments")
    @Expose
    private List<Comment> comments = null;
    /**
     * The 0 initializer applies when Gson builds the object through the public no-argument
     * constructor and the JSON has no likeCount key.
     */
    @SerializedName("likeCount")
    @Expose
    private int likeCount = 0;
    @SerializedName("comments_count")
    @Expose
    private int commentCount;
    @SerializedName("liked")
    @Expose
    private boolean isLiked;
    @SerializedName("unix_time")
    @Expose
    private long unixTimeStamp;

    public RequestResponseData() {
    }

    public Actcount getActcount() {
        return actcount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPinCreateDate() {
        return pinCreateDate;
    }

    public String getPinStory() {
        return pinStory;
    }

    public String getPinid() {
        return pinid;
    }

    public long getUnixTimeStamp() {
        return unixTimeStamp;
    }

    public String getUsername() {
        return username;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setActcount(Actcount actcount) {
        this.actcount = actcount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPinCreateDate(String pinCreateDate) {
        this.pinCreateDate = pinCreateDate;
    }

    public void setPinStory(String pinStory) {
        this.pinStory = pinStory;
    }

    public void setPinid(String pinid) {
        this.pinid = pinid;
    }

    public void setUnixTimeStamp(long unixTimeStamp) {
        this.unixTimeStamp = unixTimeStamp;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records Actcount's class name before its data, so a null actcount is written
     * as a null marker. writeTypedList writes a size of -1 for a null comments list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pinid);
        dest.writeString(this.pinStory);
        dest.writeString(this.pinCreateDate);
        dest.writeString(this.name);
        dest.writeString(this.username);
        dest.writeString(this.photo);
        dest.writeParcelable(this.actcount, flags);
        dest.writeTypedList(this.comments);
        dest.writeInt(this.likeCount);
        // The boolean is packed into one byte, 1 for true and 0 for false, which matches the != 0
        // test on read.
        dest.writeByte(this.isLiked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.commentCount);
        dest.writeLong(this.unixTimeStamp);
    }

    /**
     * Must read in exactly the write order. A null actcount comes back as null, and a size of -1
     * makes createTypedArrayList return null, so a missing comment list stays null rather than
     * becoming empty.
     */
    protected RequestResponseData(Parcel in) {
        this.pinid = in.readString();
        this.pinStory = in.readString();
        this.pinCreateDate = in.readString();
        this.name = in.readString();
        this.username = in.readString();
        this.photo = in.readString();
        this.actcount = in.readParcelable(Actcount.class.getClassLoader());
        // Each Comment is rebuilt through Comment.CREATOR, so Comment's own parcel order controls
        // the bytes that sit between actcount and likeCount.
        this.comments = in.createTypedArrayList(Comment.CREATOR);
        this.likeCount = in.readInt();
        this.isLiked = in.readByte() != 0;
        this.commentCount = in.readInt();
        this.unixTimeStamp = in.readLong();
    }

    /**
     * Hands all the work to the Parcel constructor, so the field-reading order lives in one place.
     */
    public static final Parcelable.Creator<RequestResponseData> CREATOR = new Parcelable.Creator<RequestResponseData>() {
        @Override
        public RequestResponseData createFromParcel(Parcel source) {
            return new RequestResponseData(source);
        }

        @Override
        public RequestResponseData[] newArray(int size) {
            return new RequestResponseData[size];
        }
    };
}
