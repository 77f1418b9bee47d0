/*
 * Bundles an explanation, paging info and a nullable list of suggested locations.
 */
package com.galvivio.app.module.http.model.place

data class SimilarNearbyPlaces(val explanation: Explanation,
    val pageInfo: PageInfo,
    val suggestedLocations: List<SuggestedLocation>?)
