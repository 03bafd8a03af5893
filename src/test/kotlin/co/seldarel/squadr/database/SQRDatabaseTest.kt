/*
 * Exercises SQRDatabase, the cache behind both WeatherDatabaseSource and AirQualityDatabaseSource,
 * on the Robolectric application. Entries are saved with a latitude, a longitude, a timestamp and
 * the entity, and read back by place and by the oldest timestamp still accepted. The tests
 * establish which nearby coordinates count as the same place, that a newer save replaces an older
 * one, and that air quality and weather are stored apart. They also check that the Koin
 * databaseModule gives out one instance for both interfaces.
 */
package co.seldarel.squadr.database

import android.app.Application
import co.seldarel.squadr.data.entities.weather.AirQualityDataEntity
import co.seldarel.squadr.data.entities.weather.WeatherCurrentDataEntity
import co.seldarel.squadr.data.interfaces.AirQualityDatabaseSource
import co.seldarel.squadr.data.interfaces.WeatherDatabaseSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SQRDatabaseTest {

    private val database = SQRDatabase(RuntimeEnvironment.getApplication())

    private fun weather(main: String) = WeatherCurrentDataEntity(WeatherCurrentDataEntity.Data(listOf(WeatherCurrentDataEntity.Item(main, 800))))

    @Test
    fun thePlaceKeepsItsLastWeatherWhileItIsRecentEnough() = runBlocking {
        // Two saves at the same place at times 1_000 then 2_000; the second replaces the first.
        database.saveWeather(48.8566, 2.3522, 1_000, weather("Rain"))
        database.saveWeather(48.8566, 2.3522, 2_000, weather("Clear"))

        // The third argument is the oldest accepted save time: 2_000 still returns the entry saved
        // at 2_000, while 2_001 returns null.
        assertEquals(weather("Clear"), database.getWeather(48.8566, 2.3522, 2_000))
        // Offsets of 0.0005 in latitude and 0.0003 in longitude still find the entry; the 0.0134
        // latitude offset checked below finds nothing.
        assertEquals(weather("Clear"), database.getWeather(48.8571, 2.3519, 0))
        assertNull(database.getWeather(48.8566, 2.3522, 2_001))
        assertNull(database.getWeather(48.87, 2.3522, 0))
    }

    @Test
    fun airQualityIsKeptApartFromTheWeather() = runBlocking {
        val air = AirQualityDataEntity(listOf(AirQualityDataEntity.Item(1_700_000_000, AirQualityDataEntity.Aqi(3),
            AirQualityDataEntity.Components(1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0))))
        database.saveAirQuality(45.76, 4.84, 5_000, air)

        assertEquals(air, database.getAirQuality(45.76, 4.84, 5_000))
        // Saving air quality leaves no weather entry at that place, even with no age limit.
        assertNull(database.getWeather(45.76, 4.84, 0))
    }

    @Test
    fun theModuleServesOneCacheAsBothSources() {
        // koinApplication builds a standalone container from databaseModule alone.
        val koin = koinApplication { androidContext(RuntimeEnvironment.getApplication()); modules(databaseModule) }.koin
        // assertSame checks identity: both interfaces resolve to the same object.
        assertSame(koin.get<WeatherDatabaseSource>(), koin.get<AirQualityDatabaseSource>())
    }
}
