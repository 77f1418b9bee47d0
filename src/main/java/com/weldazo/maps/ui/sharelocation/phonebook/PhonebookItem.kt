/*
 * Defines the phonebook list rows as a sealed type: headers carry a section name and contact rows
 * wrap a PhoneContactModel.
 */
package com.weldazo.maps.ui.sharelocation.phonebook

import com.galvivio.app.module.http.model.PhoneContactModel

sealed class PhonebookItem() {

    class HeaderItem() : PhonebookItem() {
        /**
         * This must be assigned before equals, hashCode, toString or binding read it, otherwise
         * Kotlin throws UninitializedPropertyAccessException.
         */
        lateinit var typeName: String
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HeaderItem) return false
            return typeName == other.typeName
        }

        override fun hashCode(): Int {
            return typeName.hashCode()
        }

        override fun toString(): String {
            return "Header(typeName=$typeName)"
        }
    }

    /**
     * Data class equality uses only the constructor property contact, so contactId takes no part
     * in equals or hashCode.
     */
    data class ContactItem(val contact: PhoneContactModel) : PhonebookItem() {
        private val contactId = contact.id
    }
}
