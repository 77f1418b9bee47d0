package com.galvivio.sdk.beacon.core.db.vo;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A location packet that could not be sent (table Records): its time, the tracking code it was
 * framed with and its encoded content, sent again by RecordSyncer.
 */
@Entity(tableName = "Records")
public class RecordModel {
    @PrimaryKey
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
