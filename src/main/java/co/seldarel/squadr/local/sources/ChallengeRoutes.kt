/*
 * Fulfils the challenge remote-source contract from bundled JSON assets. Each of the six methods
 * takes no arguments and reads its own fixed file. The two solidary-mission lists are parsed
 * through a runtime List type, and the other four methods use a plain class adapter. Each method
 * wraps its result with Utils.toResult, so a JSON null becomes a failure.
 */
package co.seldarel.squadr.local.sources

import android.content.Context
import co.seldarel.squadr.common.readAssetText
import co.seldarel.squadr.local.Utils
import com.seldarel.squadr.remote.entities.challenge.ChallengeMarqueeRemoteEntity
import com.seldarel.squadr.remote.entities.challenge.ChallengeOverRemoteEntity
import com.seldarel.squadr.remote.entities.challenge.ChallengeRemoteEntity
import com.seldarel.squadr.remote.entities.challenge.LegacyChallengeRemoteEntity
import com.seldarel.squadr.remote.entities.home.missionSolidary.MissionSolidaryRemoteEntity
import com.seldarel.squadr.remote.interfaces.ChallengeRemoteSource
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChallengeRoutes(
    private val context: Context,
    private val moshi: Moshi,
) : ChallengeRemoteSource {

    /**
     * Both the over and marquee challenges decode single objects from their own files.
     */
    override suspend fun getOverChallenge(): Result<ChallengeOverRemoteEntity> {
        val payload = readAssetText(context,"payloads/ChallengeOver.json")
        val adapter = moshi.adapter(ChallengeOverRemoteEntity::class.java)
        return Utils.toResult(adapter.fromJson(payload))
    }

    override suspend fun getMarqueeChallenge(): Result<ChallengeMarqueeRemoteEntity> {
        val payload = readAssetText(context,"payloads/ChallengeMarquee.json")
        val adapter = moshi.adapter(ChallengeMarqueeRemoteEntity::class.java)
        return Utils.toResult(adapter.fromJson(payload))
    }

    /**
     * Reads MissionSolidaryOver.json, while getMissionSolidaryList reads
     * MissionSolidaryActive.json; both share an element type, so only the file contents tell the
     * two lists apart.
     */
    override suspend fun getSolidaryMissions(): Result<List<MissionSolidaryRemoteEntity>> {
        val payload = readAssetText(context,"payloads/MissionSolidaryOver.json")
        val type = Types.newParameterizedType(List::class.java, MissionSolidaryRemoteEntity::class.java)
        val adapter = moshi.adapter<List<MissionSolidaryRemoteEntity>>(type)
        return Utils.toResult(adapter.fromJson(payload))
    }

    override suspend fun getMissionSolidaryList(): Result<List<MissionSolidaryRemoteEntity>> {
        val payload = readAssetText(context,"payloads/MissionSolidaryActive.json")
        val type = Types.newParameterizedType(List::class.java, MissionSolidaryRemoteEntity::class.java)
        val adapter = moshi.adapter<List<MissionSolidaryRemoteEntity>>(type)
        return Utils.toResult(adapter.fromJson(payload))
    }

    /**
     * The current challenge and the legacy one use different entity types and files and are parsed
     * independently, so a failure in one leaves the other unaffected.
     */
    override suspend fun getChallenge(): Result<ChallengeRemoteEntity> {
        val payload = readAssetText(context,"payloads/ChallengeCurrent.json")
        val adapter = moshi.adapter(ChallengeRemoteEntity::class.java)
        return Utils.toResult(adapter.fromJson(payload))
    }

    override suspend fun getLegacyChallenge(): Result<LegacyChallengeRemoteEntity> {
        val payload = readAssetText(context,"payloads/LegacyChallengeCurrent.json")
        val adapter = moshi.adapter(LegacyChallengeRemoteEntity::class.java)
        return Utils.toResult(adapter.fromJson(payload))
    }

}
