/*
 * Declares the home screen's three Flow-based loads: the home entity, its boost entity and the
 * badges, none of which takes an argument.
 */
package co.seldarel.squadr.domain.interfaces

import co.seldarel.squadr.domain.entities.home.BadgesDomainEntity
import co.seldarel.squadr.domain.entities.home.HomeBoostDomainEntity
import co.seldarel.squadr.domain.entities.home.HomeDomainEntity
import kotlinx.coroutines.flow.Flow

interface HomeRepositorySource {

    fun getHome(): Flow<HomeDomainEntity>
    fun getHomeBoost(): Flow<HomeBoostDomainEntity>
    fun getBadges(): Flow<BadgesDomainEntity>

}
