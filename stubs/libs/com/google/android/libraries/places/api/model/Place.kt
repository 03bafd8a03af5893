// Stand-in for the Places SDK's model (see Places.kt): a place with the fields a details request
// asked for, an autocomplete prediction and the token of an autocomplete session.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng
import java.util.UUID

class Place(val id: String?, val formattedAddress: String?, val location: LatLng?) {
    enum class Field { ID, FORMATTED_ADDRESS, LOCATION }
}

class AutocompletePrediction(val placeId: String, private val fullText: String) {
    /** The place's name and address; [matchStyle] would mark the typed parts, and is not applied. */
    fun getFullText(matchStyle: CharacterStyle?) = SpannableString(fullText)
}

class AutocompleteSessionToken private constructor(private val id: String) {
    override fun toString() = id

    companion object {
        @JvmStatic
        fun newInstance() = AutocompleteSessionToken(UUID.randomUUID().toString())
    }
}
