/*
 * Describes one home carousel entry: its type is required, and every other field, including
 * ordinalNumber, may be null.
 */
package co.seldarel.squadr.domain.entities.home

import co.seldarel.squadr.common.entities.SQDHomeCarouselType

data class HomeCarouselDomainEntity(
    val type: SQDHomeCarouselType,
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val image: String?,
    val overImageText: String?,
    val ordinalNumber: Int?,

)
