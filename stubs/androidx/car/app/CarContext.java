// Stand-in for androidx.car.app (the car app library, not served on Maven Central): CarContext.
// The car host is not rebuilt; this is the context a car session runs in, over the app's own context.
package androidx.car.app;

import android.content.Context;
import android.content.ContextWrapper;

public class CarContext extends ContextWrapper {
    public CarContext(Context base) {
        super(base);
    }
}
