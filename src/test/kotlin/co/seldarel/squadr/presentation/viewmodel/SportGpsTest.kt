/*
 * Checks the session summary and live GPS details view models of the GPS sport screens. Both use a
 * ResourcesManager set to French, so figures are formatted with a decimal comma. The view models
 * take events through sendEvent and publish screen state in stateFlow; the summary also sends
 * one-off navigation through its effects flow. The main looper is idled after each event, so the
 * use case's flow is read before the assertions.
 */
package co.seldarel.squadr.presentation.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.sport.SportGpsLocationState
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSessionDomainEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSessionSummaryDomainEntity
import co.seldarel.squadr.domain.interfaces.ActivityRepositorySource
import co.seldarel.squadr.domain.interfaces.AnalyticsRepositorySource
import co.seldarel.squadr.domain.interfaces.GoogleRepositorySource
import co.seldarel.squadr.domain.interfaces.SportGpsRepositorySource
import co.seldarel.squadr.domain.usecases.ActivityUseCase
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.sport.SportGpsUseCase
import co.seldarel.squadr.fake
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.contracts.home.sportGps.SportGpsDetailsContract
import co.seldarel.squadr.presentation.contracts.home.sportGps.SportSessionSummaryContract.Effect
import co.seldarel.squadr.presentation.contracts.home.sportGps.SportSessionSummaryContract.Event
import co.seldarel.squadr.presentation.contracts.home.sportGps.SportSessionSummaryContract.PerformanceState
import co.seldarel.squadr.presentation.entities.activity.ActivityGpsSharePresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.SportSessionSummaryStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.details.SportGpsDetailsStateViewModel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SportGpsTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The fr_FR language is why the distance below reads "5,23 km" with a comma.
     */
    private val resourcesManager = ResourcesManager(context, SQRPreferences(context)).apply { language = "fr_FR" }
    private val analytics = AnalyticsUseCase(fake<AnalyticsRepositorySource>("trackView" to { }).instance)

    @Test
    fun theSummaryShowsTheSessionsFiguresAndSharesThatSession() {
        // The second and third figures come out as distance and duration: 5230.0 as 5,23 km, and
        // 1865.0 as 31:05, since 31 × 60 + 5 = 1865.
        val summary = SportSessionSummaryDomainEntity(12, 5230.0, 1865.0, null, emptyList(), null, true, null, null)
        val activities = fake<ActivityRepositorySource>("getSportSessionSummary" to { flowOf(summary) })
        val screen = SportSessionSummaryStateViewModel(resourcesManager,
            ActivityUseCase(activities.instance, fake<GoogleRepositorySource>().instance), analytics)
        val effects = mutableListOf<Effect>()
        // The collector runs in the view model's own scope and starts before any event, so effects
        // sent later are captured.
        screen.viewModelScope.launch { screen.effects.collect { effects += it } }

        // The session id given here is the one the share navigation carries later.
        screen.sendEvent(Event.GetSportSessionSummary("s1"))
        shadowOf(Looper.getMainLooper()).idle()
        val shown = (screen.stateFlow.value.performanceState as PerformanceState.Success).session
        assertEquals("5,23 km" to "31:05", shown.distance to shown.duration)

        screen.sendEvent(Event.GoToSportSessionSharingView)
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if loading the summary also produced an effect.
        val directions = (effects.single() as Effect.Navigate).navigation.directions
        // The action must be R.id.F2, and the bundle's session_gps_share entry must equal a
        // shareable entity for s1.
        assertEquals(R.id.F2, directions.actionId)
        assertEquals(ActivityGpsSharePresentationEntity("s1", isSharable = true),
            directions.arguments.getSerializable("session_gps_share"))
    }

    @Test
    fun theDetailsShowTheLiveSessionOfTheUseCase() {
        // 125_000L shows as 02:05, since 125_000 / 1_000 = 125 and 125 = 2 × 60 + 5; 500.0 shows
        // as 500 m.
        val session = SportSessionDomainEntity("s1", 5, SportGpsLocationState.START, 125_000L, 500.0, null)
        // getCurrentSession answers the session directly, not as a flow.
        val gps = fake<SportGpsRepositorySource>("getCurrentSession" to { session })
        val screen = SportGpsDetailsStateViewModel(resourcesManager,
            SportGpsUseCase(context, gps.instance, fake<GoogleRepositorySource>().instance), analytics)

        screen.sendEvent(SportGpsDetailsContract.Event.GetSession)
        shadowOf(Looper.getMainLooper()).idle()

        // The cast fails if GetSession leaves the details in any state other than UpdateSession.
        val shown = (screen.stateFlow.value.sportGpsDetailsState as SportGpsDetailsContract.SportGpsDetailsState.UpdateSession).session
        assertEquals("500 m" to "02:05", shown.distance to shown.duration)
    }
}
