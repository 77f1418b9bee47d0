/*
 * Turns a Retrofit Response or a Throwable into one of four sealed result types: SuccessResponse,
 * EmptyResponse, ErrorResponse2 or ExceptionResponse. fromResponse chooses by HTTP status. Codes
 * 200 to 399 become success or empty depending on the body. Any other code becomes an error
 * carrying a list of GraphApiError, read from the "errors" array of the JSON error body.
 * NetworkBoundResource switches on these types to decide what to publish.
 */
package com.galvivio.app.module.http

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

/**
 * Common class used by API responses.
 * @param <T> the type of the response object
 */
sealed class ApiResponse2<T> {

    companion object Factory {
        /**
         * Keeps only the throwable's message, and uses a fixed fallback text when the message is
         * null.
         */
        fun <T> fromThrowable(error: Throwable): ExceptionResponse<T> {
            return ExceptionResponse(error.message ?: "Something went wrong")
        }

        /**
         * Subclassing TypeToken captures the full generic type ArrayList<GraphApiError>, which
         * Gson needs to build a list of that element type.
         */
        private class ErrorListType : TypeToken<ArrayList<GraphApiError>>()
        fun <T> fromResponse(response: Response<T>): ApiResponse2<T> {
            return when (response.code()) {
                in 200..399 -> {
                    val body = response.body()

                    // For 201, a blank String body is replaced by the "resourceLocation" header
                    // value, cast to T.
                    if (response.code() == 201) {
                        if (body is String && body.isBlank()) {
                            val resBody = response.headers()["resourceLocation"].toString()
                            SuccessResponse<T>(response.code(), resBody as T)
                        } else if (body != null) {
                            SuccessResponse<T>(response.code(), body)
                        } else {
                            EmptyResponse<T>(response.code())
                        }

                    } else {
                        // Outside 201, a 204 or 304 is always reported as empty, even when a body
                        // object exists. For example, 200 with a body gives success, and 200 with
                        // a null body gives empty.
                        if (body != null && (response.code() != 204 && response.code() != 304)) {
                            SuccessResponse<T>(response.code(), body)
                        } else {
                            EmptyResponse<T>(response.code())
                        }
                    }
                }
                else -> {
                    // A missing error body, or a JSON body without "errors", still yields an
                    // ErrorResponse2, with an empty list.
                    val errors = ArrayList<GraphApiError>()
                    if (response.errorBody() != null) {
                        try {

                            val jsonString = response.errorBody()?.string()
                            val jsonObject = JSONObject(jsonString)
                            if (jsonObject.has("errors")) {
                                val data =Gson().fromJson<ArrayList<GraphApiError>>(jsonObject.getJSONArray("errors").toString(),ErrorListType().type)
                                errors.addAll(data)
                            }
                        }catch (ex:JSONException){
                            ex.printStackTrace()
                            // Parsing failures do not propagate. The exception message becomes a
                            // single GraphApiError with an empty field name, and the original
                            // status code is kept.
                            errors.add(GraphApiError("",ex.message.toString()))
                        }
                        catch (ex:Exception){
                            errors.add(GraphApiError("",ex.message.toString()))
                        }
                    }
                    ErrorResponse2<T>(response.code(), errors)
                }
            }
        }

    }
}
