/*
 * Exercises the social wall, home, challenge, tutorials and CO2 repositories over fake data
 * sources that answer with Result values. The tests check that each repository call reaches its
 * own source method, and that data entities become domain entities field for field. They also
 * check that HomeRepository reads and writes preference keys around its calls, and that the two
 * mission lists come from different source methods. The last test shows a Result.failure surfacing
 * as an exception from the flow's first().
 */
package co.seldarel.squadr.data

import android.app.Application
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.entities.SQDMissionSolidaryType
import co.seldarel.squadr.common.entities.SQDSocialTagAvailability
import co.seldarel.squadr.common.entities.SQDSocialTagType
import co.seldarel.squadr.data.entities.home.BadgesDataEntity
import co.seldarel.squadr.data.entities.home.HomeDataEntity
import co.seldarel.squadr.data.entities.home.HomeStepsDataEntity
import co.seldarel.squadr.data.entities.home.missionSolidary.MissionSolidaryDataEntity
import co.seldarel.squadr.data.entities.home.missionSolidary.MissionSolidaryResourcesDataEntity
import co.seldarel.squadr.data.entities.home.missionSolidary.MissionSolidaryStatisticDataEntity
import co.seldarel.squadr.data.entities.home.missionSolidary.MissionSolidaryStatisticsDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialSenderDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialTagDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialWallPostCommentContentDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialWallPostCommentDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialWallPostCommentLikesDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialWallPostContentDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialWallPostDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialWallPostLikesDataEntity
import co.seldarel.squadr.data.entities.tutorials.TutorialDataEntity
import co.seldarel.squadr.data.interfaces.CO2DataSource
import co.seldarel.squadr.data.interfaces.ChallengeDataSource
import co.seldarel.squadr.data.interfaces.HomeDataSource
import co.seldarel.squadr.data.interfaces.SocialWallDataSource
import co.seldarel.squadr.data.interfaces.TutorialsDataSource
import co.seldarel.squadr.data.repositories.CO2Repository
import co.seldarel.squadr.data.repositories.ChallengeRepository
import co.seldarel.squadr.data.repositories.HomeRepository
import co.seldarel.squadr.data.repositories.SocialWallRepository
import co.seldarel.squadr.data.repositories.TutorialsRepository
import co.seldarel.squadr.domain.entities.socialwall.SocialSenderDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialTagDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostCommentContentDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostCommentDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostCommentLikesDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostContentDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostLikesDomainEntity
import co.seldarel.squadr.fake
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WallHomeChallengeRepositoriesTest {

    /**
     * Robolectric application used to build a fresh SQRPreferences in the tests that need one.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * One sender serves as both the post author and the comment author, so the mapped sender is
     * compared in two places.
     */
    private val sender = SocialSenderDataEntity("u1", "Ada", "Lo", null, "t1", "Team")
    /**
     * Every nested part of the post carries distinct values, so a field dropped or swapped during
     * mapping makes the equality check fail.
     */
    private val post = SocialWallPostDataEntity(
        "p1", "2024-05-01", null, sender,
        SocialWallPostContentDataEntity(true, "hi", listOf("img"), "tag", 2.0),
        SocialWallPostLikesDataEntity(true, 3, listOf("a"), "Bo", "Li"),
        listOf(SocialWallPostCommentDataEntity("c1", "2024-05-02", sender, SocialWallPostCommentContentDataEntity("nice"), SocialWallPostCommentLikesDataEntity(false, 1.0)))
    )

    @Test
    fun likesUnlikesAndDeletesReachTheirOwnDataSourceCall() = runBlocking {
        // One answer is shared by every handler; the values the flows emit are not checked, only
        // which methods ran.
        val answer: (Array<out Any?>) -> Any? = { Result.success(post) }
        val source = fake<SocialWallDataSource>("likePost" to answer, "unlikePost" to answer, "likeComment" to answer, "unlikeComment" to answer, "deleteComment" to answer)
        val repository = SocialWallRepository(source.instance)

        repository.likePost("p1").first()
        repository.unlikePost("p1").first()
        repository.likeComment("p1", "c1").first()
        repository.unlikeComment("p1", "c1").first()
        repository.deleteComment("p1", "c1").first()

        // Each repository method must reach the source method of the same name exactly once, in
        // call order, and none may reach another.
        assertEquals(listOf("likePost", "unlikePost", "likeComment", "unlikeComment", "deleteComment"), source.calls)
    }

    @Test
    fun theFirstPageAsksWithoutAPostIdAndPostsAndTagsMapFieldForField() = runBlocking {
        // A non-null placeholder, so the later assertNull proves the source was called with null
        // rather than never called.
        var asked: Any? = "unset"
        val source = fake<SocialWallDataSource>(
            "getSocialWallPostsByTags" to { args -> asked = args[0]; Result.success(listOf(post)) },
            "getSocialTags" to { Result.success(listOf(SocialTagDataEntity("s1", "Bike", SQDSocialTagType.DEFAULT, SQDSocialTagAvailability.DAILY, 1, 5, null, null))) }
        )
        val repository = SocialWallRepository(source.instance)

        // A null post id asks for the first page; single() requires exactly one mapped post.
        val mapped = repository.getPostsByTags(null, listOf("s1")).first().single()

        assertNull(asked)
        val domainSender = SocialSenderDomainEntity("u1", "Ada", "Lo", null, "t1", "Team")
        // The expected domain post is built from the same values as the data fixture, so equality
        // holds only if every field, including the nested sender, likes and comment, is carried
        // across.
        assertEquals(
            SocialWallPostDomainEntity(
                "p1", "2024-05-01", null, domainSender,
                SocialWallPostContentDomainEntity(true, "hi", listOf("img"), "tag", 2.0),
                SocialWallPostLikesDomainEntity(true, 3, listOf("a"), "Bo", "Li"),
                listOf(SocialWallPostCommentDomainEntity("c1", "2024-05-02", domainSender, SocialWallPostCommentContentDomainEntity("nice"), SocialWallPostCommentLikesDomainEntity(false, 1.0)))
            ),
            mapped
        )
        // The tag's enum values and numbers must pass through unchanged.
        assertEquals(
            listOf(SocialTagDomainEntity("s1", "Bike", SQDSocialTagType.DEFAULT, SQDSocialTagAvailability.DAILY, 1, 5, null, null)),
            repository.getSocialTags(true).first()
        )
    }

    @Test
    fun homeStoresTheStepsUpdateAndBadgesSendTheStoredSocialUpdateOrNow() = runBlocking {
        val preferences = SQRPreferences(context)
        // A stored social timestamp that getBadges is expected to send unchanged.
        preferences.put("white_label_badge_social_last_update", "2024-05-01T10:00:00+02:00")
        var sent: Any? = null
        val source = fake<HomeDataSource>(
            "getHome" to { Result.success(HomeDataEntity(null, 0, false, emptyList(), HomeStepsDataEntity(1200, DateTime(1_700_000_000_000)), emptyList(), null, null)) },
            "getBadges" to { args -> sent = args[0]; Result.success(BadgesDataEntity(3)) }
        )
        val repository = HomeRepository(source.instance, preferences)

        assertEquals(1200, repository.getHome().first().steps?.value)
        // After getHome, the steps' DateTime is stored as its epoch milliseconds, a Long, under
        // user_steps_last_update.
        assertEquals(1_700_000_000_000L, preferences.all["user_steps_last_update"])
        assertEquals(3, repository.getBadges().first().badges)
        // The stored string is passed verbatim as the first argument of getBadges.
        assertEquals("2024-05-01T10:00:00+02:00", sent)

        // With the key removed, the repository must send the current time as a string
        // DateTime.parse accepts; the check allows one minute of slack.
        preferences.remove("white_label_badge_social_last_update")
        repository.getBadges().first()
        assertTrue(DateTime.parse(sent as String).isAfter(DateTime.now().minusMinutes(1)))
    }

    @Test
    fun currentMissionsComeFromTheActiveListAndHistoryFromTheOverList() = runBlocking {
        // Only the member count varies between statistics.
        fun stat(members: Double) = MissionSolidaryStatisticDataEntity(null, members, 0.0, 0)
        // The statistics hold 1.0 members first, null second and 40.0 third; the expected total of
        // 40.0 shows total comes from the third.
        fun mission(id: String) = MissionSolidaryDataEntity(
            id, "title", 0, "description", null, 10, "pts", MissionSolidaryResourcesDataEntity(null, null),
            100.0, 50.0, 50, SQDMissionSolidaryType.DEFAULT, "2024-06-01", emptyList(),
            MissionSolidaryStatisticsDataEntity(stat(1.0), null, stat(40.0))
        )
        // Each source method returns a distinct id, so the assertions can tell which method feeds
        // which repository call.
        val source = fake<ChallengeDataSource>(
            "getMissionSolidaryList" to { Result.success(listOf(mission("active"))) },
            "getSolidaryMissions" to { Result.success(listOf(mission("over"))) }
        )
        val repository = ChallengeRepository(source.instance, SQRPreferences(context))

        // getSolidaryMissions is fed by getMissionSolidaryList ("active"), while
        // getFeaturedSolidaryMissions is fed by the source's getSolidaryMissions ("over").
        val current = repository.getSolidaryMissions().first().single()
        assertEquals("active", current.id)
        assertEquals(40.0, current.statistics!!.total.members, 0.0)
        assertEquals("over", repository.getFeaturedSolidaryMissions().first().single().id)
    }

    @Test
    fun tutorialsAreAskedByHelpIdAndAFailedCallReachesTheCollector() = runBlocking {
        var helpId: Any? = null
        // Records the help id the repository passes through as the first argument.
        val tutorials = fake<TutorialsDataSource>("getTutorials" to { args -> helpId = args[0]; Result.success(listOf(TutorialDataEntity(null, "T", "D", "OK"))) })
        assertEquals("T", TutorialsRepository(tutorials.instance).getTutorials("help-1").first().single().title)
        assertEquals("help-1", helpId)

        // A failed Result whose SQDException message "down" must reach the collector unchanged;
        // runCatching captures what first() throws.
        val co2 = fake<CO2DataSource>("getCO2Details" to { Result.failure<Any>(SQDException("down")) })
        val error = runCatching { CO2Repository(co2.instance).getCo2Details().first() }.exceptionOrNull()
        assertEquals("down", error?.message)
    }
}
