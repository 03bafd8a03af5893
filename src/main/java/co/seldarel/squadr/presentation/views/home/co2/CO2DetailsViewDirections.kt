/*
 * An empty holder: the private constructor blocks instances, and the companion declares nothing.
 */
package co.seldarel.squadr.presentation.views.home.co2

class CO2DetailsViewDirections private constructor() {
    companion object {

    }
}
