// Stand-in for androidx.car.app (not served on Maven Central): CarToast, shown through the AppManager.
package androidx.car.app;

import androidx.annotation.NonNull;

public final class CarToast {
    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;

    private final CarContext carContext;
    private CharSequence text;
    private int duration;

    private CarToast(CarContext carContext) {
        this.carContext = carContext;
    }

    @NonNull
    public static CarToast makeText(@NonNull CarContext carContext, @NonNull CharSequence text, int duration) {
        CarToast toast = new CarToast(carContext);
        toast.text = text;
        toast.duration = duration;
        return toast;
    }

    @NonNull
    public static CarToast makeText(@NonNull CarContext carContext, int textResId, int duration) {
        return makeText(carContext, carContext.getString(textResId), duration);
    }

    public void show() {
        carContext.getCarService(AppManager.class).showToast(text, duration);
    }
}
