/*
 * Runs ActivitySource and SportSource over their Retrofit routes against the HTTP API served by
 * ApiFixture, signed in as seeded user u-1. withAlice fakes a ServiceProvider whose
 * getActivityService and getSportService return services from the fixture. It wraps them in routes
 * and sources, and runs the test body with the fixture as receiver, so api state can be read after
 * each call. The tests cover steps, quizzes, GPS records and sport sessions. Each one checks both
 * the mapped data entities returned and what the API stored.
 */
package co.seldarel.squadr.remote

import android.app.Application
import co.seldarel.squadr.ApiFixture
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.toIsoString
import co.seldarel.squadr.data.entities.sport.SportGpsDataEntity
import co.seldarel.squadr.data.entities.sport.SportGpsElevationDataEntity
import co.seldarel.squadr.data.entities.sport.SportGpsLocationDataEntity
import co.seldarel.squadr.data.entities.sport.SportSegmentDataEntity
import co.seldarel.squadr.data.entities.sport.StepsDataEntity
import co.seldarel.squadr.fake
import co.seldarel.squadr.retrofit.services.ActivityService
import co.seldarel.squadr.retrofit.services.ServiceProvider
import co.seldarel.squadr.retrofit.services.SportService
import co.seldarel.squadr.retrofit.sources.ActivityRoutes
import co.seldarel.squadr.retrofit.sources.SportRoutes
import com.seldarel.squadr.remote.entities.activity.quiz.ActivityHomeQuizRemoteEntity
import com.seldarel.squadr.remote.mappers.activity.quiz.home.ActivityHomeQuizRemoteMapper
import com.seldarel.squadr.remote.sources.ActivitySource
import com.seldarel.squadr.remote.sources.SportSource
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivitySportRemoteTest {

    /**
     * runBlocking runs the suspend source calls on the test thread; use closes the fixture even
     * when an assertion fails.
     */
    private fun withAlice(block: suspend ApiFixture.(ActivitySource, SportSource) -> Unit) = runBlocking {
        ApiFixture().use { f ->
            f.signInAs("alice@squadr.test")
            // fake maps method names to lambdas, so each getter call asks the fixture for the
            // service.
            val provider = fake<ServiceProvider>(
                "getActivityService" to { f.service(ActivityService::class.java) },
                "getSportService" to { f.service(SportService::class.java) }).instance
            // The fixture is the receiver, which puts api in scope inside each test body.
            f.block(ActivitySource(ActivityRoutes(provider)), SportSource(SportRoutes(provider)))
        }
    }

    @Test
    fun stepsAndManualStepsReachTheWalkActivityAndActivitiesAreMapped() = withAlice { activity, sport ->
        val now = DateTime.now().toIsoString()
        assertEquals(true, sport.addActivitySteps("walk", listOf(StepsDataEntity(now, 450))).getOrThrow())
        // updateActivitySteps posts the same shape as addActivitySteps, but its entry is stored as
        // manual.
        assertEquals(true, sport.updateActivitySteps("walk", listOf(StepsDataEntity(now, 30))).getOrThrow())
        // The seeded 8200 comes first, then the two new entries in order. Only the update's 30 is
        // flagged manual.
        assertEquals(listOf(8200 to false, 450 to false, 30 to true), api.state.steps.values.filter { it.userId == "u-1" }.map { it.count to it.manual })

        val activities = activity.getActivities().getOrThrow().associateBy { it.id }
        // 480 is 450 plus 30, so the walk total counts the two new entries but not the seeded
        // 8200.
        assertEquals(listOf(480, 4, 1), activities.getValue("walk").let { listOf(it.steps, it.points, it.mission.size) })
        // The run activity is dated by the time of u-1's first points entry, compared in millis.
        assertEquals(api.state.points.first { it.userId == "u-1" }.at, activities.getValue("run").date.millis)
        // The bike activity maps to DateTime(0), the epoch.
        assertEquals(DateTime(0), activities.getValue("bike").date)
        assertEquals(1, activity.getActivityMissionHistory("walk").getOrThrow().size)
    }

    @Test
    fun quizzesAreAnsweredOnceWithASingleAnswerOrAList() = withAlice { activity, _ ->
        assertEquals(listOf(false, false), activity.getHomeQuizzes().getOrThrow().map { it.isAnswered })
        // A single-answer quiz sends an answer id and a null list.
        assertEquals(true, activity.submitQuizAnswer("quiz", "q-1", "a2", null).getOrThrow())
        // A multiple-answer quiz sends a null answer id and the list of ids.
        assertEquals(true, activity.submitQuizAnswer("quiz", "q-2", null, listOf("a1", "a3")).getOrThrow())
        assertEquals(listOf(true, true), api.state.answers.filter { it.userId == "u-1" }.map { it.correct })

        val quiz = activity.getActivityQuiz("quiz", "q-2").getOrThrow()
        assertEquals(listOf("multiple", true, "Cycling"), listOf(quiz.typeId, quiz.answered, quiz.answers[2].text))
        assertEquals(2, activity.getActivityQuizHistory("quiz").getOrThrow().size)
        // A second answer to q-1 fails, and the API's error code arrives inside the SQDException.
        val again = activity.submitQuizAnswer("quiz", "q-1", "a1", null).exceptionOrNull() as SQDException
        assertEquals("QUIZ_ALREADY_ANSWERED", again.error?.error)
        // The mapper is tested without the API: the image URL must reach imageUrl unchanged.
        val image = ActivityHomeQuizRemoteEntity("q", "t", "s", "https://img", 0, 1L, false)
        assertEquals("https://img", ActivityHomeQuizRemoteMapper().mapToDataList(listOf(image)).single().imageUrl)
    }

    @Test
    fun aGpsRecordIsUploadedThenReadBackAndMarkedAsMobility() = withAlice { activity, sport ->
        val start = DateTime.now().minusMinutes(20)
        val path = listOf(SportGpsLocationDataEntity(48.85, 2.35, 35, start.toIsoString()))
        // From the later assertion: duration 1200, distance 3000, elevation 12.
        val gps = SportGpsDataEntity(start, start.plusMinutes(20), 1200, 3000, 12, SportGpsElevationDataEntity(35.0, 36.0, 30.0, 40.0, 12.0, 8.0, listOf()),
            4000, "polyline", path, listOf(), listOf())
        val id = sport.sendSportGps("run", gps).getOrThrow()
        // The API stores these values as doubles; the id comes from sendSportGps.
        assertEquals(listOf(3000.0, 1200.0, 12.0, "polyline"), api.state.gps.getValue(id).let { listOf(it.distance, it.duration, it.elevation, it.polyline) })

        val details = activity.getActivityGpsDetails("run", id).getOrThrow()
        // The 45 points are worked out by the API; the trace comes back equal to the path sent.
        assertEquals(listOf(3000, 1200, 45, path), listOf(details.distance, details.duration, details.points, details.gpsTrace))
        // Marks the record as mobility, with sharing false.
        assertEquals(true, activity.updateActivityMobilityAndSharing("run", id, true, false).getOrThrow())
        assertEquals(true, api.state.gps.getValue(id).isMobility)
        assertEquals(listOf(id to 3000), activity.getActivityGpsHistory("run").getOrThrow().map { it.id to it.distance })
    }

    @Test
    fun aSessionUploadsSegmentsPingsEndsAndKeepsItsReasonWhenSharedLater() = withAlice { activity, sport ->
        val session = sport.getSportSession().getOrThrow()
        // The session reports a ping frequency of 60.
        assertEquals(60, session.pingFrequency)
        val now = DateTime.now()
        val segment = SportSegmentDataEntity(0, listOf(30L, 35L, 33L), now.minusMinutes(20).toIsoString(), now.toIsoString(), 2500, 1200, 0,
            polyline = "abc", startLatlng = listOf(48.85, 2.35), endLatlng = listOf(48.87, 2.35), activityId = "run")
        assertEquals(true, sport.saveSportSegments(session.id, listOf(segment)).getOrThrow())
        // startLatlng is sent under the key startLatLng.
        assertEquals(listOf(48.85, 2.35), api.state.sessions.getValue(session.id).segments.single()["startLatLng"])
        // The segment is named "Run" from its activityId "run", and its distance comes back as
        // 2500.0.
        assertEquals(listOf("Run" to 2500.0), activity.getSportSessionSegments(session.id).getOrThrow().map { it.name to it.distance })
        assertEquals(true, sport.pingSportSession(session.id).getOrThrow())
        // A ping keeps the session open, so end stays null.
        assertNull(api.state.sessions.getValue(session.id).end)

        assertEquals(true, sport.endSportSession(session.id).getOrThrow())
        val record = api.state.sessions.getValue(session.id).records.single()
        // After endSportSession, a ping fails with SESSION_ENDED.
        assertEquals("SESSION_ENDED", (sport.pingSportSession(session.id).exceptionOrNull() as SQDException).error?.error)
        // Two partial updates. The nulls in the second call leave the reason from the first call
        // in place.
        activity.updateSessionSharing(session.id, null, "commute", null).getOrThrow()
        activity.updateSessionSharing(session.id, true, null, true).getOrThrow()
        val summary = activity.getSportSessionSummary(session.id).getOrThrow()
        // Summary points equal the stored record's points, and the reason survives the later
        // sharing update.
        assertEquals(listOf(record.points, 2500.0, true, "commute"), listOf(summary.totalPoints, summary.distance, summary.isSharable, summary.mobilityReason))
        assertEquals(true, record.isMobility)
    }
}
