/*
 * Carries a request's state to observers as one of four statuses, with an optional HTTP code,
 * message and payload. The factory methods fix which fields each status sets.
 */
package com.galvivio.app.module.http

data class DataResource<T>(val status: Status2, val httpCode: Int?, val message: String?, val data: T?) {
    enum class Status2 {
        API_SUCCESS, API_ERROR, EXCEPTION, LOADING
    }

    /**
     * Declared outside the primary constructor, so it takes no part in the data class equals,
     * hashCode, copy or toString.
     */
    var errors: ArrayList<GraphApiError>? = null
    constructor(httpCode: Int?, errors: ArrayList<GraphApiError>?) : this(Status2.API_ERROR, httpCode, null, null) {
        this.errors = errors
    }

    companion object Factory {
        fun <T> createSuccess(httpCode: Int?, data: T?): DataResource<T> {
            return DataResource(Status2.API_SUCCESS, httpCode, null, data)
        }

        fun <T> createError(httpCode: Int?, errors: ArrayList<GraphApiError>): DataResource<T> {
            return DataResource(httpCode, errors)
        }

        fun <T> createException(msg: String?): DataResource<T> {
            return DataResource(Status2.EXCEPTION, null, msg, null)
        }

        fun <T> createLoading(): DataResource<T> {
            return DataResource(Status2.LOADING, null, null, null)
        }

    }
}
