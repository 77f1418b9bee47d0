// Stand-in for the AR view library's listeners (package `listeners`, not served by any registry):
// OrientationListener, handed every orientation sensor event of the AR overlay.
package listeners;

import android.hardware.SensorEvent;

public interface OrientationListener {
    void onSensorEvent(SensorEvent event);
}
