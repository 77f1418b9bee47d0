/*
 * Builds Retrofit calls for listing comments and for posting a reply on the cached API service.
 * Each call packs its arguments into a single '*'-joined string, which QueryParams pairs with a
 * numeric request code.
 */
package com.galvivio.app.module.http;

import android.content.Context;
import android.text.TextUtils;

import com.galvivio.app.module.http.model.CommentsResponse;
import com.galvivio.app.module.http.model.CommonResponseArray;
import com.galvivio.app.module.http.model.requestResponseForPlace.ResponseOnRequestDatum;

import retrofit2.Call;

/**
 * This class builds the comment requests.
 *
 */
public class CommentRequestFactory {

    private Context context;

    private CommentRequestFactory(Context context) {
        this.context = context;
    }


    public static CommentRequestFactory create(Context context) {
        return new CommentRequestFactory(context);
    }

    /**
     * get comment list TestID 516
     *
     * @return assembled request
     */

    public Call<CommentsResponse> buildCommentListCall(String evtetroPIN, int page) {

        StringBuilder commentList = new StringBuilder();
        // A page of 0 is sent as 401. For example, PIN "AB12" with page 0 gives "AB12*401", while
        // page 3 gives "AB12*3".
        commentList.append(evtetroPIN).append("*").append(page == 0 ? 401 : page);
        return ApiClientManager.getInstance().getCachedApiServices().getCommentList(QueryParams.buildQueryParamsWithValue("516", commentList.toString()));
    }


    /**
     * get comment response TestID 607
     *
     * @return assembled request
     */


    public Call<CommonResponseArray<ResponseOnRequestDatum>> buildCommentResponseCall(String evtetroPIN, String name, String mobile, String comment, String responseId) {

        StringBuilder responseType = new StringBuilder();
        // The result has five fields: PIN, name, mobile, comment and response id. An empty name or
        // mobile becomes "401". Name and comment have '*' removed so that they cannot add extra
        // fields. A null comment is appended as the text "null".
        responseType.append(evtetroPIN).append("*").append(TextUtils.isEmpty(name) ? "401" : stripSeparator(name)).append("*")
        .append(TextUtils.isEmpty(mobile) ? "401" : mobile).append("*").append(stripSeparator(comment)).append("*").append(responseId);
        return ApiClientManager.getInstance().getCachedApiServices().getCommentResponse(QueryParams.buildQueryParamsWithValue("607", responseType.toString()));
    }

    /**
     * Returns null for null input and otherwise removes every '*', so "a*b" becomes "ab".
     */
    private static String stripSeparator(String value) {
        return value == null ? null : value.replace("*", "");
    }


}
