/*
 * Extension functions that turn stored tutorial entries into domain entries, one field at a time
 * and one list element at a time.
 */
package co.seldarel.squadr.data.mappers.tutorials

import co.seldarel.squadr.data.entities.tutorials.TutorialDataEntity
import co.seldarel.squadr.domain.entities.tutorials.TutorialDomainEntity

fun TutorialDataEntity.toTutorialDomainEntity(): TutorialDomainEntity {

    return TutorialDomainEntity(
        image = this.image,
        title = this.title,
        description = this.description,
        buttonTitle = this.buttonTitle)
}

fun List<TutorialDataEntity>.toTutorialDomainList(): List<TutorialDomainEntity>
{
    // Keeps input order, and an empty list gives an empty result.
    val result = ArrayList<TutorialDomainEntity>()
    for (entry in this) {
        result.add(entry.toTutorialDomainEntity())
    }
    return result
}
