/*
 * Converts a white-label data entity into its domain counterpart by passing all thirteen fields
 * across by name, with no conversion, defaulting or validation, so every value, including null
 * wherever the types allow it, reaches the domain entity unchanged.
 */
package co.seldarel.squadr.data.mappers.environment.whiteLabel

import co.seldarel.squadr.data.entities.environment.WhiteLabelDataEntity
import co.seldarel.squadr.domain.entities.environment.WhiteLabelDomainEntity

fun WhiteLabelDataEntity.toWhiteLabelDomainEntity() =
    WhiteLabelDomainEntity(
        name = name,
        primaryColor = primaryColor,
        onPrimaryColor = onPrimaryColor,
        secondaryColor = secondaryColor,
        onSecondaryColor = onSecondaryColor,
        textLightColor = textLightColor,
        textDarkColor = textDarkColor,
        splashScreen = splashScreen,
        shape = shape,
        font = font,
        iconPack = iconPack,
        registerStatus = registerStatus,
        mascotUrl = mascotUrl
    )
