package co.seldarel.squadr.presentation.viewmodelstate.userProfile.activityHistory

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.views.userProfile.activityHistory.UserActivityAdapterState

/**
 * title is the activity's id; openGps asks the view to open the session id's end screen once.
 */
data class UserActivityHistoryState(
    val title: String? = null,
    val list: List<UserActivityAdapterState>? = null,
    val error: SQDError? = null,
    val openGps: Boolean = false,
    val id: String? = null
)
