/*
 * Backs the main screen as an event, state and effect view model. On creation it fetches the
 * Firebase messaging token and registers it with the server, and it turns each review request from
 * NotificationUseCase into a RequestRatingReview effect. The only handled event, GetBadges, loads
 * badges from HomeUseCase and delivers them as a SetBadges effect rather than as a state change.
 * Other methods read and write preferences: the badge update time, the last version prompted for a
 * rating, and boolean feature flags. Network errors are logged and not shown to the user.
 */
package co.seldarel.squadr.presentation.viewmodelstate.main

import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.domain.usecases.HomeUseCase
import co.seldarel.squadr.domain.usecases.NotificationUseCase
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.base.BaseViewModelWithFlow
import co.seldarel.squadr.presentation.contracts.MainContract.Effect
import co.seldarel.squadr.presentation.contracts.MainContract.Event
import co.seldarel.squadr.presentation.contracts.MainContract.MainState
import co.seldarel.squadr.presentation.contracts.MainContract.State
import co.seldarel.squadr.presentation.mappers.home.toBadgesPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import com.google.firebase.messaging.FirebaseMessaging
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MainStateViewModel(
    private val resourcesManager: ResourcesManager,
    private val notificationUseCase: NotificationUseCase,
    private val homeUseCase: HomeUseCase
) : BaseViewModelWithFlow<Event, State, Effect>(){

    init{
        // The token is fetched asynchronously. On failure the exception is logged.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                sendFMTokenToServer(token!!)
            }
            else {
                task.exception?.let { SQRLogger.logError(it) }
            }
        }

        // onEach with launchIn keeps collecting for the ViewModel's lifetime, and every emission,
        // whatever its value, sends one rating-review effect.
        notificationUseCase.getReviewRequested().onEach {
            // Send here the effect.
            sendEffect { Effect.RequestRatingReview }
        }.launchIn(viewModelScope)
    }

    private fun sendFMTokenToServer(token: String) {
        viewModelScope.launch {
            // The start and success callbacks are empty, so registration has an observable result
            // only when it fails and the error is logged.
            getNotificationUseCase().registerToken(token).collectFlow(
                { }, { }, { throwable -> SQRLogger.logError(throwable) }
            )
        }
    }

    private fun fetchBadges() {
        viewModelScope.launch {
            getHomeUseCase().getBadges().collectFlow(
                onStart = {  },
                onSuccess = { badgesData ->
                    sendEffect { Effect.SetBadges(badgesData.toBadgesPresentationEntity()) }
                },
                onError = { throwable ->
                    SQRLogger.logError(throwable)
                }
            )
        }
    }

    fun saveBadgesUpdateTime() {
        // ISO_OFFSET_DATE_TIME writes the local date and time followed by the zone's UTC offset,
        // for example ending in +01:00, so the stored text can be parsed back to an exact instant.
        val time = LocalDateTime.now().atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        resourcesManager.getPreferencesManager().put("white_label_badge_social_last_update", time)
    }

    fun saveLastVersionPrompted(version: Long) {
        // lastVersionPrompted reads this same key.
        resourcesManager.getPreferencesManager().put("last_version_prompted_for_rating", version)
    }

    fun lastVersionPrompted(): Long {
        // The as? cast yields 0L when the key is absent or holds a non-Long value, so a first run
        // reads 0.
        return (resourcesManager.getPreferencesManager().all["last_version_prompted_for_rating"] as? Long) ?: 0L
    }

    fun getResourcesManager() = resourcesManager
    fun getNotificationUseCase() = notificationUseCase
    fun getHomeUseCase() = homeUseCase

    // Initial State
    override fun createInitialState(): State {
        return State(MainState.Idle)
    }
    // Handle any event
    override fun handleEvent(event: Event) {
        // Only GetBadges is handled, so this is currently the only path into fetchBadges.
        when(event){
            is Event.GetBadges -> fetchBadges()
        }
    }

    fun isFeatureEnabled(feature: String): Boolean {
        // A missing key or a non-Boolean value gives false, so an unknown feature counts as
        // disabled.
        return resourcesManager.getPreferencesManager().all[feature] as? Boolean ?: false
    }
}
