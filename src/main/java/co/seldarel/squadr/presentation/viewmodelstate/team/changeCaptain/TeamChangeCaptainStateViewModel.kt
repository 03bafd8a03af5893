/*
 * Keeps the member picked in the list and enables the confirm button on the first pick. On
 * changeCaptain it sends that member's id through TeamUseCase and posts Loading, then Finish or an
 * Error, to state. Analytics records the screen view on start and the request just before it is
 * sent. selectedMember is the only state selectMember and changeCaptain share, so changeCaptain
 * does nothing until a member has been picked.
 */
package co.seldarel.squadr.presentation.viewmodelstate.team.changeCaptain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.TeamUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.entities.user.UserPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.team.ITeamManagementStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.team.TeamManagementTheme
import kotlinx.coroutines.launch

/**
 * Hands the captaincy of the user's team to the member picked in the list.
 */
class TeamChangeCaptainStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val teamUseCase: TeamUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel(), ITeamManagementStateViewModel {

    /**
     * Private so only this view model posts to it; the screen observes the read-only state.
     */
    private val mutableState = MutableLiveData<TeamChangeCaptainState>()
    val state: LiveData<TeamChangeCaptainState> = mutableState
    override val theme = TeamManagementTheme(resourcesManager)
    private var selectedMember: UserPresentationEntity? = null

    fun start() {
        analyticsUseCase.trackView(SQDAnalyticsView.TEAM_CHANGE_CAPTAIN)
    }

    override fun selectMember(member: UserPresentationEntity) {
        // The button is enabled on the first pick; later picks only replace the member.
        if (selectedMember == null) {
            mutableState.postValue(TeamChangeCaptainState.EnabledButton)
        }
        selectedMember = member
    }

    fun changeCaptain() {
        // With no member picked there is no request and no analytics event.
        val id = selectedMember?.id ?: return
        analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_CHANGE_CAPTAIN)
        viewModelScope.launch {
            // The failure is logged first. An SQDException's own error is posted; any other
            // failure posts the default SQDError. onComplete posts nothing.
            teamUseCase.changeCaptain(id).collectFlow(
                onStart = { mutableState.postValue(TeamChangeCaptainState.Loading) },
                onSuccess = { mutableState.postValue(TeamChangeCaptainState.Finish) },
                onError = {
                    SQRLogger.logError(it)
                    mutableState.postValue(TeamChangeCaptainState.Error((it as? SQDException)?.error ?: SQDError()))
                },
                onComplete = {}
            )
        }
    }
}
