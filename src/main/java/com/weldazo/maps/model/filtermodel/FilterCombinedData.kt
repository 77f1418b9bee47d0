/*
 * Three distinct integer tags, 0 to 2, for header, item and footer entries.
 */
package com.weldazo.maps.model.filtermodel

const val HEADER = 0
const val ITEM = 1
const val FOOTER = 2
