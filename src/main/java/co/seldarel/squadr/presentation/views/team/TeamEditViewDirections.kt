/*
 * Empty class with a private constructor and empty companion; holds no navigation actions.
 */
package co.seldarel.squadr.presentation.views.team

class TeamEditViewDirections private constructor() {
    companion object
}
