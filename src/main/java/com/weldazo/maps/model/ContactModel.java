/*
 * Plain holder for one contact: id, display name, photo URI, a data value, username and MIME type,
 * plus a synced flag that defaults to false. getUsernameCompare builds a string key from the name
 * and username.
 */
package com.weldazo.maps.model;

/**
 * Model class
 **/
public class ContactModel {
    String Id;
    String pName;
    String photoUri;
    String data;
    String username;
    String mimeType;
    boolean isSynced = false;

    public ContactModel() {
    }

    public ContactModel(String id, String pName, String photoUri, String data, String username, String mT) {
        this.Id = id;
        this.data = data;
        this.pName = pName;
        this.photoUri = photoUri;
        this.username = username;
        this.mimeType = mT;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Key for ordering contacts. With a username it is pName followed by username, so Ann and ann1
     * give Annann1. Without one it is z followed by pName, so Ann gives zAnn, which in natural
     * String order falls after keys that start with an uppercase letter or with lowercase a to y.
     * A null pName is concatenated as the text null.
     */
    public String getUsernameCompare() {
        return username == null ? "z" + pName : pName + username;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

}
