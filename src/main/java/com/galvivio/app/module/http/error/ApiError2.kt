/*
 * Sealed set of API failures. BadRequest and Authorization keep the raw error body and parse it
 * with Gson on request, ServerError carries a message, and Expection wraps a throwable under the
 * fixed code 1500.
 */
package com.galvivio.app.module.http.error

import com.google.gson.Gson

/**
 * httpResponseCode is a constructor parameter, not a property, so callers read each subclass's own
 * copy.
 */
sealed class ApiError2(httpResponseCode: Int) {
  data class BadRequest(
    val httpResponseCode: Int,
    val rawErrorString: String
  ) : ApiError2(httpResponseCode) {
    fun parseError(): ErrorResponse2? {
      return Gson().fromJson<ErrorResponse2>(
          rawErrorString,
          ErrorResponse2::class.java
      )
    }
  }

  data class Authorization(
    val httpResponseCode: Int,
    val rawErrorString: String
  ) : ApiError2(httpResponseCode) {
    fun parseAuthError(): OAuthError? {
      return Gson().fromJson<OAuthError>(
          rawErrorString,
          OAuthError::class.java
      )
    }
  }

  data class ServerError(
    val httpResponseCode: Int,
    val errorMessage: String
  ) : ApiError2(httpResponseCode)

  data class Expection(
    val errorMessage: String,
    val throwable: Throwable
  ) : ApiError2(1500)
}
