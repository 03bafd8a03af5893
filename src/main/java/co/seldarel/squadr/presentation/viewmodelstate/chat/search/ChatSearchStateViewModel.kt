/*
 * Satisfies the base view model's resourcesManager property with a private nullable field that
 * this class never assigns.
 */
package co.seldarel.squadr.presentation.viewmodelstate.chat.search

import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.utils.ResourcesManager

class ChatSearchStateViewModel : BaseViewModel() {

    private var _resourcesManager: ResourcesManager? = null

    override val resourcesManager: ResourcesManager?
        get() = _resourcesManager
}
