/*
 * A route summary header entry with a name, image, total count and view-all flag, always typed as
 * HEADER.
 */
package com.weldazo.maps.ui.directions.model

data class RouteSummaryItemHeader(
    val name:String,
    val image:String,
    val totalCount:Int,
    val isShowViewAll:Boolean

) : RouteSummaryItem {
    override val itemType: Int
        get() = RouteSummaryItem.ItemType.HEADER


}
