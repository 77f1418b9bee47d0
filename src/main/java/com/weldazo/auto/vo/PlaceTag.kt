/*
 * Labels a saved place as home, work or anything else.
 */
package com.weldazo.auto.vo

enum class PlaceTag {
    HOME,
    WORK,
    OTHER
}
