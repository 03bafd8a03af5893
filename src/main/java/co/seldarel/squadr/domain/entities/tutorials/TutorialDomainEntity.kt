/*
 * Holds one tutorial page's image, texts and button label; only the image may be null.
 */
package co.seldarel.squadr.domain.entities.tutorials

data class TutorialDomainEntity(
    val image: String?,
    val title: String,
    val description: String,
    val buttonTitle: String
) {

}
