// Stand-in for androidx.car.app (not served on Maven Central): CarText, a text that may hold spans.
package androidx.car.app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CarText {
    private final CharSequence text;

    private CarText(CharSequence text) {
        this.text = text;
    }

    @NonNull
    public static CarText create(@NonNull CharSequence text) {
        return new CarText(text);
    }

    @Nullable
    public static CarText from(@Nullable CharSequence text) {
        return text == null ? null : new CarText(text);
    }

    public boolean isEmpty() {
        return text.length() == 0;
    }

    @NonNull
    public CharSequence toCharSequence() {
        return text;
    }

    @NonNull
    @Override
    public String toString() {
        return text.toString();
    }
}
