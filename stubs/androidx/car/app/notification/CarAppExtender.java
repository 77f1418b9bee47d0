// Stand-in for androidx.car.app (not served on Maven Central): CarAppExtender, the car-screen part of a notification, kept in its extras.
package androidx.car.app.notification;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

public final class CarAppExtender implements NotificationCompat.Extender {
    public static final String EXTRA_CAR_EXTENDER = "android.car.app.EXTENSIONS";

    private final Builder b;

    private CarAppExtender(Builder b) {
        this.b = b;
    }

    @NonNull
    @Override
    public NotificationCompat.Builder extend(@NonNull NotificationCompat.Builder builder) {
        Bundle car = new Bundle();
        if (b.contentTitle != null) car.putCharSequence("content_title", b.contentTitle);
        if (b.contentText != null) car.putCharSequence("content_text", b.contentText);
        if (b.smallIconResId != 0) car.putInt("small_res_id", b.smallIconResId);
        if (b.contentIntent != null) car.putParcelable("content_intent", b.contentIntent);
        car.putInt("importance", b.importance);
        builder.getExtras().putBundle(EXTRA_CAR_EXTENDER, car);
        return builder;
    }

    public static final class Builder {
        private CharSequence contentTitle;
        private CharSequence contentText;
        private int smallIconResId;
        private PendingIntent contentIntent;
        private int importance = -1000;

        @NonNull public Builder setContentTitle(@NonNull CharSequence title) { contentTitle = title; return this; }
        @NonNull public Builder setContentText(@NonNull CharSequence text) { contentText = text; return this; }
        @NonNull public Builder setSmallIcon(int iconResId) { smallIconResId = iconResId; return this; }
        @NonNull public Builder setContentIntent(@NonNull PendingIntent intent) { contentIntent = intent; return this; }
        @NonNull public Builder setImportance(int importance) { this.importance = importance; return this; }
        @NonNull public CarAppExtender build() { return new CarAppExtender(this); }
    }
}
