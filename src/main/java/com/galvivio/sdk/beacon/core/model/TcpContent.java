/*
 * Immutable message record whose content, code, type, timestamp and offline flag are fixed by the
 * constructor and only read through getters. The constructor takes its arguments in the order
 * content, code, type, timestamp, isOffline, which is not the field order, so match callers
 * against it.
 */
package com.galvivio.sdk.beacon.core.model;

import androidx.annotation.Keep;

@Keep
public class TcpContent {
    private final boolean isOffline;
    private final String content;
    private final String code;
    private final long timestamp;
    private final int type;

    public TcpContent(String content, String code, int type, long timestamp, boolean isOffline) {
        this.content = content;
        this.code = code;
        this.type = type;
        this.timestamp = timestamp;
        this.isOffline = isOffline;
    }

    public String getCode() {
        return this.code;
    }

    public String getContent() {
        return this.content;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getType() {
        return this.type;
    }

    public boolean isOffline() {
        return isOffline;
    }
}
