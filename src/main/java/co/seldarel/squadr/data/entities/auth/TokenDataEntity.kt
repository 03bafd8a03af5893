package co.seldarel.squadr.data.entities.auth

/**
 * What login and register give back: the session token and the id of the signed-in user.
 */
data class TokenDataEntity(val token: String, val userId: String)
