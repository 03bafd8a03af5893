/*
 * Moshi-mapped sport session body with a sharable flag, a mobility flag and a mobility reason, all
 * nullable.
 */
package com.seldarel.squadr.remote.entities.sport

import com.squareup.moshi.Json

data class SportSessionBodyRemoteEntity(
    @Json(name = "isSharable")val isSharable: Boolean?,
    @Json(name = "mobilityReason")val mobilityReason: String?,
    @Json(name = "isMobility") val isMobility: Boolean?
)
