/*
 * Drives an Android for Cars search template: while the query is shorter than two characters it
 * shows recent search history, and from two characters on it asks the view model for
 * autosuggestions and turns them into suggestion rows or place rows. Choosing a place or a history
 * row saves or returns it as this screen's result and finishes. Choosing a suggestion, a typed
 * coordinate or submitting the search opens PlaceListScreen instead. searchQuery, resultList and
 * recentSearches are the shared state that onGetTemplate reads, and each change to them is
 * followed by invalidate(). onCreate must run before any text change, because screenViewModel is
 * assigned there.
 */
package com.weldazo.auto.car.ui.search

import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import androidx.annotation.DrawableRes
import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.CarIcon
import androidx.car.app.model.Distance
import androidx.car.app.model.DistanceSpan
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.car.app.model.Template
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.galvivio.app.module.http.db.searchhistory.SearchHistoryItem
import com.evtetro.sdk.maps.Coordinates
import com.weldazo.auto.R
import com.weldazo.auto.car.extension.coordinatesToLatLng
import com.weldazo.auto.car.extension.latLngToCoordinates
import com.weldazo.auto.car.extension.toCoordinates
import com.weldazo.auto.car.extension.toLatLng
import com.weldazo.auto.car.map.CarSurfaceRenderer
import com.weldazo.auto.car.ui.base.BaseScreen
import com.weldazo.auto.car.ui.placelist.PlaceListScreen
import com.weldazo.auto.di.Component
import com.weldazo.auto.vo.AutoSuggestPlace
import com.weldazo.auto.vo.AutoSuggestionResult
import com.weldazo.auto.vo.PlaceType
import com.weldazo.auto.vo.Resource
import com.weldazo.auto.vo.ResultType
import com.weldazo.auto.vo.Suggester
import com.weldazo.auto.vo.Suggestion

