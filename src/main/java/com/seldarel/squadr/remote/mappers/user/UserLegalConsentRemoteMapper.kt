/*
 * Copies the user's three consent flags unchanged into the entity that is sent to the server.
 */
package com.seldarel.squadr.remote.mappers.user

import co.seldarel.squadr.data.entities.user.UserLegalConsentDataEntity
import com.seldarel.squadr.remote.entities.user.UserLegalConsentRemoteEntity

fun UserLegalConsentDataEntity.toUserLegalConsentRemoteEntity() = UserLegalConsentRemoteEntity(
    consentBasics = consentBasics,
    consentDataShare = consentDataShare,
    consentMarketing = consentMarketing
)
