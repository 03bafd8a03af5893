/*
 * Declares Retrofit calls for space setup and app configuration: validating a space code, listing
 * a space's groups, reading white-label settings and languages, and fetching the user's space.
 * Each returns a raw Response for BaseService-style unwrapping.
 */
package co.seldarel.squadr.retrofit.services

import com.seldarel.squadr.remote.entities.IdRemoteEntity
import com.seldarel.squadr.remote.entities.environment.SpaceCodeBodyRemoteEntity
import com.seldarel.squadr.remote.entities.environment.SpaceRemoteEntity
import com.seldarel.squadr.remote.entities.environment.WhiteLabelRemoteEntity
import com.seldarel.squadr.remote.entities.language.LanguageRemoteEntity
import com.seldarel.squadr.remote.entities.ranking.group.GroupRemoteEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface EnvironmentService {
    @POST("2.0/landing/spaces/validate")
    suspend fun validateSpace(
        @Body body: SpaceCodeBodyRemoteEntity
    ): Response<IdRemoteEntity>

    /**
     * The parameter is named id but binds to the {spaceId} segment; the Path annotation, not the
     * parameter name, decides the binding.
     */
    @GET("2.0/entities/{spaceId}")
    suspend fun getSpaceGroups(@Path("spaceId") id: String): Response<List<GroupRemoteEntity>>

    @GET("2.0/settings")
    suspend fun getWhiteLabelSettings(): Response<WhiteLabelRemoteEntity>

    @GET("2.0/languages")
    suspend fun getLanguages(): Response<List<LanguageRemoteEntity>>

    @GET("2.0/my/space")
    suspend fun getMySpace(): Response<SpaceRemoteEntity>
}
