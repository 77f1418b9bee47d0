// Stand-in for androidx.car.app (not served on Maven Central): OnRequestPermissionsListener.
package androidx.car.app;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnRequestPermissionsListener {
    void onRequestPermissionsResult(@NonNull List<String> grantedPermissions, @NonNull List<String> rejectedPermissions);
}
