/*
 * Mutable holder for a page of comments and its pagination, mapped from "pagination" and
 * "comment". Both default to null.
 */
package com.galvivio.app.module.http.model.place

import com.google.gson.annotations.SerializedName

class PlaceCommentModel(@SerializedName("pagination")
                        var pagination: CommentPagination? = null,
                        @SerializedName("comment")
                        var comment: List<Comment>? = null)
