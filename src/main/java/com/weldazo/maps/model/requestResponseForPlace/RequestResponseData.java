/*
 * Parcelable and Gson model of one list entry: a pin id, story and creation date, a name, username
 * and photo, an Actcount of counters, a list of Comment objects, a like count and liked flag, a
 * comment count and a unix_time long. Gson builds it through the public no-arg constructor, so
 * field initializers run and a missing "likeCount" stays 0. writeToParcel and the Parcel
 * constructor must keep the same twelve-step order, because Parcel values carry no names and a
 * mismatch shifts every later field.
 */
package com.weldazo.maps.model.requestResponseForPlace;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestResponseData implements Parcelable {

    public static final Parcelable.Creator<RequestResponseData> CREATOR = new Parcelable.Creator<RequestResponseData>() {
        @Override
        public RequestResponseData createFromParcel(Parcel in) {
            return new RequestResponseData(in);
        }

        @Override
        public RequestResponseData[] newArray(int size) {
            return new RequestResponseData[size];
        }
    };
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

    @SerializedName("likeCount")
    @Expose
    private int likeCount = 0;

    /**
     * Bound to the JSON key "liked". No boolean write is used here, so the flag travels through a
     * Parcel as one byte.
     */
    @SerializedName("liked")
    @Expose
    private boolean isLiked;

    /**
     * commentCount comes from the JSON separately and is not derived from comments.size(), so the
     * two can differ.
     */
    @SerializedName("comments_count")
    @Expose
    private int commentCount;

    /**
     * Kept as a primitive long, so an absent "unix_time" key leaves 0.
     */
    @SerializedName("unix_time")
    @Expose
    private long unixTimeStamp;

    public RequestResponseData() {
    }

    protected RequestResponseData(Parcel in) {
        pinid = in.readString();
        pinStory = in.readString();
        pinCreateDate = in.readString();
        name = in.readString();
        username = in.readString();
        photo = in.readString();
        // Reads with the Actcount class loader to resolve the class name that writeParcelable
        // stored.
        actcount = in.readParcelable(Actcount.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList and uses Comment.CREATOR directly, so,
        // unlike writeList, no class name is stored for each element.
        comments = in.createTypedArrayList(Comment.CREATOR);
        likeCount = in.readInt();
        // Any nonzero byte means true. writeToParcel writes 1 for true and 0 for false, so a liked
        // entry reads 1 != 0 and comes back true.
        isLiked = in.readByte() != 0;
        commentCount = in.readInt();
        unixTimeStamp = in.readLong();
    }

    public long getUnixTimeStamp() {
        return unixTimeStamp;
    }

    public void setUnixTimeStamp(long unixTimeStamp) {
        this.unixTimeStamp = unixTimeStamp;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getPinid() {
        return pinid;
    }

    public void setPinid(String pinid) {
        this.pinid = pinid;
    }

    public String getPinStory() {
        return pinStory;
    }

    public void setPinStory(String pinStory) {
        this.pinStory = pinStory;
    }

    public String getPinCreateDate() {
        return pinCreateDate;
    }

    public void setPinCreateDate(String pinCreateDate) {
        this.pinCreateDate = pinCreateDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public Actcount getActcount() {
        return actcount;
    }

    public void setActcount(Actcount actcount) {
        this.actcount = actcount;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pinid);
        dest.writeString(pinStory);
        dest.writeString(pinCreateDate);
        dest.writeString(name);
        dest.writeString(username);
        dest.writeString(photo);
        dest.writeParcelable(actcount, flags);
        dest.writeTypedList(comments);
        dest.writeInt(likeCount);
        dest.writeByte((byte) (isLiked ? 1 : 0));
        dest.writeInt(commentCount);
        dest.writeLong(unixTimeStamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
