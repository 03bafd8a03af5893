/*
 * Retrofit calls for courses on the app's API under the 3.0 paths: listing course names, searching
 * by criteria and submitting a course.
 */
package co.seldarel.squadr.retrofit.services

import com.seldarel.squadr.remote.entities.course.CourseRemoteEntity
import com.seldarel.squadr.remote.entities.course.SearchCourseBodyRemoteEntity
import com.seldarel.squadr.remote.entities.course.SubmitCourseBodyRemoteEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CourseService {
    @GET("3.0/courses/names")
    suspend fun getCourseNames(): Response<List<String>>

    /**
     * Search is a POST, so the criteria travel in the JSON body.
     */
    @POST("3.0/courses/search")
    suspend fun searchCourses(@Body body: SearchCourseBodyRemoteEntity): Response<List<CourseRemoteEntity>>

    /**
     * Response<Void> means only the status is read; no body is parsed.
     */
    @POST("3.0/courses")
    suspend fun submitCourse(@Body body: SubmitCourseBodyRemoteEntity): Response<Void>
}
