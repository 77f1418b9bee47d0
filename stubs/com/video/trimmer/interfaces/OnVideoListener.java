// Stand-in for the JitPack video trimmer (com.video.trimmer, not served on Maven Central): OnVideoListener.
package com.video.trimmer.interfaces;

public interface OnVideoListener {
    void onVideoPrepared();
}
