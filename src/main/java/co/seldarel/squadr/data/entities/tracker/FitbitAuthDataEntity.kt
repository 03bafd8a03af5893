package co.seldarel.squadr.data.entities.tracker

/**
 * The tokens of a Fitbit authorisation; expiresIn is in seconds.
 */
data class FitbitAuthDataEntity(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Long,
    val tokenType: String,
    val userId: String,
    val scope: String?,
)
