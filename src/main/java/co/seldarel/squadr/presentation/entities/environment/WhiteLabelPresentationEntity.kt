package co.seldarel.squadr.presentation.entities.environment

import co.seldarel.squadr.common.entities.RegisterStatus
import co.seldarel.squadr.common.entities.SQDFont
import co.seldarel.squadr.common.entities.SQDIconPack
import co.seldarel.squadr.common.entities.SQDShape

/**
 * Colours are parsed ARGB ints, null when absent or unparsable.
 */
data class WhiteLabelPresentationEntity(
    val primaryColor: Int?,
    val onPrimaryColor: Int?,
    val secondaryColor: Int?,
    val onSecondaryColor: Int?,
    val textLightColor: Int?,
    val textDarkColor: Int?,
    val splashScreen: String?,
    val shape: SQDShape,
    val font: SQDFont,
    val iconPack: SQDIconPack,
    val registerStatus: RegisterStatus,
    val mascotUrl: String?
)
