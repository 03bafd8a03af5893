/*
 * Describes one home mode keyed by an SQDModeType id, with texts, an optional image and an
 * optional mission summary.
 */
package co.seldarel.squadr.domain.entities.home

import co.seldarel.squadr.common.entities.SQDModeType

data class HomeModeDomainEntity(
    val id: SQDModeType,
    val image: String?,
    val title: String,
    val subtitle: String,
    val missions: HomeModeMissionDomainEntity?,
    val popupDescription: String,
)
