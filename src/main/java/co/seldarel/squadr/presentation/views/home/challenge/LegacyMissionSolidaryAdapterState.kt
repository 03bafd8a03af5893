package co.seldarel.squadr.presentation.views.home.challenge

import co.seldarel.squadr.presentation.entities.challenge.LegacyMissionSolidaryPresentationEntity

/**
 * A running (or upcoming) mission, or an ended one that succeeded or failed.
 */
sealed class LegacyMissionSolidaryAdapterState {
    data class MissionStarted(val mission: LegacyMissionSolidaryPresentationEntity) : LegacyMissionSolidaryAdapterState()
    data class MissionEnded(val mission: LegacyMissionSolidaryPresentationEntity, val isSuccess: Boolean) : LegacyMissionSolidaryAdapterState()
}
