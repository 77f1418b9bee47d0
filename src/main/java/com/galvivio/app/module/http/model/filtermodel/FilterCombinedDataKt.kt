@file:JvmName("FilterCombinedDataKt")

package com.galvivio.app.module.http.model.filtermodel

// Row types for FilterCombinedData.rowType
const val HEADER = 0

/**
 * HEADER is 0, the default rowType, so item rows must set ITEM explicitly.
 */
const val ITEM = 1

const val FOOTER = 2
