package co.seldarel.squadr.presentation.viewmodelstate.team

import co.seldarel.squadr.presentation.utils.ResourcesManager

/**
 * The colours of a member list row, plain or selected, taken from the white label.
 */
class TeamManagementTheme(resourcesManager: ResourcesManager) {
    val primaryColor: Int = resourcesManager.getPrimaryColor()
    val textColor: Int = resourcesManager.getTextColor()
    val selectedBackgroundColor: Int = resourcesManager.getSecondaryColor()
    val selectedTextColor: Int = resourcesManager.textOnAccentColor()
    val uncheckedColor: Int = resourcesManager.getSecondaryTextColor()
}
