package co.seldarel.squadr

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.retrofit.SQRFlipper
import co.seldarel.squadr.retrofit.environments.Environment
import co.seldarel.squadr.retrofit.network.NetworkServiceFactory
import co.seldarel.squadr.standin.ApiStandIn
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.logging.HttpLoggingInterceptor
import org.robolectric.RuntimeEnvironment
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The app's network stack pointed at an API stand-in started for the test: Retrofit services built
 * as the app builds them, with the session kept in the app's preferences.
 */
class ApiFixture : AutoCloseable {
    val api = ApiStandIn.start(port = 0)
    val context = RuntimeEnvironment.getApplication()
    val preferences = SQRPreferences(context)

    val factory = NetworkServiceFactory(
        context, preferences,
        MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()),
        HttpLoggingInterceptor.Level.NONE, Environment(baseUrl = api.baseUrl), SQRFlipper()
    )

    fun <T> service(type: Class<T>): T = factory.createService(type)

    /**
     * Opens a session on the stand-in for one of its seeded users and stores it as the app does.
     */
    fun signInAs(email: String) = api.state.users.values.first { it.email == email }.let { user ->
        preferences.putAll(mapOf("token" to api.state.login(user), "user_id" to user.id), now = true)
    }

    override fun close() = api.stop()
}
