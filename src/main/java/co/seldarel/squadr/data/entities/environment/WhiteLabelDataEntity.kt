/*
 * Holds the branding and support settings of a white-label environment as one immutable data class
 * with generated equality and copy.
 */
package co.seldarel.squadr.data.entities.environment

import co.seldarel.squadr.common.entities.RegisterStatus
import co.seldarel.squadr.common.entities.SQDFont
import co.seldarel.squadr.common.entities.SQDIconPack
import co.seldarel.squadr.common.entities.SQDShape

/**
 * The name, support email and name, shape, font, icon pack, register status and analytics flag are
 * required. Every color, the splash screen, every URL and the mascot are nullable, so readers must
 * handle null for each of them.
 */
data class WhiteLabelDataEntity(
    val name: String,
    val primaryColor: String?,
    val onPrimaryColor: String?,
    val secondaryColor: String?,
    val onSecondaryColor: String?,
    val textLightColor: String?,
    val textDarkColor: String?,
    val splashScreen: String?,
    val supportEmail: String,
    val supportName: String,
    val shape: SQDShape,
    val font: SQDFont,
    val iconPack: SQDIconPack,
    val logoUrl: String?,
    val faqUrl: String?,
    val cguUrl: String?,
    val privacyUrl: String?,
    val registerStatus: RegisterStatus,
    val isAnalyticsEnabled: Boolean,
    val mascotUrl: String?,
)
