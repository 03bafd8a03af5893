/*
 * Drives a ranking screen. loadRankingSpec fetches the ranking spec and maps it to a variant: not
 * started, season only, total only, multi season or unknown. It records analytics views for that
 * variant and hands off to a loader that fetches groups, teams or ranking data for the given
 * RankingType. Loaders turn results into RankingState values posted to state; they build header
 * rows and adapter lists for DEFAULT rankings but pass GROUP data through as received. Every
 * collection posts Loading on start and Error on failure, so state reflects whichever collection
 * posted last. Team navigation only works after setMainUserTeamId has been called.
 */
package co.seldarel.squadr.presentation.viewmodelstate.team.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.RankingType
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SearchType
import co.seldarel.squadr.domain.entities.ranking.RankingTeamDomainEntity
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.RankingUseCase
import co.seldarel.squadr.domain.usecases.TeamUseCase
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.ranking.RankingGlobalDefaultHeaderPresentationEntity
import co.seldarel.squadr.presentation.entities.ranking.RankingGroupHeaderPresentationEntity
import co.seldarel.squadr.presentation.entities.ranking.RankingPresentationEntity.RankingGlobalPresentationEntity
import co.seldarel.squadr.presentation.entities.ranking.RankingPresentationEntity.RankingSeasonPresentationEntity
import co.seldarel.squadr.presentation.entities.ranking.RankingSeasonDefaultHeaderPresentationEntity
import co.seldarel.squadr.presentation.entities.ranking.RankingSpecPresentationEntity
import co.seldarel.squadr.presentation.entities.ranking.group.RankingGroupPresentationEntity
import co.seldarel.squadr.presentation.formatNumber
import co.seldarel.squadr.presentation.mappers.ranking.RankingSpecPresentationMapper
import co.seldarel.squadr.presentation.mappers.team.ranking.RankingPresentationMapper
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.team.ranking.RankingAdapterState
import co.seldarel.squadr.presentation.views.team.ranking.RankingPagerAdapterState
import co.seldarel.squadr.presentation.views.team.ranking.RankingViewDirections
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Exposes ranking data and navigation for the ranking view. Its only entry points are
 * loadRankingSpec, setMainUserTeamId and the two navigate methods; every load* and build* helper
 * is private and reached from loadRankingSpec.
 */
