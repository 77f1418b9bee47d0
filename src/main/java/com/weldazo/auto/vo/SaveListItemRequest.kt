/*
 * Request body for saving a place into a user list, built from the place's details and the chosen
 * list.
 */
package com.weldazo.auto.vo

data class SaveListItemRequest(
    val placeName: String,
    val placeAddress: String?,
    val eloc: String?,
    val latitude: Double?,
    val longitude: Double?,
    val listId: String?
) {
    /**
     * Copies name, address, eloc and coordinates from the place, and only the id from the list.
     */
    constructor(item: PlaceDetails, where: UserList) : this(
        item.name.toString(),
        item.address,
        item.eloc,
        item.latitude,
        item.longitude,
        where.id
    )
}
