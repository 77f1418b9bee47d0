/*
 * Holds a numeric code and nine string fields under underscore-prefixed JSON keys, which Gson
 * fills and Android moves between components as a Parcelable. writeToParcel writes all ten values
 * with writeValue. The CREATOR reads them back one by one into a fresh instance made with the
 * implicit no-argument constructor. Both sides list the fields in the same order, and that order
 * is all that ties each stored value back to its field.
 */
package com.galvivio.app.module.http.model.requestResponseForPlace;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseOnRequestDatum implements Parcelable{

    /**
     * Left at 0 when the JSON has no code key, because Gson leaves absent fields untouched.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("_cmnt")
    @Expose
    private String cmnt;
    @SerializedName("_ms")
    @Expose
    private String ms;
    @SerializedName("_un")
    @Expose
    private String un;
    @SerializedName("_usn")
    @Expose
    private String usn;
    @SerializedName("_up")
    @Expose
    private String up;
    @SerializedName("_post")
    @Expose
    private String post;
    @SerializedName("_org")
    @Expose
    private String org;
    @SerializedName("_orgun")
    @Expose
    private String orgun;

    public String getCmnt() {
        return cmnt;
    }

    public int getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getMs() {
        return ms;
    }

    public String getOrg() {
        return org;
    }

    public String getOrgun() {
        return orgun;
    }

    public String getPost() {
        return post;
    }

    public String getUn() {
        return un;
    }

    public String getUp() {
        return up;
    }

    public String getUsn() {
        return usn;
    }

    public void setCmnt(String cmnt) {
        this.cmnt = cmnt;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMs(String ms) {
        this.ms = ms;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public void setOrgun(String orgun) {
        this.orgun = orgun;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setUn(String un) {
        this.un = un;
    }

    public void setUp(String up) {
        this.up = up;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue boxes code into an Integer with a type tag and tags each string, so null strings
     * come through. A new field must be added at the same position here and in createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.code);
        dest.writeValue(this.id);
        dest.writeValue(this.cmnt);
        dest.writeValue(this.ms);
        dest.writeValue(this.un);
        dest.writeValue(this.usn);
        dest.writeValue(this.up);
        dest.writeValue(this.post);
        dest.writeValue(this.org);
        dest.writeValue(this.orgun);
    }

    public static final Parcelable.Creator<ResponseOnRequestDatum> CREATOR = new Parcelable.Creator<ResponseOnRequestDatum>() {
        @Override
        public ResponseOnRequestDatum createFromParcel(Parcel source) {
            ResponseOnRequestDatum data = new ResponseOnRequestDatum();
            // readValue returns the boxed Integer written first by writeToParcel, and the cast
            // unboxes it. The code must stay first in both methods, because the first value in the
            // parcel is that Integer.
            data.code = (int) source.readValue(int.class.getClassLoader());
            // The other nine values are read as Strings in the write order, from id through orgun.
            // A string written as null comes back as null.
            data.id = (String) source.readValue(String.class.getClassLoader());
            data.cmnt = (String) source.readValue(String.class.getClassLoader());
            data.ms = (String) source.readValue(String.class.getClassLoader());
            data.un = (String) source.readValue(String.class.getClassLoader());
            data.usn = (String) source.readValue(String.class.getClassLoader());
            data.up = (String) source.readValue(String.class.getClassLoader());
            data.post = (String) source.readValue(String.class.getClassLoader());
            data.org = (String) source.readValue(String.class.getClassLoader());
            data.orgun = (String) source.readValue(String.class.getClassLoader());
            return data;
        }

        @Override
        public ResponseOnRequestDatum[] newArray(int size) {
            return new ResponseOnRequestDatum[size];
        }
    };
}
