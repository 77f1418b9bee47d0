/*
 * Converts an Eta to a JSON string and back, building a new Gson on each call.
 */
package com.weldazo.auto.vo

import com.google.gson.Gson

class UserListEtaConverter {

    fun toEta(json: String): Eta? {
        return Gson().fromJson(json, Eta::class.java)
    }

    fun toJson(data: Eta?): String {
        return Gson().toJson(data, Eta::class.java)
    }
}
