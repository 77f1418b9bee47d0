/*
 * Turns a SearchSection into what a search result row displays, choosing by its numeric id: a
 * title with query matches coloured, address text, a distance span, an icon and visibility values.
 * The methods that read data cast it to the type expected for that id, which is ELocation for 3
 * and 5, DefinedLocation for 1 and 2, and SuggestedSearchAtlas for 4. A section whose data does
 * not match its id therefore throws ClassCastException. Ids that a method does not handle fall
 * back to an empty string, an invisible or gone view, or the default pointer icon. It also
 * supplies a content comparison for list diffing and a debounced TextWatcher that reports the
 * query.
 */
package com.weldazo.maps.ui.search

import android.content.Context
import android.graphics.Typeface
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.galvivio.app.module.http.model.ELocation
import com.galvivio.app.module.http.model.atlas.SuggestedSearchAtlas
import com.galvivio.app.module.http.model.userlist.DefinedLocation
import com.weldazo.maps.R
import com.weldazo.maps.ui.search.data.SearchSection
import com.weldazo.maps.utils.MapUtils2
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

// Section ids: 0 current location, 1 home, 2 work, 3 search history,
// 4 suggested search, 5 autosuggest result, 8 choose on map.
object SearchSectionHelper {


    /**
     * Ids 1, 2, 3 and 5 all get the same tag, and every other id gets an empty string.
     */
    @JvmStatic
    fun getAddressTag(searchSection: SearchSection): String {
        if (searchSection.id == 3) {
            return "addr"
        } else if (searchSection.id == 1) {
            return "addr"
        } else if (searchSection.id == 2) {
            return "addr"
        } else if (searchSection.id == 5) {
            return "addr"
        }
        return ""
    }

    /**
     * History and autosuggest rows (3, 5) show ELocation.placeAddress, home and work rows (1, 2)
     * show the DefinedLocation name, and other ids get an empty string.
     */
    @JvmStatic
    fun getAddressText(searchSection: SearchSection): String {
        if (searchSection.id == 3) {
            val eLocation = searchSection.data as ELocation
            return eLocation.placeAddress
        } else if (searchSection.id == 1) {
            val eLocation = searchSection.data as DefinedLocation
            return eLocation.name

        } else if (searchSection.id == 2) {
            val eLocation = searchSection.data as DefinedLocation
            return eLocation.name

        } else if (searchSection.id == 5) {
            val eLocation = searchSection.data as ELocation
            return eLocation.placeAddress

        }
        return ""
    }

    /**
     * Builds a span only for ids 5 and 3 when a current location is known, and otherwise returns
     * an empty span. The formatted distance is split at spaces into a value and a unit, such as
     * "1.2 km" into "1.2" and "km", so the formatted text must contain a space because the second
     * part is indexed directly.
     */
    @JvmStatic
    fun getDistanceSpan(
        context: Context,
        searchSection: SearchSection,
        mCurrentLocation: Location?
    ): SpannableString {
        var distanceSpan = SpannableString("")
        if (searchSection.id == 5 || searchSection.id == 3) {
            val eLocation = searchSection.data as ELocation


            if (mCurrentLocation != null) {
                val destination = Location("")
                // The -1.0 starting values survive when neither coordinate pair qualifies, and the
                // positive check below then skips the span.
                var desLat = -1.0
                var desLong = -1.0

                // Prefer the entry coordinates over the plain ones
                if (eLocation.entryLatitude > 0 && eLocation.entryLongitude > 0) {
                    desLat = eLocation.entryLatitude
                    desLong = eLocation.entryLongitude
                } else if (eLocation.latitude >= 0 && eLocation.longitude >= 0) {
                    desLat = eLocation.latitude
                    desLong = eLocation.longitude
                }


                // Only strictly positive coordinates produce a distance, so a place with a zero or
                // negative latitude or longitude yields an empty span.
                if (desLat > 0 && desLong > 0) {
                    destination.latitude = desLat
                    destination.longitude = desLong
                    val distanceFormatted =
                        MapUtils2.formatDistance(
                            context,
                            mCurrentLocation.distanceTo(destination)
                        )
                    val splitResult = distanceFormatted.split(" ")
                    // Both fonts come from the same resource, and only their Typeface style value
                    // is passed on; if a font is null, buildStyledPair falls back to bold for the
                    // value and normal for the unit.
                    val font = ResourcesCompat.getFont(context, R.font.montserrat_bold)
                    val font2 = ResourcesCompat.getFont(context, R.font.montserrat_bold)
                    distanceSpan =
                        buildStyledPair(
                            splitResult[0],
                            splitResult[1],
                            font?.style,
                            font2?.style
                        )
                }

            }
        }

        return distanceSpan

    }

