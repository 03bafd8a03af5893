/*
 * Declares no navigation actions, so its companion exposes nothing.
 */
package co.seldarel.squadr.presentation.views.socialwall.social.tag

class SocialTagDetailsViewDirections private constructor() {

    companion object
}
