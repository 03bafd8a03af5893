/*
 * Request body that carries the mobility and sharable flags for an activity's GPS data.
 */
package com.seldarel.squadr.remote.entities.activity

import com.squareup.moshi.Json

data class ActivityGpsBodyRemoteEntity(
    @Json(name = "isMobility")
    val isMobility: Boolean,
    @Json(name = "isSharable")
    val isSharable: Boolean,
)
