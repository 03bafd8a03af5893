package co.seldarel.squadr.data.entities.course

/**
 * The criteria of a course search; radius in metres. Null filters take every source or difficulty.
 */
data class SearchCourseBodyDataEntity(
    val latitude: Double,
    val longitude: Double,
    val radius: Int?,
    val sources: List<String>?,
    val difficulties: List<Int>?,
    val limit: Int?,
)
