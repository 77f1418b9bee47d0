/*
 * Immutable record of a user's names, optional phone and email, and URL.
 */
package com.galvivio.app.base.sharedmodels

data class DeviceUser(val userName: String , val fullName: String, val phone: String?, val email: String?, val url: String)
