/*
 * Lists social providers, each paired with the lowercase string id it carries.
 */
package com.galvivio.app.module.http

enum class SocialProvider(val id: String) {
    Facebook("facebook"),
    Google("google"),
    Huawei("huawei")
}
