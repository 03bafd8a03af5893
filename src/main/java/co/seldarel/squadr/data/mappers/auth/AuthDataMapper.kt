package co.seldarel.squadr.data.mappers.auth

import co.seldarel.squadr.data.entities.auth.RegisterDataEntity
import co.seldarel.squadr.data.entities.auth.TokenDataEntity
import co.seldarel.squadr.domain.entities.auth.RegisterDomainEntity
import co.seldarel.squadr.domain.entities.auth.TokenDomain

/**
 * Neither side of these two mappings carries a member yet, so only the type changes.
 */
fun RegisterDomainEntity.toRegisterDataEntity(): RegisterDataEntity = RegisterDataEntity()

fun TokenDataEntity.toTokenDomain(): TokenDomain = TokenDomain()
