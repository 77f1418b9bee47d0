/*
 * Builds a YouTube watch URL from the eloc_you_tube_video_url_code string resource and opens it
 * through UrlOpener.
 */
package com.weldazo.maps.utils

import android.app.Activity
import android.net.Uri
import com.weldazo.maps.R

object YoutubeLauncher {
    @JvmStatic
    fun openYoutubeVideo(ctx: Activity) {
        val url =
            "https://www.youtube.com/watch?v=" + ctx.resources.getString(R.string.eloc_you_tube_video_url_code)
        val launcher = UrlOpener(ctx)
        launcher.openUrl(Uri.parse(url))
    }

}
