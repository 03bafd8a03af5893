/*
 * Supplies the fixed set of support contact reasons. Each Reason case pairs with the string
 * resource the view shows for it, and loadReasons posts all six cases as the list.
 */
package co.seldarel.squadr.presentation.viewmodelstate.settings.contact.reasons

import androidx.lifecycle.MutableLiveData

import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.ResourcesManager

/**
 * SettingsContactReasonsStateViewModel
 *
 * Handles the logic and state management for the contact reasons view.
 * It provides the reasons a user can choose from when contacting support.
 */
class SettingsContactReasonsStateViewModel(
    override val resourcesManager: ResourcesManager
) : BaseViewModel() {

    companion object {
        /**
         * Declared inside the companion object, so it is referenced as
         * SettingsContactReasonsStateViewModel.Reason; stringResId is a resource id that must be
         * resolved, not display text.
         */
        enum class Reason(val stringResId: Int) {
            CONNECTION(R.string.T1),
            SYNC(R.string.Y1),
            POINTS(R.string.W1),
            TEAM(R.string.Z1),
            QUIZ(R.string.X1),
            OTHER(R.string.U1)
        }
    }

    // PUBLIC PROPERTIES

    val reasons: MutableLiveData<List<Reason>> = MutableLiveData()

    val state: MutableLiveData<SettingsContactReasonsState> = MutableLiveData()

    val navigation: SingleLiveEvent<NavigationWithAnimation> = SingleLiveEvent()

    // PUBLIC METHODS

    fun loadReasons() {
        // Listed explicitly in declaration order, so a newly added Reason will not appear until it
        // is also added here.
        val reasons = listOf(
            Reason.CONNECTION,
            Reason.SYNC,
            Reason.POINTS,
            Reason.TEAM,
            Reason.QUIZ,
            Reason.OTHER
        )
        this.reasons.postValue(reasons)
    }

}
