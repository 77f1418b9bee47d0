/*
 * Mutable strings per registration field, mirroring RegisterDataFields without button.
 */
package com.galvivio.app.module.http.model.loginv2

data class RegisterErrorModel(
    var userName: String,
    var email: String,
    var phoneNumber: String,
    var password: String,
    var rePassword: String,
)
