/*
 * Fills the weather row of place details from an optional WeatherData. It shows an air quality
 * badge whose color band follows the index, a condition icon, a temperature with its unit, and two
 * condition texts. With no data, the AQI view collapses to zero height and nothing else is bound.
 * Otherwise that view is set back to wrap its content, so a row that was collapsed in an earlier
 * binding becomes visible again.
 */
package com.weldazo.maps.ui.place.items

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.galvivio.app.module.http.model.place.weather.WeatherData
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ItemPoiDetailsInfoWeatherBinding
import com.weldazo.maps.utils.WeatherIconUtils
import com.xwray.groupie.databinding.BindableItem

class WeatherInfoItem (  private var weatherInfo:WeatherData?): BindableItem<ItemPoiDetailsInfoWeatherBinding>(){

    override fun bind(viewBinding: ItemPoiDetailsInfoWeatherBinding, position: Int) {

        val context = viewBinding.tvAQIValue.context

        // Zero height hides the AQI view, and the early return skips every other field.
        if (weatherInfo == null) {

            viewBinding.tvAQI.layoutParams.height = 0
            return
        } else if (weatherInfo?.airQuality == null) {
            viewBinding.tvAQIValue.visibility = View.GONE
            viewBinding.tvAQIResult.text = ""
        } else {
            viewBinding.tvAQIValue.visibility = View.VISIBLE
            viewBinding.tvAQIValue.text =
                "AQI " + (weatherInfo?.airQuality?.airQualityIndex)
            viewBinding.tvAQIResult.text = weatherInfo?.airQuality?.airQualityIndexText

            val aqi = weatherInfo?.airQuality?.airQualityIndex

            // The bands go by index: for example, 120 falls in 101..150 and gets the unhealthy
            // drawable with black text, while 40 gets the good drawable with white text. A null
            // index leaves the badge colors and background unchanged.
            if (aqi != null) {
                when {
                    aqi <= 50 -> {
                        viewBinding.tvAQIValue.setTextColor(ContextCompat.getColor(context, R.color.white))
                        viewBinding.tvAQIValue.background = AppCompatResources.getDrawable(context, R.drawable.dr_aqi_good)
                    }
                    aqi in 51..100 -> {
                        viewBinding.tvAQIValue.setTextColor(ContextCompat.getColor(context, R.color.aqiTextBlack))
                        viewBinding.tvAQIValue.background = AppCompatResources.getDrawable(context, R.drawable.dr_aqi_moderate)
                    }

                    aqi in 101..150 -> {
                        viewBinding.tvAQIValue.background = AppCompatResources.getDrawable(context, R.drawable.dr_aqi_unhealthy)
                        viewBinding.tvAQIValue.setTextColor(ContextCompat.getColor(context, R.color.aqiTextBlack))

                    }
                    aqi in 151..200 -> {
                        viewBinding.tvAQIValue.background = AppCompatResources.getDrawable(context, R.drawable.dr_aqi_unhealthy_all)
                        viewBinding.tvAQIValue.setTextColor(ContextCompat.getColor(context, R.color.white))

                    }
                    aqi in 201..300 -> {
                        viewBinding.tvAQIValue.background = AppCompatResources.getDrawable(context, R.drawable.dr_aqi_very_unhealthy)
                        viewBinding.tvAQIValue.setTextColor(ContextCompat.getColor(context, R.color.white))

                    }
                    aqi >= 301 -> {
                        viewBinding.tvAQIValue.background = AppCompatResources.getDrawable(context, R.drawable.dr_aqi_hazardous)
                        viewBinding.tvAQIValue.setTextColor(ContextCompat.getColor(context, R.color.white))

                    }
                }
            }
            }

        viewBinding.tvAQI.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // A weather id maps to an icon through WeatherIconUtils, and with no id the image is
        // cleared.
        weatherInfo?.weatherCondition?.weatherId?.let {
            viewBinding.imgWeatherIcon.setImageResource(WeatherIconUtils.getWeatherIconId(viewBinding.imgWeatherIcon.context, it.toInt()))
        } ?: viewBinding.imgWeatherIcon.setImageDrawable(null)

        // Formats to one decimal in the default locale, so 23.46 with unit C gives 23.5C, and a
        // missing temperature gives an empty string.
        val temp = weatherInfo?.temperature?.temperature?.let { it1 -> "${String.format("%.1f", it1)}${weatherInfo?.temperature?.temperatureUnit}" }
                ?: ""
        val realFeel = weatherInfo?.weatherCondition?.realFeelWeatherText?.let { it1 -> "${weatherInfo?.weatherCondition?.realFeelWeatherText}" }
                ?: ""
        val conditionText = weatherInfo?.weatherCondition?.weatherText?.let { it1 -> "${weatherInfo?.weatherCondition?.weatherText}" }
                ?: ""

        viewBinding.tvWeatherCondition.text = "$conditionText"

        viewBinding.tvTemp.text = temp
        viewBinding.tvRealFeelValue.text = realFeel

    }

    /**
     * The id comes from the data's hash and is 0 when there is no data.
     */
    override fun getId(): Long = weatherInfo?.hashCode()?.toLong() ?: 0

    override fun getLayout(): Int = R.layout.item_poi_details_info_weather
}
