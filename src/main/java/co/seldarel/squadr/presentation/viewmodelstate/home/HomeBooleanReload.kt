/*
 * A reload callback where any Boolean, true or false, triggers model.loadActivities().
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

internal class HomeBooleanReload(private val model: LegacyHomeStateViewModel) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) = model.loadActivities()
}
