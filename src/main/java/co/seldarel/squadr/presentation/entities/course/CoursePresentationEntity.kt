package co.seldarel.squadr.presentation.entities.course

import com.google.android.gms.maps.model.LatLng

/**
 * icon is a drawable resource; location, elevation and distance may be null.
 */
data class CoursePresentationEntity(
    val location: LatLng?,
    val icon: Int,
    val sourceImageUrl: String,
    val title: String,
    val id: String,
    val imageUrl: String,
    val description: String,
    val difficulty: String,
    val elevation: String?,
    val distance: String?
)
