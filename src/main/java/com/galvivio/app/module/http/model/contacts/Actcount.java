/*
 * Holds eleven count values and carries them between Android components as a Parcelable, with no
 * serialization annotations on any field. writeToParcel and CREATOR.createFromParcel mirror each
 * other: each writes or reads the fields one after another in the same fixed order, with no keys,
 * so the two lists must stay aligned whenever a field is added, removed or moved.
 */
package com.galvivio.app.module.http.model.contacts;

import android.os.Parcel;
import android.os.Parcelable;

public class Actcount implements Parcelable {

    private long pins;
    private long suscribe;
    private long request;
    private long review;
    private long followers;
    private long follwings;
    private long reports;
    private long lists;
    private long favCount;
    private long routeCount;
    private long placeCount;
    /**
     * Rebuilds an instance by filling a fresh object field by field rather than through a
     * constructor; reads are positional, so a read out of order silently puts one count into
     * another field.
     */
    public final static Parcelable.Creator<Actcount> CREATOR = new Creator<Actcount>() {

        @SuppressWarnings({
            "unchecked"
        })
        public Actcount createFromParcel(Parcel in) {
            Actcount instance = new Actcount();
            // readValue returns the Long boxed by writeValue, and the (long) cast unboxes it;
            // long.class has no class loader, so null is passed, which is enough for a platform
            // type such as Long.
            instance.pins = ((long) in.readValue((long.class.getClassLoader())));
            instance.suscribe = ((long) in.readValue((long.class.getClassLoader())));
            instance.request = ((long) in.readValue((long.class.getClassLoader())));
            instance.review = ((long) in.readValue((long.class.getClassLoader())));
            instance.followers = ((long) in.readValue((long.class.getClassLoader())));
            instance.follwings = ((long) in.readValue((long.class.getClassLoader())));
            instance.reports = ((long) in.readValue((long.class.getClassLoader())));
            instance.lists = ((long) in.readValue((long.class.getClassLoader())));
            instance.favCount = ((long) in.readValue((long.class.getClassLoader())));
            instance.routeCount = ((long) in.readValue((long.class.getClassLoader())));
            instance.placeCount = ((long) in.readValue((long.class.getClassLoader())));
            return instance;
        }

        public Actcount[] newArray(int size) {
            return (new Actcount[size]);
        }

    };

    public long getFavCount() {
        return favCount;
    }

    public long getFollowers() {
        return followers;
    }

    public long getFollwings() {
        return follwings;
    }

    public long getLists() {
        return lists;
    }

    public long getPins() {
        return pins;
    }

    public long getPlaceCount() {
        return placeCount;
    }

    public long getReports() {
        return reports;
    }

    public long getRequest() {
        return request;
    }

    public long getReview() {
        return review;
    }

    public long getRouteCount() {
        return routeCount;
    }

    public long getSuscribe() {
        return suscribe;
    }

    public void setFavCount(long favCount) {
        this.favCount = favCount;
    }

    public void setFollowers(long followers) {
        this.followers = followers;
    }

    public void setFollwings(long follwings) {
        this.follwings = follwings;
    }

    public void setLists(long lists) {
        this.lists = lists;
    }

    public void setPins(long pins) {
        this.pins = pins;
    }

    public void setPlaceCount(long placeCount) {
        this.placeCount = placeCount;
    }

    public void setReports(long reports) {
        this.reports = reports;
    }

    public void setRequest(long request) {
        this.request = request;
    }

    public void setReview(long review) {
        this.review = review;
    }

    public void setRouteCount(long routeCount) {
        this.routeCount = routeCount;
    }

    public void setSuscribe(long suscribe) {
        this.suscribe = suscribe;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes each long into a Long and writes a type tag before it, which readValue
        // on the other side needs; pins goes first here and so must also be read first.
        dest.writeValue(pins);
        dest.writeValue(suscribe);
        dest.writeValue(request);
        dest.writeValue(review);
        dest.writeValue(followers);
        dest.writeValue(follwings);
        dest.writeValue(reports);
        dest.writeValue(lists);
        dest.writeValue(favCount);
        dest.writeValue(routeCount);
        dest.writeValue(placeCount);
    }

    @Override
    public int describeContents() {
        // Zero because no field is a file descriptor, so no special marshalling flag applies.
        return 0;
    }
}
