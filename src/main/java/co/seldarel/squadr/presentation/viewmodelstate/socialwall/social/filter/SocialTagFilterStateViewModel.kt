/*
 * Backs the social tag filter screen. Tag checks are written straight into the social wall use
 * case's shared socialTags map, so other code reading that map sees the same choices. getAllTags
 * fetches tags and publishes them on state, resetTags unchecks every tag and republishes, and
 * applyFilter only signals Apply so the screen can close or refresh.
 */
package co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.entities.socialwall.SocialTagDomainEntity
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.SocialWallUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.ResourcesManager

import kotlinx.coroutines.launch

class SocialTagFilterStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val socialWallUseCase: SocialWallUseCase,
    private val analyticsUseCase: AnalyticsUseCase
): BaseViewModel() {
    private val mutableState = MutableLiveData<SocialTagFilterState>()
    private val singleNavigationEvent = SingleLiveEvent<NavigationWithAnimation>()

    val state: LiveData<SocialTagFilterState> = mutableState
    private val navigation: LiveData<NavigationWithAnimation> = singleNavigationEvent

    /**
     * Uses value rather than postValue, so this must be called on the main thread, where observers
     * see Apply at once.
     */
    fun applyFilter() {
        mutableState.value = SocialTagFilterState.Apply
    }

    fun setTagChecked(tag: SocialTagDomainEntity, isChecked: Boolean) {
        // Map replace only overwrites an existing key, so a tag that has not been loaded into
        // socialTags is not added.
        socialWallUseCase.socialTags.replace(tag, isChecked)
    }

    fun getAllTags() {
        viewModelScope.launch {
            analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_SOCIAL_WALL)
            // The four lambdas handle the start of collection, each emitted tag list, a failure
            // and completion, and the last one does nothing.
            collectFlow(socialWallUseCase.getAllTags(false), {
                mutableState.postValue(SocialTagFilterState.Loading)
            }, { tags ->
                mutableState.postValue(SocialTagFilterState.UpdateTags(tags))
            }, {
                // Any failure that is not an SQDException is reported as a default SQDError, so
                // the screen always receives an Error state.
                mutableState.postValue(SocialTagFilterState.Error((it as? SQDException)?.error ?: SQDError()))
            }, {
            })
        }
    }

    fun resetTags() {
        // Sets every entry's value to false in place, whatever its key or current value.
        socialWallUseCase.socialTags.replaceAll(::uncheckTag)
        mutableState.postValue(SocialTagFilterState.UpdateTags(socialWallUseCase.socialTags))
    }

    /**
     * Ignores both arguments so that replaceAll maps each entry to false.
     */
    private fun uncheckTag(tag: SocialTagDomainEntity, isChecked: Boolean): Boolean {
        return false
    }
}
