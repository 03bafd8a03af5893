/*
 * Backs the post-sharing screen, which holds no loaded data apart from an optional logo URL.
 * GetLogoUrl reads that URL from shared preferences and publishes it in state, TrackEvent forwards
 * to analytics, and TrackView does nothing.
 */
package co.seldarel.squadr.presentation.viewmodelstate.socialwall.social

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.presentation.base.BaseViewModelWithFlow
import co.seldarel.squadr.presentation.contracts.socialwall.SocialPostSharingContract
import co.seldarel.squadr.presentation.utils.ResourcesManager

class SocialPostSharingStateViewModel(
    val resourcesManager: ResourcesManager,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModelWithFlow<SocialPostSharingContract.Event, SocialPostSharingContract.State, SocialPostSharingContract.Effect>() {

    override fun createInitialState(): SocialPostSharingContract.State {
        return SocialPostSharingContract.State(SocialPostSharingContract.SocialPostSharingState.Idle)
    }

    override fun handleEvent(event: SocialPostSharingContract.Event) {
        when (event) {
            is SocialPostSharingContract.Event.TrackView -> {
            }
            is SocialPostSharingContract.Event.GetLogoUrl -> {
                // The value is read from the preferences' full map, so when the key is absent the
                // URL is null.
                val logoUrl = resourcesManager.getPreferencesManager().all["white_label_logo_url"] as String?
                setState {
                    // The second SetLogoUrl argument is always null from this handler.
                    withSocialPostSharingState(
                        SocialPostSharingContract.SocialPostSharingState.SetLogoUrl(
                            logoUrl, null
                        )
                    )
                }
            }
            is SocialPostSharingContract.Event.TrackEvent -> analyticsUseCase.trackEvent(event.event)
        }
    }
}
