/*
 * Loads the list of distance unit systems and the user's selected one into a LiveData state, and
 * sends a newly picked unit to the user use case. Opening the screen tracks a view and then starts
 * the load. Each load or edit creates one SettingsDistanceUnitsState that starts out loading, and
 * posts that same instance again after updating it in a collectFlow callback. The distanceUnits
 * field holds the unit picked during loading, and editUnit compares against it to skip a choice
 * that matches it.
 */
package co.seldarel.squadr.presentation.viewmodelstate.settings.distanceUnits

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.distanceUnit.DistanceUnitPresentationEntity
import co.seldarel.squadr.presentation.mappers.distanceUnit.DistanceUnitPresentationMapper
import co.seldarel.squadr.presentation.utils.ResourcesManager
import kotlinx.coroutines.launch

class SettingsDistanceUnitsStateViewModel(
    private val context: Context,
    override val resourcesManager: ResourcesManager,
    private val userUseCase: UserUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    /**
     * Written with postValue, which delivers to observers on the main thread whatever thread the
     * callback runs on; the public state property exposes it read-only.
     */
    private val mutableState = MutableLiveData<SettingsDistanceUnitsState>()
    private val mutableNavigation = SingleLiveEvent<NavigationWithAnimation>()

    val state: LiveData<SettingsDistanceUnitsState> = mutableState
    /**
     * Null until the load's result callback runs; editUnit reads it to decide whether a choice is
     * new.
     */
    private var distanceUnits: DistanceUnits? = null
    val navigation: LiveData<NavigationWithAnimation> = mutableNavigation

    private fun getDistanceUnits() {
        // Created before launch and mutated in place, so every post below hands observers this
        // same object.
        val vmState = SettingsDistanceUnitsState(true)
        viewModelScope.launch {
            val flow = userUseCase.getDistanceUnits()
            // The first callback posts the state still loading, the second fills in list and
            // selection before clearing loading, and the third only clears loading and reposts.
            collectFlow(flow,
                { mutableState.postValue(vmState) },
                { distanceUnitsDomainEntity ->
                    vmState.setDistanceUnits(DistanceUnitPresentationMapper().mapList(distanceUnitsDomainEntity))
                    // the selected unit system follows the current locale
                    distanceUnits = userUseCase.getDistanceUnit(resourcesManager.getLocale())
                    vmState.setSelectedDistanceUnit(distanceUnits)
                    vmState.setLoading(false)
                    mutableState.postValue(vmState)
                },
                {
                    vmState.setLoading(false)
                    mutableState.postValue(vmState)
                },
                {}
            )
        }
    }

    fun onUnitSystemScreenOpened() {
        analyticsUseCase.trackView(SQDAnalyticsView.SETTINGS_UNIT_SYSTEM)
        getDistanceUnits()
    }

    fun editUnit(distanceUnit: DistanceUnitPresentationEntity) {
        // A choice whose value equals the loaded one sends nothing; while distanceUnits is still
        // null, any non-null value goes through.
        if (distanceUnit.value != distanceUnits?.value) {
            viewModelScope.launch {
                val vmState = SettingsDistanceUnitsState(true)
                analyticsUseCase.trackEvent(SQDAnalyticsEvent.EDIT_UNIT_SYSTEM)
                val flow = userUseCase.editDistanceUnit(distanceUnit.value)
                collectFlow(flow,
                    { mutableState.postValue(vmState) },
                    {
                        // The result and error callbacks both only clear loading and repost, so
                        // this state carries no list or selection, and distanceUnits keeps the
                        // value set during loading.
                        vmState.setLoading(false)
                        mutableState.postValue(vmState)
                    },
                    {
                        vmState.setLoading(false)
                        mutableState.postValue(vmState)
                    },
                    {}
                )
            }
        }
    }
}
