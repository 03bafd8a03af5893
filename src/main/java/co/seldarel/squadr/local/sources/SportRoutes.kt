/*
 * Fakes the sport tracking API: only getSession reads an asset, parsing SportSession.json with
 * Moshi, and every upload, ping, sync or end call returns success at once without keeping the data
 * it was sent.
 */
package co.seldarel.squadr.local.sources

import android.content.Context
import co.seldarel.squadr.common.readAssetText
import co.seldarel.squadr.local.Utils
import com.seldarel.squadr.remote.entities.sport.SportGpsRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportSegmentRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportSessionRemoteEntity
import com.seldarel.squadr.remote.entities.sport.StepsRemoteEntity
import com.seldarel.squadr.remote.interfaces.SportRemoteSource
import com.squareup.moshi.Moshi

/** Local [SportRemoteSource] that answers from bundled JSON payloads. */
class SportRoutes(
    private val context: Context,
    private val moshi: Moshi
) : SportRemoteSource {

    override suspend fun pingSession(sessionId: String): Result<Boolean> =
        Result.success(true)

    /**
     * The steps list is discarded, so an empty list and a full one get the same success; syncSteps
     * behaves the same way.
     */
    override suspend fun uploadSteps(
        activityId: String,
        steps: List<StepsRemoteEntity>
    ): Result<Boolean> = Result.success(true)

    override suspend fun uploadSegments(
        sessionId: String,
        segments: List<SportSegmentRemoteEntity>
    ): Result<Boolean> = Result.success(true)

    /**
     * Echoes activityId back as the result, for example uploadGps("a1", gps) yields success("a1");
     * the GPS data itself is dropped.
     */
    override suspend fun uploadGps(
        activityId: String,
        sportGps: SportGpsRemoteEntity
    ): Result<String> = Result.success(activityId)

    /**
     * Always the same bundled session, even after pingSession or endSession have reported
     * success.
     */
    override suspend fun getSession(): Result<SportSessionRemoteEntity> =
        Utils.toResult(readAssetText(context, "payloads/SportSession.json").let {
            moshi.adapter(SportSessionRemoteEntity::class.java).fromJson(it)
        })

    /**
     * Succeeds even when sessionId is null.
     */
    override suspend fun endSession(sessionId: String?): Result<Boolean> =
        Result.success(true)

    override suspend fun syncSteps(
        activityId: String,
        steps: List<StepsRemoteEntity>
    ): Result<Boolean> = Result.success(true)
}
