/*
 * Exposes home, boost and badge data as cold flows of domain entities that run on the IO
 * dispatcher. Each flow calls the data source once per collection, unwraps its Result with
 * getOrThrow so a failure reaches the collector as an exception, and maps the response with
 * extension mappers. getHome also writes a timestamp to preferences, and getBadges reads a stored
 * date from preferences to build its request.
 */
package co.seldarel.squadr.data.repositories

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.data.interfaces.HomeDataSource
import co.seldarel.squadr.data.mappers.home.toBadgesDomainEntity
import co.seldarel.squadr.data.mappers.home.toHomeBoostDomainEntity
import co.seldarel.squadr.data.mappers.home.toHomeDomainEntity
import co.seldarel.squadr.domain.entities.home.BadgesDomainEntity
import co.seldarel.squadr.domain.entities.home.HomeBoostDomainEntity
import co.seldarel.squadr.domain.entities.home.HomeDomainEntity
import co.seldarel.squadr.domain.interfaces.HomeRepositorySource

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class HomeRepository(
    private val homeSource: HomeDataSource,
    private val preferences: SQRPreferences
) : HomeRepositorySource {

    override fun getHome(): Flow<HomeDomainEntity> = flow {
        val response = homeSource.getHome().getOrThrow()
        // Runs only when steps is present; a null leaves any earlier stored value in place.
        response.steps?.let { preferences.put("user_steps_last_update", it.updatedAt.millis) }
        emit(response.toHomeDomainEntity())
    }.flowOn(Dispatchers.IO)

    override fun getHomeBoost(): Flow<HomeBoostDomainEntity> = flow {
        val response = homeSource.getHomeBoost().getOrThrow()
        emit(response.toHomeBoostDomainEntity())
    }.flowOn(Dispatchers.IO)

    override fun getBadges(): Flow<BadgesDomainEntity> = flow {
        // A missing key and a non-String value both become an empty string, which triggers the
        // fallback below.
        val lastUpdate = (preferences.all["white_label_badge_social_last_update"] as? String).orEmpty()
        // Without a stored date, the current time is sent instead
        val updatedLastUpdate = lastUpdate.ifEmpty {
            LocalDateTime.now()
                .atZone(ZoneId.systemDefault())
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        }
        val response = homeSource.getBadges(
            socialLastUpdate = updatedLastUpdate
        ).getOrThrow()
        emit(
            response.toBadgesDomainEntity()
        )
    }.flowOn(Dispatchers.IO)
}
