/*
 * Groupie row showing one forecast entry: maximum and minimum temperature, a formatted date and a
 * weather icon, or a zero-height row when no forecast is given.
 */
package com.weldazo.maps.ui.place.items

import android.view.ViewGroup
import com.galvivio.app.module.http.model.place.weather.ForecastData
import com.weldazo.maps.R
import com.weldazo.maps.databinding.DetailRowBinding
import com.weldazo.maps.utils.CommonUtils
import com.weldazo.maps.utils.WeatherIconUtils
import com.xwray.groupie.databinding.BindableItem

class WeatherMoreInfoItem(private val forecastData: ForecastData?) : BindableItem<DetailRowBinding>() {
    override fun getLayout() = R.layout.item_weather_more_info

    override fun bind(viewBinding: DetailRowBinding, position: Int) {
        if (forecastData == null) {
            // Collapsing to zero height hides the row; a later bind with a forecast restores
            // WRAP_CONTENT.
            viewBinding.infoLayout.layoutParams.height = 0
            return
        } else {
            viewBinding.infoLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val temperature = forecastData.temperature

            // One decimal place plus the unit, e.g. 31.27 with unit °C gives "31.3°C";
            // String.format uses the default locale, so the separator may be a comma, and a
            // missing temperature leaves the text empty.
            val maxTemp = temperature?.let { "${String.format("%.1f", temperature.maxTemperature)}" + "" + "${temperature.maxTemperatureUnit}" } ?: ""
            val minTemp = temperature?.let { "${String.format("%.1f", temperature.minTemperature)}" + "" + "${temperature.minTemperatureUnit}" } ?: ""
            viewBinding.titleText.text = maxTemp
            viewBinding.subtitleText.text = minTemp
            val toBeTime = forecastData.date
            // A missing date is passed to formatTimestamp as an empty string.
            viewBinding.valueText.text = CommonUtils.formatTimestamp(toBeTime ?: "")
            val idDay = forecastData.weatherCondition.weatherId
            // Without a day weather id the icon is cleared.
            idDay?.let {
                viewBinding.iconImage.setImageResource(WeatherIconUtils.getWeatherIconId(viewBinding.iconImage.context, it.toInt()))
            } ?: viewBinding.iconImage.setImageDrawable(null)
        }
    }
}
