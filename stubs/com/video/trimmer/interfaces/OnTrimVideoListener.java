// Stand-in for the JitPack video trimmer (com.video.trimmer, not served on Maven Central): OnTrimVideoListener.
package com.video.trimmer.interfaces;

import android.net.Uri;

public interface OnTrimVideoListener {
    void onTrimStarted();

    void getResult(Uri uri);

    void cancelAction();

    void onError(String message);
}
