/*
 * Builds a fixed list of point-of-interest categories from embedded JSON and publishes it once
 * through LiveData as a successful Resource. Gson parses the JSON into Category objects. When the
 * flavor value equals "ids", the Suzuki entries are joined onto the end of the general list before
 * parsing. Nothing is fetched from the network, and each call returns a new LiveData.
 */
package com.weldazo.auto.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldazo.auto.vo.Category
import com.weldazo.auto.vo.Resource

class CategoryRepository {

    fun getCategories() : LiveData<Resource<ArrayList<Category>>>{
        return liveData {
            // The TypeToken captures the full ArrayList<Category> type, which Gson needs because
            // the element type is erased at runtime.
            val listToken = object : TypeToken<ArrayList<Category>>() {}.type
            // Build flavor; the Suzuki categories are only offered in the "ids" flavor
            val flavor = "maps"
            val suzukiCategory = "[{\"name\":\"Suzuki Dealer\",\"mstrCode\":\"Suzuki Dealer\",\"url\":\"maruti_suzuki_delar\"}," +
                    "{\"name\":\"Suzuki Centers\",\"mstrCode\":\"Maruti%20suzuki%20centers\",\"url\":\"maruti_suzuki_service\"}]"
             // A mstrCode may hold several codes separated by semicolons; Coffee, for example,
             // carries three.
             val categoryList = "[{\"name\":\"EV Station\",\"mstrCode\":\"TRNECS\",\"url\":\"ic_ev_station\"}," +
                "{\"name\":\"Coffee\",\"mstrCode\":\"FODCOF;FODBAK;FODTEA\",\"url\":\"ic_coffee_cup\"}," +
                "{\"name\":\"Parking\",\"mstrCode\":\"PRKMBK;PRKTRK;PRKBUS;PRKMLT;PRKWPM;PRKCYC;PRKRDS;PRKUNG;TRNPRK;PRKSRF\",\"url\":\"ic_park\"}," +
                "{\"name\":\"Petrol Station\",\"mstrCode\":\"TRNPMP\",\"url\":\"ic_petrol_pump_list\"}," +
                "{\"name\":\"Restaurants\",\"mstrCode\":\"FODFFD;FODRDS;FODCON;FODIND;FODOTL;FODOTH;FODBAK;FODCOF\",\"url\":\"ic_food\"}," +
                "{\"name\":\"Groceries\",\"mstrCode\":\"SHPMAN;RTCSPR;RTSMBT;RTSKRN\",\"url\":\"ic_shopping\"}," +
                "{\"name\":\"ATM\",\"mstrCode\":\"FINATM\",\"url\":\"ic_atm\"}," +
                "{\"name\":\"Hospital\",\"mstrCode\":\"HLTHSP\",\"url\":\"ic_hospital\"}]"

            val poiCategories: ArrayList<Category> =  Gson().fromJson(
                if (flavor == "ids") {
                    // Drops the closing bracket of categoryList and the opening bracket of
                    // suzukiCategory, then joins them with a comma, so the 8 general entries and 2
                    // Suzuki entries form one 10-element JSON array.
                    categoryList.substring(
                        0,
                        categoryList.length - 1
                    ) + "," + suzukiCategory.substring(
                        1,
                        suzukiCategory.length
                    )
                } else categoryList, listToken
            )

            // Emits a single success value; no loading or error state is emitted.
            emit(Resource.success(poiCategories))
        }
    }
}
