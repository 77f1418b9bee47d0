/*
 * Collects an id, name, address and up to two coordinate pairs into one value, taken from several
 * kinds of place record. Each secondary constructor maps the fields of one source type.
 */
package com.weldazo.auto.vo

import com.galvivio.app.module.http.db.searchhistory.SearchHistoryItem
import com.evtetro.sdk.maps.Coordinates

data class PlaceInfo(
    val placeId: String?,
    val placeName: String?,
    val placeAddress: String?,
    val coordinates: Coordinates?,
    val entryCoordinates: Coordinates?,
) {
    constructor(place: AutoSuggestPlace) : this(
        place.placeId,
        place.name,
        place.address,
        place.getCoordinates(),
        place.getEntryCoordinates()
    )

    /**
     * Builds coordinates from the stored latitude and longitude. A history item has no entry
     * point, so entryCoordinates is null.
     */
    constructor(place: SearchHistoryItem) : this(
        place.placeId,
        place.placeName,
        place.placeAddress,
        Coordinates(place.placeLatitude, place.placeLongitude),
        null
    )

    /**
     * A list item also has no entry point, so entryCoordinates is null here too.
     */
    constructor(place: UserListItem) : this(
        place.placeId,
        place.placeName,
        place.placeAddress,
        place.coordinates(),
        null
    )

    constructor(place: UserPlace) : this(
        place.placeId,
        place.name,
        place.address,
        place.coordinates(),
        place.entryCoordinates()
    )

    constructor(place: NearbyPlace) : this(
        place.placeId,
        place.placeName,
        place.placeAddress,
        place.coordinates,
        place.entryCoordinates
    )
}
