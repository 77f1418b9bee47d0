/*
 * Holds the current DirectionStateModel across configuration changes; it stays null until
 * assigned.
 */
package com.weldazo.maps.ui.activities

import androidx.lifecycle.ViewModel
import com.galvivio.app.module.http.model.DirectionStateModel

class DirectionStateViewModel : ViewModel() {
    var directionState: DirectionStateModel? = null

}
