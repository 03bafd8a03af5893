/*
 * Runs the team, ranking, chat, tracker, course and weather sources over their Retrofit routes
 * against the HTTP API served by ApiFixture. provider fakes a ServiceProvider. The app's own
 * services come from the fixture. Strava, Fitbit and weather services are built through their own
 * network classes on sub-paths of the same base URL, so every request reaches the fixture. Each
 * test signs in a seeded user where needed, calls the source, and checks the mapped entities, the
 * error codes and the api state. One test fakes ChatRemoteSource directly to check that the
 * mapping filters conversations.
 */
package co.seldarel.squadr.remote

import android.app.Application
import co.seldarel.squadr.ApiFixture
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.entities.chat.ChatType
import co.seldarel.squadr.data.entities.course.SearchCourseBodyDataEntity
import co.seldarel.squadr.data.entities.course.SubmitCourseBodyDataEntity
import co.seldarel.squadr.fake
import co.seldarel.squadr.retrofit.network.FitbitNetwork
import co.seldarel.squadr.retrofit.network.StravaNetwork
import co.seldarel.squadr.retrofit.network.WeatherNetwork
import co.seldarel.squadr.retrofit.services.ChatService
import co.seldarel.squadr.retrofit.services.CourseService
import co.seldarel.squadr.retrofit.services.RankingService
import co.seldarel.squadr.retrofit.services.ServiceProvider
import co.seldarel.squadr.retrofit.services.TeamService
import co.seldarel.squadr.retrofit.services.WeatherService
import co.seldarel.squadr.retrofit.services.tracker.FitbitService
import co.seldarel.squadr.retrofit.services.tracker.StravaService
import co.seldarel.squadr.retrofit.services.tracker.TrackerService
import co.seldarel.squadr.retrofit.sources.ChatRoutes
import co.seldarel.squadr.retrofit.sources.CourseRoutes
import co.seldarel.squadr.retrofit.sources.RankingRoutes
import co.seldarel.squadr.retrofit.sources.TeamRoutes
import co.seldarel.squadr.retrofit.sources.TrackerRoutes
import co.seldarel.squadr.retrofit.sources.WeatherRoutes
import com.seldarel.squadr.remote.sources.ChatSource
import com.seldarel.squadr.remote.entities.chat.ChatConversationRemoteEntity
import com.seldarel.squadr.remote.interfaces.ChatRemoteSource
import com.seldarel.squadr.remote.sources.CourseSource
import com.seldarel.squadr.remote.sources.RankingSource
import com.seldarel.squadr.remote.sources.TeamSource
import com.seldarel.squadr.remote.sources.TrackerSource
import com.seldarel.squadr.remote.sources.WeatherSource
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The team, ranking, chat, tracker, course and weather sources over their Retrofit routes, against
 * the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamRankingChatTrackerCourseWeatherTest {

    /**
     * One Moshi converter with Kotlin reflection, shared by the three network classes below.
     */
    private val converter = MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())

    /**
     * Base URL plus "strava/", "fitbit/" or "weather/" keeps each outside service's routes apart
     * on the one local server.
     */
    private fun provider(f: ApiFixture) = fake<ServiceProvider>(
        "getTeamService" to { f.service(TeamService::class.java) },
        "getRankingService" to { f.service(RankingService::class.java) },
        "getChatService" to { f.service(ChatService::class.java) },
        "getCourseService" to { f.service(CourseService::class.java) },
        "getTrackerService" to { f.service(TrackerService::class.java) },
        "getStravaService" to { StravaNetwork(f.api.baseUrl + "strava/", converter).createService(StravaService::class.java) },
        "getFitbitService" to { FitbitNetwork(f.api.baseUrl + "fitbit/", converter).createService(FitbitService::class.java) },
        "getWeatherService" to { WeatherNetwork(f.api.baseUrl + "weather/", converter).createService(WeatherService::class.java) }
    ).instance

    /**
     * Gives the API's error code from a failed Result.
     */
    private fun errorOf(result: Result<*>) = (result.exceptionOrNull() as SQDException).error?.error

    @Test
    fun joiningAPrivateTeamNeedsItsPassword() = runBlocking {
        ApiFixture().use { f ->
            f.signInAs("david@squadr.test")
            val teams = TeamSource(TeamRoutes(provider(f)))

            // A wrong team password fails with WRONG_TEAM_PASSWORD, and the team is not assigned.
            assertEquals("WRONG_TEAM_PASSWORD", errorOf(teams.joinTeamWithCode("t-2", "owls-2023")))
            assertNull(f.api.state.users.getValue("u-4").teamId)
            // With the right password the join succeeds and u-4's teamId becomes t-2.
            assertTrue(teams.joinTeamWithCode("t-2", "owls-2024").getOrThrow())
            assertEquals("t-2", f.api.state.users.getValue("u-4").teamId)
        }
    }

    @Test
    fun aTeamIsMappedUnderTheDataNamesAndShowsItsCodeToMembersOnly() = runBlocking {
        ApiFixture().use { f ->
            f.signInAs("chloe@squadr.test")
            val teams = TeamSource(TeamRoutes(provider(f)))

            val mine = teams.getMyTeam().getOrThrow()
            // A member of t-2 sees its code.
            assertEquals(listOf("t-2", "Night Owls", "owls-2024", "u-3"), listOf(mine.id, mine.name, mine.code, mine.captainId))
            assertTrue(mine.`private`)
            assertEquals(listOf("u-3"), mine.users.map { it.id })
            val other = teams.getTeam("t-1").getOrThrow()
            // For another team the code is null, and private is false.
            assertEquals(listOf("Green Runners", null, false), listOf(other.name, other.code, other.`private`))
        }
    }

    @Test
    fun theCaptainRenamesLocksAndPhotographsTheTeamAndKicksAMember() = runBlocking {
        ApiFixture().use { f ->
            f.signInAs("alice@squadr.test")
            val teams = TeamSource(TeamRoutes(provider(f)))
            val photo = File.createTempFile("team", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

            // Setting a password through updateTeam also makes the team private.
            assertTrue(teams.updateTeam("Green Sprinters", "pass-1").getOrThrow())
            assertTrue(teams.updateTeamPhoto(photo.path).getOrThrow())
            assertTrue(teams.kickMember("u-2").getOrThrow())

            val team = f.api.state.teams.getValue("t-1")
            assertEquals(listOf("Green Sprinters", "pass-1", true), listOf(team.name, team.code, team.private))
            // The file id is the last segment of the image URL, and the stored bytes equal the
            // upload.
            assertEquals(listOf<Byte>(1, 2, 3), f.api.state.files.getValue(team.image!!.substringAfterLast('/')).second.toList())
            assertNull(f.api.state.users.getValue("u-2").teamId)
            // getMyTeam maps the stored image to photo.
            assertEquals(team.image, teams.getMyTeam().getOrThrow().photo)
        }
    }

    @Test
    fun teamSearchSendsItsTextAndMapsImagesAndMembers() = runBlocking {
        ApiFixture().use { f ->
            f.signInAs("david@squadr.test")
            val teams = TeamSource(TeamRoutes(provider(f)))

            // searchTeams returns a nullable list, hence the !!.
            val found = teams.searchTeams("space-1", "runners", null, null).getOrThrow()!!.single()
            // No image maps to a null imageURL; member names and count come from t-1's two
            // members.
            assertEquals(listOf("t-1", null, listOf("Alice Martin", "Bob Durand"), 2), listOf(found.id, found.imageURL, found.memberNames, found.membersCount))
            assertEquals(3, teams.getTeams().getOrThrow().size)
        }
    }

    @Test
    fun theSeasonFlagPicksTheSeasonRankingAndTeamPositionsBecomeRanks() = runBlocking {
        ApiFixture().use { f ->
            f.signInAs("alice@squadr.test")
            val ranking = RankingSource(RankingRoutes(provider(f)))

            // false asks for the global ranking and true for the season's, as the ids 1 and 2
            // show.
            val global = ranking.getRanking(false).getOrThrow()
            val season = ranking.getRanking(true).getOrThrow()
            assertEquals(listOf(1, 2), listOf(global.id, season.id))
            // Team positions come back as ranks 1, 2, 3.
            assertEquals(listOf(1, 2, 3), global.teams.map { it.rank })
            assertEquals(listOf(200, 150), listOf(global.teams[0].points, season.teams[0].points))
            // A medal with no image maps to an empty defaultImage.
            assertEquals(listOf("gold", "Gold", "", "#FFD700"), global.medals[0].let { listOf(it.id, it.name, it.defaultImage, it.color) })
            assertTrue(ranking.getRankingSpec().getOrThrow().isOngoingChallenge)
            // The group ranking gives rank 1, and its details list member counts 3 then 2.
            assertEquals(listOf(1, listOf(3, 2)), ranking.getRankingGroup(false).getOrThrow().let { listOf(it.rank, it.details.map { d -> d.memberCount }) })
            assertEquals(2, ranking.getRankingGroups().getOrThrow().size)
        }
    }

    @Test
    fun messagesGoToTheTeamOrToOneUserAndAreReadBackSinceADate() = runBlocking {
        ApiFixture().use { f ->
            f.signInAs("alice@squadr.test")
            val chat = ChatSource(ChatRoutes(provider(f)))
            // One second back, so messages sent during the test fall at or after this time.
            val before = DateTime.now().minusSeconds(1)

            assertTrue(chat.sendChatMessage("t-1", ChatType.TEAM, "Run at noon").getOrThrow())
            assertTrue(chat.sendChatMessage("u-2", ChatType.DIRECT, "Coming?").getOrThrow())
            // Sending to the whole space is refused with BROADCAST_FORBIDDEN.
            assertEquals("BROADCAST_FORBIDDEN", errorOf(chat.sendChatMessage("space-1", ChatType.BROADCAST, "Hello all")))

            val team = chat.getChatMessages(ChatType.TEAM, "t-1", before).getOrThrow().single()
            assertEquals("u-1", team.userId)
            assertTrue(!team.createdAt.isBefore(before))
            assertEquals(1, chat.getChatMessages(ChatType.DIRECT, "u-2", before).getOrThrow().size)
            // The direct message is stored under a conversation key that names both user ids.
            assertEquals(listOf("direct:u-1,u-2", "Coming?"), f.api.state.messages.last().let { listOf(it.conv, it.text) })
            val direct = chat.getChatConversations().getOrThrow().first { it.id == "u-2" }
            // The direct conversation is listed under the other user's id, with an empty avatar.
            assertEquals(listOf("Bob Durand", "Coming?", ""), listOf(direct.name, direct.lastMessage, direct.avatarUrl))
        }
    }

    @Test
    fun aConversationWithoutMessagesIsDatedAtTheEpoch() = runBlocking {
        ApiFixture().use { f ->
            f.signInAs("eve@squadr.test")
            val team = ChatSource(ChatRoutes(provider(f))).getChatConversations().getOrThrow().first { it.id == "t-3" }
            // With no messages, lastMessage is null and lastMessageAt is the epoch.
            assertEquals(listOf(null, 0L), listOf(team.lastMessage, team.lastMessageAt.millis))
        }
    }

    @Test
    fun aConversationOfATypeTheAppDoesNotKnowIsLeftOutOfTheList() = runBlocking {
        // Builds remote entities with the id also used as the name.
        fun conversation(id: String, type: String) = ChatConversationRemoteEntity(id, type, id, null, null, null, 0, false)
        // ChatRemoteSource is faked directly, so only the mapping in ChatSource is tested.
        val remote = fake<ChatRemoteSource>("getConversations" to { Result.success(listOf(conversation("t-1", "team"), conversation("x-1", "event"))) })
        // The "event" conversation is dropped and only the team one is kept.
        assertEquals(listOf("t-1"), ChatSource(remote.instance).getChatConversations().getOrThrow().map { it.id })
    }

    @Test
    fun stravaAndFitbitCodesAreExchangedOnTheirNetworksAndTheTokensLinkTheTracker() = runBlocking {
        ApiFixture().use { f ->
            f.signInAs("alice@squadr.test")
            val trackers = TrackerSource(TrackerRoutes(provider(f)))
            // The codes the authorize pages give in the browser.
            f.api.state.oauth["code-s"] = mapOf("provider" to "strava", "kind" to "code")
            f.api.state.oauth["code-f"] = mapOf("provider" to "fitbit", "kind" to "code")

            // The code is exchanged on the Strava network.
            val strava = trackers.getStravaAuth("strava-client-1", "strava-secret-1", "code-s").getOrThrow()
            assertEquals(listOf("Bearer", 1001L), listOf(strava.tokenType, strava.athlete?.id))
            assertTrue(trackers.saveStravaAuth("strava", strava).getOrThrow())
            // Saving links the tracker under the key "u-1|strava" with the access token.
            assertEquals(strava.accessToken, f.api.state.links.getValue("u-1|strava")["access_token"])

            // A wrong client secret fails with INVALID_CLIENT.
            assertEquals("INVALID_CLIENT", errorOf(trackers.getFitbitAuth("fitbit-client-1", "wrong", "app://fitbit", "code-f")))
            val fitbit = trackers.getFitbitAuth("fitbit-client-1", "fitbit-secret-1", "app://fitbit", "code-f").getOrThrow()
            assertEquals("FB1001", fitbit.userId)
            assertTrue(trackers.saveFitbitAuth("fitbit", fitbit).getOrThrow())
            // The Fitbit link keeps the refresh token.
            assertEquals(fitbit.refreshToken, f.api.state.links.getValue("u-1|fitbit")["refresh_token"])

            // Credentials are saved directly, with no exchange step.
            assertTrue(trackers.saveTrackerCredentials("garmin", "token-g", "secret-g").getOrThrow())
            assertTrue(trackers.disconnectTracker("strava").getOrThrow())
            // Disconnecting Strava leaves only the Fitbit and Garmin links.
            assertEquals(setOf("u-1|fitbit", "u-1|garmin"), f.api.state.links.keys)
            assertEquals(3, trackers.getTrackers().getOrThrow().size)
        }
    }

    @Test
    fun coursesAreSearchedAroundAPlaceAndSubmittedCoursesAreKept() = runBlocking {
        ApiFixture().use { f ->
            f.signInAs("alice@squadr.test")
            val courses = CourseSource(CourseRoutes(provider(f)))

            // Searches within 5000 around the point, filtered on type 1, and finds one course.
            assertEquals(1, courses.searchCourses(SearchCourseBodyDataEntity(48.87, 2.36, 5000, null, listOf(1), null)).getOrThrow().size)
            assertTrue(courses.submitCourse(SubmitCourseBodyDataEntity("River ride", null, "ffvelo", 2, 20000, 50.0, listOf(48.86, 2.35))).getOrThrow())
            // The submitted course is stored with the signed-in user as submitter.
            assertEquals(listOf("River ride", "u-1"), f.api.state.courses.last().let { listOf(it["name"], it["submittedBy"]) })
            // getCourseIds returns course names, with the submitted one last.
            assertEquals(listOf("Canal loop", "Forest hills", "Rocky trail", "River ride"), courses.getCourseIds().getOrThrow())
        }
    }

    @Test
    fun weatherAndAirQualityComeFromTheWeatherNetworkInTheAppsLanguage() = runBlocking {
        ApiFixture().use { f ->
            val weather = WeatherSource(WeatherRoutes(provider(f)))

            // No sign-in is needed; the answer holds a single current item.
            val current = weather.getCurrentWeather(48.85, 2.35, "fr").getOrThrow().data.items.single()
            // The condition code is one of a small fixed set, since the condition can vary between
            // calls.
            assertTrue(current.conditionCode in listOf(800, 801, 803, 500, 802, 804))
            val forecast = weather.getForecast(48.85, 2.35, "fr").getOrThrow().items
            // hourly, from the current hour on
            assertEquals(24, forecast.size)
            // Every gap between items is 3600 seconds.
            assertEquals(listOf(3600L), forecast.zipWithNext { a, b -> b.timestamp - a.timestamp }.distinct())
            // With language "fr", descriptions come back in French.
            assertTrue(forecast.all { it.weather.single().description in listOf("ciel dégagé", "quelques nuages", "nuageux", "pluie légère", "nuages épars", "couvert") })
            val air = weather.getAirQuality(48.85, 2.35).getOrThrow().items.single()
            // The API derives co from the index, as index × 100.
            assertEquals(air.aqi.index * 100.0, air.components.co, 0.001)
            // The air quality index has 24 items.
            assertEquals(24, weather.getAirQualityIndex(48.85, 2.35).getOrThrow().items.size)
        }
    }
}
