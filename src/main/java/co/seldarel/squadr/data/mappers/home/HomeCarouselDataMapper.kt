/*
 * Maps home carousel items from the data layer to the domain layer, field by field and without
 * changing any value.
 */
package co.seldarel.squadr.data.mappers.home

import co.seldarel.squadr.data.entities.home.HomeCarouselDataEntity
import co.seldarel.squadr.domain.entities.home.HomeCarouselDomainEntity

fun HomeCarouselDataEntity.toHomeCarouselDomainEntity() =
    HomeCarouselDomainEntity(
        type = type,
        id = id,
        title = title,
        subtitle = subtitle,
        image = image,
        description = description,
        overImageText = overImageText,
        ordinalNumber = ordinalNumber
    )

/**
 * Maps each element in list order, so an empty list gives an empty list; ordinalNumber is carried
 * over but never used to reorder.
 */
fun List<HomeCarouselDataEntity>.toHomeCarouselDomainEntities() = map(HomeCarouselDataEntity::toHomeCarouselDomainEntity)
