/*
 * Mutable record pairing a parent category with its number of selected children.
 */
package com.galvivio.app.module.http.model.reportMapLayer

data class ReportParentCustomData(var parentId: Long, var parentName: String,var parentImage:String,var numberOfSelectedChild:Int)
