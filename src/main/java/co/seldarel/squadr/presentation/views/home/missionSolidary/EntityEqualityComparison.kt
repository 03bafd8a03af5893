/*
 * Compares two presentation entities by full equality, so two items with the same id but any
 * changed field count as different.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import co.seldarel.squadr.presentation.entities.home.missionSolidary.MissionSolidaryPresentationEntity

private object EntityEqualityComparison : (MissionSolidaryPresentationEntity, MissionSolidaryPresentationEntity) -> Boolean {
    override fun invoke(p1: MissionSolidaryPresentationEntity, p2: MissionSolidaryPresentationEntity) =
        p1 == p2
}
