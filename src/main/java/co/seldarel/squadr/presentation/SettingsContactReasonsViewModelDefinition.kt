/*
 * Builds a SettingsContactReasonsStateViewModel for Koin. Its only dependency, the resources
 * manager, comes from the calling scope.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.settings.contact.reasons.SettingsContactReasonsStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsContactReasonsViewModelDefinition:
    (Scope, ParametersHolder) -> SettingsContactReasonsStateViewModel {

    /**
     * Resolution fails with a Koin exception if no ResourcesManager is bound in this scope.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): SettingsContactReasonsStateViewModel =
        SettingsContactReasonsStateViewModel(
            scope.get<ResourcesManager>()
        )
}
