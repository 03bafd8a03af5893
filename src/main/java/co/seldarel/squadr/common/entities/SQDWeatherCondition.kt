package co.seldarel.squadr.common.entities

/**
 * The weather conditions that have an icon in the icon packs.
 */
enum class SQDWeatherCondition {
    CLEAR_SKY,
    FEW_CLOUDS,
    SCATTERED_CLOUDS,
    BROKEN_CLOUDS,
    SHOWER_RAIN,
    RAIN,
    THUNDERSTORM,
    SNOW,
    MIST,
    UNKNOWN;

    companion object {
        /**
         * Maps a weather condition code (2xx thunderstorm, 3xx drizzle, 5xx rain, 6xx snow,
         * 7xx atmosphere, 800 clear, 80x clouds). Null or unknown codes give UNKNOWN.
         */
        fun fromCode(code: Int?): SQDWeatherCondition = when (code) {
            null -> UNKNOWN
            in 200..299 -> THUNDERSTORM
            in 300..399, in 520..531 -> SHOWER_RAIN
            511 -> SNOW
            in 500..504 -> RAIN
            in 600..699 -> SNOW
            in 700..799 -> MIST
            800 -> CLEAR_SKY
            801 -> FEW_CLOUDS
            802 -> SCATTERED_CLOUDS
            803, 804 -> BROKEN_CLOUDS
            else -> UNKNOWN
        }

        /**
         * Maps a condition group name such as "Rain" or "Clouds"; matching ignores case. Groups
         * of the atmosphere kind (fog, haze, dust...) give MIST.
         */
        fun fromKey(key: String?): SQDWeatherCondition = when (key?.lowercase()) {
            null -> UNKNOWN
            "thunderstorm" -> THUNDERSTORM
            "drizzle" -> SHOWER_RAIN
            "rain" -> RAIN
            "snow" -> SNOW
            "clear" -> CLEAR_SKY
            "clouds" -> SCATTERED_CLOUDS
            "mist", "smoke", "haze", "dust", "fog", "sand", "ash", "squall", "tornado" -> MIST
            else -> UNKNOWN
        }
    }
}
