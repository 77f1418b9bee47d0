package com.galvivio.app.module.http.model.place;

import com.galvivio.app.module.http.model.place.CommentPagination;
import com.galvivio.app.module.http.model.place.Enquries;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of enquiries on a place.
 */
public class EnquiryModel {

    @SerializedName("enquries")
    private List<Enquries> enquries;
    @SerializedName("pagination")
    private CommentPagination pagination;

    public List<Enquries> getEnquries() {
        return enquries;
    }

    public CommentPagination getPagination() {
        return pagination;
    }
}
