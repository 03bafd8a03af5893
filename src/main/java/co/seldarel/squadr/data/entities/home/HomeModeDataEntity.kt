/*
 * Describes one home mode, keyed by its mode type, with an optional missions summary and required
 * popup text.
 */
package co.seldarel.squadr.data.entities.home

import co.seldarel.squadr.common.entities.SQDModeType

data class HomeModeDataEntity(
    val id: SQDModeType,
    val image: String?,
    val title: String,
    val subtitle: String,
    val missions: HomeModeMissionDataEntity?,
    val popupDescription: String,
)
