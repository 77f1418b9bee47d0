/*
 * Activity availability check whose isAvailable returns true for any activity given.
 */
package com.galvivio.app.base.utils

import androidx.appcompat.app.AppCompatActivity

object ActivityChecks {
    @JvmStatic
    fun isAvailable(context: AppCompatActivity): Boolean {
        return true
    }
}
