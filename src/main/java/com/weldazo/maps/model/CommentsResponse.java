/*
 * Wraps a response code and a list of Comment objects, filled by Gson from the response and
 * comments keys and passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel use the same order: the int first, then the typed list.
 */
package com.weldazo.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldazo.maps.model.requestResponseForPlace.Comment;

import java.util.ArrayList;

public class CommentsResponse implements Parcelable {
    @SerializedName("response")
    @Expose
    private int response;
    @SerializedName("comments")
    @Expose
    private ArrayList<Comment> comments = null;

    protected CommentsResponse(Parcel in) {
        response = in.readInt();
        // Needs Comment.CREATOR, so Comment must stay Parcelable; a list written as null comes
        // back as null, not as an empty list.
        comments = in.createTypedArrayList(Comment.CREATOR);
    }

    public static final Creator<CommentsResponse> CREATOR = new Creator<CommentsResponse>() {
        @Override
        public CommentsResponse createFromParcel(Parcel in) {
            return new CommentsResponse(in);
        }

        @Override
        public CommentsResponse[] newArray(int size) {
            return new CommentsResponse[size];
        }
    };

    public int getResponse() {
        return response;
    }

    public void setResponse(int response) {
        this.response = response;
    }

    public ArrayList<Comment> getComments() {
        return comments;
    }

    public void setComments(ArrayList<Comment> comments) {
        this.comments = comments;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(response);
        // The comments field starts as null. writeTypedList records that null, so the reading side
        // restores it as null.
        dest.writeTypedList(comments);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
