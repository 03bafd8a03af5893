package co.seldarel.squadr

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.commonModule
import co.seldarel.squadr.data.dataModule
import co.seldarel.squadr.database.databaseModule
import co.seldarel.squadr.domain.domainModule
import co.seldarel.squadr.presentation.presentationModule
import co.seldarel.squadr.presentation.workerModule
import co.seldarel.squadr.retrofit.retrofitModule
import co.seldarel.squadr.standin.ApiStandIn
import com.seldarel.squadr.remote.remoteModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.java.KoinJavaComponent
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The app's Koin modules started as SQDApp starts them (or SQDApp itself, where a test runs it),
 * against an API stand-in started for the test: the base URL setting points at it. A test may hand
 * in modules of its own.
 */
class AppFixture(vararg modules: Module) : AutoCloseable {
    val api = ApiStandIn.start(port = 0)
    val context = RuntimeEnvironment.getApplication()

    init {
        System.setProperty("squadr.api.url", api.baseUrl)
        // the host part of the manifest's FirebaseInitProvider, which Robolectric does not create
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        forgetGoogleSignIn()
        if (GlobalContext.getOrNull() == null) startKoin {
            androidContext(context)
            modules(listOf(workerModule, presentationModule, domainModule, dataModule, databaseModule, remoteModule, commonModule))
            modules(retrofitModule)
        }
        loadKoinModules(modules.toList())
    }

    val preferences: SQRPreferences get() = KoinJavaComponent.get(SQRPreferences::class.java)

    /**
     * Opens a session on the stand-in for one of its seeded users and stores it as the app does.
     */
    fun signInAs(email: String) = api.state.users.values.first { it.email == email }.let { user ->
        preferences.putAll(mapOf("token" to api.state.login(user), "user_id" to user.id), now = true)
    }

    override fun close() {
        stopKoin()
        System.clearProperty("squadr.api.url")
        api.stop()
    }
}
