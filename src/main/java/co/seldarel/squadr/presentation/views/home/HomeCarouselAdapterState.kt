/*
 * Models three kinds of home carousel item for an adapter. Each carries a title, subtitle,
 * description, nullable id and type, and two of them add either an optional image with caption
 * text or a countdown string.
 */
package co.seldarel.squadr.presentation.views.home

import co.seldarel.squadr.common.entities.SQDHomeCarouselType

sealed class HomeCarouselAdapterState {
    data class HomeCarouselDefault(
        val title: String,
        val subtitle: String,
        val description: String,
        val id: String?,
        val type: SQDHomeCarouselType,
    ): HomeCarouselAdapterState()

    data class HomeCarouselImage(
        val title: String,
        val subtitle: String,
        val description: String,
        val id: String?,
        val type: SQDHomeCarouselType,
        val imageUrl: String?,
        val subImageText: String,
    ): HomeCarouselAdapterState()

    /**
     * The countdown is held as a ready-made string, not as a time value.
     */
    data class HomeCarouselCountdown(
        val title: String,
        val subtitle: String,
        val description: String,
        val id: String?,
        val type: SQDHomeCarouselType,
        val countdown: String,
    ): HomeCarouselAdapterState()
}
