/*
 * Declares the Retrofit endpoints for user profiles, statistics, legal consent, search and account
 * actions. Routes under 2.0/my act on the signed-in account without an id, while routes under
 * 2.0/users/{id} target any user by id. Each suspend call returns a Response that the caller must
 * check for success, because HTTP error statuses come back inside it rather than being thrown.
 */
package co.seldarel.squadr.retrofit.services

import com.seldarel.squadr.remote.entities.team.TeamSearchBodyRemoteEntity
import com.seldarel.squadr.remote.entities.user.UserEditRemoteEntity
import com.seldarel.squadr.remote.entities.user.UserLegalConsentRemoteEntity
import com.seldarel.squadr.remote.entities.user.UserPasswordRemoteEntity
import com.seldarel.squadr.remote.entities.user.UserRemoteEntity
import com.seldarel.squadr.remote.entities.user.UserSearchRemoteEntity
import com.seldarel.squadr.remote.entities.user.UserStatsRemoteEntity
import com.seldarel.squadr.remote.entities.user.UserStatusRemoteEntity
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface UserService {
    @GET("2.0/my/user")
    suspend fun getCurrentUser(): Response<UserRemoteEntity>

    @GET("2.0/users/{id}")
    suspend fun getUser(@Path("id") id: String): Response<UserRemoteEntity>

    /**
     * getUserStatistics fetches statistics for any user by id, while getMyStatistics fetches them
     * for the signed-in account, and both return the same entity type.
     */
    @GET("2.0/users/{id}/statistics")
    suspend fun getUserStatistics(@Path("id") id: String): Response<UserStatsRemoteEntity>

    @PATCH("2.0/my/user")
    suspend fun editUser(@Body body: UserEditRemoteEntity): Response<Void>

    @PATCH("2.0/my/password")
    suspend fun changePassword(@Body body: UserPasswordRemoteEntity): Response<Void>

    @GET("2.0/users")
    suspend fun getUsers(): Response<List<UserRemoteEntity>>

    @GET("2.0/my/statistics")
    suspend fun getMyStatistics(): Response<UserStatsRemoteEntity>

    /**
     * Consent is written with a POST body on this route and read back with a GET on the same
     * route, which returns a list of strings.
     */
    @POST("3.0/users/me/accept-legals-consent")
    suspend fun acceptLegals(@Body body: UserLegalConsentRemoteEntity): Response<Void>

    /**
     * Search reuses the team search body type for its criteria and returns user search entities.
     */
    @POST("2.0/users/search")
    suspend fun searchUsers(@Body body: TeamSearchBodyRemoteEntity): Response<List<UserSearchRemoteEntity>>

    @GET("3.0/user-status")
    suspend fun getUserStatus(): Response<UserStatusRemoteEntity>

    @GET("3.0/users/me/accept-legals-consent")
    suspend fun getAcceptedLegals(): Response<List<String>>

    /**
     * DELETE on 2.0/my/user removes the signed-in account; getCurrentUser reads the same route and
     * editUser changes it.
     */
    @DELETE("2.0/my/user")
    suspend fun deleteAccount(): Response<Void>

    @Multipart
    @POST("2.0/my/image")
    suspend fun uploadUserPhoto(@Part photo: MultipartBody.Part): Response<Void>

    /**
     * The boost sends no body, so the user id in the path is its only input.
     */
    @POST("2.0/users/{id}/boost")
    suspend fun boostUser(@Path("id") userId: String): Response<Void>
}
