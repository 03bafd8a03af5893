/*
 * Tests the auth, user, environment and notification repositories against Fakes of their data
 * sources, checking what each stores in SQRPreferences. A Fake answers by method name from the
 * call's arguments and lists each call in calls. A call with no answer fails the test, which also
 * proves that a method did not reach its source.
 */
package co.seldarel.squadr.data

import android.app.Application
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.common.entities.RegisterStatus
import co.seldarel.squadr.common.entities.SQDFont
import co.seldarel.squadr.common.entities.SQDIconPack
import co.seldarel.squadr.common.entities.SQDShape
import co.seldarel.squadr.data.entities.auth.TokenDataEntity
import co.seldarel.squadr.data.entities.environment.SpaceDataEntity
import co.seldarel.squadr.data.entities.environment.WhiteLabelDataEntity
import co.seldarel.squadr.data.entities.user.UserDataEntity
import co.seldarel.squadr.data.entities.user.UserEditDataEntity
import co.seldarel.squadr.data.interfaces.AuthDataSource
import co.seldarel.squadr.data.interfaces.EnvironmentDataSource
import co.seldarel.squadr.data.interfaces.NotificationDataSource
import co.seldarel.squadr.data.interfaces.UserDataSource
import co.seldarel.squadr.data.repositories.AuthRepository
import co.seldarel.squadr.data.repositories.EnvironmentRepository
import co.seldarel.squadr.data.repositories.NotificationRepository
import co.seldarel.squadr.data.repositories.UserRepository
import co.seldarel.squadr.domain.interfaces.EnvironmentRepositorySource
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.fake
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthUserEnvironmentTest {

    private val context = RuntimeEnvironment.getApplication()
    private val preferences = SQRPreferences(context)

    /**
     * Builds the user profile with only the distance unit varying, as the last argument.
     */
    private fun user(distanceUnit: String?) = UserDataEntity("u-1", "Alice Martin", "Alice", "Martin", "alice@squadr.test",
        null, "", false, false, 1, 0, 0, 0, 0, 0, "en", distanceUnit)

    @Test
    fun loginStoresTheSessionAndLogoutClearsIt() = runBlocking {
        // Answers by the password in args[1]: the right one yields a token for u-1, any other a
        // failure.
        val auth = fake<AuthDataSource>("login" to { args ->
            if (args[1] == "alice-pass") Result.success(TokenDataEntity("tok-1", "u-1")) else Result.failure(IllegalStateException("wrong password"))
        })
        val repository = AuthRepository(preferences, auth.instance)

        // A failed login throws to the collector and leaves the user unauthenticated.
        assertTrue(runCatching { repository.login("alice@squadr.test", "nope").first() }.isFailure)
        assertFalse(repository.isAuthenticated().first())

        repository.login("alice@squadr.test", "alice-pass").first()
        assertEquals("tok-1", preferences.all["token"])
        assertEquals("u-1", preferences.all["user_id"])
        assertTrue(repository.isAuthenticated().first())
        // Neither fake has answers, so isCurrentUser can only compare against the stored user_id;
        // a call to either source would fail the test.
        val userUseCase = UserUseCase(UserRepository(preferences, fake<UserDataSource>().instance), fake<EnvironmentRepositorySource>().instance)
        assertTrue(userUseCase.isCurrentUser("u-1"))

        val uniqueId = preferences.uniqueId
        // Logout removes the session but keeps the device's unique id.
        repository.logout().first()
        assertFalse(repository.isAuthenticated().first())
        assertFalse(preferences.all.containsKey("user_id"))
        assertEquals(uniqueId, preferences.uniqueId)
    }

    @Test
    fun theDistanceUnitComesFromTheOwnProfileThenFromTheUsersChoice() = runBlocking {
        var sent: Any? = null
        val source = fake<UserDataSource>(
            "getUser" to { args -> Result.success(user(if (args[0] == null) "IMPERIAL" else "STANDARD")) },
            "updateUser" to { args -> sent = args[0]; Result.success(true) }
        )
        val repository = UserRepository(preferences, source.instance)

        // A null id fetches the own profile, answered IMPERIAL, and that unit is stored. Another
        // user's profile, answered STANDARD, leaves the stored unit alone.
        repository.getUser(null).first()
        repository.getUser("u-2").first()
        assertEquals("IMPERIAL", preferences.all["user_distance_unit"])

        // The edit sends only the distance unit to the API.
        repository.editDistanceUnit(DistanceUnits.STANDARD.value).first()
        assertEquals(UserEditDataEntity(distanceUnit = "STANDARD"), sent)
        // STANDARD for a US locale, so the edit also changed the stored choice, which wins over
        // the country.
        assertEquals(DistanceUnits.STANDARD, repository.getDistanceUnit(Locale.US))
    }

    @Test
    fun deletingTheAccountSignsOut() = runBlocking {
        preferences.putAll(mapOf("token" to "tok-1", "user_id" to "u-1"), now = true)
        val source = fake<UserDataSource>("deleteAccount" to { Result.success(true) })

        assertTrue(UserRepository(preferences, source.instance).deleteAccount().first())
        // calls holds exactly one entry, so deleting the account makes no other call on the source
        // before the session is cleared.
        assertEquals(listOf("deleteAccount"), source.calls)
        assertFalse(preferences.all.containsKey("token"))
    }

    @Test
    fun theEnvironmentKeepsTheSpaceTheWhiteLabelNameAndTheConfigCatFlag() = runBlocking {
        // Sets up the manifest's FirebaseInitProvider, which Robolectric does not create on its
        // own.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val space = SpaceDataEntity("space-1", 5, 24, 10, 30, listOf("chat", "socialWall"))
        val whiteLabel = WhiteLabelDataEntity("Squadr", null, null, null, null, null, null, null, "support@squadr.test", "Support",
            SQDShape.ROUNDED, SQDFont.fromValue(null), SQDIconPack.fromValue(null), "https://logo", null, null, null,
            RegisterStatus.OPTIONAL_CODE, false, null)
        val source = fake<EnvironmentDataSource>("getSpace" to { Result.success(space) }, "getWhiteLabel" to { Result.success(whiteLabel) })
        val repository = EnvironmentRepository(preferences, source.instance)

        // Observing maintenance mode fetches the space and stores its id and its feature flags.
        repository.observeMaintenanceMode().first()
        assertEquals("space-1", preferences.all["space_id"])
        // Features the space lists are stored as true; blog, which it does not list, is stored as
        // false.
        assertEquals(true, preferences.all["feature_chat"])
        assertEquals(false, preferences.all["feature_blog"])

        repository.getWhiteLabel().first()
        assertEquals("Squadr", repository.getEnvironmentName())
        assertEquals(RegisterStatus.OPTIONAL_CODE, repository.getRegisterStatus())

        // The fake answers only getSpace and getWhiteLabel, so this flag is stored without any
        // other call on the source.
        repository.observeAppUpdateRequired().first()
        assertEquals(true, preferences.all["configcat_feature_mission_solidary"])
    }

    @Test
    fun theNotificationTokenIsSentWithTheDeviceUniqueId() = runBlocking {
        val sent = mutableListOf<List<Any?>>()
        // Each answer records the arguments it uses: registration records the first two, the uuid
        // update only the first.
        val source = fake<NotificationDataSource>(
            "registerNotificationToken" to { args -> sent += listOf(args[0], args[1]); Result.success(true) },
            "updateNotificationUuid" to { args -> sent += listOf(args[0]); Result.success(true) }
        )
        val repository = NotificationRepository(source.instance, preferences)

        repository.postNotificationToken("push-1").first()
        // Deleting the token goes to updateNotificationUuid with the unique id alone; any other
        // call on the source would fail the test.
        repository.deleteNotificationToken().first()
        assertEquals(listOf(listOf(preferences.uniqueId, "push-1"), listOf(preferences.uniqueId)), sent)
    }
}
