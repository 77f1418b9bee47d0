// Stand-in for androidx.car.app (not served on Maven Central): ForegroundCarColorSpan, a text colour.
package androidx.car.app.model;

import android.text.style.CharacterStyle;
import android.text.TextPaint;

import androidx.annotation.NonNull;

public final class ForegroundCarColorSpan extends CharacterStyle {
    private final CarColor carColor;

    private ForegroundCarColorSpan(CarColor carColor) {
        this.carColor = carColor;
    }

    @NonNull
    public static ForegroundCarColorSpan create(@NonNull CarColor carColor) {
        return new ForegroundCarColorSpan(carColor);
    }

    @NonNull
    public CarColor getColor() {
        return carColor;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
    }
}
