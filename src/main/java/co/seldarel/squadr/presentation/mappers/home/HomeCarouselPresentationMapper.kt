/*
 * Turns home carousel items into adapter states, one per item in input order. The card variant is
 * picked from which optional fields are present. Missing texts become empty strings, so every
 * state carries a non-null title, subtitle and description.
 */
package co.seldarel.squadr.presentation.mappers.home

import co.seldarel.squadr.domain.entities.home.HomeCarouselDomainEntity
import co.seldarel.squadr.presentation.localizedInt
import co.seldarel.squadr.presentation.views.home.HomeCarouselAdapterState
import java.util.Locale

internal fun HomeCarouselDomainEntity.toHomeCarouselAdapterState(locale: Locale): HomeCarouselAdapterState {
    val title = this.title.orEmpty()
    val subtitle = this.subtitle.orEmpty()
    val description = this.description.orEmpty()
    val overImageText = this.overImageText.orEmpty()
    // The ordinal number, when present, is formatted for the given locale; otherwise the image
    // sub-text is empty.
    val imageNumberText = ordinalNumber?.let { localizedInt(it, locale) }.orEmpty()
    // Order matters here. An item with over-image text always becomes a countdown, even if it also
    // has an image. Only after that does an image select the image variant, and with neither the
    // default card is used.
    return when {
        this.overImageText != null -> HomeCarouselAdapterState.HomeCarouselCountdown(
            title = title,
            subtitle = subtitle,
            description = description,
            countdown = overImageText,
            id = id,
            type = type
        )

        image != null -> HomeCarouselAdapterState.HomeCarouselImage(
            title = title,
            subtitle = subtitle,
            description = description,
            subImageText = imageNumberText,
            id = id,
            type = type,
            imageUrl = image
        )

        else -> HomeCarouselAdapterState.HomeCarouselDefault(
            title = title,
            subtitle = subtitle,
            description = description,
            id = id,
            type = type
        )
    }
}

internal fun List<HomeCarouselDomainEntity>.toHomeCarouselAdapterStates(
    locale: Locale
): List<HomeCarouselAdapterState> {
    return this.map { it.toHomeCarouselAdapterState(locale) }
}
