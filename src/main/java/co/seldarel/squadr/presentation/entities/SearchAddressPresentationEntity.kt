package co.seldarel.squadr.presentation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A place found by the itinerary search: its place id and its full address text. Parcelable, as
 * it travels to the itinerary preview in navigation arguments.
 */
@Parcelize
data class SearchAddressPresentationEntity(
    val id: String,
    val fullText: String
) : Parcelable
