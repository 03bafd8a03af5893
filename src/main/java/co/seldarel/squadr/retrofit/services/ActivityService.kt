/*
 * Declares the Retrofit endpoints for activities, quizzes, GPS activities and sport sessions. Each
 * endpoint is a suspend call returning a Retrofit Response, so callers can check the status before
 * reading the body. Paths are relative to the environment base URL set in ServiceFactory and mix
 * the 2.0 and 3.0 API versions. Several methods share one URL and differ only in the entity type
 * the body is parsed into.
 */
package co.seldarel.squadr.retrofit.services

import com.seldarel.squadr.remote.entities.activity.ActivityGpsBodyRemoteEntity
import com.seldarel.squadr.remote.entities.activity.ActivityGpsDetailsRemoteEntity
import com.seldarel.squadr.remote.entities.activity.ActivityRemoteEntity
import com.seldarel.squadr.remote.entities.activity.history.ActivityGpsHistoryRemoteEntity
import com.seldarel.squadr.remote.entities.activity.history.ActivityMissionHistoryRemoteEntity
import com.seldarel.squadr.remote.entities.activity.history.ActivityQuizHistoryRemoteEntity
import com.seldarel.squadr.remote.entities.activity.quiz.ActivityHomeQuizRemoteEntity
import com.seldarel.squadr.remote.entities.activity.quiz.ActivityQuizPostAnswerRemoteEntity
import com.seldarel.squadr.remote.entities.activity.quiz.ActivityQuizRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportSessionBodyRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportSessionSummaryRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportSessionSummarySegmentRemoteEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface ActivityService {

    @GET("2.0/my/activities")
    suspend fun getActivities(): Response<List<ActivityRemoteEntity>>

    /**
     * Same GET URL as getQuizHistory and getGpsHistory; only the declared list type, which the
     * converter parses into, differs.
     */
    @GET("2.0/my/activities/{activityID}")
    suspend fun getMissionHistory(@Path("activityID") activityID: String): Response<List<ActivityMissionHistoryRemoteEntity>>

    /**
     * The path name userActivityGroupId is bound to the sessionId parameter, and Response<Void>
     * means only the status is returned.
     */
    @PATCH("3.0/user-activity-groups/{userActivityGroupId}")
    suspend fun updateSportSession(@Path("userActivityGroupId") sessionId: String, @Body body: SportSessionBodyRemoteEntity): Response<Void>

    @GET("3.0/user-activity-groups/{userActivityGroupId}")
    suspend fun getSportSessionSummary(@Path("userActivityGroupId") sessionId: String): Response<SportSessionSummaryRemoteEntity>

    @GET("3.0/user-activity-groups/{userActivityGroupId}/segments")
    suspend fun getSportSessionSegments(@Path("userActivityGroupId") sessionId: String): Response<List<SportSessionSummarySegmentRemoteEntity>>

    @GET("2.0/my/activities/{activityID}")
    suspend fun getQuizHistory(@Path("activityID") activityID: String): Response<List<ActivityQuizHistoryRemoteEntity>>

    /**
     * GPS details and GPS updates use the 3.0 path, while getQuizActivity and postQuizAnswer use
     * the 2.0 path with the same two segments.
     */
    @GET("3.0/my/activities/{activityID}/{id}")
    suspend fun getGpsDetails(@Path("activityID") activityID: String, @Path("id") id: String): Response<ActivityGpsDetailsRemoteEntity>

    @GET("2.0/my/activities/{activityID}/{id}")
    suspend fun getQuizActivity(@Path("activityID") activityID: String, @Path("id") id: String): Response<ActivityQuizRemoteEntity>

    @GET("2.0/my/quiz")
    suspend fun getHomeQuiz(): Response<List<ActivityHomeQuizRemoteEntity>>

    /**
     * Response<Void> carries only the status, so any body the server returns is not parsed.
     */
    @POST("2.0/my/activities/{activityID}/{id}")
    suspend fun postQuizAnswer(@Path("activityID") activityID: String, @Path("id") id: String, @Body body: ActivityQuizPostAnswerRemoteEntity): Response<Void>

    @PATCH("3.0/my/activities/{activityID}/{id}")
    suspend fun updateGpsActivity(@Path("activityID") activityID: String, @Path("id") id: String, @Body body: ActivityGpsBodyRemoteEntity): Response<Void>

    /**
     * Same URL as the other two history calls, parsed here as a list of GPS history entries.
     */
    @GET("2.0/my/activities/{activityID}")
    suspend fun getGpsHistory(@Path("activityID") activityID: String): Response<List<ActivityGpsHistoryRemoteEntity>>
}
