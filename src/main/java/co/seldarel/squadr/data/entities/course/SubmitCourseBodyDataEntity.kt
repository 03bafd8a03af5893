package co.seldarel.squadr.data.entities.course

/**
 * A course the user submits; coordinates holds its latitude and longitude.
 */
data class SubmitCourseBodyDataEntity(
    val name: String,
    val description: String?,
    val source: String?,
    val difficulty: Int?,
    val distance: Int?,
    val elevation: Double?,
    val coordinates: List<Double>,
)
