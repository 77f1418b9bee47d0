// Stand-in for androidx.car.app (not served on Maven Central): DurationSpan, a duration (seconds) inside a text.
package androidx.car.app.model;

import android.text.style.CharacterStyle;
import android.text.TextPaint;

import androidx.annotation.NonNull;

public final class DurationSpan extends CharacterStyle {
    private final long durationSeconds;

    private DurationSpan(long durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    @NonNull
    public static DurationSpan create(long durationSeconds) {
        return new DurationSpan(durationSeconds);
    }

    public long getDurationSeconds() {
        return durationSeconds;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
    }
}
