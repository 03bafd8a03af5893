/*
 * Tests the sport, activity and Google Fit repositories of the data layer against fake data
 * sources. Each source is an object that delegates to a Fake with no answers and overrides only
 * the calls a test expects, so any other call fails with an AssertionError. The overrides answer
 * through record, which keeps each call's arguments by name for the assertions. The last test
 * instead reads Fit steps from FitnessHistory, with a Google sign-in account written into shared
 * preferences.
 */
package co.seldarel.squadr.data

import android.app.Application
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.sport.SportGpsLocationState
import co.seldarel.squadr.data.entities.activity.ActivityDataEntity
import co.seldarel.squadr.data.entities.activity.ActivityGpsDetailsDataEntity
import co.seldarel.squadr.data.entities.activity.history.ActivityMissionHistoryDataEntity
import co.seldarel.squadr.data.entities.activity.quiz.ActivityHomeQuizDataEntity
import co.seldarel.squadr.data.entities.sport.SportGpsLocationDataEntity
import co.seldarel.squadr.data.entities.sport.SportSegmentDataEntity
import co.seldarel.squadr.data.entities.sport.SportSessionDataEntity
import co.seldarel.squadr.data.entities.sport.StepsDataEntity
import co.seldarel.squadr.data.interfaces.ActivityDataSource
import co.seldarel.squadr.data.interfaces.SportDataSource
import co.seldarel.squadr.data.repositories.ActivityRepository
import co.seldarel.squadr.data.repositories.GoogleRepository
import co.seldarel.squadr.forgetGoogleSignIn
import co.seldarel.squadr.data.repositories.sport.SportGpsRepository
import co.seldarel.squadr.data.repositories.sport.SportRepository
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsLocationDomainEntity
import co.seldarel.squadr.domain.entities.sport.steps.StepsSportDomainEntity
import co.seldarel.squadr.fake
import com.google.android.gms.fitness.FitnessHistory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivitySportDataTest {

    private val preferences = SQRPreferences(RuntimeEnvironment.getApplication())
    /**
     * Holds the arguments of the latest call under each name; a repeated call overwrites the
     * earlier entry.
     */
    private val sent = mutableMapOf<String, List<Any?>>()
    /**
     * Wraps the answer in Result.success, the form the data sources return, and records the
     * arguments as a side step.
     */
    private fun <T> record(name: String, vararg args: Any?, answer: T): Result<T> = Result.success(answer).also { sent[name] = args.toList() }

    @Test
    fun stepsAndManualSessionsGoToTheStoredWalkActivityUnderTheirCount() = runBlocking {
        preferences.put("space_activity_walk_id", "walk")
        // The walk activity id comes from the preference set above, not from the call, so both
        // uploads below go under walk.
        val source = object : SportDataSource by fake<SportDataSource>().instance {
            override suspend fun addActivitySteps(activityId: String, steps: List<StepsDataEntity>) = record("add", activityId, steps, answer = true)
            override suspend fun updateActivitySteps(activityId: String, steps: List<StepsDataEntity>) = record("update", activityId, steps, answer = true)
        }
        val repository = SportRepository(source, preferences)

        // sendSteps goes to addActivitySteps and sendSessions to updateActivitySteps, and each
        // Step becomes a StepsDataEntity with the same date and count.
        assertEquals(true, repository.sendSteps(listOf(StepsSportDomainEntity.Step("2026-12-15T10:00:00+01:00", 120))).first())
        assertEquals(listOf("walk", listOf(StepsDataEntity("2026-12-15T10:00:00+01:00", 120))), sent["add"])
        repository.sendSessions(listOf(StepsSportDomainEntity.Step("2026-12-15T11:00:00+01:00", 40))).first()
        assertEquals(listOf("walk", listOf(StepsDataEntity("2026-12-15T11:00:00+01:00", 40))), sent["update"])
    }

    @Test
    fun aGpsSessionUploadsItsSegmentWithTheSessionFiguresThenPingsAndEndsUnderTheServerId() = runBlocking {
        val source = object : SportDataSource by fake<SportDataSource>().instance {
            override suspend fun getSportSession() = record("start", answer = SportSessionDataEntity("ses-1", 30))
            override suspend fun saveSportSegments(sessionId: String, segments: List<SportSegmentDataEntity>) = record("segments", sessionId, segments, answer = true)
            override suspend fun pingSportSession(sessionId: String) = record("ping", sessionId, answer = true)
            override suspend fun endSportSession(sessionId: String) = record("end", sessionId, answer = true)
        }
        val repository = SportGpsRepository(source, preferences)
        fun point(north: Double, state: SportGpsLocationState) = SportGpsLocationDomainEntity(48.85 + north, 2.35, 0.0, 0f, state.value)

        // startSession() fetches a session from the source, and the state becomes START; ses-1 is
        // the id that segments, ping and end use afterwards.
        assertEquals(true, repository.startSession().first())
        assertEquals(SportGpsLocationState.START, repository.getLocationState())
        repository.startSession("walk")
        // Three points 0.001 degrees apart going north, in the states START, PAUSE and RESUME.
        repository.updateLocation(point(0.0, SportGpsLocationState.START), 35.5)
        repository.updateLocation(point(0.001, SportGpsLocationState.PAUSE), 36.0)
        repository.updateLocation(point(0.002, SportGpsLocationState.RESUME), 36.4)
        // Worked numbers: 1234.9 metres give distance 1234, so the fraction is dropped, and 600000
        // ms give a duration of 600 seconds.
        repository.addDistance(1234.9f)
        repository.setDuration(600_000)

        assertEquals(true, repository.sendSegment(500).first())
        @Suppress("UNCHECKED_CAST") val segment = (sent["segments"]!![1] as List<SportSegmentDataEntity>).single()
        assertEquals("ses-1", sent["segments"]!![0])
        assertEquals(listOf(500, 1234, 600L, "walk"), listOf(segment.steps, segment.distance, segment.duration, segment.activityId))
        // Altitudes 35.5, 36.0 and 36.4 all come out as 36: each is rounded to the nearest whole
        // number, with .5 going up.
        assertEquals(listOf(36L, 36L, 36L), segment.elevations)
        // Only the first and third points are in the polyline, and the PAUSE point at 48.851 is
        // left out. Comparing encoded strings works although 48.85 + 0.002 is not exact in
        // doubles, since the encoding keeps five decimals.
        assertEquals(PolyUtil.encode(listOf(LatLng(48.85, 2.35), LatLng(48.852, 2.35))), segment.polyline)

        repository.ping()
        assertEquals(listOf("ses-1"), sent["ping"])
        // endSession emits the id of the session it ended.
        assertEquals("ses-1", repository.endSession().first())
        assertEquals(listOf("ses-1"), sent["end"])
    }

    @Test
    fun activitiesAndGpsDetailsAreMappedAndAFailedFetchReachesTheCollector() = runBlocking {
        val trace = listOf(SportGpsLocationDataEntity(48.85, 2.35, 35, "2026-12-15T10:00:00Z"))
        val source = object : ActivityDataSource by fake<ActivityDataSource>().instance {
            override suspend fun getActivities() =
                record("activities", answer = listOf(ActivityDataEntity("walk", "walk", 20, DateTime(0), listOf(ActivityMissionHistoryDataEntity()), 4200, "Walk")))
            override suspend fun getActivityGpsDetails(activityId: String, id: String) =
                record("gps", activityId, id, answer = ActivityGpsDetailsDataEntity("run", 10, 5000, 1500, 12, 12.0, trace, "abc", false, 0.5, true))
            // Not recorded: the failed Result goes straight to the repository, whose flow must
            // throw it to the collector.
            override suspend fun getHomeQuizzes() = Result.failure<List<ActivityHomeQuizDataEntity>>(IOException("offline"))
        }
        val repository = ActivityRepository(source, preferences)

        val walk = repository.getActivities().first().single()
        assertEquals(listOf("walk", 20, 1, 4200), listOf(walk.id, walk.points, walk.mission.size, walk.steps))
        val point = repository.getActivityGpsDetails("run", "g-1").first().gpsTrace.single()
        // Only the coordinates carry over; the altitude of 35 and the timestamp come out as 0.0
        // and an empty state.
        assertEquals(SportGpsLocationDomainEntity(48.85, 2.35, 0.0, 0f, ""), point)
        assertEquals(listOf("run", "g-1"), sent["gps"])
        assertEquals("offline", runCatching { repository.getHomeQuizzes().first() }.exceptionOrNull()?.message)
    }

    @Test
    fun fitStepsAreSplitIntoDeviceStepsAndManualSessionsByHour() = runBlocking {
        val hour = TimeUnit.HOURS.toMillis(1)
        // Whole hours back from now: start is the beginning of the hour three hours ago, so the
        // window from start to start + 2 h lies fully in the past.
        val start = System.currentTimeMillis() / hour * hour - 3 * hour
        FitnessHistory.clear()
        FitnessHistory.addSteps(start + 60_000, 300)
        FitnessHistory.addSteps(start + 120_000, 200)
        // Two device readings fall in the first hour, and one manual reading at the start of the
        // second.
        FitnessHistory.addSteps(start + hour, 50, manual = true)
        val scope = "https://www.googleapis.com/auth/fitness.activity.read"
        forgetGoogleSignIn()
        // A signed-in account with the Fit read scope and a far-off expiration, written into the
        // sign-in preferences file. forgetGoogleSignIn just above makes the sign-in store read
        // this app's preferences instead of an earlier test's. commit writes synchronously, so the
        // account is there when the repository looks.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.google.android.gms.signin", 0).edit()
            .putString("defaultGoogleSignInAccount", "fit")
            .putString("googleSignInAccount:fit", """{"id":"fit","obfuscatedIdentifier":"fit","expirationTime":"${Long.MAX_VALUE / 1000}","grantedScopes":["$scope"]}""")
            .commit()
        val repository = GoogleRepository(RuntimeEnvironment.getApplication(), preferences)

        assertTrue(repository.isFitConnected())
        val steps = repository.getStepsBetween(start, start + 2 * hour).first()
        // 300 and 200 from the same hour are summed into one device entry of 500; the manual 50
        // becomes a session instead.
        assertEquals(listOf(500), steps.steps.map { it.count })
        assertEquals(listOf(50), steps.sessions.map { it.count })
        // The session is dated to the hour of its reading, compared through its first 13
        // characters, yyyy-MM-ddTHH.
        assertEquals(DateTime(start + hour).toString("yyyy-MM-dd'T'HH"), steps.sessions.single().date.take(13))
    }
}
