/*
 * Carries the white-label configuration decoded from JSON: a brand name, optional color strings,
 * splash, font, icon pack and link values, required support contact fields, and Boolean feature
 * flags for account creation, public or private space, and analytics.
 */
package com.seldarel.squadr.remote.entities.environment

import com.squareup.moshi.Json

data class WhiteLabelRemoteEntity(
    @Json(name = "name") val name: String,
    @Json(name = "primaryColor") val primaryColor: String?,
    @Json(name = "onPrimaryColor") val onPrimaryColor: String?,
    @Json(name = "secondaryColor") val secondaryColor: String?,
    @Json(name = "onSecondaryColor") val onSecondaryColor: String?,
    @Json(name = "textLightColor") val textLightColor: String?,
    @Json(name = "textDarkColor") val textDarkColor: String?,
    @Json(name = "splashScreen") val splashScreen: String?,
    @Json(name = "supportEmail") val supportEmail: String,
    @Json(name = "supportName") val supportName: String,
    @Json(name = "squareDesign") val squareDesign: Boolean,
    @Json(name = "customFont") val font: String?,
    @Json(name = "iconPackName") val iconPackName: String?,
    @Json(name = "logoUrl") val logoUrl: String?,
    @Json(name = "faqUrl") val faqUrl: String?,
    @Json(name = "CGUUrl") val cguUrl: String?,
    @Json(name = "privacyUrl") val privacyUrl: String?,
    @Json(name = "allowUserAccountCreation") val allowUserAccountCreation: Boolean,
    @Json(name = "hasPublicSpace") val hasPublicSpace: Boolean,
    @Json(name = "hasPrivateSpace") val hasPrivateSpace: Boolean,
    @Json(name = "isAnalyticsEnabled") val isAnalyticsEnabled: Boolean,
    @Json(name = "mascotUrl") val mascotUrl: String?,
)
