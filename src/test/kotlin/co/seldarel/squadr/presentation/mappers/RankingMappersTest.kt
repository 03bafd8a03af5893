/*
 * Tests the ranking mappers. RankingPresentationMapper turns one ranking into a season view or a
 * global view, depending on its constructor flag. The season view groups the teams under medal
 * sections and gives the user's team its medal, while the global view lists all teams in order and
 * picks out the user's team. RankingSpecPresentationMapper turns two flags and an optional start
 * value into one of four page layouts.
 */
package co.seldarel.squadr.presentation.mappers

import android.app.Application
import co.seldarel.squadr.domain.entities.ranking.RankingDomainEntity
import co.seldarel.squadr.domain.entities.ranking.RankingMedalDomainEntity
import co.seldarel.squadr.domain.entities.ranking.RankingSpecDomainEntity
import co.seldarel.squadr.domain.entities.ranking.RankingTeamDomainEntity
import co.seldarel.squadr.presentation.entities.ranking.RankingPresentationEntity.RankingGlobalPresentationEntity
import co.seldarel.squadr.presentation.entities.ranking.RankingPresentationEntity.RankingSeasonPresentationEntity
import co.seldarel.squadr.presentation.entities.ranking.RankingSpecPresentationEntity
import co.seldarel.squadr.presentation.entities.ranking.RankingTeamPresentationEntity
import co.seldarel.squadr.presentation.mappers.ranking.RankingSpecPresentationMapper
import co.seldarel.squadr.presentation.mappers.team.ranking.RankingPresentationMapper
import co.seldarel.squadr.presentation.views.team.ranking.RankingAdapterState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RankingMappersTest {

    // The user's team is second; gold covers places 1 and 2, silver the rest.
    private val ranking = RankingDomainEntity(
        2,
        listOf(RankingTeamDomainEntity(3, 3, 100), RankingTeamDomainEntity(1, 1, 300),
            RankingTeamDomainEntity(2, 2, 250), RankingTeamDomainEntity(4, 4, 50)),
        listOf(RankingMedalDomainEntity("silver", 3, null, "silver.png", "#C0C0C0", "Silver", "Top four"),
            RankingMedalDomainEntity("gold", 1, null, "gold.png", "#FFD700", "Gold", "Top two"))
    )

    @Test
    fun theSeasonGroupsTeamsUnderTheirMedalAndGivesTheUsersTeamItsMedal() {
        // true selects the season view, and the cast fails if the mapper returns the other kind.
        val season = RankingPresentationMapper(true).toOutput(ranking) as RankingSeasonPresentationEntity

        assertEquals(2, season.season)
        assertEquals("gold", season.medal?.id)
        // Teams and medals are given out of order, with silver listed first. The expected output
        // has gold before silver, and each medal section is followed by its teams in position
        // order.
        assertEquals(listOf("gold", "1", "2", "silver", "3", "4"), season.states.map {
            when (it) {
                is RankingAdapterState.RankingSection -> it.medal.id
                is RankingAdapterState.RankingItem -> it.team.position.toString()
                else -> it.toString()
            }
        })
        // Silver starts below the last gold team's points.
        assertEquals(250, (season.states[3] as RankingAdapterState.RankingSection).medal.teamPointsMinRank)
    }

    @Test
    fun theGlobalRankingListsEveryTeamAndMarksTheUsersTeam() {
        // false selects the global view, in which every state is a flat team item with no medal
        // sections.
        val global = RankingPresentationMapper(false).toOutput(ranking) as RankingGlobalPresentationEntity

        assertEquals(RankingTeamPresentationEntity(2, 2, 250), global.team)
        assertEquals(listOf(1, 2, 3, 4), global.states.map { (it as RankingAdapterState.RankingGlobalItem).team.position })
    }

    @Test
    fun theSpecTellsWhichRankingPagesTheChallengeHas() {
        val mapper = RankingSpecPresentationMapper()

        // With the first flag off, a start value leads to the not-started page.
        assertTrue(mapper.map(RankingSpecDomainEntity(false, true, "2030-03-05T14:30:00Z")) is RankingSpecPresentationEntity.ChallengeNotStarted)
        // Both flags on give a single season page, the first flag alone gives several seasons, and
        // neither flag gives the total only.
        assertTrue(mapper.map(RankingSpecDomainEntity(true, true, null)) is RankingSpecPresentationEntity.SeasonOnly)
        assertTrue(mapper.map(RankingSpecDomainEntity(true, false, null)) is RankingSpecPresentationEntity.MultiSeason)
        assertTrue(mapper.map(RankingSpecDomainEntity(false, false, null)) is RankingSpecPresentationEntity.TotalOnly)
    }
}
