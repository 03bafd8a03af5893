/*
 * Declares the suspend calls for home screen data: the home payload, a boost entity and badges.
 */
package com.seldarel.squadr.remote.interfaces

import com.seldarel.squadr.remote.entities.home.BadgesRemoteEntity
import com.seldarel.squadr.remote.entities.home.HomeBoostRemoteEntity
import com.seldarel.squadr.remote.entities.home.HomeRemoteEntity

interface HomeRemoteSource {
    suspend fun getHomeBoost(): Result<HomeBoostRemoteEntity>

    /**
     * The only call here that takes an argument, socialLastUpdate, passed as a plain String.
     */
    suspend fun getBadges(socialLastUpdate: String): Result<BadgesRemoteEntity>

    suspend fun getHome(): Result<HomeRemoteEntity>
}
