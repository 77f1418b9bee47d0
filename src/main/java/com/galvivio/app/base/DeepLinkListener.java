package com.galvivio.app.base;

import android.net.Uri;

/**
 * Listener for deep link handling. The received URI is delivered through onUriReceived.
 */
public interface DeepLinkListener {
    void onStart();

    void onFinish();

    /**
     * Called when a deep link URI is received.
     * @param uri the received URI
     */
    void onUriReceived(Uri uri);

}
