/*
 * Reports a location lookup: a position on success, else a possibly null exception.
 */
package co.seldarel.squadr.presentation.utils

import com.google.android.gms.maps.model.LatLng

interface ICurrentLocation {
    fun onSuccess(position: LatLng)
    fun onFailure(e: Exception?)
}
