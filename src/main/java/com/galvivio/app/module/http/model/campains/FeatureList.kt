/*
 * Tags list entries as header (0), item (1) or footer (2) through getItemType.
 */
package com.galvivio.app.module.http.model.campains

interface FeatureList {
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
        const val TYPE_FOOTER = 2
    }

    fun getItemType(): Int
}
