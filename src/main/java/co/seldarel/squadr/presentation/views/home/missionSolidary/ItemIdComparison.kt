/*
 * Treats two presentation entities as the same item whenever their ids match, whatever their other
 * fields hold; EntityEqualityComparison checks full content.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import co.seldarel.squadr.presentation.entities.home.missionSolidary.MissionSolidaryPresentationEntity

private object ItemIdComparison : (MissionSolidaryPresentationEntity, MissionSolidaryPresentationEntity) -> Boolean {
    override fun invoke(
        oldItem: MissionSolidaryPresentationEntity,
        newItem: MissionSolidaryPresentationEntity
    ) = oldItem.id == newItem.id
}
