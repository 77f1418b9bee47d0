/*
 * Successful outcome of fromResponse, holding the status code and the body or, for a blank 201,
 * the header value.
 */
package com.galvivio.app.module.http

data class SuccessResponse<T>(val httpCode: Int, val body: T) : ApiResponse2<T>() {
    override fun toString(): String = "ApiSuccessResponse(httpCode=$httpCode, body=$body)"
}
