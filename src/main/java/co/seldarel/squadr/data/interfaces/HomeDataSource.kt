/*
 * Declares suspend calls that fetch the home screen data, the badges and the home boost, each
 * wrapped in a Result.
 */
package co.seldarel.squadr.data.interfaces

import co.seldarel.squadr.data.entities.home.BadgesDataEntity
import co.seldarel.squadr.data.entities.home.HomeBoostDataEntity
import co.seldarel.squadr.data.entities.home.HomeDataEntity

interface HomeDataSource {

    suspend fun getHome(): Result<HomeDataEntity>

    /**
     * Takes the last social update as a String that is passed through unparsed.
     */
    suspend fun getBadges(socialLastUpdate: String): Result<BadgesDataEntity>

    suspend fun getHomeBoost(): Result<HomeBoostDataEntity>

}
