/*
 * Tests the launch, auth and login view models with fakes in place of repositories. A fake records
 * calls by name and answers from the lambdas it is given. The environment fake reads the mutable
 * registerStatus on every call, so changing that variable steers the next routing decision.
 * LiveData is observed forever, and the main looper is idled so posted values arrive before the
 * asserts.
 */
package co.seldarel.squadr.presentation.viewmodel

import android.app.Application
import android.os.Looper
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.RegisterStatus
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.interfaces.AnalyticsRepositorySource
import co.seldarel.squadr.domain.interfaces.AuthRepositorySource
import co.seldarel.squadr.domain.interfaces.EnvironmentRepositorySource
import co.seldarel.squadr.domain.interfaces.NotificationRepositorySource
import co.seldarel.squadr.domain.interfaces.UserRepositorySource
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.AuthUseCase
import co.seldarel.squadr.domain.usecases.LaunchUseCase
import co.seldarel.squadr.fake
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.user.UserStatusPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.auth.AuthStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.auth.LaunchViewModel
import co.seldarel.squadr.presentation.viewmodelstate.auth.login.LoginState
import co.seldarel.squadr.presentation.viewmodelstate.auth.login.LoginStateViewModel
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthTest {

    private val context = RuntimeEnvironment.getApplication()
    private val resourcesManager = ResourcesManager(context, SQRPreferences(context))
    private val analytics = AnalyticsUseCase(fake<AnalyticsRepositorySource>(
        "trackView" to { Unit }, "trackEvent" to { Unit }).instance)
    private var registerStatus = RegisterStatus.WITHOUT_CODE
    /**
     * The lambda reads registerStatus when called, not when the fake is built.
     */
    private val environment = fake<EnvironmentRepositorySource>("getRegisterStatus" to { registerStatus })

    private fun authUseCase(auth: AuthRepositorySource = fake<AuthRepositorySource>().instance) = AuthUseCase(
        auth, environment.instance, fake<UserRepositorySource>().instance, fake<NotificationRepositorySource>().instance)

    @Test
    fun launchAndAuthRouteByRegisterStatusAndUserStatus() {
        val launch = LaunchViewModel(resourcesManager,
            LaunchUseCase(fake<AuthRepositorySource>().instance, environment.instance, fake<UserRepositorySource>().instance), analytics)
        val actions = mutableListOf<Int>()
        launch.navigationEvent.observeForever { actions += it.directions.actionId }
        // Each status is routed once, in order; every navigation event adds its action id to
        // actions.
        for (status in listOf(RegisterStatus.WITHOUT_CODE, RegisterStatus.MANDATORY_CODE, RegisterStatus.FORBIDDEN)) {
            registerStatus = status
            launch.routeByRegisterStatus()
        }
        // A forbidden registration goes nowhere from the launch screen.
        assertEquals(listOf(R.id.action_to_on_boarding_profile, R.id.action_next), actions)

        val auth = AuthStateViewModel(resourcesManager, authUseCase(), analytics)
        // Read again after the status changes, so destinationId is worked out on each read:
        // R.id.r1 for WITHOUT_CODE, then R.id.k1 for OPTIONAL_CODE.
        assertEquals(R.id.r1, auth.destinationId)
        registerStatus = RegisterStatus.OPTIONAL_CODE
        assertEquals(R.id.k1, auth.destinationId)

        val navigation = mutableListOf<NavigationWithAnimation>()
        auth.navigation.observeForever { navigation += it }
        // A kick status must lead to exactly one navigation, R.id.h2, with is_kick set to true in
        // its arguments.
        auth.onUserStatus(UserStatusPresentationEntity.IS_KICK)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.h2, navigation.single().directions.actionId)
        assertTrue(navigation.single().directions.arguments.getBoolean("is_kick"))
    }

    @Test
    fun aFailedLoginShowsTheApiError() {
        val apiError = SQDError(error = "invalid_credentials", message = "Wrong email or password")
        // The login flow fails with an SQDException that carries the API error.
        val auth = fake<AuthRepositorySource>("login" to { flow<Nothing> { throw SQDException(apiError) } })
        val login = LoginStateViewModel(resourcesManager, authUseCase(auth.instance), analytics)
        val states = mutableListOf<LoginState>()
        login.loginState.observeForever { states += it }

        login.username.value = "anna@squadr.test"
        login.password.value = "wrong"
        login.login()
        shadowOf(Looper.getMainLooper()).idle()

        // The repository sees one call, to login, and nothing else.
        assertEquals(listOf("login"), auth.calls)
        // The last state is an error that carries the SQDError unchanged.
        assertEquals(apiError, (states.last() as LoginState.Error).message)
    }
}
