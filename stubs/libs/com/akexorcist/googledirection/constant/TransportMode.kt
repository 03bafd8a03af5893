// Stand-in for Google Direction (com.akexorcist:google-direction-library), which no registry
// serves: the travel mode sent as the request's mode parameter.
package com.akexorcist.googledirection.constant

object TransportMode {
    const val BICYCLING = "bicycling"
}
