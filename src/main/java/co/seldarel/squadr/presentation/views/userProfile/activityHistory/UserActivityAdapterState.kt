/*
 * Two kinds of activity history row. Both wrap the same history entity, so only the subclass
 * chooses the row.
 */
package co.seldarel.squadr.presentation.views.userProfile.activityHistory

import co.seldarel.squadr.presentation.entities.activity.UserActivityHistoryPresentationEntity

sealed class UserActivityAdapterState {
    data class ActivityGps(val activity: UserActivityHistoryPresentationEntity) : UserActivityAdapterState()
    data class ActivityMission(val activity: UserActivityHistoryPresentationEntity) : UserActivityAdapterState()
}
