/*
 * Wraps a list response: Gson fills the integer "response" value and the "data" array of
 * ReviewPlace entries through the no-argument constructor, and the whole object can be passed on
 * as a Parcelable.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReviewsResponse implements Parcelable
{

    @SerializedName("response")
    @Expose
    private int response;
    @SerializedName("data")
    @Expose
    private ArrayList<ReviewPlace> data = null;

    public ReviewsResponse() {
    }

    /**
     * 
     * @return
     *     The response
     */
    public int getResponse() {
        return response;
    }

    /**
     * 
     * @param response
     *     The response
     */
    public void setResponse(int response) {
        this.response = response;
    }

    /**
     * 
     * @return
     *     The data
     */
    public ArrayList<ReviewPlace> getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(ArrayList<ReviewPlace> data) {
        this.data = data;
    }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.response);
    // writeList stores each ReviewPlace with its class name so readList can recreate it; a null
    // data list is written as a negative length.
    dest.writeList(this.data);
  }

  protected ReviewsResponse(Parcel in) {
    this.response = in.readInt();
    // readList appends into an existing list, so one is created first; as a result a null data
    // list comes back as an empty list after unparceling.
    this.data = new ArrayList<ReviewPlace>();
    in.readList(this.data, ReviewPlace.class.getClassLoader());
  }

  public static final Creator<ReviewsResponse> CREATOR = new Creator<ReviewsResponse>() {
    @Override
    public ReviewsResponse createFromParcel(Parcel source) {
      return new ReviewsResponse(source);
    }

    @Override
    public ReviewsResponse[] newArray(int size) {
      return new ReviewsResponse[size];
    }
  };
}
