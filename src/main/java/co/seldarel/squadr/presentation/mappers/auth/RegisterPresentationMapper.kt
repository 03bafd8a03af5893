package co.seldarel.squadr.presentation.mappers.auth

import co.seldarel.squadr.domain.entities.auth.RegisterDomainEntity
import co.seldarel.squadr.presentation.entities.auth.RegisterPresentationEntity

/**
 * confirmPassword is only checked by the form, and is not sent.
 */
fun RegisterPresentationEntity.toDomainEntity() = RegisterDomainEntity(
    firstName = firstName,
    lastName = lastName,
    email = email,
    password = password,
    spaceCode = spaceCode,
    groupId = spaceName,
    language = language,
    receiveNewsletter = receiveNewsletter,
    termsAccepted = termsAccepted
)
