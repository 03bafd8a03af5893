package co.seldarel.squadr.presentation.entities.auth

/**
 * The onboarding profile form. spaceName holds the id of the group picked, null without one.
 */
data class RegisterPresentationEntity(
    var firstName: String,
    var lastName: String,
    var email: String,
    var password: String,
    var confirmPassword: String,
    var spaceCode: String,
    var spaceName: String?,
    var language: String,
    var receiveNewsletter: Boolean,
    var termsAccepted: Boolean,
)
