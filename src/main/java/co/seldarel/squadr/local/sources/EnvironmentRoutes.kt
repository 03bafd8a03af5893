/*
 * Answers environment queries from bundled asset payloads: each read method loads a fixed JSON
 * file, parses it with Moshi into the expected remote entity and hands that value to
 * Utils.toResult. The read and the parse both run while the argument is being built, so an
 * exception from either one leaves the method before Utils.toResult is called.
 */
package co.seldarel.squadr.local.sources

import android.content.Context
import co.seldarel.squadr.common.readAssetText
import co.seldarel.squadr.local.Utils
import com.seldarel.squadr.remote.entities.IdRemoteEntity
import com.seldarel.squadr.remote.entities.environment.SpaceRemoteEntity
import com.seldarel.squadr.remote.entities.environment.WhiteLabelRemoteEntity
import com.seldarel.squadr.remote.entities.language.LanguageRemoteEntity
import com.seldarel.squadr.remote.entities.ranking.group.GroupRemoteEntity
import com.seldarel.squadr.remote.interfaces.EnvironmentRemoteSource
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Local [EnvironmentRemoteSource] that answers from bundled JSON payloads. */
class EnvironmentRoutes(
    private val context: Context,
    private val moshi: Moshi
) : EnvironmentRemoteSource {

    override suspend fun getSpaceGroups(spaceId: String): Result<List<GroupRemoteEntity>> {
        // spaceId is ignored, and the file is the same Groups.json that RankingRoutes.getGroups
        // parses, so both return equal groups.
        return Utils.toResult(readAssetText(context, "payloads/Groups.json").let {
            val t = Types.newParameterizedType(List::class.java, GroupRemoteEntity::class.java)
            moshi.adapter<List<GroupRemoteEntity>>(t).fromJson(it)
        })
    }

    override suspend fun getSpace(): Result<SpaceRemoteEntity> =
        Utils.toResult(
            readAssetText(context, "payloads/Space.json")
                .let { moshi.adapter(SpaceRemoteEntity::class.java).fromJson(it) })

    /**
     * Returns one fixed id whatever code is passed in, without touching the assets.
     */
    override suspend fun getIdFromCode(code: String): Result<IdRemoteEntity> =
        Result.success(IdRemoteEntity("007"))

    override suspend fun getLanguages(): Result<List<LanguageRemoteEntity>> =
        Utils.toResult(readAssetText(context, "payloads/Languages.json").let {
            val t = Types.newParameterizedType(List::class.java, LanguageRemoteEntity::class.java)
            moshi.adapter<List<LanguageRemoteEntity>>(t).fromJson(it)
        })

    /**
     * The white-label entity is read from Settings.json, not from a file named after the entity.
     */
    override suspend fun getWhiteLabel(): Result<WhiteLabelRemoteEntity> =
        Utils.toResult(
            readAssetText(context, "payloads/Settings.json")
                .let { moshi.adapter(WhiteLabelRemoteEntity::class.java).fromJson(it) })
}
