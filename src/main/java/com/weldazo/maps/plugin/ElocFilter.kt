package com.weldazo.maps.plugin

import java.util.Locale

/**
 * Tells whether an eLoc is allowed, i.e. not on the excluded list.
 */
object ElocFilter {

    private val excludedElocs = arrayListOf(
        "1t182a",
        "t5sc76",
        "n6oqyb",
        "ssbsat",
        "jq5qn8",
        "6r6d8n",
        "2t7s17",
        "ts1dd6",
        "ggvn06"
    )

    @JvmStatic
    fun isAllowedEloc(eloc: String?): Boolean {
        if (eloc == null) {
            return true
        }
        // Entries are lowercase, so the lowercased input matches regardless of case. A null eLoc
        // is allowed.
        return eloc.lowercase(Locale.getDefault()) !in excludedElocs
    }
}
