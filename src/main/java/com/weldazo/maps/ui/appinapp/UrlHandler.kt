/*
 * Contract: act on a URL within an activity and report whether it was handled.
 */
package com.weldazo.maps.ui.appinapp

import com.galvivio.app.base.ui.BaseActivity

interface UrlHandler {
    fun handleUrl(activity: BaseActivity, url: String): Boolean
}
