/*
 * Pairs a banner type with a search query and turns them into URIs through the shared
 * VisitUrlBuilder instance: a CDN URI for the banner, and a redirect URI that also carries the
 * user. Equality and hashing use both fields.
 */
package com.weldazo.maps.model

import android.net.Uri
import com.galvivio.app.module.http.model.auth.UserProfileData
import com.weldazo.maps.api.VisitUrlBuilder

class BannerSearchModel(
    private val bannerType: VisitUrlBuilder.BannerType,
    private val originalSearchQuery: String
) {

    fun buildBannerUri(): Uri {
        return VisitUrlBuilder.getInstance().buildCdnUri(bannerType)
    }

    /**
     * The user may be null and is passed to the builder as given.
     */
    fun buildSearchUri(user: UserProfileData?): Uri {
        return VisitUrlBuilder.getInstance().buildRedirectUri(user, bannerType, originalSearchQuery)
    }

    /**
     * Models are equal when both type and query match; hashCode mixes the same two fields, so
     * equal models hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerSearchModel) return false

        if (bannerType != other.bannerType) return false
        if (originalSearchQuery != other.originalSearchQuery) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bannerType.hashCode()
        result = 31 * result + originalSearchQuery.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetVisitSearchModel(bannerType=$bannerType, originalSearchQuery=$originalSearchQuery)"
    }
}
