/*
 * Declares one Retrofit GET that returns CO2 details wrapped in a raw Response.
 */
package co.seldarel.squadr.retrofit.services

import com.seldarel.squadr.remote.entities.home.co2.CO2DetailsRemoteEntity
import retrofit2.Response
import retrofit2.http.GET

interface CO2Service {
    @GET("3.0/my/co2")
    suspend fun getCO2Details(): Response<CO2DetailsRemoteEntity>
}
