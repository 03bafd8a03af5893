/*
 * Builds activity and weather streams for one location by joining repository flows with combine.
 * Each result emits only after every source has emitted at least once, then again whenever any
 * source emits. getActivities merges the activity list with the step count from
 * fetchDailyLocalSteps(0), and getActivitiesWithWeather nests that with the weather and
 * air-quality pair.
 */
package co.seldarel.squadr.domain.usecases

import co.seldarel.squadr.common.entities.activity.ActivityType
import co.seldarel.squadr.domain.entities.activity.ActivityDomainEntity
import co.seldarel.squadr.domain.entities.weather.AirQualityDomainEntity
import co.seldarel.squadr.domain.entities.weather.WeatherCurrentDomainEntity
import co.seldarel.squadr.domain.interfaces.ActivityRepositorySource
import co.seldarel.squadr.domain.interfaces.GoogleRepositorySource
import co.seldarel.squadr.domain.interfaces.WeatherRepositorySource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ModesUseCase(
    private val activityRepository: ActivityRepositorySource,
    private val weatherRepository: WeatherRepositorySource,
    private val googleRepository: GoogleRepositorySource,
) {
    fun getActivities(): Flow<List<ActivityDomainEntity>> {
        return combine(
            activityRepository.getActivities(),
            googleRepository.fetchDailyLocalSteps(0)
        ) { activityList, steps ->
            val walk = activityList.firstOrNull { it.type == ActivityType.WALK.value }

            // Walk activity without recorded steps takes the synced step count
            if (walk != null && walk.steps == 0)
                // The walk entity is changed in place and the same list is returned, so no new
                // list is built. Example: [WALK steps=0, RUN] with 4200 synced steps gives WALK
                // 4200, while a WALK that already has 1500 keeps 1500.
                walk.steps = steps

            activityList
        }
    }

    fun getActivitiesWithWeather(
        latitude: Double,
        longitude: Double,
        language: String
    ): Flow<Pair<List<ActivityDomainEntity>, Pair<WeatherCurrentDomainEntity, AirQualityDomainEntity>>> {
        // Because both inner flows are combines themselves, a change in the activities, step
        // count, weather or air quality emits a new nested pair.
        return combine(
            getActivities(),
            getWeatherWithAirQuality(latitude, longitude, language)
        ) { activities, weatherWithQuality ->
            activities to weatherWithQuality
        }
    }

    fun getWeatherWithAirQuality(latitude: Double, longitude: Double, language: String): Flow<Pair<WeatherCurrentDomainEntity, AirQualityDomainEntity>> {
        return combine(
            weatherRepository.getCurrentWeather(
                latitude,
                longitude,
                language
            ),
            getAirQuality(
                latitude,
                longitude
            )
        ) { weather, quality ->
            weather to quality
        }
    }

    private fun getAirQuality(
        latitude: Double,
        longitude: Double
    ): Flow<AirQualityDomainEntity> =
        weatherRepository.getAirQuality(latitude, longitude)
}