class SearchScreen(
    carContext: CarContext,
    surfaceRenderer: CarSurfaceRenderer,
    private val autoSuggestOnly: Boolean = false
) :
    BaseScreen(carContext, surfaceRenderer), SearchTemplate.SearchCallback {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var screenViewModel: SearchScreenViewModel
    /**
     * Null means there are no suggestion results to show, so onGetTemplate falls back to recent
     * searches or to the loading state.
     */
    private var resultList: ItemList? = null
    /**
     * Starts as an empty list that carries the no-items message, and is replaced when the history
     * LiveData first emits.
     */
    private var recentSearches: ItemList = buildRecentSearchList(null)
    /**
     * Holds the latest typed text. It is used to drop responses to older queries and to choose
     * between history and loading.
     */
    private var searchQuery: String = ""

    init {
        // Registering the screen on its own lifecycle is what makes the onCreate override below
        // run.
        lifecycle.addObserver(this)
    }

    override fun onSearchSubmitted(searchText: String) {
        // Queries shorter than two characters are ignored, so submitting "a" does nothing. Pushing
        // before finish leaves the list screen on the stack without this screen beneath it.
        if (searchText.length >= 2) {
            val screen =
                PlaceListScreen(carContext, surfaceRenderer, searchText)
            screenManager.push(screen)
            finish()
        }
    }

    override fun onSearchTextChanged(searchText: String) {
        // Stored before the length check so that short text also updates what onGetTemplate shows.
        searchQuery = searchText
        if (searchText.length >= 2) {
            // The search location is the renderer's last known location, or defaultLatLng when
            // there is none.
            val currentLocation = surfaceRenderer.lastLocation
            var location: Coordinates? = null
            if (currentLocation != null) {
                location = currentLocation.toCoordinates()
            }
            if (location == null) {
                val tempLoc = surfaceRenderer.defaultLatLng
                if (tempLoc != null) {
                    location = tempLoc.latLngToCoordinates()
                }
            }
            // Each qualifying keystroke observes a new LiveData with this screen as owner, and its
            // results are applied only while that query is still the current one.
            screenViewModel.searchSuggestions(searchText, location!!)
                .observe(this) { listResource ->
                    if (searchText == searchQuery) onSuggestionResourceChanged(listResource)
                }
        } else {
            // With resultList cleared and a short query, onGetTemplate shows recentSearches.
            resultList = null
            invalidate()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val factory: ViewModelProvider.AndroidViewModelFactory =
            ViewModelProvider.AndroidViewModelFactory.getInstance(
                surfaceRenderer.application
            )
        // A new ViewModelStore is created for each onCreate, so every screen instance gets its own
        // SearchScreenViewModel.
        screenViewModel =
            ViewModelProvider(ViewModelStore(), factory).get(SearchScreenViewModel::class.java)
        // The getter returns a new LiveData on each read, so it is read once and observed with
        // this screen as owner.
        val recentSearches = screenViewModel.recentSearches
        if (recentSearches != null) {
            recentSearches.observe(this, recentSearchObserver)
        }
    }

    private val suggestionObserver =
        Observer<Resource<java.util.ArrayList<AutoSuggestionResult>?>> { listResource ->
            onSuggestionResourceChanged(
                listResource
            )
        }

    private fun onSuggestionResourceChanged(listResource: Resource<java.util.ArrayList<AutoSuggestionResult>?>) {
        // LOADING emissions are skipped so the rows already shown stay in place. A result without
        // data shows either a coordinate row or the history list, and does nothing when the query
        // is empty.
        if (listResource.status != Resource.Status.LOADING) {
            val list = listResource.data
            if (list != null) {
                resultList = buildSuggestionList(list)
                invalidate()
            } else {
                if (searchQuery.isNotEmpty()) {
                    if (searchQuery.length > 2) {
                        // A query typed as "lat,lng" is offered as a single coordinate row
                        val temp = searchQuery.split(",")
                        // For example, "12.9, 77.6" splits into two parts that both parse, so the
                        // title becomes "12.9,77.6". "12.9" alone or "abc,def" falls back to
                        // recent searches.
                        if (temp.size == 2 && isNumeric(temp[0]) && isNumeric(temp[1])) {
                            resultList = buildCoordinateList(
                                "${temp[0].trim().toDouble()},${temp[1].trim().toDouble()}"
                            )
                        } else {
                            resultList = recentSearches
                        }
                        invalidate()
                    } else {
                        // A query of exactly two characters with no data shows the history list.
                        resultList = recentSearches
                        invalidate()
                    }
                }
            }
        }
    }

    /**
     * Keeps the repository's order. Results typed as Suggestion become suggestion rows, every
     * other type becomes a place row, and entries whose matching payload is null are skipped. An
     * empty input gives an empty ItemList.
     */
    private fun buildSuggestionList(list: java.util.ArrayList<AutoSuggestionResult>): ItemList {
        val itemListBuilder = ItemList.Builder()
        if (list.size != 0) {
            for (xx in list.indices) {
                val result =
                    list[xx]
                if (result.resultType == ResultType.Suggestion.toString()) {
                    if (result.suggestion != null) {
                        itemListBuilder.addItem(buildSuggestionRow(result.suggestion!!))
                    }
                } else {
                    if (result.place != null) {
                        itemListBuilder.addItem(buildPlaceRow(result.place!!))
                    }
                }
            }
        }
        return itemListBuilder.build()
    }

    private fun buildSuggestionRow(data: Suggestion): Row {
        return Row.Builder().setTitle(data.title).addText(data.subtitle)
            .setImage(createIcon(R.drawable.ic_pin_location)).setBrowsable(
                true
            )
            .setOnClickListener { onSuggestionRowClick(data) }.build()
    }

    /**
     * The title comes from getRowTitle, and the text is the address prefixed by the distance from
     * the current location.
     */
    private fun buildPlaceRow(data: AutoSuggestPlace): Row {
        return Row.Builder().setTitle(getRowTitle(searchQuery, data)).addText(
            buildAddressSpan(
                distanceFromCurrentLocation(
                    data.getCoordinates()
                ), data.address
            )
        ).setImage(buildPlaceIcon(data))
            .setBrowsable(true).setOnClickListener { onPlaceRowClick(data) }.build()
    }

    private fun onPlaceRowClick(data: AutoSuggestPlace) {
        // The save runs in a coroutine that is not awaited, so the result is set and the screen
        // finishes without waiting for the write.
        screenViewModel.addToRecentSearches(data)
        onPlaceSelected(data)
    }

    private fun onSuggestionRowClick(data: Suggestion) {
        // When autoSuggestOnly is set, tapping a suggestion row does nothing. Otherwise the
        // suggestion title and its parsed hyperLink are handed to the list screen.
        if (!autoSuggestOnly) {
            val screen =
                PlaceListScreen(
                    carContext,
                    surfaceRenderer,
                    data.title,
                    Uri.parse(data.hyperLink)
                )
            screenManager.push(screen)
            finish()
        }
    }

    /**
     * E_LOC rows are prefixed with the bracketed placeId. For example, a HOUSE_NUMBER place with
     * placeId X1, name "12" and address "Main St" gives "[X1] - 12, Main St". PLACE_NAME adds the
     * address only for house numbers.
     */
    private fun getRowTitle(searchQuery: String, data: AutoSuggestPlace): String {
        return when {
            data.suggester == Suggester.E_LOC.toString() -> {
                if (data.placeType == PlaceType.HOUSE_NUMBER.toString()) {
                    "[" + data.placeId + "] - " + data.name + ", " + data.address
                } else {
                    "[" + data.placeId + "] - " + data.name
                }
            }
            data.suggester == Suggester.PLACE_NAME.toString() -> {
                if (data.placeType == PlaceType.HOUSE_NUMBER.toString()) {
                    data.name + ", " + data.address
                } else {
                    data.name
                }
            }
            data.suggester == Suggester.ALTERNATE_NAME.toString() -> {
                // The return inside forEach exits getRowTitle with the first alternate name
                // containing the query, ignoring case. For example, the query "mg" picks "MG
                // Road". If none matches, the row uses the name.
                data.getAlternateNames()?.forEach { name ->
                    if (name != null && name.contains(searchQuery, ignoreCase = true)) return name
                }
                data.name
            }
            else -> {
                data.name
            }
        }
    }

    /**
     * E_LOC places always get their own icon. Other places take the first keyword that
     * iconForCategory recognises, and the pin icon is the fallback when nothing matches.
     */
    private fun buildPlaceIcon(data: AutoSuggestPlace): CarIcon {
        var icon = 0
        if (data.suggester == Suggester.E_LOC.toString()) {
            icon = R.drawable.ic_eloc
        } else {
            val keywords = data.keywords
            if (keywords != null && data.keywords != null) {
                for (keyword in keywords) {
                    icon = iconForCategory(keyword)
                    if (icon != 0) {
                        break
                    }
                }
            }
        }
        if (icon == 0) {
            icon = R.drawable.ic_pin_location
        }
        return createIcon(icon)
    }

    /**
     * The DistanceSpan covers the first character of "  •  address", so the distance is drawn
     * before the bullet. Below 500 the value is shown as metres (320 gives 320 m); otherwise it is
     * divided by 1000 and shown as kilometres (1250 gives 1.25 km). A null distance leaves only
     * the address.
     */
    private fun buildAddressSpan(distance: Double?, address: String): SpannableString {
        if (distance != null) {
            val spannable = SpannableString("  •  $address")
            val distanceMeters = if (distance < 500) distance else distance / 1000
            val unit = if (distance < 500) Distance.UNIT_METERS else Distance.UNIT_KILOMETERS
            val span = DistanceSpan.create(Distance.create(distanceMeters, unit))
            spannable.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            return spannable
        } else {
            return SpannableString(address)
        }
    }

    private fun onRecentSearchesChanged(list: List<SearchHistoryItem>) {
        // The rebuilt list is shown straight away only while the query is short and no resultList
        // is set.
        recentSearches = buildRecentSearchList(list)
        invalidate()
    }

    private val recentSearchObserver =
        Observer<List<SearchHistoryItem>> { this.onRecentSearchesChanged(it) }

    /**
     * Null or empty history shows the no-items message. Entries without a latitude are skipped,
     * and placeName (or "N/A") serves as both the title and the address text.
     */
    private fun buildRecentSearchList(searchHistory: List<SearchHistoryItem>?): ItemList {
        val itemListBuilder = ItemList.Builder()
        if (searchHistory == null || searchHistory.isEmpty()) {
            itemListBuilder.setNoItemsMessage(getStringRes(R.string.car_search_screen_no_items_txt))
        } else {
            for (recentSearch in searchHistory) {
                if (recentSearch.placeLatitude != null) {
                    itemListBuilder.addItem(
                        Row.Builder().setTitle(
                            recentSearch.placeName?.toString() ?: "N/A"
                        ).addText(
                            buildAddressSpan(
                                distanceFromCurrentLocation(
                                    Coordinates(recentSearch.placeLatitude, recentSearch.placeLongitude)
                                ), recentSearch.placeName?.toString() ?: "N/A"
                            )
                        ).setImage(
                            createIcon(R.drawable.ic_history)
                        ).setBrowsable(true)
                            .setOnClickListener { onRecentSearchRowClick(recentSearch) }.build()
                    )
                }
            }
        }
        return itemListBuilder.build()
    }

    private fun onRecentSearchRowClick(recentSearch: SearchHistoryItem) {
        onRecentSearchClicked(recentSearch)
    }

    private fun onRecentSearchClicked(searchItem: SearchHistoryItem) {
        // The history item is delivered to whichever screen pushed this one for a result.
        setResult(searchItem)
        // Finishing after setResult removes the search screen, so back does not return to it.
        finish()
    }

    private fun onPlaceSelected(place: AutoSuggestPlace) {
        // Returns the chosen place to the screen that pushed this one for a result.
        setResult(place)
        finish()
    }

    fun isNumeric(input: String): Boolean = try {
        input.toDouble()
        true
    } catch (e: NumberFormatException) {
        false
    }

    /**
     * Builds a single row whose click opens PlaceListScreen with the coordinate text as its query.
     */
    private fun buildCoordinateList(latLng: String): ItemList {
        return ItemList.Builder()
            .addItem(
                Row.Builder().setTitle(latLng)
                    .setImage(createIcon(R.drawable.ic_pin_location))
                    .setBrowsable(true).setOnClickListener {
                        openCoordinatePlaces(latLng)
                    }
                    .build()
            )
            .build()
    }

    private fun openCoordinatePlaces(latLng: String) {
        val list =
            PlaceListScreen(
                carContext, surfaceRenderer, latLng
            )
        // Unlike the other navigation paths, this one does not finish, so going back returns to
        // the search screen.
        screenManager.push(list)
    }

    override fun getScreenName(): String {
        return "Auto:Search Screen"
    }

    override fun getScreenClassName(): String {
        return "Auto:SearchScreen"
    }

    /**
     * Nothing is injected, because the view model is built in onCreate.
     */
    override fun inject(create: Component) {
    }

    /**
     * A non-null resultList always wins. Otherwise a query under two characters shows history, and
     * a longer one shows loading until suggestions arrive. The keyboard stays hidden until the
     * user opens it.
     */
    override fun onGetTemplate(): Template {
        val builder = SearchTemplate.Builder(this)
        builder.setShowKeyboardByDefault(false)
        builder.setHeaderAction(Action.BACK)
        if (resultList != null) {
            builder.setItemList(resultList!!)
            builder.setLoading(false)
            return builder.build()
        }
        if (searchQuery.length < 2) {
            builder.setItemList(recentSearches)
            builder.setLoading(false)
        } else {
            builder.setLoading(true)
        }
        return builder.build()
    }

    /**
     * Without a last location, the initial 0.0 is returned unchanged. An exception in the
     * calculation returns null, which leaves the distance out of the address text.
     */
    private fun distanceFromCurrentLocation(coordinates: Coordinates): Double? {
        val currentLocation = surfaceRenderer.lastLocation
        var distance: Double? = 0.0
        if (currentLocation != null) {
            try {
                distance = coordinates.coordinatesToLatLng()
                    .distanceTo(currentLocation.toLatLng())
            } catch (e: Exception) {
                distance = null
                e.printStackTrace()
            }
        }
        return distance
    }

    @DrawableRes
    private fun iconForCategory(categoryCode: String): Int {
        // Returns 0 for any unrecognised code, which makes buildPlaceIcon try the next keyword.
        return when (categoryCode) {
            "TRNRAL", "TRNRAM" -> R.drawable.ic_railway
            "TRNARC" -> R.drawable.ic_airport
            "TRNMET" -> R.drawable.ic_metro
            "HLTHSP" -> R.drawable.ic_hospital
            "HLTMDS" -> R.drawable.ic_chemist
            "HLTGYM" -> R.drawable.ic_gym
            "HOTPRE" -> R.drawable.ic_hotels
            "HOTALL" -> R.drawable.ic_hotels
            "FINATM" -> R.drawable.ic_atm
            "FINBNK" -> R.drawable.ic_bank
            "HSPVCC" -> R.drawable.ic_vaccination_centre
            "FODCOF" -> R.drawable.ic_restaurants
            "FODFFD" -> R.drawable.ic_restaurants
            "TRNPMP" -> R.drawable.ic_petrol_pump
            "COMPUB" -> R.drawable.ic_toilets
            else -> 0
        }
    }
}
