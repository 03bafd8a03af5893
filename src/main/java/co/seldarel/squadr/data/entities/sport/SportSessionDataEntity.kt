/*
 * Immutable session reference: an id and an integer ping frequency.
 */
package co.seldarel.squadr.data.entities.sport

data class SportSessionDataEntity(
    val id: String,
    val pingFrequency: Int
)
