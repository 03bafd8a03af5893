/*
 * Loads a profile by combining the user with their stats into one presentation entity and posts
 * Loading, Success or Error to state. It also posts navigation to the action sheet or to an
 * activity's history. start and isOwnProfile read profileId, so they answer for the profile of the
 * last loadUser call. Each new load, and pause, cancels the running load job. The last successful
 * profile is kept for getPhotoUrl.
 */
package co.seldarel.squadr.presentation.viewmodelstate.userProfile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.user.UserProfilePresentationEntity
import co.seldarel.squadr.presentation.mappers.user.stats.mapUserStatsToPresentation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.userProfile.UserProfileViewDirections
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class UserProfileStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val userUseCase: UserUseCase,
    private val preferences: SQRPreferences,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {
    /**
     * Starts at Idle, so an observer gets a value before any load has run.
     */
    private val state = MutableLiveData<UserProfileState>(UserProfileState.Idle)
    private val navigation = SingleLiveEvent<NavigationWithAnimation>()

    /** The profile shown; null for the signed-in user's own. */
    private var profileId: String? = null
    private var user: UserProfilePresentationEntity? = null
    private var loadJob: Job? = null

    fun getState(): LiveData<UserProfileState> = state
    fun getNavigation(): LiveData<NavigationWithAnimation> = navigation

    /** Texts by resource id, or by a key naming a string resource (the key itself when none). */
    inner class StringProvider {
        fun getStringById(id: Int): String = resourcesManager.getString(id)
        fun getStringByKey(key: String): String = resourcesManager.getStringByName(key)
    }

    /**
     * Returns a new StringProvider on each call; all of them read the same resourcesManager.
     */
    fun getStringProvider() = StringProvider()

    fun start() {
        analyticsUseCase.trackView(SQDAnalyticsView.USER, profileId)
    }

    fun pause() {
        loadJob?.cancel()
    }

    fun isOwnProfile(): Boolean = userUseCase.isCurrentUser(profileId)

    fun getPhotoUrl(): String? = user?.photoUrl

    fun loadUser(id: String?) {
        profileId = id
        // Stats need a concrete id, so a null id falls back to the signed-in user's id. With
        // neither, the method returns and posts no state, but profileId has already been updated.
        val userId = id ?: userUseCase.getCurrentUserId() ?: return
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // getUser still gets the raw id, which is null for the own profile. combine emits once
            // both flows have emitted, then again whenever either emits, pairing the latest user
            // with the latest stats.
            val profile = combine(userUseCase.getUser(id), userUseCase.getUserStats(userId)) { user, stats ->
                val presentationStats = stats.mapUserStatsToPresentation(preferences, resourcesManager, isOwnProfile())
                // The name and the isFriend flag come from the mapped stats; the id, photo and
                // points come from the user.
                UserProfilePresentationEntity(
                    id = user.id,
                    name = presentationStats.name,
                    photoUrl = user.photoUrl,
                    totalPoints = user.points,
                    activities = presentationStats.activities,
                    isFriend = presentationStats.isPublic
                )
            }
            // Failures other than SQDException post the default SQDError.
            collectFlow(profile,
                onStart = { state.postValue(UserProfileState.Loading) },
                onSuccess = {
                    user = it
                    state.postValue(UserProfileState.Success(it))
                },
                onError = {
                    state.postValue(UserProfileState.Error((it as? SQDException)?.error ?: SQDError()))
                }
            )
        }
    }

    fun onActionClicked() {
        // The options depend only on whether this is the user's own profile; the first argument is
        // always null here.
        val options = userUseCase.getBottomSheetOptions(null, isOwnProfile())
        navigation.postValue(NavigationWithAnimation(UserProfileViewDirections.navToBottomSheetModalView(options)))
    }

    fun openActivityHistory(activityId: String, activityType: String) {
        navigation.postValue(
            NavigationWithAnimation(UserProfileViewDirections.navToUserActivityHistoryView(activityId, activityType))
        )
    }
}
