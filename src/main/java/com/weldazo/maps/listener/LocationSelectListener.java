/*
 * Callback contract that receives the ELocation picked by a location selection.
 */
package com.weldazo.maps.listener;

import com.galvivio.app.module.http.model.ELocation;

public interface LocationSelectListener {

    void onLocationSelected(ELocation location);
}
