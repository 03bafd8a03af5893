/*
 * Each subclass is a display state for a mission item with preformatted text: a goal, a percent
 * plus progress, or a reward.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

sealed class MissionSolidaryAdapterState {
    data class MissionNotStarted(val goal: String): MissionSolidaryAdapterState()
    data class MissionInProgress(val progressPercent: String, val progress: String): MissionSolidaryAdapterState()
    data class MissionSuccess(val reward: String): MissionSolidaryAdapterState()
}
