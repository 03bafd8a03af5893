/*
 * Holds the end-of-GPS-activity screen state, which starts Idle, and turns each value from the
 * notification use case's review-requested flow into a RequestRatingReview effect for as long as
 * viewModelScope lives. It also reads and writes, through the preferences manager, the Long stored
 * under LAST_VERSION_PROMPTED_FOR_RATING. Incoming events are ignored.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end

import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.domain.usecases.NotificationUseCase
import co.seldarel.squadr.presentation.base.BaseViewModelWithFlow
import co.seldarel.squadr.presentation.contracts.home.sportGps.SportGpsEndContract
import co.seldarel.squadr.presentation.utils.ResourcesManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SportGpsEndStateViewModel(private val resourcesManager: ResourcesManager, notificationUseCase: NotificationUseCase) :
    BaseViewModelWithFlow<SportGpsEndContract.Event, SportGpsEndContract.State, SportGpsEndContract.Effect>() {

    init {
        notificationUseCase.getReviewRequested()
            .onEach {
                sendEffect { SportGpsEndContract.Effect.RequestRatingReview }
            }
            .launchIn(viewModelScope)
    }

    override fun createInitialState() = SportGpsEndContract.State(
        sportGpsEndState = SportGpsEndContract.SportGpsEndState.Idle
    )

    override fun handleEvent(event: SportGpsEndContract.Event) { }

    /**
     * Returns 0 when the key is missing or holds a value that is not a Long, such as an Int,
     * because the safe cast yields null.
     */
    fun getLastVersionPromptedForRating(): Long =
        (resourcesManager.getPreferencesManager().all[LAST_VERSION_PROMPTED_FOR_RATING] as? Long) ?: 0

    fun setLastVersionPromptedForRating(last: Long) {
        resourcesManager.getPreferencesManager().put(LAST_VERSION_PROMPTED_FOR_RATING, last)
    }

    companion object {
        const val LAST_VERSION_PROMPTED_FOR_RATING = "last_version_prompted_for_rating"
    }
}
