/*
 * Holds one tutorial step: an optional image, title, description and button label.
 */
package co.seldarel.squadr.data.entities.tutorials

data class TutorialDataEntity(
    val image: String?,
    val title: String,
    val description: String,
    val buttonTitle: String,
)
