/*
 * Converts white-label theme settings into presentation form. Each of the six colour strings is
 * parsed into an Android colour int, and the other values pass through unchanged. A colour that is
 * null or fails to parse becomes null, so one bad value does not abort the mapping.
 */
package co.seldarel.squadr.presentation.mappers.environment.whiteLabel

import android.graphics.Color
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.domain.entities.environment.WhiteLabelDomainEntity
import co.seldarel.squadr.presentation.entities.environment.WhiteLabelPresentationEntity

fun WhiteLabelDomainEntity.toWhiteLabelPresentationEntity(): WhiteLabelPresentationEntity {
    return WhiteLabelPresentationEntity(
        primaryColor.parseColorOrString(),
        onPrimaryColor.parseColorOrString(),
        secondaryColor.parseColorOrString(),
        onSecondaryColor.parseColorOrString(),
        textLightColor.parseColorOrString(),
        textDarkColor.parseColorOrString(),
        splashScreen,
        shape,
        font,
        iconPack,
        registerStatus,
        mascotUrl
    )
}

/**
 * Whitespace is trimmed before parsing, so " #FF0000 " parses. Each failure is logged and gives
 * null.
 */
private fun String?.parseColorOrString(): Int? {
    return this?.trim()?.let {
        try {
            Color.parseColor(it)
        } catch (e: Exception) {
            SQRLogger.logError(e)
            null
        }
    }
}
