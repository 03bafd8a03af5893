/*
 * Holds directions for the tag filter sheet; its companion declares no factories.
 */
package co.seldarel.squadr.presentation.views.socialwall.social.filter

class SocialTagFilterViewDirections {
    companion object {
    }
}
