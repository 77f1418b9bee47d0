package com.galvivio.app.base;

import android.net.Uri;

/**
 * Progress and result of an OTP verification screen.
 */
public interface OtpVerificationCallbacks extends DeepLinkListener {
    void onUriReceived(Uri uri);

    void onStart();

    void onFinish();
}
