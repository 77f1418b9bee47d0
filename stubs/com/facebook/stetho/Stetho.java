// Stand-in for Stetho (com.facebook.stetho:stetho, not served on Maven Central), the Chrome DevTools debug bridge.
// A developer tool with no use here: initializing it does nothing.
package com.facebook.stetho;

import android.content.Context;

public class Stetho {
    public static void initializeWithDefaults(Context context) {
    }
}
