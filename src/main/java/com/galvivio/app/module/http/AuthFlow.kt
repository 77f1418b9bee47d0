/*
 * Enumerates five authentication flow kinds as plain constants with no data.
 */
package com.galvivio.app.module.http

enum class AuthFlow {
    SIGNUP, FORGOTPASSWORD, LOGIN, IMMOBILIZER, UPDATEEMAILPHONE,
}
