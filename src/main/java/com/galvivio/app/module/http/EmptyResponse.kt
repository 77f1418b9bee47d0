package com.galvivio.app.module.http

/**
 * Response without a body, e.g. for HTTP 204 or 304.
 */
data class EmptyResponse<T>(val httpCode: Int) : ApiResponse2<T>() {
    /**
     * Overrides the data-class text to print the ApiEmptyResponse label.
     */
    override fun toString(): String = "ApiEmptyResponse(httpCode=$httpCode)"
}
