/*
 * Holds the display fields for one tutorial page; its image may be absent.
 */
package co.seldarel.squadr.presentation.entities.tutorials

data class TutorialPresentationEntity(
    val image: String?,
    val title: String,
    val description: String,
    val buttonTitle: String
)
