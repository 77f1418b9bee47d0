/*
 * Callback for a chosen Categories value; as a fun interface, a lambda can implement it.
 */
package com.weldazo.maps.ui.search

import com.galvivio.app.module.http.model.Categories

fun interface CategoriesListener {
    fun onCategorySelected(categories: Categories)
}
