/*
 * Lists push providers, each carrying a lowercase string id.
 */
package com.galvivio.app.module.http

enum class PushProvider(val id:String) {
    FireBase("firebase"),Huawei("huawei")
}
