/*
 * Carries white-label branding settings: a required name, optional color, splash screen and mascot
 * strings, and shape, font, icon pack and register status values.
 */
package co.seldarel.squadr.domain.entities.environment

import co.seldarel.squadr.common.entities.RegisterStatus
import co.seldarel.squadr.common.entities.SQDFont
import co.seldarel.squadr.common.entities.SQDIconPack
import co.seldarel.squadr.common.entities.SQDShape

/**
 * Of the string fields, only name is non-null; each of the others may be null.
 */
data class WhiteLabelDomainEntity(
    val name: String,
    val primaryColor: String?,
    val onPrimaryColor: String?,
    val secondaryColor: String?,
    val onSecondaryColor: String?,
    val textLightColor: String?,
    val textDarkColor: String?,
    val splashScreen: String?,
    val shape: SQDShape,
    val font: SQDFont,
    val iconPack: SQDIconPack,
    val registerStatus: RegisterStatus,
    val mascotUrl: String?,
)
