/*
 * Plain holder for one contact entry: an id, a display name, photo URI, data, username, MIME type
 * and a synced flag that starts false. It carries no JSON annotations and is filled through its
 * setters or the six-argument constructor.
 */
package com.galvivio.app.module.http.model;

public class ContactModel {
    String Id;

    public String getData() {
        return data;
    }

    String data;
    String pName;
    String photoUri;
    String username;
    String mimeType;
    boolean isSynced = false;


    public String getId() {
        return Id;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Builds a comparison key: with no username it is "z" plus pName, so pName "Ann" gives "zAnn";
     * with username "ann1" it gives "Annann1". A null pName is concatenated as the text "null".
     */
    public String getUsernameCompare() {
        return username==null?"z"+pName:pName+username;
    }

    public String getpName() {
        return pName;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

   public ContactModel() {
   }
   /**
    * Parameter order differs from field order: data is the fourth argument, after photoUri.
    * isSynced keeps its false default.
    */
   public ContactModel(String id, String pName,String photoUri, String data,String username,String mimeType) {
        this.Id = id;
        this.data = data;
        this.pName = pName;
       this.photoUri = photoUri;
       this.username = username;
       this.mimeType = mimeType;
    }
}
