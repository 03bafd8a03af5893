/*
 * Checks two view models that end a user action with a repository call: joining a team and
 * choosing a distance unit. In the team test, the fake repository checks its own arguments and
 * then fails with an SQDException; the view model must publish that error unchanged. The unit test
 * checks that only the unit call is made and that loading is off once the call finishes. Each
 * action is followed by idling the main looper, so its coroutine completes before the assertions.
 */
package co.seldarel.squadr.presentation.viewmodel

import android.app.Application
import android.os.Looper
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.interfaces.AnalyticsRepositorySource
import co.seldarel.squadr.domain.interfaces.EnvironmentRepositorySource
import co.seldarel.squadr.domain.interfaces.TeamRepositorySource
import co.seldarel.squadr.domain.interfaces.UserRepositorySource
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.TeamUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.fake
import co.seldarel.squadr.presentation.entities.distanceUnit.DistanceUnitPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.settings.distanceUnits.SettingsDistanceUnitsStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.team.TeamState
import co.seldarel.squadr.presentation.viewmodelstate.team.TeamStateViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamSettingsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val preferences = SQRPreferences(app)
    /**
     * The preferences object is shared with the team view model below.
     */
    private val resourcesManager = ResourcesManager(app, preferences)
    private val analytics = AnalyticsUseCase(fake<AnalyticsRepositorySource>("trackEvent" to { }, "trackView" to { }).instance)

    @Test
    fun joiningAPrivateTeamWithAWrongPasswordShowsTheError() {
        val refused = SQDError(module = "team", error = "WRONG_TEAM_PASSWORD")
        // The argument check runs inside the fake, so values other than the team id and password
        // given to joinTeam fail there.
        val teams = fake<TeamRepositorySource>("joinTeam" to { args ->
            assertEquals(listOf("team-2", "wrong"), args.toList())
            // The flow throws only when collected, so the error reaches the view model through the
            // use case's flow rather than at the call.
            flow<Boolean> { throw SQDException(refused) }
        })
        val users = UserUseCase(fake<UserRepositorySource>().instance, fake<EnvironmentRepositorySource>().instance)
        val viewModel = TeamStateViewModel(resourcesManager, TeamUseCase(teams.instance), users, preferences, analytics)
        val seen = mutableListOf<TeamState>()
        viewModel.state.observeForever { seen += it }

        viewModel.joinTeam("team-2", "wrong")
        shadowOf(Looper.getMainLooper()).idle()

        // The last state must be Error, and its error must equal the SQDError that was thrown.
        assertEquals(refused, (seen.last() as TeamState.Error).error)
    }

    @Test
    fun choosingADistanceUnitStoresIt() {
        // The fake answers true only when its first argument is "IMPERIAL", the code of the entity
        // passed to editUnit.
        val users = fake<UserRepositorySource>("editDistanceUnit" to { args -> flowOf(args[0] == "IMPERIAL") })
        val viewModel = SettingsDistanceUnitsStateViewModel(
            app, resourcesManager, UserUseCase(users.instance, fake<EnvironmentRepositorySource>().instance), analytics
        )

        viewModel.editUnit(DistanceUnitPresentationEntity("IMPERIAL", "imperial"))
        shadowOf(Looper.getMainLooper()).idle()

        // Changing the unit must call no other repository method.
        assertEquals(listOf("editDistanceUnit"), users.calls)
        // isLoading must be false rather than null, so a state must have been posted once the call
        // ended.
        assertEquals(false, viewModel.state.value?.isLoading)
    }
}
