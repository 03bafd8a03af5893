package co.seldarel.squadr.data.entities.tracker

/**
 * The tokens of a Strava authorisation; expiresAt is in seconds since the epoch.
 */
data class StravaAuthDataEntity(
    val tokenType: String,
    val accessToken: String,
    val refreshToken: String,
    val expiresAt: Long,
    val expiresIn: Long,
    val athlete: Athlete?,
) {
    data class Athlete(
        val id: Long,
        val firstname: String?,
        val lastname: String?,
    )
}
