/*
 * Exercises TeamRepository and WeatherRepository against fake data sources under Robolectric, with
 * a real SQRPreferences on the test application. Each fake maps method names to lambdas that
 * receive the call's arguments, and its calls list records the names invoked in order. The tests
 * therefore check both the values the repositories return and which source methods ran, and in
 * what order. The weather test also checks the cache cut-off the repository passes to the database
 * and what it stores after a network fetch.
 */
package co.seldarel.squadr.data

import android.app.Application
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.data.entities.team.TeamDataEntity
import co.seldarel.squadr.data.entities.weather.AirQualityDataEntity
import co.seldarel.squadr.data.entities.weather.WeatherCurrentDataEntity
import co.seldarel.squadr.data.interfaces.AirQualityDatabaseSource
import co.seldarel.squadr.data.interfaces.TeamDataSource
import co.seldarel.squadr.data.interfaces.WeatherDataSource
import co.seldarel.squadr.data.interfaces.WeatherDatabaseSource
import co.seldarel.squadr.data.repositories.TeamRepository
import co.seldarel.squadr.data.repositories.WeatherRepository
import co.seldarel.squadr.fake
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamAndWeatherRepositoriesTest {

    /**
     * Preferences backed by the Robolectric application; the first test writes space_team_capacity
     * here before the repository reads it.
     */
    private val preferences = SQRPreferences(RuntimeEnvironment.getApplication())

    private fun team(id: String) = TeamDataEntity(id, "Team $id", "https://img/$id.png", true, "1234", emptyList(), null, 1, 40, null)

    @Test
    fun aNullIdGivesMyTeamWithItsPhotoAsImageAndTheSpaceCapacity() = runBlocking {
        // The capacity is stored as the Int 8 but compared with the String "8" on the mapped team,
        // so the repository must convert it to text.
        preferences.putAll(mapOf("space_team_capacity" to 8), now = true)
        val source = fake<TeamDataSource>(
            "getMyTeam" to { team("mine") },
            "getTeam" to { args -> team(args[0] as String) }
        )
        val repository = TeamRepository(preferences, source.instance)

        // A null id must go to getMyTeam and a real id to getTeam with that id; the final calls
        // check shows each request reached exactly one source method.
        val mine = repository.getTeam(null).first()
        assertEquals(listOf("mine", "https://img/mine.png", "8"), listOf(mine.id, mine.imageURL, mine.capacity))
        assertTrue(mine.`private`)
        assertEquals("t2", repository.getTeam("t2").first().id)
        assertEquals(listOf("getMyTeam", "getTeam"), source.calls)
    }

    @Test
    fun aCodeIsSentOnlyWhenGivenAndAPhotoIsUploadedAfterTheTeamIsSaved() = runBlocking {
        // Collects the code or photo path each fake receives, in call order.
        val sent = mutableListOf<Any?>()
        val source = fake<TeamDataSource>(
            "joinTeam" to { true },
            "joinTeamWithCode" to { args -> sent += args[1]; true },
            "createTeam" to { args -> sent += args[1]; true },
            "updateTeam" to { args -> sent += args[1]; true },
            "updateTeamPhoto" to { args -> sent += args[0]; true }
        )
        val repository = TeamRepository(preferences, source.instance)

        // Covers four cases: a join without a code, a join with "1234", a create with no code and
        // a photo path, and an update with a code and no photo.
        repository.joinTeam("t1", null).first()
        repository.joinTeam("t2", "1234").first()
        repository.createTeam("Runners", null, "/tmp/photo.jpg").first()
        repository.updateTeam("Runners", "9999", null).first()

        // updateTeamPhoto sits right after createTeam, so the photo is uploaded once the team is
        // created, and updateTeam with a null photo triggers no upload. In the second list the
        // null code given to createTeam reaches the source as an empty string.
        assertEquals(listOf("joinTeam", "joinTeamWithCode", "createTeam", "updateTeamPhoto", "updateTeam"), source.calls)
        assertEquals(listOf("1234", "", "/tmp/photo.jpg", "9999"), sent)
    }

    @Test
    fun weatherComesFromTheCacheWhileFreshElseFromTheNetworkAndIsStored() = runBlocking {
        val cachedWeather = WeatherCurrentDataEntity(WeatherCurrentDataEntity.Data(listOf(WeatherCurrentDataEntity.Item("Rain", 500))))
        val fetchedAir = AirQualityDataEntity(listOf(AirQualityDataEntity.Item(1_700_000_000, AirQualityDataEntity.Aqi(2),
            AirQualityDataEntity.Components(1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0))))
        val since = mutableListOf<Long>()
        val saved = mutableListOf<Any?>()
        val network = fake<WeatherDataSource>("getAirQuality" to { fetchedAir })
        // args[2] is the oldest save time the repository still accepts from the cache; the fake
        // records it and returns the cached weather whatever the place.
        val weatherDatabase = fake<WeatherDatabaseSource>("getWeather" to { args -> since += args[2] as Long; cachedWeather })
        val airDatabase = fake<AirQualityDatabaseSource>(
            "getAirQuality" to { null },
            "saveAirQuality" to { args -> saved += args[2]; saved += args[3] }
        )
        val repository = WeatherRepository(network.instance, weatherDatabase.instance, airDatabase.instance, preferences)

        val before = System.currentTimeMillis()
        assertEquals("Rain", repository.getCurrentWeather(48.85, 2.35, "fr").first().data.items.single().main)
        assertEquals(2, repository.getAirQuality(48.85, 2.35).first().items.single().aqi.index)

        // The cut-off must lie between the time before the call minus CACHE_DURATION and the time
        // after it minus CACHE_DURATION, so it is computed as the current time minus
        // CACHE_DURATION.
        assertTrue(since.single() in before - WeatherRepository.CACHE_DURATION..System.currentTimeMillis() - WeatherRepository.CACHE_DURATION)
        // The weather came from the cache, so only the air quality reached the network.
        assertEquals(listOf("getAirQuality"), network.calls)
        assertEquals(fetchedAir, saved[1])
        assertTrue(saved[0] as Long >= before)
    }
}
