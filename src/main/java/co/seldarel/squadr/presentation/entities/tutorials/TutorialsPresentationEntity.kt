/*
 * Groups tutorial pages with a separate list of button titles, and compares, hashes and prints
 * itself by both lists.
 */
package co.seldarel.squadr.presentation.entities.tutorials

class TutorialsPresentationEntity {
    /**
     * Both lists are lateinit, so calling equals, hashCode or toString before both are assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var tutorials: List<TutorialPresentationEntity>
    lateinit var buttonTitles: List<String>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TutorialsPresentationEntity) return false

        if (tutorials != other.tutorials) return false
        if (buttonTitles != other.buttonTitles) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tutorials.hashCode()
        result = 31 * result + buttonTitles.hashCode()
        return result
    }

    override fun toString(): String {
        return "TutorialsPresentationEntity(tutorials=$tutorials, buttonTitles=$buttonTitles)"
    }
}
