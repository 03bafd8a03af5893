/*
 * Exercises SportGpsUseCase with a fake SportGpsRepositorySource whose lambdas write into this
 * class's fields. The test then reads back the location state, recorded durations, added distances
 * and stored points. The first test relies on real time passing, and new durations arrive while
 * the test thread sleeps, so durations is only touched under its own lock. The second test feeds
 * Location fixes and checks which ones add distance and how each stored point's pathType is set.
 */
package co.seldarel.squadr.domain

import android.app.Application
import android.location.Location
import co.seldarel.squadr.common.entities.sport.SportGpsLocationState
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsLocationDomainEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSessionDomainEntity
import co.seldarel.squadr.domain.interfaces.GoogleRepositorySource
import co.seldarel.squadr.domain.interfaces.SportGpsRepositorySource
import co.seldarel.squadr.domain.usecases.sport.SportGpsUseCase
import co.seldarel.squadr.fake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SportGpsUseCaseTest {

    /**
     * Holds whatever the use case last set, so getLocationState answers with it.
     */
    private var state = SportGpsLocationState.NOT_STARTED
    private val durations = mutableListOf<Long>()
    private val distances = mutableListOf<Float>()
    private val points = mutableListOf<SportGpsLocationDomainEntity>()
    private val session = SportSessionDomainEntity("s1", 10, SportGpsLocationState.NOT_STARTED, 0, 0.0, null)

    /**
     * tracking is the answer every hasNoSegments call gets.
     */
    private fun useCase(tracking: Boolean): SportGpsUseCase {
        val repository = fake<SportGpsRepositorySource>(
            "hasNoSegments" to { tracking },
            "setLocationState" to { args -> state = args[0] as SportGpsLocationState; Unit },
            "getLocationState" to { state },
            "setDuration" to { args -> synchronized(durations) { durations += args[0] as Long }; Unit },
            "getCurrentSession" to { session },
            "startSession" to { Unit },
            "addDistance" to { args -> distances += args[0] as Float; Unit },
            "updateLocation" to { args -> points += args[0] as SportGpsLocationDomainEntity; Unit },
            "resetSession" to { Unit }
        )
        // The Google repository fake has no handlers.
        return SportGpsUseCase(RuntimeEnvironment.getApplication(), repository.instance, fake<GoogleRepositorySource>().instance)
    }

    /**
     * The latitude shifts in proportion to metersNorth, so fixes 100 apart in that argument are
     * expected to lie about 100 m apart, as the distance assertion checks.
     */
    private fun location(metersNorth: Double, accuracy: Float) = Location("test").apply {
        latitude = 48.85 + metersNorth / 111_195.0
        longitude = 2.35
        this.accuracy = accuracy
    }

    @Test
    fun pausedTimeIsNotCountedInTheSessionDuration() {
        val useCase = useCase(tracking = true)
        val startedAt = System.currentTimeMillis()
        useCase.startSession("run")
        // 1.3 s running, then 2.1 s paused, then 1.1 s resumed.
        Thread.sleep(1_300)
        useCase.pauseSession()
        val countAtPause = synchronized(durations) { durations.size }
        Thread.sleep(2_100)
        // No duration is recorded during the 2.1 s pause.
        assertEquals("no duration is recorded while paused", countAtPause, synchronized(durations) { durations.size })
        useCase.resumeSession()
        Thread.sleep(1_100)
        useCase.reset()

        val wallSeconds = (System.currentTimeMillis() - startedAt) / 1000
        val last = synchronized(durations) { durations.last() } / 1000
        // The last duration must be at least 1 s and at most wall time minus 2 s; with roughly 4 s
        // of wall time and 2 s paused, counting the pause would exceed that bound.
        assertTrue("duration $last of $wallSeconds s leaves the 2 s pause out", last in 1..(wallSeconds - 2))
    }

    @Test
    fun onlyPlausibleMovesWithAGoodFixAddDistance() {
        val useCase = useCase(tracking = false)
        // Before startSession a fix stores no point.
        useCase.onLocationChanged(location(0.0, 10f))
        assertTrue("a fix before the start is ignored", points.isEmpty())

        useCase.startSession("run")
        // Fixes at 0 and 100 with good accuracy, then a jump to 1_100, then 150 with accuracy 80.
        useCase.onLocationChanged(location(0.0, 10f))
        useCase.onLocationChanged(location(100.0, 10f))
        useCase.onLocationChanged(location(1_100.0, 10f))
        useCase.onLocationChanged(location(150.0, 80f))

        // Only the 100 m move adds distance; the 1_000 m jump and the fix with accuracy 80 add
        // none.
        assertEquals(1, distances.size)
        assertEquals(100f, distances[0], 1f)
        // Four fixes after the start yield three stored points, two marked START and the third
        // NO_GPS.
        assertEquals(
            listOf(SportGpsLocationState.START, SportGpsLocationState.START, SportGpsLocationState.NO_GPS).map { it.value },
            points.map { it.pathType }
        )
    }
}
