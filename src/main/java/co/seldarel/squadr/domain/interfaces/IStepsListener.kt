/*
 * Callbacks passed to registerStepsListener; onFailure may receive a null exception.
 */
package co.seldarel.squadr.domain.interfaces

interface IStepsListener {

    fun onStepsChanged()
    fun onFailure(exception: Exception?)

}
