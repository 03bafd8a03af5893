/*
 * Drives a screen for removing a teammate through one state LiveData. selectMember records the
 * chosen member, and the first selection enables the button. onKickoutClicked turns the selection
 * into a confirmation popup state. kickout sends the removal request for the selected member's id
 * and posts Finish on success. selectedMember is the state shared by these steps, so nothing after
 * selection does anything until a member has been chosen.
 */
package co.seldarel.squadr.presentation.viewmodelstate.team.kickout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.domain.entities.popup.SQRPopupData
import co.seldarel.squadr.domain.entities.popup.SQRPopupType
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.TeamUseCase
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.entities.user.UserPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.team.ITeamManagementStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.team.TeamManagementTheme

import kotlinx.coroutines.launch

class TeamKickoutStateViewModel(override val resourcesManager: ResourcesManager,
                                private val teamUseCase: TeamUseCase,
                                private val analyticsUseCase: AnalyticsUseCase)
    : BaseViewModel(), ITeamManagementStateViewModel {

    private val stateLiveData = MutableLiveData<TeamKickoutState>()
    val state: LiveData<TeamKickoutState> = stateLiveData
    /**
     * Null until the first selectMember call; onKickoutClicked and kickout both skip their work
     * while it is null.
     */
    private var selectedMember: UserPresentationEntity? = null
    override val theme = TeamManagementTheme(resourcesManager)

    override fun selectMember(member: UserPresentationEntity) {
        // enable button only when a member is selected
        if (selectedMember == null) {
            // The null check comes before the assignment, so EnabledButton is posted only on the
            // first selection; later selections just replace the member without posting again.
            stateLiveData.postValue(TeamKickoutState.EnabledButton)
        }
        this.selectedMember = member
    }

    fun close() {
        stateLiveData.postValue(TeamKickoutState.Finish)
    }

    fun onKickoutClicked() {
        this.selectedMember?.let { member -> showConfirmationPopup(member) }
    }

    fun kickout() {
        analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_EXCLUDE_TEAMMATE)
        // If no member is selected or its id is null, no request is sent, but the analytics event
        // above has already been tracked.
        selectedMember?.id?.let { id ->
            viewModelScope.launch {
                // On success the screen is finished; errors are only logged, so no state is posted
                // and the observer sees no change.
                teamUseCase.kickoutTeammate(id).collectFlow(
                    onStart = {
                    },
                    onSuccess = {
                        stateLiveData.postValue(TeamKickoutState.Finish)
                    },
                    onError = {
                        SQRLogger.logError(it)
                    },
                    onComplete = {}
                )
            }
        }
    }

    fun trackExcludeView() {
        analyticsUseCase.trackView(SQDAnalyticsView.TEAM_EXCLUDE_TEAMMATE)
    }

    fun showConfirmationPopup(member: UserPresentationEntity) {
        // String.format fills the member's first name into the T3 resource pattern, and the
        // popup's two buttons take the R3 and S3 strings.
        val message = String.format(resourcesManager.getString(R.string.T3), member.firstName)
        val popupData = SQRPopupData(
            type = SQRPopupType.TEAM_KICKOUT,
            content = message,
            button1Text = resourcesManager.getString(R.string.R3),
            button2Text = resourcesManager.getString(R.string.S3)
        )
        stateLiveData.postValue(TeamKickoutState.ShowConfirmationPopup(popupData))
    }

}
