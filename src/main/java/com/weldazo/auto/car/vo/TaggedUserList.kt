/*
 * Value that holds a list's name and its item count.
 */
package com.weldazo.auto.car.vo

data class TaggedUserList(val listName: String, val itemCount: Int)
