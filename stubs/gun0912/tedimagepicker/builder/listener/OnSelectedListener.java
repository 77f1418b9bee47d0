// Stand-in for TedImagePicker (io.github.ParkSangGwon:tedimagepicker, not served on Maven Central): OnSelectedListener.
package gun0912.tedimagepicker.builder.listener;

import android.net.Uri;

public interface OnSelectedListener {
    void onSelected(Uri uri);
}
