/*
 * Parcelable and Gson model of one record with an int code and nine String fields bound to
 * underscore-prefixed JSON keys such as "_cmnt" and "_orgun". Gson sets the fields through the
 * implicit no-arg constructor, and plain getters and setters expose them. Across a Parcel,
 * writeToParcel writes all ten values with writeValue, and the nested CREATOR reads them back in
 * the same order into a new instance, setting the private fields directly.
 */
package com.weldazo.maps.model.requestResponseForPlace;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseOnRequestDatum implements Parcelable {

    public static final Creator<ResponseOnRequestDatum> CREATOR = new Creator<ResponseOnRequestDatum>() {

        @SuppressWarnings({"unchecked"})
        public ResponseOnRequestDatum createFromParcel(Parcel in) {
            ResponseOnRequestDatum instance = new ResponseOnRequestDatum();
            // writeValue boxes code into an Integer with a type tag, readValue returns that
            // Integer, and the int cast unboxes it. int.class has no class loader, so the call
            // passes null.
            instance.code = ((int) in.readValue((int.class.getClassLoader())));
            instance.id = ((String) in.readValue((String.class.getClassLoader())));
            instance.cmnt = ((String) in.readValue((String.class.getClassLoader())));
            instance.ms = ((String) in.readValue((String.class.getClassLoader())));
            instance.un = ((String) in.readValue((String.class.getClassLoader())));
            instance.usn = ((String) in.readValue((String.class.getClassLoader())));
            instance.up = ((String) in.readValue((String.class.getClassLoader())));
            instance.post = ((String) in.readValue((String.class.getClassLoader())));
            instance.org = ((String) in.readValue((String.class.getClassLoader())));
            instance.orgun = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public ResponseOnRequestDatum[] newArray(int size) {
            return (new ResponseOnRequestDatum[size]);
        }

    };
    /**
     * Bound to the plain key "code", the only key here without a leading underscore. As an int it
     * stays 0 when the JSON omits it.
     */
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * Each String field below is named after its JSON key without the leading underscore; the
     * annotation, not the field name, fixes the key.
     */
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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCmnt() {
        return cmnt;
    }

    public void setCmnt(String cmnt) {
        this.cmnt = cmnt;
    }

    public String getMs() {
        return ms;
    }

    public void setMs(String ms) {
        this.ms = ms;
    }

    public String getUn() {
        return un;
    }

    public void setUn(String un) {
        this.un = un;
    }

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public String getUp() {
        return up;
    }

    public void setUp(String up) {
        this.up = up;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getOrgun() {
        return orgun;
    }

    public void setOrgun(String orgun) {
        this.orgun = orgun;
    }

    /**
     * Must match CREATOR's reads one for one: code first, then id, cmnt, ms, un, usn, up, post,
     * org and orgun. Writing code in another position would make the int cast receive a String.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(id);
        dest.writeValue(cmnt);
        dest.writeValue(ms);
        dest.writeValue(un);
        dest.writeValue(usn);
        dest.writeValue(up);
        dest.writeValue(post);
        dest.writeValue(org);
        dest.writeValue(orgun);
    }

    public int describeContents() {
        return 0;
    }
}
