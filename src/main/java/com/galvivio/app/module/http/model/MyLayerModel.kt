/*
 * Layer entry with a fixed name and Int image, plus a mutable isChecked flag.
 */
package com.galvivio.app.module.http.model

data class MyLayerModel(val name:String, var isChecked:Boolean,val image:Int)
