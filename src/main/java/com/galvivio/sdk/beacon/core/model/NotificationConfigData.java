/*
 * Carries notification settings in public fields set by the single constructor: two icon resource
 * ids, title and body text, a color int, and a pendingIntent value held as a String rather than an
 * intent object.
 */
package com.galvivio.sdk.beacon.core.model;

import androidx.annotation.Keep;

@Keep
public class NotificationConfigData {
    public int smallIconId;
    public int largeIconId;
    public String title;
    public String body;
    public String pendingIntent;
    public int color;

    public NotificationConfigData(int smallIconId, int largeIconId, String title, String body , String pendingIntent, int color) {
        this.smallIconId = smallIconId;
        this.largeIconId = largeIconId;
        this.title = title;
        this.body = body;
        this.pendingIntent = pendingIntent;
        this.color = color;
    }
}
