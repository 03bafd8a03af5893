/*
 * Declares the suspend course calls: course names as plain strings, a search driven by a body
 * entity, and a submit whose Result carries a Boolean.
 */
package com.seldarel.squadr.remote.interfaces

import com.seldarel.squadr.remote.entities.course.CourseRemoteEntity
import com.seldarel.squadr.remote.entities.course.SearchCourseBodyRemoteEntity
import com.seldarel.squadr.remote.entities.course.SubmitCourseBodyRemoteEntity

interface CourseRemoteSource {
    suspend fun getCourseNames(): Result<List<String>>

    suspend fun searchCourses(body: SearchCourseBodyRemoteEntity): Result<List<CourseRemoteEntity>>

    suspend fun submitCourse(body: SubmitCourseBodyRemoteEntity): Result<Boolean>

}
