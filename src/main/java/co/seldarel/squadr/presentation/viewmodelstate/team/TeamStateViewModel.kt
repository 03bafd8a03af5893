/*
 * Loads, joins and boosts teams through the use cases and exposes the results as LiveData: state
 * carries TeamState, idEmpty tells whether a team id was supplied, and navigation carries the
 * navigation actions. Each use-case flow is collected in viewModelScope. Loading and joining pass
 * results to handler objects built with this view model, while boostTeammate updates team and
 * state inline. openRanking, getTeamId and shareTeam read the cached team field, so they only have
 * team data once something has assigned it.
 */
package co.seldarel.squadr.presentation.viewmodelstate.team

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.RankingType
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.TeamUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectResult
import co.seldarel.squadr.presentation.collectResultWithCompletion
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.GlobalActionNavDirections
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.team.TeamPresentationEntity
import co.seldarel.squadr.presentation.mappers.team.mapToPresentation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.team.TeamViewDirections
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch

class TeamStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val teamUseCase: TeamUseCase,
    private val userUseCase: UserUseCase,
    internal val preferences: SQRPreferences,
    private val analyticsUseCase: AnalyticsUseCase
) :BaseViewModel() {

    /**
     * Null until assigned. boostTeammate assigns it, and because the field is internal, other code
     * in the module can assign it too.
     */
    internal var team: TeamPresentationEntity? = null

    private var mutableIdEmpty: MutableLiveData<Boolean> = MutableLiveData()
    internal val mutableState: MutableLiveData<TeamState> = MutableLiveData()
    private val navigationEvent: SingleLiveEvent<NavigationWithAnimation> = SingleLiveEvent()

    /**
     * These read-only LiveData views let observers watch but not write. All updates go through the
     * mutable fields above.
     */
    val idEmpty: LiveData<Boolean> = mutableIdEmpty
    val state: LiveData<TeamState> = mutableState
    val navigation: LiveData<NavigationWithAnimation> = navigationEvent


    fun resetState() {
        // Uses setValue, so unlike the postValue calls elsewhere, this must be called on the main
        // thread.
        mutableState.value = TeamState.Init
    }

    fun loadTeam(teamId: String?) {
        // Posts true for both a null and an empty id, before the fetch starts. The id is still
        // passed unchanged to getTeam.
        mutableIdEmpty.postValue(teamId.isNullOrEmpty())
        viewModelScope.launch {
            val flow = teamUseCase.getTeam(teamId)

            // Each handler receives this view model. Which state each one posts is decided inside
            // the handler, not here.
            flow.collectResult(
                GetTeamLoadingHandler(this@TeamStateViewModel),
                GetTeamSuccessHandler(this@TeamStateViewModel),
                GetTeamErrorHandler(this@TeamStateViewModel),
            )
        }
    }

    fun getTeamId(): String? {
        return team?.id
    }

    fun openRanking() {
        // The event is tracked even when no team is cached, but navigation only happens when a
        // team id exists.
        analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_TEAM_RANKING)
        val teamId = team?.id
        if (teamId != null) {
            val action = TeamViewDirections.actionToRankingView(teamId, RankingType.DEFAULT)
            navigationEvent.postValue(NavigationWithAnimation(action))
        }
    }

    fun openPointsDetails() {
        val action = TeamViewDirections.actionOnly()
        analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_TEAM_POINTS_DETAILS)
        navigationEvent.postValue(NavigationWithAnimation(action))
    }

    fun openProfile(userId: String) {
        // Global action to the profile screen, with the user id and hideNavBar set to true in the
        // arguments bundle.
        val action = GlobalActionNavDirections(
            R.id.profileView, bundleOf(
                "id" to userId,
                "hideNavBar" to true
            )
        )
        navigationEvent.postValue(NavigationWithAnimation(action))
    }

    fun isCurrentUser(id: String): Boolean {
        return userUseCase.isCurrentUser(id)
    }

    fun joinTeam(id: String, code: String) {
        viewModelScope.launch {
            val flow = teamUseCase.joinTeam(id, code)

            // Besides the three handlers bound to this view model, a completion handler runs at
            // the end. The success handler also receives the joined team's id.
            flow.collectResultWithCompletion(
                loadingHandler = JoinTeamLoadingHandler(this@TeamStateViewModel),
                successHandler = JoinTeamSuccessHandler(this@TeamStateViewModel, id),
                errorHandler = JoinTeamErrorHandler(this@TeamStateViewModel),
                completionHandler = JoinTeamCompletionHandler
            )
        }
    }

    fun trackTeamView() {
        analyticsUseCase.trackView(SQDAnalyticsView.TEAM)
    }

    fun boostTeammate(userId: String) {
        viewModelScope.launch {
            // Tracked before the boost call, so the event is counted even if the boost later
            // fails.
            analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_TEAMMATE_BOOST)

            // On failure, boostUser is retried as long as PostBoostRetryPredicate allows. Each
            // value it emits is then replaced by the flow from teamUseCase.loadTeam(), which takes
            // no team id.
            val flow = userUseCase
                .boostUser(userId)
                .retry(predicate = PostBoostRetryPredicate(this@TeamStateViewModel))
                .flatMapMerge { teamUseCase.loadTeam() }

            flow.collectResultWithCompletion(
                loadingHandler = PostBoostLoadingHandler(this@TeamStateViewModel),
                successHandler = { team ->
                    val presentation = team.mapToPresentation(preferences = preferences, resourcesManager = resourcesManager)
                    analyticsUseCase.trackView(SQDAnalyticsView.TUTO_BOOST)
                    this@TeamStateViewModel.team = presentation
                    mutableState.postValue(TeamState.SuccessBoost(presentation))
                },
                errorHandler = PostBoostErrorHandler(this@TeamStateViewModel)
            )
        }
    }

    fun shareTeam() {
        // onlyCurrentUser is true only when membersCount is exactly 1. With no cached team, null
        // == 1 is false, and id and isPrivate are passed as null.
        val bundle = teamUseCase.getShareStatsIds(
            id = team?.id,
            isPrivate = team?.isPrivate,
            onlyCurrentUser = team?.membersCount == 1
        )
        val action = TeamViewDirections.actionToBottomSheetModalView(
            options = bundle,
            members = team?.users?.toTypedArray(),
            teamName = team?.name
        )
        navigationEvent.postValue(NavigationWithAnimation(action))
    }
}
