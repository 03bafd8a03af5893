/*
 * Loads team activity stats when the view is shown and exposes loading, result and error through
 * one state LiveData. onViewShown tracks the analytics view and then starts the request in
 * viewModelScope. The collectFlow callbacks update a single TeamPointsDetailsState and post it at
 * start, on success and on error.
 */
package co.seldarel.squadr.presentation.viewmodelstate.team.pointsDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.TeamUseCase
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.mappers.team.stats.toPresentationList
import co.seldarel.squadr.presentation.utils.ResourcesManager

import kotlinx.coroutines.launch

class TeamPointsDetailsStateViewModel(override val resourcesManager: ResourcesManager,
                                             private val teamUseCase: TeamUseCase,
                                             private val analyticsUseCase: AnalyticsUseCase)
    : BaseViewModel() {

    private val stateLiveData = MutableLiveData<TeamPointsDetailsState>()
    val state: LiveData<TeamPointsDetailsState> = stateLiveData

    private fun getTeamPointsDetails() {
        // The same object is changed and posted again in each callback, so observers receive one
        // instance whose fields change. isLoading starts true and is set false on both success and
        // error.
        val detailsState = TeamPointsDetailsState(
            isLoading = true
        )

        viewModelScope.launch {
            // On error, anything that is not an SQDException falls back to a default SQDError, so
            // the error field is set after every failure.
            teamUseCase.getTeamActivityStats().collectFlow(
                onStart = {
                    stateLiveData.postValue(detailsState)
                },
                onSuccess = {
                    detailsState.stats = it.toPresentationList(resourcesManager)
                    detailsState.isLoading = false
                    stateLiveData.postValue(detailsState)
                },
                onError = {
                    detailsState.error = (it as? SQDException)?.error ?: SQDError()
                    detailsState.isLoading = false
                    stateLiveData.postValue(detailsState)
                    SQRLogger.logError(it)
                },
                onComplete = {}
            )
        }
    }

    fun onViewShown() {
        analyticsUseCase.trackView(SQDAnalyticsView.TEAM_POINTS)
        // Each call builds a new state and starts a new request, so showing the view again fetches
        // the stats again.
        getTeamPointsDetails()
    }

}
