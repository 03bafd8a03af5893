/*
 * Declares Retrofit GET calls for home data, received boosts and badges, each returning a raw
 * Response.
 */
package co.seldarel.squadr.retrofit.services

import com.seldarel.squadr.remote.entities.home.BadgesRemoteEntity
import com.seldarel.squadr.remote.entities.home.HomeBoostRemoteEntity
import com.seldarel.squadr.remote.entities.home.HomeRemoteEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeService {

    @GET("3.0/my/home")
    suspend fun getHome(): Response<HomeRemoteEntity>

    @GET("3.0/boosts/received")
    suspend fun getReceivedBoosts(): Response<HomeBoostRemoteEntity>

    /**
     * social is sent as a query string exactly as the caller passes it.
     */
    @GET("3.0/badges")
    suspend fun getBadges(@Query("social") social: String): Response<BadgesRemoteEntity>

}
