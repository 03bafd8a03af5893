/*
 * Fulfils the activity remote-source contract from JSON files under the payloads asset folder.
 * Each read method loads the text of one fixed asset path through readAssetText and builds a Moshi
 * adapter: a runtime List type for collections, the plain class for single objects. It then wraps
 * the parsed value with Utils.toResult, so a JSON null becomes a failure. Identifier arguments are
 * never read, so every call returns the same payload. The three write methods store nothing and
 * report success.
 */
package co.seldarel.squadr.local.sources

import android.content.Context
import co.seldarel.squadr.common.readAssetText
import co.seldarel.squadr.local.Utils
import com.seldarel.squadr.remote.entities.activity.ActivityGpsDetailsRemoteEntity
import com.seldarel.squadr.remote.entities.activity.ActivityRemoteEntity
import com.seldarel.squadr.remote.entities.activity.history.ActivityGpsHistoryRemoteEntity
import com.seldarel.squadr.remote.entities.activity.history.ActivityMissionHistoryRemoteEntity
import com.seldarel.squadr.remote.entities.activity.history.ActivityQuizHistoryRemoteEntity
import com.seldarel.squadr.remote.entities.activity.quiz.ActivityHomeQuizRemoteEntity
import com.seldarel.squadr.remote.entities.activity.quiz.ActivityQuizRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportSessionSummaryRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportSessionSummarySegmentRemoteEntity
import com.seldarel.squadr.remote.interfaces.ActivityRemoteSource
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ActivityRoutes(
    private val context: Context,
    private val moshi: Moshi,
) : ActivityRemoteSource {

    /**
     * activityId is ignored, so every activity gets the same mission history list.
     */
    override suspend fun getMissionHistory(activityId: String): Result<List<ActivityMissionHistoryRemoteEntity>> {
        val payload = readAssetText(context,"payloads/ActivitiesMissionHistory.json")
        // A Class object cannot carry the element type of List, so the parameterized type is built
        // at runtime for Moshi to know what each element decodes to.
        val type = Types.newParameterizedType(List::class.java, ActivityMissionHistoryRemoteEntity::class.java)
        val adapter = moshi.adapter<List<ActivityMissionHistoryRemoteEntity>>(type)
        // fromJson returns null only for a literal JSON null, which becomes a failure here;
        // malformed JSON throws from fromJson instead of producing a failure Result.
        return Utils.toResult(adapter.fromJson(payload))
    }

    /**
     * The GPS history is read from ActivitiesHistory.json, not a file named after GPS.
     */
    override suspend fun getGpsHistory(activityId: String): Result<List<ActivityGpsHistoryRemoteEntity>> {
        val payload = readAssetText(context,"payloads/ActivitiesHistory.json")
        val type = Types.newParameterizedType(List::class.java, ActivityGpsHistoryRemoteEntity::class.java)
        val adapter = moshi.adapter<List<ActivityGpsHistoryRemoteEntity>>(type)
        return Utils.toResult(adapter.fromJson(payload))
    }

    /**
     * All four arguments are dropped, so later reads do not reflect these flags.
     */
    override suspend fun setMobilityAndSharing(
        activityId: String,
        id: String,
        isMobility: Boolean,
        isSharable: Boolean
    ): Result<Boolean> {
        return Result.success(true)
    }

    override suspend fun getHomeQuizzes(): Result<List<ActivityHomeQuizRemoteEntity>> {
        val payload = readAssetText(context,"payloads/Quizs.json")
        val type = Types.newParameterizedType(List::class.java, ActivityHomeQuizRemoteEntity::class.java)
        val adapter = moshi.adapter<List<ActivityHomeQuizRemoteEntity>>(type)
        return Utils.toResult(adapter.fromJson(payload))
    }

    /**
     * A single object, so the plain class adapter is enough; sessionId is unused.
     */
    override suspend fun getSessionSummary(sessionId: String): Result<SportSessionSummaryRemoteEntity> {
        val payload = readAssetText(context,"payloads/SportSessionSummary.json")
        val adapter = moshi.adapter(SportSessionSummaryRemoteEntity::class.java)
        return Utils.toResult(adapter.fromJson(payload))
    }

    /**
     * Both ids are unused; every request parses GpsPerformance.json.
     */
    override suspend fun getGpsDetails(
        activityId: String,
        id: String
    ): Result<ActivityGpsDetailsRemoteEntity> {
        val payload = readAssetText(context,"payloads/GpsPerformance.json")
        val adapter = moshi.adapter(ActivityGpsDetailsRemoteEntity::class.java)
        return Utils.toResult(adapter.fromJson(payload))
    }

    /**
     * answerId and answersId are dropped, so success does not mean the answer was checked or
     * recorded.
     */
    override suspend fun submitQuizAnswer(
        activityId: String,
        id: String,
        answerId: String,
        answersId: List<String>
    ): Result<Boolean> {
        return Result.success(true)
    }

    /**
     * Quiz history comes from ActivitiesTextHistory.json and is decoded as a list.
     */
    override suspend fun getQuizHistory(activityId: String): Result<List<ActivityQuizHistoryRemoteEntity>> {
        val payload = readAssetText(context,"payloads/ActivitiesTextHistory.json")
        val type = Types.newParameterizedType(List::class.java, ActivityQuizHistoryRemoteEntity::class.java)
        val adapter = moshi.adapter<List<ActivityQuizHistoryRemoteEntity>>(type)
        return Utils.toResult(adapter.fromJson(payload))
    }

    override suspend fun getQuiz(
        activityId: String,
        id: String
    ): Result<ActivityQuizRemoteEntity> {
        val payload = readAssetText(context,"payloads/QuizDetail.json")
        val adapter = moshi.adapter(ActivityQuizRemoteEntity::class.java)
        return Utils.toResult(adapter.fromJson(payload))
    }

    /**
     * Null and non-null arguments are handled alike, since none of them is read.
     */
    override suspend fun updateSessionSharing(
        sessionId: String,
        isSharable: Boolean?,
        mobilityReason: String?,
        isMobility: Boolean?
    ): Result<Boolean> {
        return Result.success(true)
    }

    override suspend fun getActivities(): Result<List<ActivityRemoteEntity>> {
        val payload = readAssetText(context,"payloads/Activities.json")
        val type = Types.newParameterizedType(List::class.java, ActivityRemoteEntity::class.java)
        val adapter = moshi.adapter<List<ActivityRemoteEntity>>(type)
        return Utils.toResult(adapter.fromJson(payload))
    }

    /**
     * sessionId is ignored; segments and the summary come from separate files, so they are not
     * tied to each other.
     */
    override suspend fun getSessionSegments(sessionId: String): Result<List<SportSessionSummarySegmentRemoteEntity>> {
        val payload = readAssetText(context,"payloads/SportSessionSummarySegments.json")
        val type = Types.newParameterizedType(List::class.java, SportSessionSummarySegmentRemoteEntity::class.java)
        val adapter = moshi.adapter<List<SportSessionSummarySegmentRemoteEntity>>(type)
        return Utils.toResult(adapter.fromJson(payload))
    }

}
