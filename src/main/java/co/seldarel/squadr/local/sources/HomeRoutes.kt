/*
 * Loads home screen data from bundled JSON assets, with each method parsing one fixed file through
 * Moshi into its entity and wrapping it with Utils.toResult; no state is kept between calls, so
 * every call reads and parses its file again.
 */
package co.seldarel.squadr.local.sources

import android.content.Context
import co.seldarel.squadr.common.readAssetText
import co.seldarel.squadr.local.Utils
import com.seldarel.squadr.remote.entities.home.BadgesRemoteEntity
import com.seldarel.squadr.remote.entities.home.HomeBoostRemoteEntity
import com.seldarel.squadr.remote.entities.home.HomeRemoteEntity
import com.seldarel.squadr.remote.interfaces.HomeRemoteSource
import com.squareup.moshi.Moshi

/** Local [HomeRemoteSource] that answers from bundled JSON payloads. */
class HomeRoutes(
    private val context: Context,
    private val moshi: Moshi
) : HomeRemoteSource {

    override suspend fun getHomeBoost(): Result<HomeBoostRemoteEntity> =
        Utils.toResult(readAssetText(context, "payloads/HomeBoosts.json").let {
            moshi.adapter(HomeBoostRemoteEntity::class.java).fromJson(it)
        })

    /**
     * socialLastUpdate is not used, so the same badges come back for any timestamp.
     */
    override suspend fun getBadges(socialLastUpdate: String): Result<BadgesRemoteEntity> =
        Utils.toResult(readAssetText(context, "payloads/Badges.json").let {
            moshi.adapter(BadgesRemoteEntity::class.java).fromJson(it)
        })

    override suspend fun getHome(): Result<HomeRemoteEntity> =
        Utils.toResult(readAssetText(context, "payloads/Home.json").let {
            moshi.adapter(HomeRemoteEntity::class.java).fromJson(it)
        })
}
