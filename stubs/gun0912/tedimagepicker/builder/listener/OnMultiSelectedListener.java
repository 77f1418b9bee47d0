// Stand-in for TedImagePicker (io.github.ParkSangGwon:tedimagepicker, not served on Maven Central):
// OnMultiSelectedListener.
package gun0912.tedimagepicker.builder.listener;

import android.net.Uri;

import java.util.List;

public interface OnMultiSelectedListener {
    void onSelected(List<Uri> uriList);
}
