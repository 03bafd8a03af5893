/*
 * Immutable values for one home view: two flags, strings, carousel states and mode entities;
 * steps, background icon, help text and mascot URL may be null.
 */
package co.seldarel.squadr.presentation.entities.home

import co.seldarel.squadr.presentation.views.home.HomeCarouselAdapterState

data class HomePresentationEntity(
    val hasChallenge: Boolean,
    val topBarTitle: String,
    val globalMissionProgress: String,
    val hasGlobalMission: Boolean,
    val carousel: List<HomeCarouselAdapterState>,
    val steps: String?,
    val modes: List<HomeModePresentationEntity>,
    val modeBackgroundIcon: String?,
    val helpText: String?,
    val mascotUrl: String?
)
