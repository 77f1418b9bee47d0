/*
 * Bundles the stops of a route with its directions response and the chosen route index, and
 * reports whether enough of it is set to use.
 */
package com.evtetro.sdk.maps

import com.evtetro.sdk.services.api.directions.models.DirectionsResponse

class DirectionState (var wayPoints: ArrayList<Stop>? = null,
                      var directionsResponse: DirectionsResponse? = null,
                      var selectedRoute: Int = 0){

    fun isDataValid() : Boolean{
        return wayPoints!=null && (wayPoints?.size ?: 0) >= 2 && directionsResponse!=null;
    }

    /**
     * Adds one " | "-terminated message per failed isDataValid check, so a valid state gives an
     * empty string; one stop and no response gives "Way points size is less than 2 | Directions
     * Response is null | ".
     */
    fun whatIsWrong():String{
        var buffer = StringBuffer();

        if (wayPoints == null ){
            buffer.append("Way points are null")
            buffer.append(" | ")
        }else if ((wayPoints?.size ?: 0) < 2){
            buffer.append("Way points size is less than 2")
            buffer.append(" | ")
        }


        if (directionsResponse ==null){
            buffer.append("Directions Response is null")
            buffer.append(" | ")
        }

        return buffer.toString();
    }

}
