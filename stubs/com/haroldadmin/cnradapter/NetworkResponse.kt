// Stand-in for NetworkResponseAdapter 4.x (com.github.haroldadmin:NetworkResponseAdapter, not served on Maven
// Central): NetworkResponse, the result of a Retrofit call made through NetworkResponseAdapterFactory.
package com.haroldadmin.cnradapter

import okhttp3.Headers
import java.io.IOException

sealed class NetworkResponse<out T : Any, out U : Any> {
    /** A 2xx response and its converted body. */
    data class Success<T : Any>(val body: T, val headers: Headers? = null, val code: Int) : NetworkResponse<T, Nothing>()

    /** A non-2xx response and its error body converted to U (null when it could not be read). */
    data class ServerError<U : Any>(val body: U?, val code: Int, val headers: Headers? = null) : NetworkResponse<Nothing, U>()

    /** The request failed in the network (no connection, timeout...). */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    /** Anything else, e.g. a body that could not be parsed. */
    data class UnknownError(val error: Throwable, val code: Int? = null, val headers: Headers? = null) : NetworkResponse<Nothing, Nothing>()
}
