// Stand-in for androidx.car.app (not served on Maven Central): CarPendingIntent, a pending intent that opens the car app (here: a broadcast-free
// PendingIntent for the car app service's component).
package androidx.car.app.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public final class CarPendingIntent {
    private CarPendingIntent() {
    }

    @NonNull
    public static PendingIntent getCarApp(@NonNull Context context, int requestCode, @NonNull Intent intent, int flags) {
        return PendingIntent.getService(context, requestCode, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }
}
