/*
 * Maps home carousel items from the server form to the data form, singly or as a list, resolving
 * the type string through SQDHomeCarouselType.fromValue and copying every other field.
 */
package com.seldarel.squadr.remote.mappers.home

import co.seldarel.squadr.common.entities.SQDHomeCarouselType
import co.seldarel.squadr.data.entities.home.HomeCarouselDataEntity
import com.seldarel.squadr.remote.entities.home.HomeCarouselRemoteEntity

fun HomeCarouselRemoteEntity.toHomeCarouselDataEntity() = HomeCarouselDataEntity(
    type = SQDHomeCarouselType.fromValue(type),
    id = id,
    title = title,
    subtitle = subtitle,
    image = image,
    description = description,
    overImageText = overImageText,
    ordinalNumber = ordinalNumber
)

/**
 * Keeps list order and size; an empty list gives an empty list.
 */
fun List<HomeCarouselRemoteEntity>.toHomeCarouselDataEntities() = map { it.toHomeCarouselDataEntity() }
