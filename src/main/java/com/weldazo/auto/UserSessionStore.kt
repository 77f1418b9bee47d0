/*
 * Keeps the signed-in user's data in one private SharedPreferences file: a profile object stored
 * as Gson JSON wrapped in Base64 under one key, and a numeric entity id under another. The
 * preferences handle is fetched on the first call and cached in the object, so later calls reuse
 * it whatever Context they pass. saveUserProfile writes the format that getUserProfile reads, and
 * hasUserProfile is built on getUserProfile.
 */
package com.weldazo.auto

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

object UserSessionStore {

    private var preferences: SharedPreferences? = null

    private fun getPreferences(context: Context): SharedPreferences? {
        if (preferences == null) {
            preferences =
                context.getSharedPreferences("com.weldazo.maps.settings", Context.MODE_PRIVATE)
        }
        return preferences
    }

    fun getEntityId(context: Context): Long {
        // Returns 0 when no id is stored or no preferences handle is available.
        return getPreferences(context)?.getLong("key_entity_id", 0) ?: 0
    }

    fun getUserProfile(context: Context): UserProfileData? {
        val json: String?
        var userProfile: UserProfileData? = null
        val preferences: SharedPreferences? = getPreferences(context)
        try {

            json = preferences?.getString("user_data", null)
            // A missing or empty string leaves the result null; a parse exception is caught, so
            // unreadable stored data also reads as no profile.
            if (!json.isNullOrEmpty()) userProfile =
                Gson().fromJson(LocationUtils.decodeBase64(json), UserProfileData::class.java)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return userProfile
    }

    fun hasUserProfile(context: Context): Boolean {
        val profile = getUserProfile(context)
        // A profile whose userId is null or empty counts as absent.
        return profile != null && !profile.userId.isNullOrEmpty()
    }

    fun saveUserProfile(obj: UserProfileData?, context: Context): Boolean {
        val editor: SharedPreferences.Editor? = getPreferences(context)?.edit()
        // A null profile writes nothing and returns false.
        if (obj == null) return false
        try {
            editor?.putString(
                "user_data",
                LocationUtils.encodeBase64(Gson().toJson(obj, UserProfileData::class.java))
            )
            // commit writes synchronously on the calling thread before true is returned.
            editor?.commit()
            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }
}
