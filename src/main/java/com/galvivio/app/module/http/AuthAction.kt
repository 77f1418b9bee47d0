/*
 * Enumerates three authentication actions: login, registration and IoT activation.
 */
package com.galvivio.app.module.http

enum class AuthAction {
    LOGIN, REGISTER, IOT_ACTIVATION
}
