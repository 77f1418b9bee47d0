/*
 * Turns a nullable safety-check resource into display values for one card: colours, an action
 * label, an icon, and styled SpannableStrings. Every public method calls getStatus again and picks
 * its value from the resulting SafetyStatus, so nothing is cached and each result follows whatever
 * the resource holds at call time. Only the SAFE and NOT_SAFE branches read the containment
 * fields. The colour, label, icon and build methods all give LOADING and NOT_KNOWN the same
 * neutral output. The build methods need a Context to load fonts and dimension resources.
 */
package com.weldazo.maps.model

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.safetyCheck.SafetyCheckResult
import com.weldazo.maps.R
import com.weldazo.maps.utils.MapUtils2
import timber.log.Timber

/**
 * The resource reference is fixed at construction. A null resource makes getStatus return
 * NOT_KNOWN, so every method then takes its fallback branch.
 */
class CovidSafetyStyler(private val resource: Resource2<SafetyCheckResult>?) {
    /**
     * Internal result of getStatus. NOT_KNOWN covers every combination that is neither loading nor
     * a successful response with a definite within flag.
     */
    private enum class SafetyStatus {
        NOT_KNOWN,
        LOADING,
        SAFE,
        NOT_SAFE
    }

    /**
     * Checks run in order. Any LOADING status wins first. For API_SUCCESS, within == true maps to
     * NOT_SAFE and within == false maps to SAFE. Example: API_SUCCESS with null data or null
     * containment fails both comparisons, because the safe-call chain yields null, and falls
     * through to NOT_KNOWN. Any other status also ends in NOT_KNOWN.
     */
    private fun getStatus(): SafetyStatus {
        return if (resource?.status == Resource2.Status2.LOADING) {
            SafetyStatus.LOADING
        } else if (resource?.status == Resource2.Status2.API_SUCCESS && resource?.data?.containment?.within == true) {
            SafetyStatus.NOT_SAFE
        } else if (resource?.status == Resource2.Status2.API_SUCCESS && resource?.data?.containment?.within == false) {
            SafetyStatus.SAFE
        } else {
            SafetyStatus.NOT_KNOWN
        }
    }

    /**
     * The else branch serves both LOADING and NOT_KNOWN, so a card that is still loading looks the
     * same as one with no result.
     */
    fun getBackgroundColor(): Int {
        return when (getStatus()) {
            SafetyStatus.SAFE -> Color.parseColor("#d4edda")
            SafetyStatus.NOT_SAFE -> Color.parseColor("#f8d7da")
            else -> Color.parseColor("#f3f3f3")
        }
    }

    fun getActionTextColor(): Int {
        return when (getStatus()) {
            SafetyStatus.SAFE -> Color.parseColor("#155724")
            SafetyStatus.NOT_SAFE -> Color.parseColor("#721c24")
            else -> Color.parseColor("#339E82")
        }
    }

    /**
     * Both known outcomes share one label. Only the loading and unknown states get the prompt
     * text.
     */
    fun getActionLabel(): String {
        return when (getStatus()) {
            SafetyStatus.SAFE -> "Know More"
            SafetyStatus.NOT_SAFE -> "Know More"
            else -> "Check Your Status"
        }
    }

    fun getDescriptionColor(): Int {
        return when (getStatus()) {
            SafetyStatus.SAFE -> Color.parseColor("#155724")
            SafetyStatus.NOT_SAFE -> Color.parseColor("#721c24")
            else -> Color.parseColor("#3d3d3d")
        }
    }

    /**
     * Returns a drawable resource id. The fallback icon is used while loading and when the status
     * is unknown.
     */
    fun getIconResource(): Int {
        return when (getStatus()) {
            SafetyStatus.SAFE -> R.drawable.safe_20_green
            SafetyStatus.NOT_SAFE -> R.drawable.safe_20_red
            else -> R.drawable.ic_covid_safety_24
        }
    }

    /**
     * Returns an Int rather than a Boolean: 1 for SAFE or NOT_SAFE, and 0 for LOADING or
     * NOT_KNOWN.
     */
    fun isKnownStatus() : Int {
        return when (getStatus()) {
            SafetyStatus.SAFE -> 1
            SafetyStatus.NOT_SAFE -> 1
            else -> 0
        }
    }

