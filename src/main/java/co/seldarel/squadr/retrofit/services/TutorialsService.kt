/*
 * Fetches the tutorials for one help id, which fills the {helpId} path segment.
 */
package co.seldarel.squadr.retrofit.services

import com.seldarel.squadr.remote.entities.tutorials.TutorialRemoteEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface TutorialsService {
    @GET("3.0/tutorials/{helpId}")
    suspend fun getTutorials(@Path("helpId") helpId: String): Response<List<TutorialRemoteEntity>>
}