class RankingStateViewModel(override val resourcesManager: ResourcesManager,
                            private val rankingUseCase: RankingUseCase,
                            private val teamUseCase: TeamUseCase,
                            private val preferences: SQRPreferences,
                            private val analyticsUseCase: AnalyticsUseCase) : BaseViewModel(){

    /**
     * Written only with postValue, because updates come from coroutine callbacks. With LiveData,
     * several posts made before the main thread runs collapse into the last one, so a quick
     * Loading then Success may reach observers as Success alone.
     */
    private val mutableState = MutableLiveData<RankingState>()
    /**
     * Carries navigation targets separately from state so that a navigation request is not mixed
     * into the screen-state stream.
     */
    private val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()
    /**
     * Stays null until setMainUserTeamId is called; while null, navigateToRankingTeam ignores
     * every request.
     */
    private var mainUserTeamId: String? = null


    /**
     * Read-only view of mutableState, so callers cannot post values themselves.
     */
    val state: LiveData<RankingState> = mutableState
    val navigation: LiveData<NavigationWithAnimation> = navigationEvent

    /**
     * Builds the first row of the global page: the v1 title, the team's rank inserted into the w1
     * format, and the team entity itself. When the team or its rank is null, ranking stays an
     * empty string and the header is still built.
     */
    private fun buildGlobalHeader(globalPresentationEntity: RankingGlobalPresentationEntity) : RankingAdapterState
    {
        val title = resourcesManager.getString(R.string.v1)
        var ranking = ""
        globalPresentationEntity.team?.rank?.let {
            // rank is converted with toInt before locale formatting, so the formatted value is
            // always a whole number.
            ranking = resourcesManager.getString(R.string.w1).format(it.toInt().formatNumber(resourcesManager.getLocale()))
        }

        return RankingAdapterState.RankingGlobalDefaultHeader(RankingGlobalDefaultHeaderPresentationEntity(
                ranking, title, globalPresentationEntity.team))
    }

    /**
     * Formats l1 with the group's rank and pairs it with the fixed k1 description.
     */
    private fun buildGroupHeader(rankingGroupPresentationEntity: RankingGroupPresentationEntity) : RankingAdapterState
    {
        val title = resourcesManager.getString(R.string.l1).format(rankingGroupPresentationEntity.rank)
        val description = resourcesManager.getString(R.string.k1)

        return RankingAdapterState.RankingGroupHeader(RankingGroupHeaderPresentationEntity(title, description))
    }

    /**
     * Builds the season page header from the season number, the medal and the user team's points.
     * When season is 1, the title is the plain t1 string. For any other season, the title is u1
     * formatted with the season, followed by a plural phrase for the remaining points. For
     * example, a medal teamPointsMinRank of 120 and team points of 80 gives remaining 40, so i is
     * chosen for the quantity 40. Equal values give 1 instead of 0. Both callers invoke it only
     * when season is non-null.
     */
    private fun buildSeasonHeader(rankingSeasonPresentationEntity: RankingSeasonPresentationEntity,
                                  userTeam: RankingTeamDomainEntity?) : RankingAdapterState
    {
        // The 0 fallback is only reached by a caller that passes a null season; neither caller
        // here does.
        val season = rankingSeasonPresentationEntity.season ?: 0
        val title : String
        if (season == 1) {
            title = resourcesManager.getString(R.string.t1)
        } else {
            // Difference between the medal's points and the user team's points, never shown as zero
            var remaining = (rankingSeasonPresentationEntity.medal?.teamPointsMinRank ?: 0) - (userTeam?.points ?: 0)
            if (remaining == 0) {
                remaining = 1
            }
            title = resourcesManager.getString(R.string.u1).format(season.formatNumber(resourcesManager.getLocale())) +
                    " " + resourcesManager.getQuantityString(R.plurals.i, remaining, remaining)
        }
        // A missing medal yields an empty description and null image fields, and the header is
        // still built.
        val description = rankingSeasonPresentationEntity.medal?.description ?: ""

        return RankingAdapterState.RankingSeasonDefaultHeader(
            RankingSeasonDefaultHeaderPresentationEntity(
                description,
                title,
                rankingSeasonPresentationEntity.medal?.image,
                rankingSeasonPresentationEntity.medal?.defaultImage
            )
        )
    }

    /**
     * Used when the challenge has not started for GROUP rankings. It posts the groups unmapped,
     * together with the spec, so the view can show both.
     */
    private fun loadAllGroups(started: RankingSpecPresentationEntity.ChallengeNotStarted)
    {
        viewModelScope.launch {
            rankingUseCase.groups().collectFlow(
                onStart = { mutableState.postValue(RankingState.Loading) },
                onSuccess = { groups -> mutableState.postValue(RankingState.RankingNotStartedSuccess(started, groups)) },
                onError = { mutableState.postValue(RankingState.Error) },
            )
        }
    }

    /**
     * DEFAULT counterpart of loadAllGroups. It posts the same RankingNotStartedSuccess state, but
     * filled with teams from teamUseCase instead of groups.
     */
    private fun loadAllTeams(started: RankingSpecPresentationEntity.ChallengeNotStarted)
    {
        viewModelScope.launch {
            teamUseCase.teams().collectFlow(
                onStart = { mutableState.postValue(RankingState.Loading) },
                onSuccess = { teams -> mutableState.postValue(RankingState.RankingNotStartedSuccess(started, teams)) },
                onError = { mutableState.postValue(RankingState.Error) },
            )
        }
    }

    /**
     * Handles a spec with both a season and a total ranking. The season flow (true) and the total
     * flow (false) are joined with combine. Nothing is emitted until both flows have emitted once;
     * after that, every new value from either flow produces a fresh Pair of their latest values.
     */
    private fun loadAllRanking(rankingSpecs: RankingSpecPresentationEntity.MultiSeason, rankingType: RankingType)
    {
        viewModelScope.launch {
            when(rankingType) {
                // Group data goes out as the raw Pair of season and total results, with no header
                // rows added here.
                RankingType.GROUP -> {
                    rankingUseCase
                        .groupRankings(true)
                        .combine(rankingUseCase.groupRankings(false)) { season, total -> Pair(season, total) }
                        .collectFlow(
                            onStart = { mutableState.postValue(RankingState.Loading) },
                            onSuccess = { data ->
                                mutableState.postValue(RankingState.RankingGroupMultiSeasonSuccess(rankingSpecs, data))
                            },
                            onError = { mutableState.postValue(RankingState.Error) },
                        )
                }
                // DEFAULT builds two page lists from one Pair: first is the season page, second is
                // the global page.
                RankingType.DEFAULT -> {
                    rankingUseCase
                        .rankings(true)
                        .combine(rankingUseCase.rankings(false)) { season, total -> Pair(season, total) }
                        .collectFlow(
                            onStart = { mutableState.postValue(RankingState.Loading) },
                            onSuccess = { data ->
                                val states : MutableList<RankingAdapterState> = mutableListOf()
                                val entityWithTeam : MutableList<RankingAdapterState> = mutableListOf()

                                val rankingEntitySeason =
                                    RankingPresentationMapper(true).toOutput(data.first) as RankingSeasonPresentationEntity
                                val rankingEntityGlobal =
                                    RankingPresentationMapper(false).toOutput(data.second) as RankingGlobalPresentationEntity

                                val userTeam  = data.first.teams.firstOrNull { it.rank == rankingEntitySeason.season }

                                rankingEntitySeason.season?.let {
                                    // A season page gets a header only when season is known;
                                    // otherwise it holds only the mapped rows.
                                    states.add(buildSeasonHeader(rankingEntitySeason, userTeam))
                                }

                                states.addAll(rankingEntitySeason.states)

                                entityWithTeam.add(buildGlobalHeader(rankingEntityGlobal))
                                entityWithTeam.addAll(rankingEntityGlobal.states)

                                mutableState.postValue(
                                    RankingState.RankingMultiSeasonSuccess(
                                        rankingSpecs,
                                        Pair(
                                            RankingPagerAdapterState.RankingSaison2(states),
                                            RankingPagerAdapterState.RankingGlobal2(entityWithTeam)
                                        )
                                    )
                                )
                            },
                            onError = { mutableState.postValue(RankingState.Error) },
                        )
                }
            }
        }
    }

    /**
     * Loads one ranking kind for the SeasonOnly and TotalOnly specs. isSeason selects both which
     * flow is requested and, for DEFAULT, which mapper output and success state is posted.
     */
    private fun loadRanking(rankingSpecs: RankingSpecPresentationEntity, rankingType: RankingType, isSeason : Boolean)
    {
        viewModelScope.launch {
            when(rankingType){
                // Group results are posted unmapped, with isSeason attached so the view can tell
                // which ranking it received.
                RankingType.GROUP -> rankingUseCase.groupRankings(isSeason).collectFlow(
                    onStart = { mutableState.postValue(RankingState.Loading) },
                    onSuccess = { data ->
                        mutableState.postValue(RankingState.RankingGroupSuccess(rankingSpecs, isSeason, data))
                    },
                    onError = { mutableState.postValue(RankingState.Error) },
                )
                RankingType.DEFAULT -> {
                    rankingUseCase.rankings(isSeason).collectFlow(
                        onStart = { mutableState.postValue(RankingState.Loading) },
                        onSuccess = {
                            if (isSeason) {
                                // Season branch of loadAllRanking, repeated for a single ranking:
                                // an optional season header followed by the mapped rows.
                                val states : MutableList<RankingAdapterState> = mutableListOf()

                                val rankingEntity = RankingPresentationMapper(isSeason).toOutput(it) as RankingSeasonPresentationEntity

                                // The lambda parameter is renamed to team so that it stays
                                // distinct from the outer it, which holds the raw ranking data.
                                val userTeam  = it.teams.firstOrNull { team -> team.rank == rankingEntity.season }
                                rankingEntity.season?.let {
                                    states.add(buildSeasonHeader(rankingEntity, userTeam))
                                }
                                states.addAll(rankingEntity.states)

                                mutableState.postValue(
                                    RankingState.RankingSeasonOnlySuccess(
                                        rankingSpecs,
                                        RankingPagerAdapterState.RankingSaison2(states)
                                    )
                                )
                            } else {

                                // Total branch: the global header is always added, then the mapped
                                // rows.
                                val states : MutableList<RankingAdapterState> = mutableListOf()

                                val rankingEntity = RankingPresentationMapper(isSeason).toOutput(it) as RankingGlobalPresentationEntity
                                states.add(buildGlobalHeader(rankingEntity))
                                states.addAll(rankingEntity.states)

                                mutableState.postValue(
                                    RankingState.RankingGlobalOnlySuccess(
                                        rankingSpecs,
                                        RankingPagerAdapterState.RankingGlobal2(states)
                                    )
                                )
                            }
                        },
                        onError = { mutableState.postValue(RankingState.Error) },
                    )
                }
            }
        }
    }

    /**
     * Must be called before navigateToRankingTeam; until then, team navigation does nothing.
     */
    fun setMainUserTeamId(mainUserTeamId: String)
    {
        this.mainUserTeamId = mainUserTeamId
    }

    /**
     * Opens the team view for a tapped ranking row. The user's own team is opened without passing
     * its id, and any other team is opened with its id. Nothing is posted while mainUserTeamId is
     * null.
     */
    fun navigateToRankingTeam(id: String) {
        mainUserTeamId?.let{ userTeamId ->
            val navDirection = if (userTeamId == id) {
                RankingViewDirections.navToTeamView(hideNavBar = true)
            } else {
                RankingViewDirections.navToTeamView(id, hideNavBar = true)
            }
            navigationEvent.postValue(NavigationWithAnimation(navDirection))
        }
    }

    /**
     * Entry point of the screen. It posts Loading, maps the spec, records one or two analytics
     * views, then launches the loader that fits the variant. That loader posts Loading again
     * before its own data arrives. Calling it again starts new collections alongside any still
     * running.
     */
    fun loadRankingSpec(rankingType: RankingType)
    {
        viewModelScope.launch {
            rankingUseCase.rankingSpec().collectFlow(
                onStart = { mutableState.postValue(RankingState.Loading) },
                onSuccess = { data ->
                    val rankingSpec = RankingSpecPresentationMapper().map(data)
                    when(rankingSpec){
                        is RankingSpecPresentationEntity.ChallengeNotStarted -> {
                            // A not-started challenge loads every group or every team instead of
                            // rankings.
                            when(rankingType){
                                RankingType.GROUP -> {
                                    analyticsUseCase.trackView(SQDAnalyticsView.RANKING_ENTITY_NOT_STARTED)
                                    loadAllGroups(rankingSpec)
                                }
                                RankingType.DEFAULT -> {
                                    analyticsUseCase.trackView(SQDAnalyticsView.RANKING_NOT_STARTED)
                                    loadAllTeams(rankingSpec)
                                }
                            }
                        }
                        is RankingSpecPresentationEntity.SeasonOnly -> {
                            when(rankingType){
                                RankingType.GROUP -> analyticsUseCase.trackView(SQDAnalyticsView.RANKING_ENTITY_SEASON)
                                RankingType.DEFAULT -> analyticsUseCase.trackView(SQDAnalyticsView.RANKING_SEASON)
                            }
                            // Named arguments make isSeason = true explicit for the season-only
                            // spec; TotalOnly below passes false.
                            loadRanking(rankingSpecs = rankingSpec, rankingType = rankingType, isSeason = true)
                        }
                        is RankingSpecPresentationEntity.TotalOnly -> {
                            when(rankingType){
                                RankingType.GROUP -> analyticsUseCase.trackView(SQDAnalyticsView.RANKING_ENTITY_TOTAL)
                                RankingType.DEFAULT -> analyticsUseCase.trackView(SQDAnalyticsView.RANKING_TOTAL)
                            }
                            loadRanking(rankingSpec, rankingType = rankingType, isSeason = false)
                        }
                        is RankingSpecPresentationEntity.MultiSeason ->{
                            // Both pages are shown at once, so both the season and total views are
                            // tracked before loading.
                            when(rankingType){
                                RankingType.GROUP -> {
                                    analyticsUseCase.trackView(SQDAnalyticsView.RANKING_ENTITY_SEASON)
                                    analyticsUseCase.trackView(SQDAnalyticsView.RANKING_ENTITY_TOTAL)
                                }
                                RankingType.DEFAULT -> {
                                    analyticsUseCase.trackView(SQDAnalyticsView.RANKING_SEASON)
                                    analyticsUseCase.trackView(SQDAnalyticsView.RANKING_TOTAL)
                                }
                            }
                            loadAllRanking(rankingSpec, rankingType = rankingType)
                        }
                        is RankingSpecPresentationEntity.Unknown -> mutableState.postValue(RankingState.Error)
                    }
                },
                onError = { mutableState.postValue(RankingState.Error) },
            )
        }
    }

    /**
     * Opens the search view limited to teams. It does not depend on mainUserTeamId or on any
     * loaded state.
     */
    fun navigateToTeamSearch() {
        val navDirection = RankingViewDirections.navToSearchView(SearchType.TEAM)
        navigationEvent.postValue(NavigationWithAnimation(navDirection))
    }
}
