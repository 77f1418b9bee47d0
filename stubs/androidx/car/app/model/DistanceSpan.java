// Stand-in for androidx.car.app (not served on Maven Central): DistanceSpan, a distance inside a text.
package androidx.car.app.model;

import android.text.style.CharacterStyle;
import android.text.TextPaint;

import androidx.annotation.NonNull;

public final class DistanceSpan extends CharacterStyle {
    private final Distance distance;

    private DistanceSpan(Distance distance) {
        this.distance = distance;
    }

    @NonNull
    public static DistanceSpan create(@NonNull Distance distance) {
        return new DistanceSpan(distance);
    }

    @NonNull
    public Distance getDistance() {
        return distance;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
    }
}
