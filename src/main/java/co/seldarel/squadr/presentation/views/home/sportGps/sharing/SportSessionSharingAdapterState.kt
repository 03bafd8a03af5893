package co.seldarel.squadr.presentation.views.home.sportGps.sharing

import co.seldarel.squadr.presentation.entities.sport.SportSessionSharingPresentationEntity

/**
 * The list of available adapter states
 */
sealed class SportSessionSharingAdapterState {
    /**
     * Default adapter state
     */
    object Default: SportSessionSharingAdapterState()

    /**
     * Adapter state where a logo is displayed in the view
     */
    object WithLogo: SportSessionSharingAdapterState()

    /**
     * Adapter state where the statistics are details are displayed on the top left of the image
     * @param session The entity holding the required details
     */
    data class StatsDetailsTopLeft(val session: SportSessionSharingPresentationEntity) : SportSessionSharingAdapterState()

    /**
     * Adapter state where the statistics are details are displayed on the top right of the image
     * @param session The entity holding the required details
     */
    data class StatsDetailsTopRight(val session: SportSessionSharingPresentationEntity) : SportSessionSharingAdapterState()
}
