/*
 * Checks that the app's network stack keeps cookies across requests. A local HttpServer records
 * each request's Cookie header and sets a different cookie on the first two answers. An
 * AuthService is then built through NetworkServiceFactory, pointed at that server, and called
 * three times. The third request must carry both cookies, showing that a cookie set later does not
 * replace the one set before.
 */
package co.seldarel.squadr.remote

import android.app.Application
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.retrofit.SQRFlipper
import co.seldarel.squadr.retrofit.environments.Environment
import co.seldarel.squadr.retrofit.network.NetworkServiceFactory
import co.seldarel.squadr.retrofit.services.AuthService
import com.seldarel.squadr.remote.entities.auth.ForgotPasswordRemoteEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.converter.moshi.MoshiConverterFactory

/** The cookies a server sets, sent back by the app's network stack with its next requests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionCookiesTest {

    @Test
    fun aCookieSetLaterKeepsTheSessionCookieSetBefore() {
        val sent = mutableListOf<List<String>>()
        // Indexed by request count: the first answer sets the session cookie, the second sets
        // lang, the third sets none.
        val setCookies = listOf("session=s1; Path=/", "lang=fr", null)
        // A server that sets the session cookie on the first answer and another cookie on the second.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path goes to this handler, which records the request's Cookie values before
        // answering.
        server.createContext("/") { exchange ->
            sent += exchange.requestHeaders["Cookie"].orEmpty()
            // sent.size - 1 is the index of the request being answered, so request n gets
            // setCookies[n - 1].
            setCookies[sent.size - 1]?.let { exchange.responseHeaders.add("Set-Cookie", it) }
            // Status 204 with length -1 sends no body.
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        server.start()
        try {
            val context = RuntimeEnvironment.getApplication()
            // The factory is built as the app builds it, with logging off and the base URL on the
            // server's bound port.
            val auth = NetworkServiceFactory(context, SQRPreferences(context), MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()),
                HttpLoggingInterceptor.Level.NONE, Environment(baseUrl = "http://127.0.0.1:${server.address.port}/"), SQRFlipper()
            ).createService(AuthService::class.java)
            // Three calls make three requests, which match the three entries in setCookies.
            runBlocking { repeat(3) { auth.forgotPassword(ForgotPasswordRemoteEntity("alice@squadr.test")) } }
            // Sorted because the order of cookies in the header is not fixed.
            assertEquals(listOf("lang=fr", "session=s1; Path=/"), sent[2].sorted())
        } finally {
            // Stopped in finally, so a failed assertion does not leave the port open.
            server.stop(0)
        }
    }
}
