/*
 * Offers no direction builders, because its companion object declares none.
 */
package co.seldarel.squadr.presentation.views.socialwall.social

class SocialPostEditViewDirections {
  companion object {
  }
}
