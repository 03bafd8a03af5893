/*
 * Turns a loaded weather and air quality pair into the GPS popup content, which is an icon
 * resource and an air quality title. The icon comes from the current icon pack and the main key of
 * the first weather item; with no item, fromKey receives null.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

import co.seldarel.squadr.domain.entities.weather.AirQualityDomainEntity
import co.seldarel.squadr.domain.entities.weather.WeatherCurrentDomainEntity
import co.seldarel.squadr.common.entities.SQDWeatherCondition
import co.seldarel.squadr.presentation.utils.WeatherUtils

internal class WeatherSuccessHandler(private val viewModel: LegacyHomeStateViewModel) :
        (kotlin.Pair<WeatherCurrentDomainEntity, AirQualityDomainEntity>) -> Unit {
    override fun invoke(dataZip: Pair<WeatherCurrentDomainEntity, AirQualityDomainEntity>) {
        val weather = dataZip.first.data.items.firstOrNull()

        val resId = WeatherUtils.iconResource(
            viewModel.resourcesManager.iconPack,
            SQDWeatherCondition.fromKey(weather?.main)
        )

        // Stays empty when there is no air quality item or no string of the built name.
        var iaqMessage = ""

        val airQuality = dataZip.second.items.firstOrNull()

        if (airQuality != null) {
            // The name is built from the AQI index, so index 3 looks up aqi_title_level_3.
            val aqiTitle = viewModel.resourcesManager
                .getStringByName("aqi_title_level_${airQuality.aqi.index}")
            if (aqiTitle != null) {
                iaqMessage = aqiTitle
            }
        }

        viewModel.gpsPopupSource.postValue(Pair(resId, iaqMessage))
    }
}