    /**
     * True only for NOT_KNOWN. It is not the complement of isKnownStatus, because LOADING gives 0
     * there and false here.
     */
    fun isNotKnown() : Boolean {
        return when (getStatus()) {
            SafetyStatus.SAFE -> false
            SafetyStatus.NOT_SAFE -> false
            SafetyStatus.LOADING -> false
            else -> true
        }
    }

    /**
     * getStatus is evaluated twice here, once for the log line and once for the result, so both
     * reflect the resource at nearly the same moment.
     */
    fun isLoading() : Boolean {
        Timber.d(getStatus().toString())
        return getStatus() == SafetyStatus.LOADING
    }

    /**
     * Builds the headline text. A null context returns the plain placeholder; otherwise the text
     * and spans depend on the status.
     */
    fun buildTitle(context: Context?): SpannableString {
        if (context != null) {
            return when (getStatus()) {
                SafetyStatus.SAFE -> {
                    // If the font cannot be loaded, the !! throws. Only the typeface's style flags
                    // go into the StyleSpan; the font face itself is not applied.
                    val regular : Int = ResourcesCompat.getFont(context, R.font.montserrat_medium_0)!!.style
                    val styleSpan = StyleSpan(regular)
                    val color: Int = Color.parseColor("#155724")
                    val color1 = ForegroundColorSpan(color)
                    // A missing distance becomes 0f before formatting, so the title still renders
                    // with a zero distance.
                    val text = "${MapUtils2.formatMeters((resource?.data?.containment?.distance ?: 0).toFloat())} away from Containment zone"
                    val sb = SpannableString(text)
                    sb.setSpan(styleSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sb.setSpan(color1, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // getDimensionPixelSize converts the dimension resource to pixels, which
                    // matches the pixel unit AbsoluteSizeSpan uses with its single-int
                    // constructor.
                    val size = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_medium))
                    sb.setSpan(size, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sb
                }
                SafetyStatus.NOT_SAFE -> {
                    val regular : Int = ResourcesCompat.getFont(context, R.font.montserrat_medium_0)!!.style
                    val styleSpan = StyleSpan(regular)
                    val color: Int = Color.parseColor("#721c24")
                    val color1 = ForegroundColorSpan(color)
                    val text = "You\u2019re in a Containment Zone"
                    val sb = SpannableString(text)
                    sb.setSpan(styleSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sb.setSpan(color1, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val size = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_medium))
                    sb.setSpan(size, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sb
                }
                else -> {
                    // The text is 15 characters long. "COVID-19" covers indexes 0 to 8 and "
                    // Safety" covers indexes 8 to 15.
                    val text = "COVID-19" + " Safety"
                    // Missing fonts leave the style spans null; they are still set as in the original flow
                    val spanStyle1 = ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)?.let {
                        StyleSpan(it.style)
                    }
                    val spanStyle2 = ResourcesCompat.getFont(context, R.font.montserrat_medium_0)?.let {
                        StyleSpan(it.style)
                    }
                    val color: Int = Color.parseColor("#212121")
                    val color1 = ForegroundColorSpan(color)

                    val sb = SpannableString(text)
                    // The first style covers the 8 characters of "COVID-19". The second style
                    // starts at index 8, so it includes the space before "Safety".
                    sb.setSpan(spanStyle1, 0, "COVID-19".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sb.setSpan(spanStyle2, "COVID-19".length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sb.setSpan(color1, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // This fallback title uses font_large, while the SAFE and NOT_SAFE titles use
                    // font_medium.
                    val size = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_large))
                    sb.setSpan(size, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sb
                }
            }
        } else {
            // Placeholder text when no context is available
            val sb = SpannableString("TESTING")
            // The returned string carries no spans, so the view's own styling applies.
            return sb
        }
    }

    /**
     * The context is non-null here. SAFE yields only the formatted distance, and NOT_SAFE yields
     * "You are". These texts read as the start of a sentence that buildLocationText's "away from…"
     * or "in a…" text completes.
     */
    fun buildDistanceText(context: Context): SpannableString {
        return when (getStatus()) {
            SafetyStatus.SAFE -> {
                // This method uses !! for every font it loads, including the fallback branch, so a
                // missing font throws here rather than leaving a null span as buildTitle's
                // fallback does.
                val bold : Int = ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)!!.style
                val styleSpan = StyleSpan(bold)
                val color: Int = Color.parseColor("#155724")
                val color1 = ForegroundColorSpan(color)
                // As in buildTitle, a null distance is formatted as 0f.
                val text = MapUtils2.formatMeters((resource?.data?.containment?.distance ?: 0).toFloat())
                val sb = SpannableString(text)
                sb.setSpan(styleSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.setSpan(color1, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val size = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_large))
                sb.setSpan(size, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb
            }
            SafetyStatus.NOT_SAFE -> {
                val bold : Int = ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)!!.style
                val styleSpan = StyleSpan(bold)
                val color: Int = Color.parseColor("#721c24")
                val color1 = ForegroundColorSpan(color)
                val text = "You are"
                val sb = SpannableString(text)
                sb.setSpan(styleSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.setSpan(color1, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val size = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_large))
                sb.setSpan(size, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb
            }
            else -> {
                // The split indexes match buildTitle's fallback: 0 to 8 for "COVID-19" and 8 to 15
                // for the rest.
                val text = "COVID-19" + " Safety"
                val bold : Int = ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)!!.style
                val spanStyle1 = StyleSpan(bold)
                val regular : Int = ResourcesCompat.getFont(context, R.font.montserrat_medium_0)!!.style
                val spanStyle2 = StyleSpan(regular)
                val color: Int = Color.parseColor("#212121")
                val color1 = ForegroundColorSpan(color)
                val sb = SpannableString(text)

                sb.setSpan(spanStyle1, 0, "COVID-19".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.setSpan(spanStyle2, "COVID-19".length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.setSpan(color1, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val size = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_large))
                sb.setSpan(size, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                sb
            }
        }
    }

    /**
     * No AbsoluteSizeSpan is set, so the text size comes from the view that displays the string.
     * One colour span covers the whole text, and two style spans split it at the end of the first
     * phrase.
     */
    fun buildLocationText(context: Context): SpannableString {
        return when (getStatus()) {
            SafetyStatus.SAFE -> {
                // The second line appends the containment name directly after "Location : ".
                val text = "away from a Containment zone\n" + "Location : " + resource?.data?.containment?.containmentName
                val color: Int = Color.parseColor("#155724")
                val color1 = ForegroundColorSpan(color)
                val bold : Int = ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)!!.style
                val styleSpan = StyleSpan(bold)
                val regular : Int = ResourcesCompat.getFont(context, R.font.montserrat_medium_0)!!.style
                val spanStyle2 = StyleSpan(regular)
                val sb = SpannableString(text)
                sb.setSpan(color1, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // The first phrase is 28 characters long, so the first style covers indexes 0 to
                // 28. The second style runs from 28 to the end, covering the newline and the
                // location line.
                sb.setSpan(styleSpan, 0, "away from a Containment zone".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.setSpan(spanStyle2, "away from a Containment zone".length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb
            }
            SafetyStatus.NOT_SAFE -> {
                val text = "in a Containment zone\n" + "Location : " + resource?.data?.containment?.containmentName
                val color: Int = Color.parseColor("#721c24")
                val color1 = ForegroundColorSpan(color)
                val bold : Int = ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)!!.style
                val styleSpan = StyleSpan(bold)
                val regular : Int = ResourcesCompat.getFont(context, R.font.montserrat_medium_0)!!.style
                val spanStyle2 = StyleSpan(regular)
                val sb = SpannableString(text)
                sb.setSpan(color1, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Here the phrase is 21 characters long, so the split falls at index 21.
                sb.setSpan(styleSpan, 0, "in a Containment zone".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.setSpan(spanStyle2, "in a Containment zone".length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb
            }
            else -> {
                // The fallback applies one colour and one style over the whole two-line prompt and
                // reads no resource data.
                val color1 = Color.parseColor("#3d3d3d")
                val color = ForegroundColorSpan(color1)
                val text = "Check whether you are\nnear or in a containment zone"
                val sb = SpannableString(text)
                val regular : Int = ResourcesCompat.getFont(context, R.font.montserrat_medium_0)!!.style
                val styleSpan = StyleSpan(regular)
                sb.setSpan(color, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.setSpan(styleSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb
            }
        }
    }
}
