/*
 * Picks the drawable for a weather condition from the given icon pack. Every named condition maps
 * to that condition's day icon.
 */
package co.seldarel.squadr.presentation.utils

import co.seldarel.squadr.common.entities.SQDWeatherCondition
import co.seldarel.squadr.presentation.entities.iconPack.ISQDIconPack

object WeatherUtils {

    /**
     * The icon pack's drawable for the condition; UNKNOWN gives 0 (no drawable).
     */
    fun iconResource(iconPack: ISQDIconPack, condition: SQDWeatherCondition): Int = when (condition) {
        SQDWeatherCondition.CLEAR_SKY -> iconPack.clearSkyDay
        SQDWeatherCondition.FEW_CLOUDS -> iconPack.fewCloudsDay
        SQDWeatherCondition.SCATTERED_CLOUDS -> iconPack.scatteredCloudsDay
        SQDWeatherCondition.BROKEN_CLOUDS -> iconPack.brokenCloudsDay
        SQDWeatherCondition.SHOWER_RAIN -> iconPack.showerRainDay
        SQDWeatherCondition.RAIN -> iconPack.rainDay
        SQDWeatherCondition.THUNDERSTORM -> iconPack.thunderstormDay
        SQDWeatherCondition.SNOW -> iconPack.snowDay
        SQDWeatherCondition.MIST -> iconPack.mistDay
        // A 0 result means no icon, so callers must check for it before using it as a resource id.
        SQDWeatherCondition.UNKNOWN -> 0
    }
}
