package co.seldarel.squadr.presentation.views.home

import co.seldarel.squadr.presentation.entities.activity.ActivityPresentationEntity

/**
 * A row of the home activity list: an activity, the course entry, or the "more" toggle.
 */
sealed class HomeActivityAdapterState {
    data class HomeActivityDefault(
        val activity: ActivityPresentationEntity,
    ): HomeActivityAdapterState()

    object HomeActivityCourse : HomeActivityAdapterState()

    data class HomeMoreActivity(
        val text: String,
        val isExpanded: Boolean,
    ): HomeActivityAdapterState()
}
