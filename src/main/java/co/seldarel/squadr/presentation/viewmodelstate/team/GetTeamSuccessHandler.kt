package co.seldarel.squadr.presentation.viewmodelstate.team

import co.seldarel.squadr.domain.entities.team.TeamDomainEntity
import co.seldarel.squadr.presentation.mappers.team.mapToPresentation

/**
 * Stores the mapped team, which openRanking and shareTeam read, then posts it as Success.
 */
internal class GetTeamSuccessHandler(private val viewModel: TeamStateViewModel) :
        (TeamDomainEntity) -> Unit {
    override fun invoke(team: TeamDomainEntity) {
        val presentation = team.mapToPresentation(
            preferences = viewModel.preferences,
            resourcesManager = viewModel.resourcesManager
        )
        viewModel.team = presentation
        viewModel.mutableState.postValue(TeamState.Success(presentation))
    }
}
