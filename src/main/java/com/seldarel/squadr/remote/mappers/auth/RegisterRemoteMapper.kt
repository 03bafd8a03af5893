/*
 * Builds the registration request body from the data-layer entity. All nine fields, password
 * included, are copied one to one with no change.
 */
package com.seldarel.squadr.remote.mappers.auth

import co.seldarel.squadr.data.entities.auth.RegisterDataEntity
import com.seldarel.squadr.remote.entities.auth.RegisterRemoteEntity

fun RegisterDataEntity.toRegisterRemoteEntity(): RegisterRemoteEntity = RegisterRemoteEntity(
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
