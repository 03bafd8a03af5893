/*
 * Tests the mappers for teams, the home screen's boost and solidary mission, and the social wall's
 * comments and likes. The mappers read from ResourcesManager and SQRPreferences, so their texts
 * come from the test's string resources and the current user is whatever user_id the preferences
 * hold. Each assertion fixes one rule: member order, counts and padding, boosts left, mission
 * progress, who may delete a comment, and how likes are described.
 */
package co.seldarel.squadr.presentation.mappers

import android.app.Application
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.common.entities.SQDMissionSolidaryType
import co.seldarel.squadr.domain.entities.home.HomeBoostDomainEntity
import co.seldarel.squadr.domain.entities.home.missionSolidary.MissionSolidaryStepDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialSenderDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostCommentContentDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostCommentDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostCommentLikesDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostLikesDomainEntity
import co.seldarel.squadr.domain.entities.team.TeamDomainEntity
import co.seldarel.squadr.domain.entities.user.UserDomainEntity
import co.seldarel.squadr.presentation.custom.tag.SQDTagTheme
import co.seldarel.squadr.presentation.mappers.home.toHomeBoostPresentationEntity
import co.seldarel.squadr.presentation.mappers.home.toMissionSolidaryAdapterState
import co.seldarel.squadr.presentation.mappers.socialwall.mapSocialWallPostComment
import co.seldarel.squadr.presentation.mappers.socialwall.mapSocialWallPostLikes
import co.seldarel.squadr.presentation.mappers.team.mapToPresentation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.home.missionSolidary.MissionSolidaryAdapterState
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamHomeAndWallMappersTest {

    private val context = RuntimeEnvironment.getApplication()
    private val preferences = SQRPreferences(context)
    private val resourcesManager = ResourcesManager(context, preferences)

    /**
     * Makes a user that differs from the others only by its id, repeated in its first three
     * fields, and by its points.
     */
    private fun user(id: String, points: Int) =
        UserDomainEntity(id, id, id, "Doe", "$id@squadr.test", null, "", true, true, 1, points, 0, 0, 0, 0, "fr")

    @Test
    fun aTeamShowsItsMembersBestFirstItsFillAndItsRank() {
        val team = TeamDomainEntity("t1", "Otters", null, true, "C0DE", listOf(user("ann", 10), user("bob", 30), user("cid", 20)),
            "10", "bob", 3, 60, null)

        with(team.mapToPresentation(preferences, resourcesManager)) {
            // Members are sorted by points with the highest first: bob 30, cid 20, ann 10.
            assertEquals(listOf("bob", "cid", "ann"), users.map { it.id })
            // Three members out of a maximum of "10", padded to two digits.
            assertEquals("03/10", membersCountFormat)
            assertFalse(isFull)
            assertTrue(isPrivate)
            assertEquals("X3 3", rank)
            assertEquals("h 60", totalPoints)
            assertEquals(SQDTagTheme.PRIMARY, boostTagTheme)
        }
    }

    @Test
    fun theBoostTellsHowManyBoostsAreLeftOfTheMaximum() {
        // The 5 appears as a percent and the 3 as a count in the expected texts.
        val none = HomeBoostDomainEntity(emptyList(), 5, 3).toHomeBoostPresentationEntity(resourcesManager)
        assertEquals("n 5%", none.subtitle)
        assertEquals("q 3", none.statusText)

        // Both boosts end half an hour from now, and the test expects both of them to be counted.
        val soon = OffsetDateTime.now().plusMinutes(30).toString()
        val two = HomeBoostDomainEntity(listOf(soon, soon), 5, 3).toHomeBoostPresentationEntity(resourcesManager)
        // Two used out of a maximum of 3 leaves 1.
        assertEquals("o 1", two.statusText)
        assertEquals(2, two.values.size)
        // Each boost gives one value, and the amount shows the 5 as a percent.
        assertEquals("5%", two.amountText)
    }

    @Test
    fun aMissionStepIsDoneWithItsSuccessInProgressWithItsShareOrNotStartedWithItsGoal() {
        fun state(step: MissionSolidaryStepDomainEntity) =
            step.toMissionSolidaryAdapterState(resourcesManager, SQDMissionSolidaryType.POINTS, DistanceUnits.STANDARD)

        // A step whose progress reaches its goal and that has a success text is done and carries
        // that text.
        assertEquals(MissionSolidaryAdapterState.MissionSuccess("10 trees"), state(MissionSolidaryStepDomainEntity("10 trees", 10.0, 10.0)))
        // 2.5 of 10 is 25%.
        assertEquals("25%", (state(MissionSolidaryStepDomainEntity(null, 10.0, 2.5)) as MissionSolidaryAdapterState.MissionInProgress).progressPercent)
        // Without progress, the step shows only its goal.
        assertEquals(MissionSolidaryAdapterState.MissionNotStarted("h 10"), state(MissionSolidaryStepDomainEntity(null, 10.0, null)))
        // The progress is written in the mission's unit, as the goal is.
        assertEquals("v3 145,590 / v3 250,000", (MissionSolidaryStepDomainEntity(null, 250_000.0, 145_590.0)
            .toMissionSolidaryAdapterState(resourcesManager, SQDMissionSolidaryType.STEPS, DistanceUnits.STANDARD) as MissionSolidaryAdapterState.MissionInProgress).progress)
    }

    @Test
    fun onlyTheCommentsAuthorMayDeleteItAndLikesNameTheFirstLiker() {
        // The current user id in the preferences decides whether a comment can be deleted.
        preferences.put("user_id", "ann")
        val sender = SocialSenderDomainEntity("ann", "ann", "doe", null, "t1", "otters")
        val comment = SocialWallPostCommentDomainEntity("c1", "2024-05-01T10:00:00+02:00", sender,
            SocialWallPostCommentContentDomainEntity("Well done"), SocialWallPostCommentLikesDomainEntity(true, 2.6))

        with(comment.mapSocialWallPostComment(resourcesManager)) {
            assertTrue(isDeletable)
            // The first and last names are capitalised and joined.
            assertEquals("Ann Doe", this.sender.name)
            // The like count of 2.6 becomes 3.
            assertEquals(3, likes.count)
        }
        // A comment from another sender is not deletable.
        assertFalse(comment.copy(sender = sender.copy(id = "bob")).mapSocialWallPostComment(resourcesManager).isDeletable)

        // A single like names only its liker.
        assertEquals("J2 Bob Roe", SocialWallPostLikesDomainEntity(false, 1, emptyList(), "bob", "roe").mapSocialWallPostLikes(resourcesManager).description)
        // With three likes, the text names the first liker and counts the 2 others.
        assertEquals("k Bob Roe 2", SocialWallPostLikesDomainEntity(false, 3, emptyList(), "bob", "roe").mapSocialWallPostLikes(resourcesManager).description)
    }
}
