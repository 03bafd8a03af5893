/*
 * One home carousel item. Its kind is set by a non-null carousel type, while every other field,
 * including the ordinal number, may be null.
 */
package co.seldarel.squadr.data.entities.home

import co.seldarel.squadr.common.entities.SQDHomeCarouselType

data class HomeCarouselDataEntity(
    val type: SQDHomeCarouselType,
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val image: String?,
    val overImageText: String?,
    val ordinalNumber: Int?,
)
