/*
 * Declares no navigation actions; the private constructor blocks instantiation.
 */
package co.seldarel.squadr.presentation.views.team.pointsDetails

class TeamPointsDetailsViewDirections private constructor() {
  public companion object
}
