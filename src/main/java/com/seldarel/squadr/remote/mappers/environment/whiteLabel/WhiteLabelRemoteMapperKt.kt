/*
 * Converts the server's white-label settings into the data-layer form. Colors, support contacts
 * and URLs are copied as they are. Registration policy, shape, font and icon pack are derived from
 * other fields.
 */
package com.seldarel.squadr.remote.mappers.environment.whiteLabel

import co.seldarel.squadr.common.entities.RegisterStatus
import co.seldarel.squadr.common.entities.SQDFont
import co.seldarel.squadr.common.entities.SQDIconPack
import co.seldarel.squadr.common.entities.SQDShape
import co.seldarel.squadr.data.entities.environment.WhiteLabelDataEntity
import com.seldarel.squadr.remote.entities.environment.WhiteLabelRemoteEntity

/**
 * registerStatus is FORBIDDEN when account creation is off or there is neither a public nor a
 * private space. Otherwise, public only gives WITHOUT_CODE, private only gives MANDATORY_CODE, and
 * both give OPTIONAL_CODE. For example, allowUserAccountCreation true, hasPublicSpace false and
 * hasPrivateSpace true give MANDATORY_CODE. squareDesign true picks SQUARE and false picks
 * ROUNDED; font and iconPackName go through fromValue lookups.
 */
fun WhiteLabelRemoteEntity.toWhiteLabelDataEntity() = WhiteLabelDataEntity(
    name = name,
    primaryColor= primaryColor,
    onPrimaryColor = onPrimaryColor,
    secondaryColor = secondaryColor,
    onSecondaryColor = onSecondaryColor,
    textLightColor = textLightColor,
    textDarkColor = textDarkColor,
    splashScreen = splashScreen,
    registerStatus = if (allowUserAccountCreation && (hasPublicSpace ||hasPrivateSpace)) if(hasPublicSpace && !hasPrivateSpace)
        RegisterStatus.WITHOUT_CODE else if (!hasPublicSpace && hasPrivateSpace)
            RegisterStatus.MANDATORY_CODE else if (hasPublicSpace && hasPrivateSpace)
                RegisterStatus.OPTIONAL_CODE else RegisterStatus.UNDEFINED else RegisterStatus.FORBIDDEN,
    supportEmail = supportEmail,
    supportName = supportName,
    shape = if (squareDesign) SQDShape.SQUARE else SQDShape.ROUNDED,
    font = SQDFont.fromValue(font),
    iconPack = SQDIconPack.fromValue(iconPackName),
    logoUrl = logoUrl,
    faqUrl = faqUrl,
    cguUrl = cguUrl,
    privacyUrl = privacyUrl,
    isAnalyticsEnabled = isAnalyticsEnabled,
    mascotUrl = mascotUrl,
)
