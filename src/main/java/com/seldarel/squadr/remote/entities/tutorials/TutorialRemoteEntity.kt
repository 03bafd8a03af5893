/*
 * Holds one tutorial screen's JSON through Moshi; every field is nullable, so callers must handle
 * missing values.
 */
package com.seldarel.squadr.remote.entities.tutorials

import com.squareup.moshi.Json

data class TutorialRemoteEntity(
    @Json(name = "image") val image: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "buttonTitle") val buttonTitle: String?
)
