package co.seldarel.squadr.domain.entities.auth

/**
 * The registration sent to the auth repository. No code reads a member of it yet.
 */
class RegisterDomainEntity
