/*
 * Mutable holder for the distance-units screen: isLoading, units and distanceUnits change only
 * through their setters, while error is written directly. The constructor sets only the loading
 * flag, so the list starts empty and the selection null until set.
 */
package co.seldarel.squadr.presentation.viewmodelstate.settings.distanceUnits

import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.entities.distanceUnit.DistanceUnitPresentationEntity

/**
 * units lists the choices; distanceUnits is the one selected; error, when set, is shown.
 */
class SettingsDistanceUnitsState(isLoading: Boolean) {
    var isLoading: Boolean = isLoading
        private set
    var units: List<DistanceUnitPresentationEntity> = emptyList()
        private set
    var distanceUnits: DistanceUnits? = null
        private set
    var error: SQDError? = null

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    fun setDistanceUnits(units: List<DistanceUnitPresentationEntity>) {
        this.units = units
    }

    fun setSelectedDistanceUnit(distanceUnits: DistanceUnits?) {
        this.distanceUnits = distanceUnits
    }
}
