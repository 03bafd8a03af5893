package co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.filter

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.entities.socialwall.SocialTagDomainEntity

/**
 * States the tag filter sheet observes; UpdateTags carries each tag with whether it is checked.
 */
sealed class SocialTagFilterState {
    object Loading : SocialTagFilterState()
    class Error(val error: SQDError) : SocialTagFilterState()
    object Apply : SocialTagFilterState()
    class UpdateTags(val tags: Map<SocialTagDomainEntity, Boolean>) : SocialTagFilterState()
}
