/*
 * Carries three legal consent flags from JSON; each is a nullable Boolean, so null stays distinct
 * from false.
 */
package com.seldarel.squadr.remote.entities.user

import com.squareup.moshi.Json

data class UserLegalConsentRemoteEntity(
    @Json(name = "consentBasics") val consentBasics: Boolean?,
    @Json(name = "consentDataShare") val consentDataShare: Boolean?,
    @Json(name = "consentMarketing") val consentMarketing: Boolean?,
)
