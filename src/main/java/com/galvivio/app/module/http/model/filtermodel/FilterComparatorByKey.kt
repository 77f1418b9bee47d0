/*
 * Orders combined filter rows by key, using String natural (case-sensitive) order.
 */
package com.galvivio.app.module.http.model.filtermodel

import java.util.Comparator

class FilterComparatorByKey : Comparator<FilterCombinedData?> {
    override fun compare(o1: FilterCombinedData?, o2: FilterCombinedData?): Int {
        return if (o1 != null && o2 != null) {
            // Null rows tie; a null key throws.
            o1.key!!.compareTo(o2.key!!)
        } else
            0
    }
}
