package co.seldarel.squadr.domain.entities.team

/**
 * A user shown in the team invitation list; all three fields are required.
 */
data class TeamInvitationUser(
    val id: String,
    val firstName: String,
    val lastName: String,
)
