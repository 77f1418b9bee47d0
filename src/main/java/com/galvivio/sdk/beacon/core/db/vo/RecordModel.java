package com.galvivio.sdk.beacon.core.db.vo;

import androidx.annotation.Keep;

/**
 * One encoded location waiting to be sent over the socket: a row of the Records table, keyed by its timestamp.
 */
@Keep
public class RecordModel {
    private final long timeStamp;
    private final String uniqueId;
    private final String content;

    public RecordModel(long timeStamp, String uniqueId, String content) {
        this.timeStamp = timeStamp;
        this.uniqueId = uniqueId;
        this.content = content;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getContent() {
        return content;
    }
}
