/*
 * Subclass that gives Gson the generic ArrayList<Categories> type for deserializing a category
 * list.
 */
package com.weldazo.maps.ui.place

import com.google.gson.reflect.TypeToken
import com.galvivio.app.module.http.model.Categories

class CategoriesTypeToken : TypeToken<ArrayList<Categories>>()
