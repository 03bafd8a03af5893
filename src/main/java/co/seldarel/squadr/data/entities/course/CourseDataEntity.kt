package co.seldarel.squadr.data.entities.course

/**
 * A course; coordinates holds its line as latitude and longitude pairs in a flat list.
 */
data class CourseDataEntity(
    val id: String,
    val name: String,
    val description: String,
    val imageUrl: String?,
    val source: String,
    val difficulty: Int,
    val distance: Int?,
    val elevation: Double?,
    val coordinates: List<Double>,
)
