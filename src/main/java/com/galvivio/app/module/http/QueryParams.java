package com.galvivio.app.module.http;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Bodies of the calls that all go to the service root ("./"): the request code says which
 * operation is meant, the value carries its '*'-separated fields ("401" marks an empty field).
 */
public class QueryParams {

    static final String KEY_CODE = "code";
    static final String KEY_VALUE = "value";
    static final String KEY_TYPE = "type";

    private static final MediaType TEXT = MediaType.parse("text/plain");

    private QueryParams() {
    }

    public static HashMap<String, String> buildQueryParams(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put(KEY_CODE, code);
        return params;
    }

    public static HashMap<String, String> buildQueryParamsWithValue(String code, String value) {
        HashMap<String, String> params = buildQueryParams(code);
        params.put(KEY_VALUE, value);
        return params;
    }

    public static HashMap<String, RequestBody> buildMultipartParams(String code, String value) {
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put(KEY_CODE, RequestBody.create(TEXT, code));
        params.put(KEY_VALUE, RequestBody.create(TEXT, value));
        return params;
    }

    public static HashMap<String, RequestBody> buildTypeParams(String type) {
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put(KEY_TYPE, RequestBody.create(TEXT, type));
        return params;
    }
}
