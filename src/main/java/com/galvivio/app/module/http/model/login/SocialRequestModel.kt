/*
 * Pairs a social account id with its SocialProvider platform.
 */
package com.galvivio.app.module.http.model.login

import com.galvivio.app.module.http.SocialProvider

data class SocialRequestModel(
    val socialId: String,
    val socialPlatform: SocialProvider
)
