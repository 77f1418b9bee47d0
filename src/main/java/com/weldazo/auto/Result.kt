package com.weldazo.auto

import okhttp3.Headers

/**
 * Result wrapper class to help in representing the result of a call with a body if
 * it was successful and a error message if it failed.
 */
sealed class Result<out T> {
    /**
     * code holds the HTTP status; headers may be absent.
     */
    data class Success<out T : Any>(
        val body: T,
        val headers: Headers? = null,
        val code: Int
    ) : Result<T>()

    /**
     * Being Result<Nothing>, one Error fits any Result<T>.
     */
    data class Error(
        val errorMessage: String
    ) : Result<Nothing>()
}
