package co.seldarel.squadr.presentation.viewmodelstate.chat

import co.seldarel.squadr.presentation.utils.ResourcesManager

/**
 * Fonts and text colours of the conversation rows, read from the white label (one font for every
 * weight and style).
 */
class ChatTheme(resourcesManager: ResourcesManager) {
    val fontMedium = resourcesManager.fontRes
    val fontMediumItalic = resourcesManager.fontRes
    val fontRegular = resourcesManager.fontRes
    val fontRegularItalic = resourcesManager.fontRes
    val primaryTextColor = resourcesManager.getPrimaryTextColor()
    val secondaryTextColor = resourcesManager.getSecondaryTextColor()
}
