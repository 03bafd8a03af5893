/*
 * Empty holder: the private constructor and empty companion expose no navigation actions.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

class LegacyMissionSolidaryViewDirections private constructor() {
    companion object {
    }
}
