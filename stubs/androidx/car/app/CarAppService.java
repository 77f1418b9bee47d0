// Stand-in for androidx.car.app (not served on Maven Central): CarAppService, the service a car host binds.
// The binder hands the service to a host in the same process, which creates the session through it.
package androidx.car.app;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.car.app.validation.HostValidator;

public abstract class CarAppService extends Service {
    public static final String SERVICE_INTERFACE = "androidx.car.app.CarAppService";

    /** What onBind gives a host in the same process. */
    public class LocalBinder extends Binder {
        public CarAppService getService() {
            return CarAppService.this;
        }
    }

    private final IBinder binder = new LocalBinder();

    @NonNull
    public abstract HostValidator createHostValidator();

    @NonNull
    public Session onCreateSession(@NonNull SessionInfo sessionInfo) {
        return onCreateSession();
    }

    @NonNull
    public Session onCreateSession() {
        throw new IllegalStateException("onCreateSession is not implemented");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
