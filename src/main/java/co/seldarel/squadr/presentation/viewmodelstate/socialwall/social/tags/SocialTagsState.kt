package co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.views.socialwall.social.tag.SocialTagsAdapterState

/**
 * States the tags sheet observes; UpdateTags carries the whole list of sections and tags.
 */
sealed class SocialTagsState {
    object Loading : SocialTagsState()
    class Error(val error: SQDError) : SocialTagsState()
    class UpdateTags(val items: List<SocialTagsAdapterState>) : SocialTagsState()
}
