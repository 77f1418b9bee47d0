// Stand-in for androidx.car.app (not served on Maven Central): the library's R, with the one resource the
// app names (the sample host allowlist), declared in the app's res/values/car.xml.
package androidx.car.app;

public final class R {
    public static final class array {
        public static final int hosts_allowlist_sample = com.weldazo.maps.R.array.hosts_allowlist_sample;
    }
}
