/*
 * Holds a user's id, an optional name and a replaceable list of Long feature ids.
 */
package com.weldazo.devices.vo

data class UserFeature (val _id:Int, val name:String?, var features: ArrayList<Long>)
