/*
 * Groups a mode id, nullable image, title, description and a mission entity into one value.
 */
package co.seldarel.squadr.presentation.entities.home

import co.seldarel.squadr.common.entities.SQDModeType

data class HomeModePresentationEntity(
    val id: SQDModeType,
    val image: String?,
    val title: String,
    val description: String,
    val missions: HomeModeMissionPresentationEntity
)
