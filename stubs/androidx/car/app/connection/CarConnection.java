// Stand-in for androidx.car.app (not served on Maven Central): CarConnection, whether the phone is connected to a car. No car host runs here, so
// the type is CONNECTION_TYPE_NOT_CONNECTED unless a host tells otherwise.
package androidx.car.app.connection;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class CarConnection {
    public static final int CONNECTION_TYPE_NOT_CONNECTED = 0;
    public static final int CONNECTION_TYPE_NATIVE = 1;
    public static final int CONNECTION_TYPE_PROJECTION = 2;

    private static final MutableLiveData<Integer> TYPE = new MutableLiveData<>(CONNECTION_TYPE_NOT_CONNECTED);

    public CarConnection(@NonNull Context context) {
    }

    @NonNull
    public LiveData<Integer> getType() {
        return TYPE;
    }

    /** Host side: a car host connected (PROJECTION) or left (NOT_CONNECTED). */
    public static void setType(int type) {
        TYPE.postValue(type);
    }
}
