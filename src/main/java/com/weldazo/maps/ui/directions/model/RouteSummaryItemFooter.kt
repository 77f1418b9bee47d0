/*
 * A route summary list entry holding only a name, always typed as FOOTER.
 */
package com.weldazo.maps.ui.directions.model

data class RouteSummaryItemFooter(
    val name: String
) : RouteSummaryItem {

    override val itemType: Int
        get() = RouteSummaryItem.ItemType.FOOTER


}
