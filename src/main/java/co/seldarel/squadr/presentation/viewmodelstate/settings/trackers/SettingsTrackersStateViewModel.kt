/*
 * Lists the user's activity trackers, links or unlinks them, and separately connects Google Fit.
 * Linking is an OAuth authorisation-code round trip. onTrackerToggled opens the page with a random
 * state saved in the companion. onDeepLink accepts the returning code only when that state
 * matches, then connects the tracker and reloads. Every change posts a new SettingsTrackersState,
 * so the next post drops any earlier intent or error.
 */
package co.seldarel.squadr.presentation.viewmodelstate.settings.trackers

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.entities.tracker.TrackerDomainEntity
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.GoogleAuthUseCase
import co.seldarel.squadr.domain.usecases.TrackerUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.entities.tracker.TrackerPresentationEntity
import co.seldarel.squadr.presentation.mappers.tracker.toPresentationList
import co.seldarel.squadr.presentation.utils.ResourcesManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The activity trackers. Strava and Fitbit are linked through their authorisation page, which
 * returns to the app through the deep link with a code; Google Fit through its sign-in.
 */
class SettingsTrackersStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val trackerUseCase: TrackerUseCase,
    private val googleAuthUseCase: GoogleAuthUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    private val mutableState = MutableLiveData<SettingsTrackersState>()
    private val mutableTrackers = MutableLiveData<List<TrackerPresentationEntity>>()
    val state: LiveData<SettingsTrackersState> = mutableState
    val trackers: LiveData<List<TrackerPresentationEntity>> = mutableTrackers

    /**
     * Replaced on every successful load; toggles look trackers up here by id, so a toggle before
     * the first load is ignored.
     */
    private var domainTrackers: List<TrackerDomainEntity> = emptyList()

    companion object {
        // The state sent to the open authorisation page, with the id of the tracker it links.
        @Volatile
        private var pendingState: Pair<String, String>? = null
    }

    private fun errorOf(throwable: Throwable): SQDError {
        SQRLogger.logError(throwable)
        return (throwable as? SQDException)?.error ?: SQDError()
    }

    /**
     * Only the Google Fit flag is set, so any intent or error from the last state is dropped.
     */
    private fun googleFitState() = SettingsTrackersState(googleAuthUseCase.isAuthenticated())

    /**
     * A failed load posts an error state but leaves trackers and domainTrackers as they were.
     */
    private fun loadTrackers() {
        viewModelScope.launch {
            trackerUseCase.getTrackers().collectFlow(
                onStart = {},
                onSuccess = {
                    domainTrackers = it
                    mutableTrackers.postValue(it.toPresentationList(resourcesManager))
                },
                onError = { mutableState.postValue(SettingsTrackersState(error = errorOf(it))) }
            )
        }
    }

    /**
     * Links or unlinks, then shows the trackers as they are now.
     */
    private fun changeThenReload(change: Flow<Boolean>) {
        // The Boolean result is ignored; any success reloads the list.
        viewModelScope.launch {
            change.collectFlow(
                onStart = {},
                onSuccess = { loadTrackers() },
                onError = { mutableState.postValue(SettingsTrackersState(error = errorOf(it))) }
            )
        }
    }

    fun onTrackersScreenOpened() {
        analyticsUseCase.trackView(SQDAnalyticsView.SETTINGS_THIRD_PART_INTEGRATION)
        mutableState.postValue(googleFitState())
        loadTrackers()
    }

    /**
     * Linking opens the tracker's authorisation page, which comes back through [deepLink] with a
     * single-use value as its state.
     */
    fun onTrackerToggled(tracker: TrackerPresentationEntity, enabled: Boolean, deepLink: String) {
        val domain = domainTrackers.firstOrNull { it.id == tracker.id } ?: return
        // Unlinking needs no page: it calls disconnectTracker and reloads.
        if (!enabled) {
            changeThenReload(trackerUseCase.disconnectTracker(domain.id))
            return
        }
        // A tracker without an authorisation page cannot be linked here, and nothing is posted.
        val page = domain.authorizationUri ?: return
        val nonce = UUID.randomUUID().toString()
        // Overwrites any earlier pending state, so only the most recently opened page can complete
        // a link.
        pendingState = nonce to domain.id
        // Uri.Builder encodes each value; redirect_uri is the deep link that onDeepLink later
        // checks.
        val uri = Uri.parse(page).buildUpon()
            .appendQueryParameter("client_id", domain.clientId)
            .appendQueryParameter("redirect_uri", deepLink)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("state", nonce)
            .build()
        // Keeps the current Google Fit flag beside the intent, so this post does not turn that
        // switch off.
        mutableState.postValue(SettingsTrackersState(googleAuthUseCase.isAuthenticated(), authorizationIntent = Intent(Intent.ACTION_VIEW, uri)))
    }

    /**
     * The way back from an authorisation page: links the tracker that was sent to the page with its code.
     */
    fun onDeepLink(intent: Intent?, deepLink: String) {
        // A link that isDeepLink rejects, or one lacking data, code or state, is dropped without
        // touching pendingState.
        if (!trackerUseCase.isDeepLink(intent, deepLink)) return
        val data = intent?.data ?: return
        val code = data.getQueryParameter("code") ?: return
        val state = data.getQueryParameter("state") ?: return
        // A state that is not the saved nonce is ignored and the nonce stays, so the real return
        // can still finish: saved abc, link xyz, nothing happens.
        val pending = pendingState ?: return
        if (state != pending.first) return
        // Cleared before any network call, so opening the same link twice links only once.
        pendingState = null
        val trackerId = pending.second
        // The screen may open on the way back, before its list is loaded.
        viewModelScope.launch {
            // If the tracker is missing from the fresh list, nothing is connected or posted;
            // connectTracker gets the same deepLink that was sent as redirect_uri.
            trackerUseCase.getTrackers().collectFlow(
                onStart = {},
                onSuccess = { list ->
                    domainTrackers = list
                    list.firstOrNull { it.id == trackerId }?.let { changeThenReload(trackerUseCase.connectTracker(it, code, deepLink)) }
                },
                onError = { mutableState.postValue(SettingsTrackersState(error = errorOf(it))) }
            )
        }
    }

    /**
     * Switching off signs out and posts the flag as isAuthenticated now reports it.
     */
    fun toggleGoogleFit(enabled: Boolean) {
        if (!enabled) {
            googleAuthUseCase.signOut()
            mutableState.postValue(googleFitState())
            return
        }
        // Switching on posts the sign-in intent with the flag still false; onGoogleSignInResult
        // sets it later.
        viewModelScope.launch {
            googleAuthUseCase.getSignInIntent().collectFlow(
                onStart = {},
                onSuccess = { mutableState.postValue(SettingsTrackersState(false, signInIntent = it)) },
                onError = { mutableState.postValue(SettingsTrackersState(false, error = errorOf(it))) }
            )
        }
    }

    /**
     * The Boolean from handleAuthResult becomes the Google Fit flag; on error the flag is false.
     */
    fun onGoogleSignInResult(data: Intent) {
        viewModelScope.launch {
            googleAuthUseCase.handleAuthResult(data).collectFlow(
                onStart = {},
                onSuccess = { mutableState.postValue(SettingsTrackersState(it)) },
                onError = { mutableState.postValue(SettingsTrackersState(false, error = errorOf(it))) }
            )
        }
    }
}
