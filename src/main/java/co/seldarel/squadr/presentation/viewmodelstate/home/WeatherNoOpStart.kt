/*
 * Supplies an empty start callback for the weather load, so starting it does nothing.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

internal object WeatherNoOpStart : () -> Unit {
    override fun invoke() {

    }
}
