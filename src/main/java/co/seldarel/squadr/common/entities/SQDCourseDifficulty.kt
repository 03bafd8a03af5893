package co.seldarel.squadr.common.entities

/**
 * A course's difficulty level, as the API numbers it.
 */
enum class SQDCourseDifficulty(val value: Int) {
    EASY(1),
    MEDIUM(2),
    HARD(3)
}
