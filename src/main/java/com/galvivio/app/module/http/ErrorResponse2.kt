/*
 * Error outcome of fromResponse: a status code outside 200–399 plus the parsed API errors.
 */
package com.galvivio.app.module.http

data class ErrorResponse2<T>(val httpCode: Int, val errors: ArrayList<GraphApiError>) : ApiResponse2<T>() {
    override fun toString(): String = "ApiErrorResponse(httpCode=$httpCode, errors=$errors)"
}
