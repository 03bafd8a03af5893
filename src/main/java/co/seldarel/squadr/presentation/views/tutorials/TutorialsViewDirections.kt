/*
 * Non-instantiable holder whose empty companion defines no navigation actions from the tutorials
 * screen.
 */
package co.seldarel.squadr.presentation.views.tutorials

class TutorialsViewDirections private constructor() {
    companion object
}
