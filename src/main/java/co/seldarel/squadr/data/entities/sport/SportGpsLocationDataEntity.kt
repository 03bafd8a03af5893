/*
 * Immutable GPS point, where elevation is an Int and time a String.
 */
package co.seldarel.squadr.data.entities.sport

data class SportGpsLocationDataEntity(
    val latitude: Double,
    val longitude: Double,
    val elevation: Int,
    val time: String,
)
