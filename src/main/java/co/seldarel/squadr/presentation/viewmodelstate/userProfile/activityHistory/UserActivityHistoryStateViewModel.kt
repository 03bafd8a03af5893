/*
 * Builds the history page of one activity. Each load first shows the title alone. A non-GPS
 * activity then gets an empty list at once. A GPS activity fetches its sessions and maps each one
 * to a row with a localized date and a distance · duration value. An error replaces the list with
 * an SQDError but keeps the title. openGps sets a one-shot flag in state and clears it right
 * after.
 */
package co.seldarel.squadr.presentation.viewmodelstate.userProfile.activityHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.common.entities.activity.ActivityType
import co.seldarel.squadr.domain.usecases.ActivityUseCase
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.activity.UserActivityHistoryPresentationEntity
import co.seldarel.squadr.presentation.localizeTitle
import co.seldarel.squadr.presentation.utils.DistanceFormatter
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.userProfile.activityHistory.UserActivityAdapterState
import kotlinx.coroutines.launch
import java.text.DateFormat

class UserActivityHistoryStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val activityUseCase: ActivityUseCase,
    private val preferences: SQRPreferences,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {
    private val mutableState = MutableLiveData<UserActivityHistoryState>()
    private val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()

    val state: LiveData<UserActivityHistoryState> = mutableState
    val navigation: LiveData<NavigationWithAnimation> = navigationEvent

    /** Turns an activity id into the title shown on the page. */
    inner class TitleFormatter {
        /**
         * Reads the resources' current locale on each call.
         */
        fun format(activityId: String): String = activityId.localizeTitle(resourcesManager.getLocale())
    }

    val formatter = TitleFormatter()

    fun loadHistory(activityId: String, activityType: String) {
        analyticsUseCase.trackView(SQDAnalyticsView.ACTIVITY_DETAILS, activityId)
        // The title-only state, with a null list, stands as the loading state for a GPS activity
        // until the sessions or an error arrive.
        mutableState.value = UserActivityHistoryState(title = activityId)
        // Only GPS sessions carry their details through the domain; other activities list none.
        if (activityType != ActivityType.GPS.value) {
            // An empty list, unlike the null list set just above, marks a finished load that has
            // no rows.
            mutableState.value = UserActivityHistoryState(title = activityId, list = emptyList())
            return
        }
        // The locale, units and date format are resolved once, before the launch, and every row of
        // this load shares them.
        val locale = resourcesManager.getLocale()
        val units = DistanceUnits.resolveFromPreferences(preferences, locale)
        val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale)
        viewModelScope.launch {
            // onStart posts nothing, because the title-only state set above already stands for
            // loading.
            collectFlow(activityUseCase.getGpsHistory(activityId),
                onStart = {},
                onSuccess = { sessions ->
                    val rows = sessions.map {
                        // Each row's value joins the formatted distance and the formatted duration
                        // with a middle dot; points is always 0.
                        UserActivityAdapterState.ActivityGps(
                            UserActivityHistoryPresentationEntity(
                                id = it.id,
                                type = activityType,
                                title = it.title,
                                date = dateFormat.format(it.date.toDate()),
                                value = DistanceFormatter.formatDistanceWithLocale(locale, it.distance.toDouble(), units) +
                                    " · " + resourcesManager.formatTime(it.duration),
                                points = 0
                            )
                        )
                    }
                    mutableState.postValue(UserActivityHistoryState(title = activityId, list = rows))
                },
                onError = {
                    mutableState.postValue(UserActivityHistoryState(title = activityId, error = (it as? SQDException)?.error ?: SQDError()))
                }
            )
        }
    }

    /** Asks the view once to open the session's end screen, then returns to the plain state. */
    fun openGps(item: UserActivityHistoryPresentationEntity) {
        // Falls back to an empty state if nothing has been set yet.
        val current = mutableState.value ?: UserActivityHistoryState()
        // Uses value, which must run on the main thread, so active observers get the openGps state
        // synchronously. Two postValue calls could merge into just the last one.
        mutableState.value = current.copy(error = null, openGps = true, id = item.id)
        // Copies the earlier state again, which drops openGps, id and any error. A later observer
        // then gets no open request.
        mutableState.value = current.copy(error = null)
    }
}
