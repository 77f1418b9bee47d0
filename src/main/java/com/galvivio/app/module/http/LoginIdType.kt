/*
 * Names three kinds of login identifier: phone number, email and user ID.
 */
package com.galvivio.app.module.http

enum class LoginIdType {PHONE, EMAIL, USER_ID}
