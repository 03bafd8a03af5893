/*
 * Tests the sport mappers. A finished session summary and a live session become display strings in
 * the user's locale and units, and recorded GPS points keep their state in both directions. The
 * manager's language is set within each test. The summary switches to miles and pounds for a US
 * locale unless a stored distance unit says otherwise, so the order of the steps within a test
 * matters.
 */
package co.seldarel.squadr.presentation.mappers

import android.app.Application
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.sport.SportGpsLocationState
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsLocationDomainEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSessionDomainEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSessionSummaryCo2DomainEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSessionSummaryDomainEntity
import co.seldarel.squadr.presentation.mappers.sport.sportGps.mapSportSessionSummaryToPresentation
import co.seldarel.squadr.presentation.mappers.sport.sportGps.mapSportSessionToPresentation
import co.seldarel.squadr.presentation.mappers.sport.sportGpsLocation.SportGpsLocationPresentationMapper
import co.seldarel.squadr.presentation.utils.ResourcesManager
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
class SportMappersTest {

    private val context = RuntimeEnvironment.getApplication()
    private val preferences = SQRPreferences(context)
    private val resourcesManager = ResourcesManager(context, preferences)

    @Test
    fun aSummaryShowsDistanceDurationPointsAndCo2InTheUsersUnitsAndLocale() {
        // 12 points and 5230 m in 1865 s, with 1.5 kg of CO2 saved.
        val summary = SportSessionSummaryDomainEntity(12, 5230.0, 1865.0, null, emptyList(), null, true, null,
            SportSessionSummaryCo2DomainEntity(null, 1.5, null))

        resourcesManager.language = "fr_FR"
        with(summary.mapSportSessionSummaryToPresentation(resourcesManager)) {
            // French formatting writes a decimal comma, so 5230 m is 5,23 km.
            assertEquals("5,23 km", distance)
            // 1865 s is 31 min 5 s.
            assertEquals("31:05", duration)
            assertEquals("+ h 12", points)
            assertEquals("1,5 kg", co2?.saved)
            assertFalse(isImperial)
        }
        // The US locale measures in miles and pounds, unless the settings chose metric units.
        resourcesManager.language = "en_US"
        with(summary.mapSportSessionSummaryToPresentation(resourcesManager)) {
            // 5230 m divided by 1609.344 m a mile is 3.2497, which rounds to 3.25.
            assertEquals("3.25 mi", distance)
            // 1.5 kg is about 3.307 lb, which is shown as 3.3.
            assertEquals("3.3 lb", co2?.saved)
            assertTrue(isImperial)
        }
        // A stored STANDARD unit overrides the US default, so the distance is in kilometres again,
        // now with the English decimal point.
        preferences.put("user_distance_unit", "STANDARD")
        assertEquals("5.23 km", summary.mapSportSessionSummaryToPresentation(resourcesManager).distance)
    }

    @Test
    fun aSummaryShowsThePaceOfItsSpeedAndFloorsTheDistanceItHolds() {
        resourcesManager.language = "fr_FR"
        // 10.1 km/h is 5.94 minutes a kilometre; 1,200 m is 1.2 km, not the double just under it.
        val summary = SportSessionSummaryDomainEntity(12, 1200.0, 600.0, null, emptyList(), 10.1 / 3.6, true, null, null)
            .mapSportSessionSummaryToPresentation(resourcesManager)
        // The 0.94 of a minute is 56 s, so the pace reads five minutes and 56 seconds.
        assertEquals("5'56\"", summary.pace)
        assertEquals("1,2 km", summary.distance)
    }

    @Test
    fun aLiveSessionShowsItsTimeFromMillisecondsAndWithoutAFixItsAverageSpeed() {
        resourcesManager.language = "fr_FR"
        // 125,000 ms is 125 s, which is shown as 02:05. There is no fix yet; a copy with
        // newLocation adds one further down.
        val session = SportSessionDomainEntity("s1", 5, SportGpsLocationState.START, 125_000L, 500.0, null)

        with(mapSportSessionToPresentation(session, resourcesManager)) {
            assertEquals("02:05", duration)
            // 500 m is shown in metres, not as a fraction of a kilometre.
            assertEquals("500 m", distance)
            // 500 m in 125 s is 4 m/s, 14.4 km/h.
            assertEquals(String.format("%.02f", 14.4), speed)
            // At 4 m/s a kilometre takes 250 s, which is 4 min 10 s.
            assertEquals("4'10\"", pace)
        }
        val fix = SportGpsLocationDomainEntity(48.85, 2.35, 3.0, 0f, SportGpsLocationState.PAUSE.value)
        // With a fix, the expected speed is the fix's 3.0 times 3.6, which is 10.8 km/h, in place
        // of the average.
        assertEquals(String.format("%.02f", 10.8), mapSportSessionToPresentation(session.copy(newLocation = fix), resourcesManager).speed)
    }

    @Test
    fun aRecordedPointKeepsTheStateItWasRecordedIn() {
        val mapper = SportGpsLocationPresentationMapper()
        // toPresentationList maps each domain point, and single() also checks that exactly one
        // comes out.
        val point = mapper.toPresentationList(listOf(SportGpsLocationDomainEntity(48.85, 2.35, 3.0, 90f, "resume"))).single()

        assertEquals(SportGpsLocationState.RESUME, SportGpsLocationState.fromValue(point.state))
        // toInput maps the point back and returns its state string in pathType.
        assertEquals("resume", mapper.toInput(point).pathType)
    }
}
