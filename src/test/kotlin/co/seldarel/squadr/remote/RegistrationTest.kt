/*
 * Runs AuthRepository.register over AuthSource and AuthRoutes against the fixture's API. It then
 * checks the new account's fields and that the repository stored the user id and session token in
 * the fixture's preferences. A second registration with the same email must fail.
 */
package co.seldarel.squadr.remote

import android.app.Application
import co.seldarel.squadr.ApiFixture
import co.seldarel.squadr.data.repositories.AuthRepository
import co.seldarel.squadr.domain.entities.auth.RegisterDomainEntity
import co.seldarel.squadr.fake
import co.seldarel.squadr.retrofit.services.AuthService
import co.seldarel.squadr.retrofit.services.ServiceProvider
import co.seldarel.squadr.retrofit.sources.AuthRoutes
import com.seldarel.squadr.remote.sources.AuthSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationTest {

    @Test
    fun registeringStoresTheSessionOfTheNewUserOfTheStandIn() = ApiFixture().use { f ->
        runBlocking {
            // The only service getter answered is getAuthService.
            val provider = fake<ServiceProvider>("getAuthService" to { f.service(AuthService::class.java) }).instance
            // The repository writes into f.preferences, which the assertions below read.
            val repository = AuthRepository(f.preferences, AuthSource(AuthRoutes(provider)))
            repository.register(RegisterDomainEntity("Nina", "Kern", "nina@squadr.test", "nina-pass",
                "space-1", "g-2", "de_DE", receiveNewsletter = true, termsAccepted = true)).first()

            val user = f.api.state.users.values.single { it.email == "nina@squadr.test" }
            // The stored user_id is the new account's id.
            assertEquals(user.id, f.preferences.all["user_id"])
            // The stored token is one the API maps to that same user.
            assertEquals(user.id, f.api.state.tokens[f.preferences.all["token"]])
            assertEquals(listOf("Nina", "Kern", "nina-pass", "space-1", "g-2", "de_DE"),
                listOf(user.firstName, user.lastName, user.password, user.spaceId, user.groupId, user.language))
            assertEquals(true, user.consents["consentMarketing"])
            // Registering the same email again fails, so the flow throws and runCatching reports
            // failure.
            assertFalse(runCatching { repository.register(RegisterDomainEntity("N", "K", "nina@squadr.test", "nina-pass",
                "GREEN24", null, "en", false, true)).first() }.isSuccess)
        }
    }
}
