/*
 * A single-method callback that receives one polyline per accept call.
 */
package com.evtetro.sdk.maps;

import com.evtetro.sdk.maps.annotations.Polyline;

interface PolylineConsumer {

    void accept(Polyline polyline);
}
