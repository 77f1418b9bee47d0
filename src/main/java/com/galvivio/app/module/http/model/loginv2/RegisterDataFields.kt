/*
 * Mutable registration inputs, each a non-null String that callers can overwrite in place.
 */
package com.galvivio.app.module.http.model.loginv2

data class RegisterDataFields(
    var username: String,
    var email: String,
    var phoneNumber: String,
    var button: String,
    var password: String,
    var rePassword: String,
)
