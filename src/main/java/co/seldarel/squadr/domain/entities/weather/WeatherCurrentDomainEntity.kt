package co.seldarel.squadr.domain.entities.weather

/**
 * Current weather. main is a condition group name such as "Rain"; conditionCode is the numeric
 * condition code. Nothing here checks that the two agree.
 */
data class WeatherCurrentDomainEntity(
    val data: Data,
) {
    data class Data(
        val items: List<Item>,
    )

    data class Item(
        val main: String,
        val conditionCode: Int,
    )
}
