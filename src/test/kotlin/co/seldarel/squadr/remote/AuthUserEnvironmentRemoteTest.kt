/*
 * Runs AuthSource, EnvironmentSource, UserSource and NotificationSource over their Retrofit routes
 * against the HTTP API served by ApiFixture. provider fakes a ServiceProvider whose four service
 * getters call the fixture. Each test builds its own sources, signs a seeded user in when the call
 * needs one, and checks both the mapped results and the fixture's api state. The tests cover login
 * and error bodies, space codes, white label settings, profile reads and edits, legal consents and
 * device tokens.
 */
package co.seldarel.squadr.remote

import android.app.Application
import co.seldarel.squadr.ApiFixture
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.entities.RegisterStatus
import co.seldarel.squadr.common.entities.UserStatus
import co.seldarel.squadr.data.entities.user.UserEditDataEntity
import co.seldarel.squadr.data.entities.user.UserLegalConsentDataEntity
import co.seldarel.squadr.data.entities.user.UserSearchDataEntity
import co.seldarel.squadr.fake
import co.seldarel.squadr.retrofit.services.AuthService
import co.seldarel.squadr.retrofit.services.EnvironmentService
import co.seldarel.squadr.retrofit.services.NotificationService
import co.seldarel.squadr.retrofit.services.ServiceProvider
import co.seldarel.squadr.retrofit.services.UserService
import co.seldarel.squadr.retrofit.sources.AuthRoutes
import co.seldarel.squadr.retrofit.sources.EnvironmentRoutes
import co.seldarel.squadr.retrofit.sources.NotificationRoutes
import co.seldarel.squadr.retrofit.sources.UserRoutes
import com.seldarel.squadr.remote.sources.AuthSource
import com.seldarel.squadr.remote.sources.EnvironmentSource
import com.seldarel.squadr.remote.sources.NotificationSource
import com.seldarel.squadr.remote.sources.UserSource
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthUserEnvironmentRemoteTest {

    /**
     * Builds a fresh provider from the given fixture; tests that switch users build a new source
     * after the switch.
     */
    private fun provider(f: ApiFixture) = fake<ServiceProvider>(
        "getAuthService" to { f.service(AuthService::class.java) },
        "getUserService" to { f.service(UserService::class.java) },
        "getEnvironmentService" to { f.service(EnvironmentService::class.java) },
        "getNotificationService" to { f.service(NotificationService::class.java) },
    ).instance

    @Test
    fun loginOpensASessionOnTheApiAndForgotPasswordNeedsAKnownEmail() = ApiFixture().use { f ->
        runBlocking {
            val auth = AuthSource(AuthRoutes(provider(f)))
            // login needs no prior sign-in; its token string is what the API maps to the user id.
            val token = auth.login("alice@squadr.test", "alice-pass").getOrThrow()
            assertEquals("u-1", token.userId)
            assertEquals("u-1", f.api.state.tokens[token.token])
            assertTrue(auth.checkEmailExists("bob@squadr.test").getOrThrow())
            // An unknown email gives a failed Result, not a successful false.
            assertTrue(auth.checkEmailExists("nobody@squadr.test").isFailure)
            assertEquals("Move together", auth.getOnBoardingDiscover().getOrThrow().first().title)
        }
    }

    @Test
    fun anApiErrorReachesTheCallerAsTheSQDExceptionOfItsBody() = ApiFixture().use { f ->
        runBlocking {
            // A wrong password fails, and the error body becomes the SQDException's error with its
            // message and code.
            val failure = AuthSource(AuthRoutes(provider(f))).login("alice@squadr.test", "wrong").exceptionOrNull()
            val error = (failure as SQDException).error!!
            assertEquals("Wrong email or password", error.message)
            assertEquals("INVALID_CREDENTIALS", error.error)
        }
    }

    @Test
    fun theSpaceCodeResolvesToTheSpaceWhoseGroupsAreListed() = ApiFixture().use { f ->
        runBlocking {
            val environment = EnvironmentSource(EnvironmentRoutes(provider(f)))
            // The lowercase code still resolves to space-1.
            val spaceId = environment.getTranslation("green24").getOrThrow()
            assertEquals("space-1", spaceId)
            assertEquals(2, environment.getSpaceGroups(spaceId).getOrThrow().size)
            assertTrue(environment.getTranslation("NOPE").isFailure)
        }
    }

    @Test
    fun whiteLabelLanguagesAndSpaceAreMapped() = ApiFixture().use { f ->
        f.signInAs("alice@squadr.test")
        runBlocking {
            val environment = EnvironmentSource(EnvironmentRoutes(provider(f)))
            val whiteLabel = environment.getWhiteLabel().getOrThrow()
            assertEquals("Squadr", whiteLabel.name)
            // The register status is parsed into the RegisterStatus enum.
            assertEquals(RegisterStatus.OPTIONAL_CODE, whiteLabel.registerStatus)
            assertEquals(listOf("en_US", "fr_FR"), environment.getLanguages().getOrThrow().map { it.id })
            val space = environment.getSpace().getOrThrow()
            // The pair compares the space id and the team capacity in one assertion.
            assertEquals("space-1" to 5, space.id to space.teamCapacity)
            assertTrue("chat" in space.features)
        }
    }

    @Test
    fun aNullIdReadsTheOwnProfileAndFieldsAreRenamed() = ApiFixture().use { f ->
        f.signInAs("alice@squadr.test")
        runBlocking {
            val users = UserSource(UserRoutes(provider(f)))
            // A null id reads the signed-in user's own profile.
            val me = users.getUser(null).getOrThrow()
            assertEquals(listOf("u-1", "Alice Martin", "alice@squadr.test", "en_US", "STANDARD"), listOf(me.id, me.name, me.email, me.languageId, me.distanceUnit))
            // Another user's email comes back as an empty string.
            assertEquals("", users.getUser("u-2").getOrThrow().email)
            // u-3's stats map activities to null.
            assertNull(users.getUserStats("u-3").getOrThrow().activities)
            // Search on "bo" returns one match, with its name and an empty image string.
            assertEquals(listOf(UserSearchDataEntity("Bob Durand", "")), users.searchUsers("space-1", "bo", null, null).getOrThrow())
        }
    }

    @Test
    fun profileEditsPasswordAndPhotoReachTheApi() = ApiFixture().use { f ->
        f.signInAs("alice@squadr.test")
        runBlocking {
            val users = UserSource(UserRoutes(provider(f)))
            // Only distanceUnit is set, and the first name is left as it was.
            users.updateUser(UserEditDataEntity(distanceUnit = "IMPERIAL")).getOrThrow()
            val alice = f.api.state.users.getValue("u-1")
            assertEquals("IMPERIAL" to "Alice", alice.distanceUnit to alice.firstName)
            // A wrong current password fails with the API's message, and the password stays
            // unchanged.
            assertEquals("The current password is wrong", (users.changePassword("nope", "new-pass").exceptionOrNull() as SQDException).error?.message)
            users.changePassword("alice-pass", "new-pass").getOrThrow()
            assertEquals("new-pass", alice.password)
            // A temporary three-byte file is uploaded by path; the stored image URL points under
            // the API's files/ path.
            val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            users.uploadPhoto(photo.path).getOrThrow()
            assertTrue(alice.image!!.startsWith("${f.api.baseUrl}files/"))
        }
    }

    @Test
    fun boostUserBoostsTheTeammateAndDeleteAccountRemovesTheOwnAccount() = ApiFixture().use { f ->
        f.signInAs("alice@squadr.test")
        runBlocking {
            assertTrue(UserSource(UserRoutes(provider(f))).boostUser("u-2").getOrThrow())
            // The boost is recorded from the signed-in user to the target.
            assertEquals("u-1" to "u-2", f.api.state.boosts.single().let { it.from to it.to })
            // Signs in u-4; a new source is built so its calls carry the new session.
            f.signInAs("david@squadr.test")
            UserSource(UserRoutes(provider(f))).deleteAccount().getOrThrow()
            // deleteAccount removes the signed-in user, not the one boosted earlier.
            assertFalse("u-4" in f.api.state.users)
        }
    }

    @Test
    fun legalConsentsAreListedThenAcceptedAndTheStatusFollows() = ApiFixture().use { f ->
        f.signInAs("frank@squadr.test")
        runBlocking {
            val users = UserSource(UserRoutes(provider(f)))
            // Seeded user u-6 starts with NEED_LEGAL_CONSENT.
            assertEquals(UserStatus.NEED_LEGAL_CONSENT, users.getUserStatus().getOrThrow().status)
            assertEquals(listOf("consentBasics", "consentDataShare", "consentMarketing"), users.getLegalConsents().getOrThrow())
            // Arguments in the order basics, data share, marketing. The null leaves
            // consentDataShare out of the stored map.
            users.updateLegalConsents(UserLegalConsentDataEntity(true, null, false)).getOrThrow()
            assertEquals(mapOf("consentBasics" to true, "consentMarketing" to false), f.api.state.users.getValue("u-6").consents)
            // Once the consents are accepted, the status moves on to TEAM_LESS.
            assertEquals(UserStatus.TEAM_LESS, users.getUserStatus().getOrThrow().status)
        }
    }

    @Test
    fun theDeviceTokenIsRegisteredUnderTheDeviceIdAndRemovedByIt() = ApiFixture().use { f ->
        f.signInAs("alice@squadr.test")
        runBlocking {
            val notifications = NotificationSource(NotificationRoutes(provider(f)))
            // The token is stored under the device id together with the signed-in user's id.
            notifications.registerNotificationToken(uuid = "device-1", token = "push-1").getOrThrow()
            assertEquals("u-1" to "push-1", f.api.state.devices["device-1"])
            // Passing the same device id removes the entry, which leaves no devices.
            notifications.updateNotificationUuid("device-1").getOrThrow()
            assertTrue(f.api.state.devices.isEmpty())
        }
    }
}
