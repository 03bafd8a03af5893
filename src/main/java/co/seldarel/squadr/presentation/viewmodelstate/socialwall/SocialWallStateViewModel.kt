/*
 * Turns social wall screen actions into navigation events and reads three feature flags from the
 * preferences manager. Each navigation request wraps a direction in NavigationWithAnimation and
 * posts it to navigationEvent, which the view observes through navigation.
 */
package co.seldarel.squadr.presentation.viewmodelstate.socialwall

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.GlobalActionNavDirections
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.socialwall.SocialWallViewDirections

class SocialWallStateViewModel(override val resourcesManager: ResourcesManager) : BaseViewModel() {
    private val stateLiveData = MutableLiveData<SocialWallState>()
    private val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()

    val state: LiveData<SocialWallState> = stateLiveData
    val navigation: LiveData<NavigationWithAnimation> = navigationEvent

    fun navigateToSocialWall() {
        val direction = SocialWallViewDirections.navToSocialWall()
        // postValue can be called from any thread; observers get the value later on the main
        // thread, not during this call.
        navigationEvent.postValue(NavigationWithAnimation(direction))
    }

    /**
     * The top bar's right action: the filter of the feed by tags.
     */
    fun onActionRightClick() {
        // An empty Bundle means the tag filter screen is opened with no arguments.
        navigationEvent.postValue(NavigationWithAnimation(GlobalActionNavDirections(R.id.socialTagFilterView, Bundle())))
    }

    fun isBlogEnabled(): Boolean {
        // A flag is on only when its stored value is the Boolean true. A missing key or a
        // non-Boolean value falls back to false.
        return resourcesManager.getPreferencesManager().all["feature_blog"] as? Boolean ?: false
    }

    fun isSocialWallEnabled(): Boolean {
        // Uses the same rule as isBlogEnabled, with the social wall key.
        return resourcesManager.getPreferencesManager().all["feature_social_wall"] as? Boolean ?: false
    }

    fun isSocialTagEnabled(): Boolean {
        return resourcesManager.getPreferencesManager().all["feature_social_tag"] as? Boolean ?: false
    }
}
