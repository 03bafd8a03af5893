/*
 * Converts tutorial domain entities, singly or as a list, into presentation entities by copying
 * image, title, description and button title unchanged and in that order.
 */
package co.seldarel.squadr.presentation.mappers.tutorials

import co.seldarel.squadr.domain.entities.tutorials.TutorialDomainEntity
import co.seldarel.squadr.presentation.entities.tutorials.TutorialPresentationEntity

fun TutorialDomainEntity.mapTutorialToPresentation() = TutorialPresentationEntity(
    image,
    title,
    description,
    buttonTitle
)

fun List<TutorialDomainEntity>.mapTutorialsToPresentation(): List<TutorialPresentationEntity> = map { it.mapTutorialToPresentation() }
