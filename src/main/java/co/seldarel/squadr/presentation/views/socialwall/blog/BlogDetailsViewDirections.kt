/*
 * Declares no outgoing navigation actions; its private constructor prevents instances.
 */
package co.seldarel.squadr.presentation.views.socialwall.blog

class BlogDetailsViewDirections private constructor() {
  companion object
}
