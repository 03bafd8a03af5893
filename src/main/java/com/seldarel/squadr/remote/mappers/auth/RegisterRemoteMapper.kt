package com.seldarel.squadr.remote.mappers.auth

import co.seldarel.squadr.data.entities.auth.RegisterDataEntity
import com.seldarel.squadr.remote.entities.auth.RegisterRemoteEntity

/**
 * Neither side carries a member yet, so only the type changes.
 */
fun RegisterDataEntity.toRegisterRemoteEntity(): RegisterRemoteEntity = RegisterRemoteEntity()
