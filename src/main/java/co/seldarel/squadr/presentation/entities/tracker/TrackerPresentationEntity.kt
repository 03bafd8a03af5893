package co.seldarel.squadr.presentation.entities.tracker

import co.seldarel.squadr.common.entities.TrackerType

/**
 * image is a drawable resource; descriptiveName is name with a capital first letter; isActive: the
 * tracker is linked.
 */
data class TrackerPresentationEntity(
    val name: String,
    val type: TrackerType,
    val image: Int,
    val address: String,
    val descriptiveName: String,
    val id: String,
    val serial: String,
    val isActive: Boolean = false
)
