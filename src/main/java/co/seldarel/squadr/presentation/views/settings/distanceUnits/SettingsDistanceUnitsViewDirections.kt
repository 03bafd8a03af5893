/*
 * Empty class whose companion object holds no navigation actions.
 */
package co.seldarel.squadr.presentation.views.settings.distanceUnits

class SettingsDistanceUnitsViewDirections {
    companion object
}
