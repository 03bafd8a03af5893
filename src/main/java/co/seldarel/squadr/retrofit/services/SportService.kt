/*
 * Declares the Retrofit endpoints for tracked sport sessions and for step and GPS uploads.
 * startSession opens an activity group and returns its entity. The segment, ping and end calls
 * then name that group by passing its id as sessionId in the path. Like the other services, each
 * suspend call returns a Response that the caller checks for success.
 */
package co.seldarel.squadr.retrofit.services

import com.seldarel.squadr.remote.entities.IdRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportGpsRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportSegmentRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportSessionRemoteEntity
import com.seldarel.squadr.remote.entities.sport.StepsRemoteEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface SportService {
    @POST("3.0/user-activity-groups/start")
    suspend fun startSession(): Response<SportSessionRemoteEntity>

    @POST("3.0/user-activity-groups/{userActivityGroupId}/end")
    suspend fun endSession(@Path("userActivityGroupId") sessionId: String): Response<Void>

    /**
     * Segments go up as one JSON list per request, so a caller can batch several segments in a
     * single call.
     */
    @POST("3.0/user-activity-groups/{userActivityGroupId}/segments")
    suspend fun addSegments(@Path("userActivityGroupId") sessionId: String, @Body body: List<SportSegmentRemoteEntity>): Response<Void>

    @POST("3.0/user-activity-groups/{userActivityGroupId}/ping")
    suspend fun pingSession(@Path("userActivityGroupId") sessionId: String): Response<Void>

    @POST("2.0/my/activities/{id}")
    suspend fun uploadSteps(
        @Path("id") id: String,
        @Body stepsRemoteEntities: List<StepsRemoteEntity>
    ): Response<Void>

    /**
     * Steps sent here go to the manual route, separate from the route that uploadSteps posts to.
     */
    @POST("2.0/my/activities/{id}/manual")
    suspend fun addManualSteps(
        @Path("id") id: String,
        @Body stepsRemoteEntities: List<StepsRemoteEntity>
    ): Response<Void>

    /**
     * Posts to the same route as uploadSteps but with a GPS body instead of a steps list, and
     * unlike it returns an id entity.
     */
    @POST("2.0/my/activities/{id}")
    suspend fun addGpsData(
        @Path("id") id: String,
        @Body entity: SportGpsRemoteEntity
    ): Response<IdRemoteEntity>
}
