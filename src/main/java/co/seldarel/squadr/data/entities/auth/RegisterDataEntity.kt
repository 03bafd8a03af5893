package co.seldarel.squadr.data.entities.auth

/**
 * The registration handed to the auth data source. Like RegisterDomainEntity, it has no member yet.
 */
class RegisterDataEntity
