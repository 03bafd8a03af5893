/*
 * Supplies ranking data from asset JSON files: every method reads one fixed payload, parses it
 * with the shared Moshi instance and passes the value to Utils.toResult. Nothing is cached, so
 * each call repeats the file read and the parse.
 */
package co.seldarel.squadr.local.sources

import android.content.Context
import co.seldarel.squadr.common.readAssetText
import co.seldarel.squadr.local.Utils
import com.seldarel.squadr.remote.entities.ranking.RankingRemoteEntity
import com.seldarel.squadr.remote.entities.ranking.RankingSpecRemoteEntity
import com.seldarel.squadr.remote.entities.ranking.group.GroupRemoteEntity
import com.seldarel.squadr.remote.entities.ranking.group.RankingGroupRemoteEntity
import com.seldarel.squadr.remote.interfaces.RankingRemoteSource
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Local [RankingRemoteSource] that answers from bundled JSON payloads. */
class RankingRoutes(
    private val context: Context,
    private val moshi: Moshi
) : RankingRemoteSource {

    override suspend fun getRankingSpec(): Result<RankingSpecRemoteEntity> =
        Utils.toResult(readAssetText(context, "payloads/RankingSpec.json").let {
            moshi.adapter(RankingSpecRemoteEntity::class.java).fromJson(it)
        })

    /**
     * The season flag is not read; season and non-season requests get the same Ranking.json
     * content, and getRankingGroup treats its flag the same way with RankingGroup.json.
     */
    override suspend fun getRanking(season: Boolean): Result<RankingRemoteEntity> =
        Utils.toResult(readAssetText(context, "payloads/Ranking.json").let {
            moshi.adapter(RankingRemoteEntity::class.java).fromJson(it)
        })

    override suspend fun getGroups(): Result<List<GroupRemoteEntity>> =
        Utils.toResult(readAssetText(context, "payloads/Groups.json").let {
            // A parameterized List type lets Moshi build GroupRemoteEntity elements rather than
            // generic maps.
            val t = Types.newParameterizedType(List::class.java, GroupRemoteEntity::class.java)
            moshi.adapter<List<GroupRemoteEntity>>(t).fromJson(it)
        })

    override suspend fun getRankingGroup(season: Boolean): Result<RankingGroupRemoteEntity> =
        Utils.toResult(readAssetText(context, "payloads/RankingGroup.json").let {
            moshi.adapter(RankingGroupRemoteEntity::class.java).fromJson(it)
        })
}
