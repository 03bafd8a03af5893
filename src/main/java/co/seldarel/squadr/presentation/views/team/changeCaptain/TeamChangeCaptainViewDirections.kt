/*
 * Defines no directions; there is nothing to construct and nothing in the companion to call.
 */
package co.seldarel.squadr.presentation.views.team.changeCaptain

class TeamChangeCaptainViewDirections private constructor() {
  companion object {
  }
}
