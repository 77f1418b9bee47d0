/*
 * Outcome built by fromThrowable, holding only the error message text.
 */
package com.galvivio.app.module.http

data class ExceptionResponse<T>(val errorMessage: String) : ApiResponse2<T>() {
    override fun toString(): String = "ApiExceptionResponse(errorMessage=$errorMessage)"
}