    /**
     * True only for suggested-search rows, which carry SuggestedSearchAtlas data.
     */
    @JvmStatic
    fun isAtlasSection(searchSection: SearchSection): Boolean {
        return searchSection.id == 4
    }

    /**
     * Distance is shown for the same two ids that getDistanceSpan fills, which are history and
     * autosuggest.
     */
    @JvmStatic
    fun getDistanceVisibility(searchSection: SearchSection): Int {
        if (searchSection.id == 5 || searchSection.id == 3) {
            return View.VISIBLE
        } else {
            return View.GONE
        }
    }

    /**
     * Checks the codes in order and uses the first one that has an icon, so for ["XYZ", "FINATM",
     * "FINBNK"] the result is the ATM icon. A null list, an empty list or no match gives
     * ic_search_pointer.
     */
    @JvmStatic
    private fun getIconForCodes(codes: ArrayList<String>?, user: String?): Int {
        var iconId = 0

        if (codes != null) {
            for (code in codes) {
                iconId = iconForCode(code)
                if (iconId != 0) {
                    break
                }
            }
        }
        if (iconId == 0) {
            return R.drawable.ic_search_pointer
        }
        return iconId
    }

    /**
     * Returns 0 for an unknown code, which getIconForCodes treats as a signal to try the next
     * code.
     */
    @JvmStatic
    private fun iconForCode(code: String): Int {
        return when (code) {
            "RELPND" -> R.drawable.durga
            "TRNARC" -> R.drawable.airport
            "TRNMET" -> R.drawable.metro
            "TRNPMP" -> R.drawable.petrol_pump
            "TRNRAL", "TRNRAM" -> R.drawable.railway
            "COMPUB" -> R.drawable.toilet
            "FINATM" -> R.drawable.atm
            "FINBNK" -> R.drawable.bank
            "FODCOF" -> R.drawable.resturant
            "FODFFD" -> R.drawable.resturant
            "HLTGYM" -> R.drawable.gym
            "HLTHSP" -> R.drawable.hospital
            "HLTMDS" -> R.drawable.chemist
            "HOTALL", "HOTPRE" -> R.drawable.hotel
            else -> 0  // Return 0 for unhandled codes
        }
    }

    /**
     * Uses INVISIBLE rather than GONE for non-atlas rows, so the view still takes up its space in
     * the layout.
     */
    @JvmStatic
    fun getSectionVisibility(searchSection: SearchSection): Int {

        if (searchSection.id == 4) {
            return View.VISIBLE
        }
        return View.INVISIBLE
    }

