package com.seldarel.squadr.remote.entities.home

import com.squareup.moshi.Json

/**
 * Only type is always sent; which other fields come depends on the card's type.
 */
data class HomeCarouselRemoteEntity(
    @Json(name = "type") val type: String,
    @Json(name = "id") val id: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "overImageText") val overImageText: String?,
    @Json(name = "ordinalNumber") val ordinalNumber: Int?,
)
