/*
 * Supplies an empty completion callback for the user load, so finishing it does nothing.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

internal object GetUserNoOpEnd : () -> Unit {
    override fun invoke() {

    }
}
