package com.galvivio.app.module.http

import android.net.Uri

/**
 * Base of the shared web links; DeepLinkHandler opens links of this authority.
 */
fun getDeeplinkBaseUrl(): Uri = Uri.parse("https://web.geoapp.example/")
