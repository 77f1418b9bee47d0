/*
 * Carries a reply adapter, a comment list, a pin id, a flag and a page number together; only the
 * first three have getters, and getComments returns the stored list itself rather than a copy.
 */
package com.weldazo.maps.model.place

import com.galvivio.app.module.http.model.place.Comment
import com.weldazo.maps.ui.place.PlaceCommentReplyAdapter

data class ReplyDataModel(
    private val replyRecyclerAdapter: PlaceCommentReplyAdapter,
    private var commentList:ArrayList<Comment>,
    private val pinId:String,
    private var hasMoreELement: Boolean,
    private var currentPageNumber:Int) {
     fun getComments(): ArrayList<Comment> {
         return commentList
     }
    fun getPinId(): String {
        return pinId
    }
    fun getReplyAdapter(): PlaceCommentReplyAdapter {
        return replyRecyclerAdapter
    }
}
