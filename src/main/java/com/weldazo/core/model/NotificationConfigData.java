/*
 * Carries two int icon ids and three strings (title, body, pendingIntent), all filled by one
 * constructor. Every field is public, so holders can change any value afterwards.
 */
package com.weldazo.core.model;

public class NotificationConfigData {

    public int smallIconId;

    public int largeIconId;

    public String title, body, pendingIntent;

    public NotificationConfigData(int smallIconId, int largeIconId, String title, String body, String pendingIntent) {
        this.smallIconId = smallIconId;
        this.largeIconId = largeIconId;
        this.title = title;
        this.body = body;
        this.pendingIntent = pendingIntent;
    }
}
