/*
 * Rows for a social tag list: a Section header carries only its name, and each Item repeats its
 * section name alongside its tag.
 */
package co.seldarel.squadr.presentation.views.socialwall.social.tag

import co.seldarel.squadr.presentation.entities.socialwall.SocialTagPresentationEntity

sealed class SocialTagsAdapterState {

    data class Section(val name: String) : SocialTagsAdapterState()

    data class Item(
        val sectionName: String,
        val tag: SocialTagPresentationEntity
    ) : SocialTagsAdapterState()
}
