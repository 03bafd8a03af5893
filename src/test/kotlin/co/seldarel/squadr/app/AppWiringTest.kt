package co.seldarel.squadr.app

import android.app.Application
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.commonModule
import co.seldarel.squadr.common.entities.UserStatus
import co.seldarel.squadr.data.dataModule
import co.seldarel.squadr.database.databaseModule
import co.seldarel.squadr.domain.domainModule
import co.seldarel.squadr.domain.usecases.AuthUseCase
import co.seldarel.squadr.retrofit.retrofitModule
import co.seldarel.squadr.standin.ApiStandIn
import com.seldarel.squadr.remote.remoteModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's modules joined as the app starts them, against the API stand-in that the base URL
 * setting points at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppWiringTest {

    private val api = ApiStandIn.start(port = 0)

    @Before
    fun startApp() {
        // Set before startKoin, so anything the modules read from it while building the network
        // services sees this test's base URL.
        System.setProperty("squadr.api.url", api.baseUrl)
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(domainModule, dataModule, databaseModule, remoteModule, commonModule)
            modules(retrofitModule)
        }
    }

    @After
    fun stopApp() {
        stopKoin()
        System.clearProperty("squadr.api.url")
        api.stop()
    }

    @Test
    fun aUserLogsInThroughEveryLayerAndTheSessionIsStored() = runBlocking {
        val status = get<AuthUseCase>(AuthUseCase::class.java).postLogin("alice@squadr.test", "alice-pass", "en").first()

        assertEquals(UserStatus.OK, status.status)
        val session = get<SQRPreferences>(SQRPreferences::class.java).all
        val alice = api.state.users.values.first { it.email == "alice@squadr.test" }
        assertEquals(alice.id, session["user_id"])
        assertEquals(alice.id, api.state.tokens[session["token"]])
    }

    @Test
    fun aWrongPasswordReachesTheScreenAsTheApisError() = runBlocking {
        val failure = runCatching { get<AuthUseCase>(AuthUseCase::class.java).postLogin("alice@squadr.test", "nope", "en").first() }
            .exceptionOrNull()

        // The cast holds only if the failure is an SQDException; its error carries the API's code
        // for the wrong password.
        assertEquals("INVALID_CREDENTIALS", (failure as SQDException).error?.error)
        // A failed login must store no token.
        assertFalse(get<SQRPreferences>(SQRPreferences::class.java).all.containsKey("token"))
    }
}
