/*
 * Turns an AtlasBlurb into a banner model for the search list by matching its code against three
 * known blurb codes. Each match picks a visit banner type, and unknown codes produce no banner.
 */
package com.weldazo.maps.ui.search

import com.galvivio.app.module.http.model.atlas.AtlasBlurb
import com.weldazo.maps.api.VisitUrlBuilder
import com.weldazo.maps.model.BannerSearchModel

class AtlasBlurbConverter() {

    fun convert(originalSearchQuery: String, input: AtlasBlurb): BannerSearchModel? {
        // For example, a blurb whose code equals VISIT_PHARMACY's apiCode becomes a
        // MEDICINE_DELIVERY banner. Any other code yields null.
        val bannerType = when (input.code) {
            AtlasBlurb.BlurbCodes.VISIT_DOCTORS_AND_HOSPITALS.apiCode -> {
                VisitUrlBuilder.BannerType.CONSULT
            }

            AtlasBlurb.BlurbCodes.VISIT_LABS_AND_DIAGNOSTICS.apiCode -> {
                VisitUrlBuilder.BannerType.LABS
            }

            AtlasBlurb.BlurbCodes.VISIT_PHARMACY.apiCode -> {
                VisitUrlBuilder.BannerType.MEDICINE_DELIVERY
            }

            else -> null
        }

        // A null type returns null, so the caller can skip this blurb.
        return bannerType?.let { BannerSearchModel(it, originalSearchQuery) }
    }

}
