/*
 * An idle callback that takes no arguments and performs no work.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

internal object HomeIdleAction : () -> Unit {
    override fun invoke() {
    }
}
