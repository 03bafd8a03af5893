/*
 * A no-argument callback whose invoke body is empty, so calling it does nothing.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

internal object HomeEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
