package co.seldarel.squadr.presentation.entities.activity

/**
 * One row of an activity's history: type is the activity type's value, value the formatted
 * distance and duration of a GPS session.
 */
data class UserActivityHistoryPresentationEntity(
    val id: String,
    val type: String,
    val title: String,
    val date: String,
    val value: String,
    val points: Int
)
