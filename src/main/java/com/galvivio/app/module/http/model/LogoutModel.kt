/*
 * Mutable response holder with a required Int responseCode and a nullable message and description.
 */
package com.galvivio.app.module.http.model

data class LogoutModel(
        var message: String?,
        var responseCode: Int,
        var description: String?

)
