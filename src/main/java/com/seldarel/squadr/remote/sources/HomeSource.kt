/*
 * Adapts remote home calls to the HomeDataSource contract: each method awaits the matching
 * HomeRemoteSource call and maps a successful payload into a data entity, passing failures through
 * unchanged.
 */
package com.seldarel.squadr.remote.sources

import co.seldarel.squadr.data.entities.home.BadgesDataEntity
import co.seldarel.squadr.data.entities.home.HomeBoostDataEntity
import co.seldarel.squadr.data.entities.home.HomeDataEntity
import co.seldarel.squadr.data.interfaces.HomeDataSource
import com.seldarel.squadr.remote.interfaces.HomeRemoteSource
import com.seldarel.squadr.remote.mappers.home.toBadgesDataEntity
import com.seldarel.squadr.remote.mappers.home.toHomeBoostDataEntity
import com.seldarel.squadr.remote.mappers.home.toHomeDataEntity

class HomeSource(private val remote: HomeRemoteSource): HomeDataSource {

    /**
     * mapCatching runs the mapper only on success, and an exception thrown by the mapper becomes a
     * failed Result rather than escaping.
     */
    override suspend fun getHomeBoost(): Result<HomeBoostDataEntity> = remote.getHomeBoost().mapCatching {
        it.toHomeBoostDataEntity()
    }

    override suspend fun getBadges(socialLastUpdate: String): Result<BadgesDataEntity> = remote.getBadges(socialLastUpdate).mapCatching {
        it.toBadgesDataEntity()
    }

    override suspend fun getHome(): Result<HomeDataEntity> = remote.getHome().mapCatching {
        it.toHomeDataEntity()
    }
}
