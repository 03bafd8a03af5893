/*
 * Exercises the social wall, blog, home, challenge, CO2 and tutorials sources end to end over
 * HTTP. Each test opens an ApiFixture and signs in, builds a ServiceProvider whose getters return
 * Retrofit services from that fixture, then wraps it in the matching Routes and Source. It then
 * checks both the mapped entities and the server's in-memory records reached through f.api.state.
 * Every source call returns a Result, so getOrThrow fails the test on any error, and
 * exceptionOrNull is used where an error is the expected outcome.
 */
package co.seldarel.squadr.remote

import android.app.Application
import co.seldarel.squadr.ApiFixture
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.entities.SQDCO2ReferenceType
import co.seldarel.squadr.common.entities.SQDHomeCarouselType
import co.seldarel.squadr.common.entities.SQDMissionSolidaryType
import co.seldarel.squadr.common.entities.SQDModeType
import co.seldarel.squadr.fake
import co.seldarel.squadr.retrofit.services.CO2Service
import co.seldarel.squadr.retrofit.services.ChallengeService
import co.seldarel.squadr.retrofit.services.HomeService
import co.seldarel.squadr.retrofit.services.ServiceProvider
import co.seldarel.squadr.retrofit.services.SocialWallService
import co.seldarel.squadr.retrofit.services.TutorialsService
import co.seldarel.squadr.retrofit.sources.CO2Routes
import co.seldarel.squadr.retrofit.sources.ChallengeRoutes
import co.seldarel.squadr.retrofit.sources.HomeRoutes
import co.seldarel.squadr.retrofit.sources.SocialWallRoutes
import co.seldarel.squadr.retrofit.sources.TutorialsRoutes
import co.seldarel.squadr.standin.Boost
import co.seldarel.squadr.standin.HOUR
import co.seldarel.squadr.standin.iso
import co.seldarel.squadr.standin.Gps
import com.seldarel.squadr.remote.sources.CO2Source
import com.seldarel.squadr.remote.sources.ChallengeSource
import com.seldarel.squadr.remote.sources.HomeSource
import com.seldarel.squadr.remote.sources.SocialWallSource
import com.seldarel.squadr.remote.sources.TutorialsSource
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The social wall, blog, home, challenge, CO2 and tutorials sources over their Retrofit routes,
 * against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WallHomeChallengeRoutesTest {

    /**
     * Each getter name is paired with a lambda that builds that service from the fixture, so only
     * these five getters of ServiceProvider are answered here. A source that needs any other
     * service cannot be tested with this provider.
     */
    private fun ApiFixture.provider() = fake<ServiceProvider>(
        "getSocialWallService" to { service(SocialWallService::class.java) },
        "getHomeService" to { service(HomeService::class.java) },
        "getChallengeService" to { service(ChallengeService::class.java) },
        "getCO2Service" to { service(CO2Service::class.java) },
        "getTutorialsService" to { service(TutorialsService::class.java) },
    ).instance

    @Test
    fun aTextPostIsFirstInTheNextFeedAndTheNextPageStartsAfterIt() = runBlocking {
        // use closes the fixture when the block ends, so every test builds its own fixture rather
        // than sharing one.
        ApiFixture().use { f ->
            f.signInAs("alice@squadr.test")
            val wall = SocialWallSource(SocialWallRoutes(f.provider()))

            // A post with no image path and no tag is text only.
            assertTrue(wall.createSocialWallPost("Morning ride", null, null).getOrThrow())
            // A null cursor asks for the first page, and an empty tag list applies no tag filter.
            val feed = wall.getSocialWallPostsByTags(null, emptyList()).getOrThrow()

            assertEquals("Morning ride", feed.first().content.message)
            assertEquals("Alice", feed.first().sender.firstname)
            // The newest post is the last one stored on the server but the first one in the feed,
            // so the feed is in reverse order of storage.
            assertEquals(f.api.state.posts.last().id, feed.first().id)
            // Passing the first post's id as the cursor should return the rest of the feed, which
            // shows that the cursor itself is left out of the next page.
            assertEquals(feed.drop(1).map { it.id }, wall.getSocialWallPostsByTags(feed.first().id, emptyList()).getOrThrow().map { it.id })
        }
    }

    @Test
    fun anImagePostWithATagIsUploadedAndUsesUpTheTag() = runBlocking {
        ApiFixture().use { f ->
            f.signInAs("alice@squadr.test")
            val wall = SocialWallSource(SocialWallRoutes(f.provider()))
            val image = File.createTempFile("ride", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

            assertTrue(wall.createSocialWallPost("To work", image.path, "tag-1").getOrThrow())
            // Filtering by tag-1 finds the new post, because it is the only post with that tag
            // that the test relies on.
            val post = wall.getSocialWallPostsByTags(null, listOf("tag-1")).getOrThrow().first()

            // The post carries the tag's display name, not its id.
            assertEquals("Bike to work", post.content.socialTag)
            // single() also checks that exactly one file was stored by the upload.
            assertEquals(listOf<Byte>(1, 2, 3), f.api.state.files.values.single().second.toList())
            // With true, the used-up tag-1 is dropped from the list. With false, all tags come
            // back in id order.
            assertEquals(listOf("tag-2"), wall.getSocialTags(true).getOrThrow().map { it.id })
            assertEquals(listOf("tag-1", "tag-2"), wall.getSocialTags(false).getOrThrow().map { it.id })
        }
    }

    @Test
    fun commentsAndLikesReachTheirOwnEndpoints() = runBlocking {
        ApiFixture().use { f ->
            f.signInAs("bob@squadr.test")
            val wall = SocialWallSource(SocialWallRoutes(f.provider()))

            // createComment returns a nullable id, and !! asserts that one came back.
            val id = wall.createComment("p-1", "Great pace").getOrThrow()!!
            val liked = wall.likeComment("p-1", id).getOrThrow().comments.single { it.id == id }
            assertEquals("Great pace", liked.content.content)
            assertEquals(1.0, liked.likes.count, 0.0)
            // Unliking the same comment brings its count from 1 back to 0.
            assertEquals(0.0, wall.unlikeComment("p-1", id).getOrThrow().comments.single { it.id == id }.likes.count, 0.0)

            // Bob's like is removed, which leaves one like. The test expects that like to be
            // Chloe's, so p-1 was liked by both Bob and Chloe before this call.
            val unliked = wall.unlikePost("p-1").getOrThrow()
            assertFalse(unliked.likes.isLikedByUser)
            assertEquals(1, unliked.likes.count)
            assertEquals("Chloe", unliked.likes.firstName)
            assertEquals(listOf("Chloe"), wall.getPostLikes("p-1").getOrThrow().map { it.firstName })
            // deleteComment returns the updated post, so the check reads its comment list rather
            // than making a second request.
            assertTrue(wall.deleteComment("p-1", id).getOrThrow().comments.none { it.id == id })
            assertTrue(wall.likePost("p-2").getOrThrow().likes.isLikedByUser)
            // The server record for p-2 holds liker ids as a set, and after this call it holds
            // only u-2.
            assertEquals(setOf("u-2"), f.api.state.posts.single { it.id == "p-2" }.likes)
        }
    }

    @Test
    fun onlyTheAuthorEditsAndDeletesAPost() = runBlocking {
        ApiFixture().use { f ->
            f.signInAs("alice@squadr.test")
            val wall = SocialWallSource(SocialWallRoutes(f.provider()))

            // commentOnPost is expected to replace the post's message and mark it edited, not to
            // add a comment.
            assertTrue(wall.commentOnPost("p-1", "First run, 5 km!").getOrThrow())
            val edited = wall.getSocialWallPost("p-1").getOrThrow()
            assertTrue(edited.content.isEdited)
            assertEquals("First run, 5 km!", edited.content.message)

            // Alice does not own p-2, so the call fails. The error code from the response body is
            // read through SQDException.error.
            val error = wall.deletePost("p-2").exceptionOrNull() as SQDException
            assertEquals("NOT_AUTHOR", error.error?.error)
            assertTrue(wall.deletePost("p-1").getOrThrow())
            // Only p-1 was deleted, so p-2 is the only post left on the server.
            assertEquals(listOf("p-2"), f.api.state.posts.map { it.id })
        }
    }

    @Test
    fun blogPostsPageFromTheNewestAndOneIsReadWithItsDate() = runBlocking {
        ApiFixture().use { f ->
            f.signInAs("alice@squadr.test")
            val wall = SocialWallSource(SocialWallRoutes(f.provider()))

            // Blog posts come newest first. Using b-2 as the cursor returns only the posts older
            // than it.
            assertEquals(listOf("b-2", "b-1"), wall.getBlogPosts(null).getOrThrow().map { it.id })
            assertEquals(listOf("b-1"), wall.getBlogPosts("b-2").getOrThrow().map { it.id })
            val post = wall.getBlogPost("b-1").getOrThrow()!!
            assertEquals("Welcome to the Spring Challenge", post.blogPostContent.title)
            assertEquals("News", post.blogPostContent.tag)
            // days(-7) is seven days before the server's now, in millis, and createdAt must parse
            // to that same instant.
            assertEquals(f.api.state.days(-7), post.createdAt.millis)
        }
    }

    @Test
    fun homeBoostAndBadgesAreMappedFromTheirAnswers() = runBlocking {
        ApiFixture().use { f ->
            f.signInAs("alice@squadr.test")
            val provider = f.provider()
            val home = HomeSource(HomeRoutes(provider))
            val boostedAt = f.api.state.now()
            // The boost is added to server state directly, so getHomeBoost has one boost to
            // report.
            f.api.state.boosts += Boost("u-2", "u-1", boostedAt)

            val data = home.getHome().getOrThrow()
            val firstMission = ChallengeSource(ChallengeRoutes(provider)).getMissionSolidaryList().getOrThrow().first()
            // The home progress is expected to equal the first active mission's percentage, read
            // through a second source that shares the same provider.
            assertEquals(firstMission.percentage, data.globalMissionProgress)
            assertEquals(listOf(SQDModeType.HEALTH, SQDModeType.PLANET), data.modes.map { it.id })
            assertEquals("Activities that keep you fit.", data.modes.first().popupDescription)
            assertEquals(SQDHomeCarouselType.GLOBAL_MISSION, data.carousel.last().type)
            assertEquals(f.api.state.days(-1), data.steps!!.updatedAt.millis)

            val boost = home.getHomeBoost().getOrThrow()
            // Each boost is reported as an ISO time 24 hours after it was given.
            assertEquals(listOf(iso(boostedAt + 24 * HOUR)), boost.boosts)
            assertEquals(10, boost.percentage)
            assertEquals(3, boost.maximumBoost)
            // Asking for badges since a date in the past returns a count, expected here to be 1.
            assertEquals(1, home.getBadges("2000-01-01T00:00:00+02:00").getOrThrow().badges)
        }
    }

    @Test
    fun activeAndOverMissionsComeFromTheirOwnPathsWithTheirFields() = runBlocking {
        ApiFixture().use { f ->
            f.signInAs("alice@squadr.test")
            val challenge = ChallengeSource(ChallengeRoutes(f.provider()))

            val active = challenge.getMissionSolidaryList().getOrThrow()
            assertEquals(listOf("m-1", "m-2"), active.map { it.id })
            // Active missions and solidary missions come from separate calls and do not overlap.
            assertEquals(listOf("m-3"), challenge.getSolidaryMissions().getOrThrow().map { it.id })
            val tree = active.first()
            assertEquals(1, tree.index)
            assertEquals("tree", tree.rewardUnit)
            assertEquals(500000.0, tree.objective, 0.0)
            assertEquals(SQDMissionSolidaryType.STEPS, tree.type)
            // The step goals are the two milestones on the way to the 500000 objective.
            assertEquals(listOf(250000.0, 500000.0), tree.steps.map { it.goal })
            assertEquals(2.0, tree.statistics!!.team!!.members, 0.0)
        }
    }

    @Test
    fun currentOverAndLegacyChallengesAreMapped() = runBlocking {
        ApiFixture().use { f ->
            f.signInAs("alice@squadr.test")
            val challenge = ChallengeSource(ChallengeRoutes(f.provider()))

            val current = challenge.getChallenge().getOrThrow()
            assertEquals("Move for the planet", current.tagline)
            assertEquals(120, current.statistics!!.points)
            val over = challenge.getChallengeOver().getOrThrow()
            assertEquals("Winter Challenge", over.title)
            assertEquals(2, over.rank)
            assertEquals("Silver", over.medal!!.name)
            // The mission of the finished challenge is not a steps mission, while both legacy
            // missions are.
            assertFalse(over.missions.single().isSteps)
            assertEquals(listOf(true, true), challenge.getLegacyChallenge().getOrThrow().missions.map { it.isSteps })
            // Only the success of the marquee call is checked, not its content.
            assertTrue(challenge.getChallengeMarquee().isSuccess)
        }
    }

    @Test
    fun co2DetailsAndTutorialsAreMapped() = runBlocking {
        ApiFixture().use { f ->
            f.signInAs("alice@squadr.test")
            val provider = f.provider()
            val now = f.api.state.now()
            // The session runs from one hour before now (3_600_000 ms) until now. isMobility is
            // set after construction so that the session counts toward CO2 saved.
            f.api.state.gps["g-x"] = Gps("g-x", "u-1", "bike", now - 3_600_000, now, 3600.0, 10_000.0, 0.0, "", emptyList(), null, false)
                .apply { isMobility = true }

            val co2 = CO2Source(CO2Routes(provider)).getCO2Details().getOrThrow()
            assertEquals(SQDCO2ReferenceType.FRENCH_CITIZEN, co2.references.single().type)
            // The user's and the team's totals are both expected to be 1.9, within 1e-9.
            assertEquals(1.9, co2.user.totalSaved, 1e-9)
            assertEquals(1.9, co2.team.totalSaved, 1e-9)
            // Tutorials are requested by help id, and their titles come back in the order the
            // server gives them.
            val tutorials = TutorialsSource(TutorialsRoutes(provider)).getTutorials("HEALTH").getOrThrow()
            assertEquals(listOf("GPS sessions", "Pause"), tutorials.map { it.title })
        }
    }
}
