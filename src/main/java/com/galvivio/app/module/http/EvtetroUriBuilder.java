/*
 * Builds a Uri by appending one encoded path segment to a fixed base address string.
 */
package com.galvivio.app.module.http;

import android.net.Uri;

public class EvtetroUriBuilder {


    private EvtetroUriBuilder() {
    }

    public static EvtetroUriBuilder create() {
        return new EvtetroUriBuilder();
    }

    public Uri buildPathUri(String path) {

        return Uri.parse("maps.example/").buildUpon()
                .appendPath(path)
                .build();
    }
}
