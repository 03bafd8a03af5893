/*
 * Serves the current weather, the forecast and the air quality as cold flows that run on the IO
 * dispatcher. For the current weather and the air quality, the database sources are checked first
 * for an entry saved no more than CACHE_DURATION ago. Only on a miss is the remote source called,
 * and its result is then saved under the same timestamp used for the lookup. The forecast is never
 * cached. A failed remote call is thrown by getOrThrow and reaches the collector as a flow
 * exception.
 */
package co.seldarel.squadr.data.repositories

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.data.interfaces.AirQualityDatabaseSource
import co.seldarel.squadr.data.interfaces.WeatherDataSource
import co.seldarel.squadr.data.interfaces.WeatherDatabaseSource
import co.seldarel.squadr.data.mappers.weather.toAirQualityDomainEntity
import co.seldarel.squadr.data.mappers.weather.toWeatherCurrentDomainEntity
import co.seldarel.squadr.data.mappers.weather.toWeatherForecastDomainEntity
import co.seldarel.squadr.domain.entities.weather.AirQualityDomainEntity
import co.seldarel.squadr.domain.entities.weather.WeatherCurrentDomainEntity
import co.seldarel.squadr.domain.entities.weather.WeatherForecastDomainEntity
import co.seldarel.squadr.domain.interfaces.WeatherRepositorySource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The current weather and the air quality come from the local cache while it holds one fetched
 * for the place less than CACHE_DURATION ago; else they are fetched and stored with the time.
 */
class WeatherRepository(
    private val weatherSource: WeatherDataSource,
    private val weatherDatabase: WeatherDatabaseSource,
    private val airQualityDatabase: AirQualityDatabaseSource,
    private val preferences: SQRPreferences
) : WeatherRepositorySource {

    /**
     * The flow is cold, so each collection takes a new timestamp and repeats the cache check.
     */
    override fun getCurrentWeather(latitude: Double, longitude: Double, language: String): Flow<WeatherCurrentDomainEntity> = flow {
        val now = System.currentTimeMillis()
        // With now = 10,000,000 the cutoff is 8,200,000, so a row saved at 8,500,000 is returned
        // and one saved at 8,000,000 leads to a fetch.
        val weather = weatherDatabase.getWeather(latitude, longitude, now - CACHE_DURATION)
            ?: weatherSource.getCurrentWeather(latitude, longitude, language).getOrThrow()
                .also { weatherDatabase.saveWeather(latitude, longitude, now, it) }
        // Cached and freshly fetched entities both pass through the same mapper, so callers cannot
        // tell them apart.
        emit(weather.toWeatherCurrentDomainEntity())
    }.flowOn(Dispatchers.IO)

    override fun getForecast(latitude: Double, longitude: Double, language: String): Flow<WeatherForecastDomainEntity> = flow {
        // Every collection calls the remote source.
        emit(weatherSource.getForecast(latitude, longitude, language).getOrThrow().toWeatherForecastDomainEntity())
    }.flowOn(Dispatchers.IO)

    override fun getAirQuality(latitude: Double, longitude: Double): Flow<AirQualityDomainEntity> = flow {
        val now = System.currentTimeMillis()
        // This uses the same cache pattern against the air-quality table, with the same cutoff.
        val airQuality = airQualityDatabase.getAirQuality(latitude, longitude, now - CACHE_DURATION)
            ?: weatherSource.getAirQuality(latitude, longitude).getOrThrow()
                .also { airQualityDatabase.saveAirQuality(latitude, longitude, now, it) }
        emit(airQuality.toAirQualityDomainEntity())
    }.flowOn(Dispatchers.IO)

    companion object {
        // 30 minutes times 60 seconds times 1000 gives 1,800,000 ms, and the Long operand makes
        // the whole product a Long.
        const val CACHE_DURATION = 30 * 60 * 1000L
    }
}
