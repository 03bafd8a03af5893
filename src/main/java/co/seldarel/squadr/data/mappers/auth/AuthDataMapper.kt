/*
 * Extension functions for the auth layer boundary: a domain registration becomes a data entity,
 * and a token data entity becomes a domain token.
 */
package co.seldarel.squadr.data.mappers.auth

import co.seldarel.squadr.data.entities.auth.RegisterDataEntity
import co.seldarel.squadr.data.entities.auth.TokenDataEntity
import co.seldarel.squadr.domain.entities.auth.RegisterDomainEntity
import co.seldarel.squadr.domain.entities.auth.TokenDomain

/**
 * Every field is copied unchanged, including a null groupId and the plain password.
 */
fun RegisterDomainEntity.toRegisterDataEntity(): RegisterDataEntity = RegisterDataEntity(
    firstName = firstName,
    lastName = lastName,
    email = email,
    password = password,
    spaceCode = spaceCode,
    groupId = groupId,
    language = language,
    receiveNewsletter = receiveNewsletter,
    termsAccepted = termsAccepted
)

/**
 * TokenDomain carries no member, so only the type changes.
 */
fun TokenDataEntity.toTokenDomain(): TokenDomain = TokenDomain()
