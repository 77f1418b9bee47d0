/*
 * Produces two kinds of URI on one fixed base. The first is a CDN URI that names a banner and
 * carries the app's size setting. The second is a redirect URI whose last path segment is the
 * encrypted JSON of the user's name, phone and optional search text.
 */
package com.weldazo.maps.api

import android.net.Uri
import com.galvivio.app.module.http.model.auth.UserProfileData
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.utils.AesCrypto
import org.json.JSONObject

class VisitUrlBuilder private constructor() {

    fun buildCdnUri(type: BannerType): Uri =
        Uri.parse("https://api.getvisitapp.com/v3/new-auth/").buildUpon()
            .appendPath("mmi")
            .appendPath("cdn")
            .appendQueryParameter("name", type.banner)
            .appendQueryParameter("size", MapsApplication.getInstance().appSetting)
            .build()

    /**
     * With a null profile and a null searchString, the encrypted JSON is "{}". org.json's put
     * drops a key whose value is null, so a profile with a null name or mobile leaves that key
     * out.
     */
    fun buildRedirectUri(userProfileData: UserProfileData?, type: BannerType, searchString: String?): Uri {
        val jsonObject = JSONObject()
        userProfileData?.let {
            jsonObject.put("name", it.name)
            jsonObject.put("phone", it.mobile)
        }
        if(searchString != null) {
            jsonObject.put("searchString", searchString)
        }
        val jsonString = jsonObject.toString()
        val encryptedParams = AesCrypto.encrypt(jsonString)
        // appendPath percent-encodes the encrypted text, so characters such as '/' or '+' stay
        // inside one path segment.
        return Uri.parse("https://api.getvisitapp.com/v3/new-auth/").buildUpon()
            .appendPath("mmi-redirect")
            .appendPath(type.banner)
            .appendPath(encryptedParams)
            .build()
    }

    companion object {
        @JvmStatic
        fun getInstance(): VisitUrlBuilder {
            // Each call constructs a new builder and nothing is cached, so the lock only wraps
            // that construction.
            return synchronized(this) {
                VisitUrlBuilder()
            }
        }
    }

    enum class BannerType(val banner: String){
        MEDICINE_DELIVERY("med-del"),
        LABS("labs"),
        LABS_BIG("labs-big"),
        CONSULT("consult"),
        QUICK("quick")
    }
}
