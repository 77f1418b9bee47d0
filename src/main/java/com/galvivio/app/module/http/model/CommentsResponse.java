/*
 * Gson model of a response code and a list of Comment objects, also passed between components as a
 * Parcelable. writeToParcel writes the int and then the typed list, and the Parcel constructor
 * reads them back in that order, using Comment.CREATOR to rebuild each comment.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galvivio.app.module.http.model.requestResponseForPlace.Comment;

import java.util.ArrayList;

public class CommentsResponse implements Parcelable
{

    @SerializedName("response")
    @Expose
    private int response;
    @SerializedName("comments")
    @Expose
    private ArrayList<Comment> comments = null;
    public final static Parcelable.Creator<CommentsResponse> CREATOR = new Creator<CommentsResponse>() {


        @Override
        public CommentsResponse createFromParcel(Parcel in) {
            return new CommentsResponse(in);
        }

        @Override
        public CommentsResponse[] newArray(int size) {
            return (new CommentsResponse[size]);
        }

    }
            ;

    protected CommentsResponse(Parcel in) {
        this.response = in.readInt();
        // createTypedArrayList yields null when writeTypedList was given a null list, so a null
        // comments list survives the round trip.
        this.comments = in.createTypedArrayList(Comment.CREATOR);
    }

    public ArrayList<Comment> getComments() {
        return comments;
    }

    public int getResponse() {
        return response;
    }

    public void setComments(ArrayList<Comment> comments) {
        this.comments = comments;
    }

    public void setResponse(int response) {
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(response);
        // Must stay after writeInt, since the constructor reads the int first.
        dest.writeTypedList(comments);
    }

}
