/*
 * A ViewModel whose only state is a private, empty list.
 */
package com.weldazo.maps.ui.reports

import androidx.lifecycle.ViewModel

class ReportsViewModel : ViewModel() {
    private val items = ArrayList<Any>()
}
