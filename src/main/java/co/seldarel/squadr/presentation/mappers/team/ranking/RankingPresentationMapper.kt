/*
 * Maps a ranking domain entity into one of two presentation shapes, chosen by the season flag
 * given at construction. Without season, teams that have an id are sorted by id, mapped and
 * wrapped as global items, next to the mapped team whose id equals the input id. With season,
 * medals are sorted by minimal rank and mapped, each gets a maximal rank taken from the next
 * medal, and then buildAdapterStates groups the teams under medal section headers. toInput does
 * not read its argument and returns an entity with id 0 and two empty lists.
 */
package co.seldarel.squadr.presentation.mappers.team.ranking

import co.seldarel.squadr.common.interfaces.ViewModelType2
import co.seldarel.squadr.domain.entities.ranking.RankingDomainEntity
import co.seldarel.squadr.presentation.entities.ranking.RankingMedalPresentationEntity
import co.seldarel.squadr.presentation.entities.ranking.RankingPresentationEntity
import co.seldarel.squadr.presentation.entities.ranking.RankingTeamPresentationEntity
import co.seldarel.squadr.presentation.mappers.team.ranking.medal.RankingMedalPresentationMapper
import co.seldarel.squadr.presentation.mappers.team.ranking.team.RankingTeamPresentationMapper
import co.seldarel.squadr.presentation.views.team.ranking.RankingAdapterState

class RankingPresentationMapper(private val season: Boolean) :
    ViewModelType2<RankingDomainEntity, RankingPresentationEntity> {

    // Puts the teams under medal sections; a new section starts once a team's position passes the current medal's maximal rank.
    private fun buildAdapterStates(
        medalsSorted: List<RankingMedalPresentationEntity>,
        teamsSorted: List<RankingTeamPresentationEntity>,
    ): List<RankingAdapterState> {
        val result: MutableList<RankingAdapterState> = ArrayList()
        // With no medals the result is empty, even when there are teams.
        if (medalsSorted.isNotEmpty()) {
            var medalIndex = 0
            var medalEntity = medalsSorted[medalIndex]
            result.add(RankingAdapterState.RankingSection(medalEntity))
            var lastPoints = 0
            for (team in teamsSorted) {
                // position must be non-null, otherwise the !! throws a NullPointerException; a
                // team only opens a new section when its position is above the current medal's
                // maximal rank.
                if (team.position!! > medalEntity.maximalRank) {
                    medalIndex++
                    if (medalsSorted.size > medalIndex) {
                        medalEntity = medalsSorted[medalIndex]
                        // Teams at positions 1 to 4 with 50, 40, 30 and 20 points and a first
                        // medal ending at rank 3: team 4 opens the next section, whose
                        // teamPointsMinRank becomes 30. The first section never gets this value
                        // set.
                        medalEntity.teamPointsMinRank = lastPoints
                        result.add(RankingAdapterState.RankingSection(medalEntity))
                    }
                }
                lastPoints = team.points
                result.add(RankingAdapterState.RankingItem(team))
            }
        }
        return result
    }

    override fun toOutput(input: RankingDomainEntity): RankingPresentationEntity {
        if (!season) {
            // Null when no team has the input id, and then the global entity gets a null team.
            val globalTeam = input.teams.firstOrNull { it.id == input.id }
            val teamsSorted = input.teams
                .filter { it.id != null }
                .sortedBy { it.id }
            val teamsDisplayable: List<RankingTeamPresentationEntity> =
                RankingTeamPresentationMapper().transformList(teamsSorted)

            val list = teamsDisplayable.map {
                RankingAdapterState.RankingGlobalItem(it)
            }

            return RankingPresentationEntity.RankingGlobalPresentationEntity(
                RankingTeamPresentationMapper().let {
                    globalTeam?.let { it1 ->
                        it.map(
                            it1
                        )
                    }
                },
                list
            )
        } else {
            val medalsSorted = input.medals.sortedBy { it.minimalRank }

            val medals: List<RankingMedalPresentationEntity> =
                RankingMedalPresentationMapper().transformList(medalsSorted)

            val teamsSorted = input.teams
                .filter { it.id != null }
                .sortedBy { it.id }
            val teamsDisplayable: List<RankingTeamPresentationEntity> =
                RankingTeamPresentationMapper().transformList(teamsSorted)

            for ((i, medal) in medals.withIndex()) {
                // Fills the maximalRank that the medal mapper left at 0; medals must already be in
                // minimal-rank order. With minimal ranks 1, 4 and 10 and 12 teams, the maximal
                // ranks become 3, 9 and 12.
                medal.maximalRank = if (medals.size > i + 1) {
                    medals[i + 1].minimalRank - 1
                } else {
                    teamsDisplayable.size
                }
            }

            // input.id is tested against each medal's rank range, and first throws
            // NoSuchElementException when no range contains it.
            val userMedal = input.id?.let { teamId ->
                medals
                    .sortedBy { it.minimalRank }
                    .first { teamId in it.minimalRank..it.maximalRank }
            }

            return RankingPresentationEntity.RankingSeasonPresentationEntity(
                input.id,
                userMedal, buildAdapterStates(medals, teamsDisplayable)
            )
        }
    }

    override fun toInput(output: RankingPresentationEntity): RankingDomainEntity =
        RankingDomainEntity(0, emptyList(), emptyList())
}