    /**
     * Each id has a fixed icon, except autosuggest (5), where E_LOC suggestions get their own icon
     * and all others are chosen from their keyword codes. Unknown ids get the pointer icon.
     */
    @JvmStatic
    fun getSectionIcon(searchSection: SearchSection): Int {
        return if (searchSection.id == 0) {
            R.drawable.ic_my_location_black_24dp

        } else if (searchSection.id == 8) {
            R.drawable.ic_map_black_24dp

        } else if (searchSection.id == 1) {
            R.drawable.ic_home_grey_600_24dp
        } else if (searchSection.id == 2) {
            R.drawable.ic_work_grey_600_24dp

        } else if (searchSection.id == 3) {
            R.drawable.ic_search_history_spg

        } else if (searchSection.id == 4) {
            R.drawable.ic_search_white_24dp

        } else if (searchSection.id == 5) {

            (searchSection.data as ELocation).let { eLocation ->
                if (eLocation.suggester == ELocation.Suggester.E_LOC.toString()) R.drawable.ic_autosuggest_cat_eloc_grey_40 else getIconForCodes(
                    eLocation.keywords, eLocation.user)
            }

        } else {
            R.drawable.ic_search_pointer

        }
    }


    /**
     * First picks the title for the id: string resources for 0 and 8, literal English text for
     * home and work, suggestion text for 3 and 5, and the atlas display string for 4. It then
     * colours every case-insensitive occurrence of the query in that title.
     */
    @JvmStatic
    fun getHighlightedTitle(
        context: Context,
        searchSection: SearchSection,
        query: String?
    ): SpannableString {
        val name: String
        if (searchSection.id == 0) {
            name = context.resources.getString(R.string.current_location_text)

        } else if (searchSection.id == 8) {
            name = context.resources.getString(R.string.choose_on_map)

        } else if (searchSection.id == 1) {
            name = "Home"

        } else if (searchSection.id == 2) {
            name = "Work"

        } else if (searchSection.id == 3) {
            name = getSuggestionText(
                query ?: "",
                searchSection.data as ELocation
            )

        } else if (searchSection.id == 4) {
            name = (searchSection.data as SuggestedSearchAtlas).searchStringToShow

        } else if (searchSection.id == 5) {
            name = getSuggestionText(
                query ?: "",
                searchSection.data as ELocation
            )

        } else {
            name = ""
        }


        val spannableStringBuilder = SpannableString(name)
        query?.let {
            // Pattern.quote wraps the query in \Q…\E so that regex symbols match literally. The
            // replace then removes braces, parentheses and square brackets from the quoted
            // pattern, so the query "a(b" becomes \Qab\E and highlights "ab".
            val regex = "[{}()\\[\\]]"
            val quotedQuery = regex.toRegex().replace(Pattern.quote(query), "")

            // The matcher runs over the SpannableString itself, so each match index is a character
            // position in name and the span covers exactly the matched text.
            val matcher: Matcher =
                Pattern.compile(quotedQuery, Pattern.CASE_INSENSITIVE).matcher(spannableStringBuilder)
            while (matcher.find()) {
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTextSecondary2
                        )
                    ),
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )


            }

        }


        return spannableStringBuilder
    }

    /**
     * Joins the two texts with a single space and styles each one over its full length; a null
     * style defaults to bold for the first text and normal for the second.
     */
    @JvmStatic
    fun buildStyledPair(
        text1: String,
        text2: String,
        style1: Int?,
        style2: Int?
    ): SpannableString {
        val builder = SpannableStringBuilder()

        val span1 = SpannableString(text1).apply {
            setSpan(
                StyleSpan(style1 ?: Typeface.BOLD),  // Bold unless a style is given
                0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        builder.append(span1)

        builder.append(" ")

        val span2 = SpannableString(text2).apply {
            setSpan(
                StyleSpan(style2 ?: Typeface.NORMAL),  // Normal unless a style is given
                0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        builder.append(span2)

        // Converts the builder into the declared SpannableString return type and keeps the spans
        // that were set on both parts.
        return SpannableString.valueOf(builder)
    }

    /**
     * Sections with different ids never match. Ids 0 and 8 always match, and each other id
     * compares only the field its row displays, so two autosuggest entries with the same
     * displayName but different coordinates count as the same. Ids this method does not handle
     * return false.
     */
    fun areContentsSame(
        oldContent: SearchSection,
        newContent: SearchSection
    ): Boolean {
        if (oldContent.id == newContent.id) {

            if (oldContent.id == 8) {
                return true

            } else if (oldContent.id == 1) {
                val homeOld = oldContent.data as DefinedLocation
                val homeNew = newContent.data as DefinedLocation
                return homeOld.name == homeNew.name

            } else if (oldContent.id == 2) {
                val workOld = oldContent.data as DefinedLocation
                val workNew = newContent.data as DefinedLocation
                return workOld.name == workNew.name

            } else if (oldContent.id == 0) {
                return true

            } else if (oldContent.id == 3) {
                val searchOld = oldContent.data as ELocation
                val searchNew = newContent.data as ELocation
                return searchOld.displayName == searchNew.displayName

            } else if (oldContent.id == 4) {
                val atlasOld = oldContent.data as SuggestedSearchAtlas
                val atlasNew = newContent.data as SuggestedSearchAtlas
                return atlasOld.searchStringToShow == atlasNew.searchStringToShow

            } else if (oldContent.id == 5) {
                val searchOld = oldContent.data as ELocation
                val searchNew = newContent.data as ELocation
                return searchOld.displayName == searchNew.displayName
            }

        }
        return false

    }

    /**
     * Each call creates its own Handler and pending runnable, so each watcher debounces on its
     * own, and queryChanged always runs on the main thread.
     */
    @JvmStatic
    fun createQueryWatcher(
        queryChanged: (String) -> Unit,
    ): TextWatcher {

        val handler: Handler = Handler(Looper.getMainLooper())
        var runnable: Runnable? = null


        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No-op
            }

            override fun afterTextChanged(s: Editable?) {
                // Debounce: drop the pending query before posting the new one
                runnable?.let { handler.removeCallbacks(it) }
                val next = Runnable {
                    // Because s is the live Editable, toString reads the text as it is when the
                    // delay ends, not as it was when the change happened.
                    queryChanged(s.toString())

                }
                runnable = next
                handler.postDelayed(next, 300L)
            }
        }
    }

    /**
     * The display text depends on the suggester. E_LOC shows the lowercased placeId in brackets
     * before the place name, so placeId "ABC1" and name "Cafe" give "[abc1] - Cafe", and a
     * HOUSE_NUMBER also gets its address. PLACE_NAME shows the name, plus the address for a
     * HOUSE_NUMBER. ALTERNATE_NAME shows the first alternate name that contains the query. Every
     * other case shows placeName.
     */
    @JvmStatic
    fun getSuggestionText(searchQuery: String, eLocation: ELocation): String {
        val displayText: String
        if (eLocation.suggester == ELocation.Suggester.E_LOC.toString()) {
            displayText =
                if (eLocation.type == "HOUSE_NUMBER")   "[${
                    eLocation.placeId.lowercase(
                        Locale.ROOT
                    )
                }] - ${eLocation.placeName}, ${eLocation.placeAddress}" else "[${
                    eLocation.placeId.lowercase(
                        Locale.ROOT
                    )
                }] - ${eLocation.placeName}"
        } else if (eLocation.suggester == ELocation.Suggester.PLACE_NAME.toString()) {
            displayText =
                if (eLocation.type == "HOUSE_NUMBER") "${eLocation.placeName}, ${eLocation.placeAddress}" else eLocation.placeName
        } else if (eLocation.suggester == ELocation.Suggester.ALTERNATE_NAME.toString()) {
            val alternateNames = eLocation.alternateNames
            for (name in alternateNames.orEmpty()) {
                // The match ignores case, and an empty query is contained in every name, so an
                // empty query returns the first alternate name.
                if (name.contains(searchQuery, ignoreCase = true)) {
                    return name
                }
            }
            displayText = eLocation.placeName
        } else {
            displayText = eLocation.placeName
        }
        return displayText
    }


}
