package co.seldarel.squadr.data.entities.weather

import kotlinx.serialization.Serializable

/**
 * Current weather. main is a condition group name such as "Rain"; conditionCode is the numeric
 * condition code. Serializable, so the local cache can keep it as JSON.
 */
@Serializable
data class WeatherCurrentDataEntity(
    val data: Data,
) {
    @Serializable
    data class Data(
        val items: List<Item>,
    )

    @Serializable
    data class Item(
        val main: String,
        val conditionCode: Int,
    )
}
