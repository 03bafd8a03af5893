/*
 * Holds no navigation actions; the private constructor blocks any instantiation.
 */
package co.seldarel.squadr.presentation.views.socialwall.social

class SocialPostSharingViewDirections private constructor() {
  companion object
}
