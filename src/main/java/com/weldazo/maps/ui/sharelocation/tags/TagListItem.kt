/*
 * Defines the tag list rows as a sealed type of three kinds: user entries wrapping
 * SharedLocationUserList, labels and headers. Each kind uses a different equality rule.
 */
package com.weldazo.maps.ui.sharelocation.tags

import com.galvivio.app.module.http.model.sharepin.SharedLocationUserList

sealed class TagListItem() {

    /**
     * Equality comes from data alone, because userKey sits in the class body and is left out of
     * equals.
     */
    data class ShareLocationListItem(val data: SharedLocationUserList) : TagListItem() {
        private val userKey = (data.userId.hashCode()).toString()
    }

    /**
     * There is no equals override here, so two labels with the same name are still different
     * objects when compared.
     */
    class LabelItem(private val typeName :String):TagListItem() {
        private val typeKey: String = (typeName.hashCode()).toString()
    }

    class HeaderLabel(val typeName: String) : TagListItem() {
        private val typeKey = (typeName.hashCode()).toString()
        /**
         * Headers compare equal by name, and hashCode uses the same field so the two stay
         * consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HeaderLabel) return false
            return typeName == other.typeName
        }

        override fun hashCode(): Int {
            return typeName.hashCode()
        }

        override fun toString(): String {
            return "HeaderLabel(typeName=$typeName)"
        }
    }
}
