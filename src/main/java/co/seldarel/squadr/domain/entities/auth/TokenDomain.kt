package co.seldarel.squadr.domain.entities.auth

/**
 * What a login emits. No code reads a member of it yet.
 */
class TokenDomain
