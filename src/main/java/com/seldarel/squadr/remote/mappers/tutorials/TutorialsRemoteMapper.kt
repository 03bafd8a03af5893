/*
 * Builds data-layer tutorials from server tutorials. Missing text fields are filled with empty
 * strings, and the image is passed through unchanged.
 */
package com.seldarel.squadr.remote.mappers.tutorials

import co.seldarel.squadr.data.entities.tutorials.TutorialDataEntity
import com.seldarel.squadr.remote.entities.tutorials.TutorialRemoteEntity

/**
 * Null title, description or buttonTitle each become "", while a null image stays as it is.
 */
fun TutorialRemoteEntity.toTutorialDataEntity(): TutorialDataEntity {
    return TutorialDataEntity(
        image = image,
        title = title ?: "",
        description = description ?: "",
        buttonTitle = buttonTitle ?: ""
    )
}

fun List<TutorialRemoteEntity>.toTutorialDataEntities(): List<TutorialDataEntity> {
    return map {
        it.toTutorialDataEntity()
    }
}
