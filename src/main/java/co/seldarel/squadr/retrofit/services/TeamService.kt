/*
 * Declares the Retrofit endpoints for teams. Routes under 2.0/my/team act on the signed-in user's
 * own team and carry no team id, while routes under 2.0/teams/{id} name a team in the path. Each
 * suspend call returns a Response that callers must check for success, since error statuses do not
 * throw.
 */
package co.seldarel.squadr.retrofit.services

import com.seldarel.squadr.remote.entities.IdRemoteEntity
import com.seldarel.squadr.remote.entities.team.CreateTeamRemote
import com.seldarel.squadr.remote.entities.team.EditTeamRemoteEntity
import com.seldarel.squadr.remote.entities.team.JoinTeamRemote
import com.seldarel.squadr.remote.entities.team.TeamActivityStatsRemoteEntity
import com.seldarel.squadr.remote.entities.team.TeamRemoteEntity
import com.seldarel.squadr.remote.entities.team.TeamSearchBodyRemoteEntity
import com.seldarel.squadr.remote.entities.team.TeamSearchRemoteEntity
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface TeamService {
    @GET("2.0/my/team")
    suspend fun getMyTeam(): Response<TeamRemoteEntity>

    @GET("2.0/teams/{id}")
    suspend fun getTeam(@Path("id") id: String): Response<TeamRemoteEntity>

    @PATCH("2.0/my/team")
    suspend fun editTeam(@Body body: EditTeamRemoteEntity): Response<Void>

    /**
     * kickMember and setCaptain send the target user's id wrapped in an IdRemoteEntity body rather
     * than putting it in the path.
     */
    @POST("2.0/my/team/kick")
    suspend fun kickMember(@Body userId: IdRemoteEntity): Response<Void>

    @POST("2.0/my/team/leave")
    suspend fun leaveTeam(): Response<Void>

    /**
     * Joining names the team in the path and sends a JoinTeamRemote body along with it.
     */
    @POST("2.0/teams/{id}/join")
    suspend fun joinTeam(
        @Path("id") id: String,
        @Body body: JoinTeamRemote
    ): Response<Void>

    @PATCH("2.0/my/team/captain")
    suspend fun setCaptain(@Body userId: IdRemoteEntity): Response<Void>

    @GET("2.0/my/team/statistics")
    suspend fun getTeamStatistics(): Response<List<TeamActivityStatsRemoteEntity>>

    /**
     * getTeams lists teams with a plain GET, while searchTeams POSTs its criteria as a body and
     * returns the same entity type.
     */
    @GET("2.0/teams")
    suspend fun getTeams(): Response<List<TeamSearchRemoteEntity>>

    @POST("2.0/teams/search")
    suspend fun searchTeams(@Body body: TeamSearchBodyRemoteEntity): Response<List<TeamSearchRemoteEntity>>

    @POST("2.0/teams")
    suspend fun createTeam(@Body body: CreateTeamRemote): Response<Void>

    @Multipart
    @POST("2.0/my/team/image")
    suspend fun uploadTeamPhoto(@Part photo: MultipartBody.Part): Response<Void>
}
