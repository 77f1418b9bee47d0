package com.weldazo.maps.ui.directions.model

/**
 * Rows of the route summary list. itemType selects the row's view type.
 */
interface RouteSummaryItem {

    object ItemType {
        /**
         * Header item type.
         */
        const val HEADER = 0

        /**
         * Footer item type.
         */
        const val FOOTER = 2
    }

    /**
     * Each implementation returns a fixed ItemType constant.
     */
    val itemType: Int

}
