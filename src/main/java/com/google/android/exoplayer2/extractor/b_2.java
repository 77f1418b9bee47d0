/*
 * Implements the extractors factory by forwarding both creation calls to c, with the URI form also
 * passing itself, the URI and the map.
 */
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

public final class b_2 implements ExtractorsFactory {

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return c.a(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return c.b();
    }
}
