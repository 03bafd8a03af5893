// Stand-in for the Google Places SDK (com.google.android.libraries.places:places): the Places
// served near the app's libraries needs a Java 21 runtime, and its searches go to Google's Places
// server, which can't be had here. Only the members the app calls. Its client (net/PlacesClient.kt)
// asks a places endpoint, normally the app's API stand-in.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    private var apiKey: String? = null

    @JvmStatic
    fun isInitialized() = apiKey != null

    @JvmStatic
    fun initializeWithNewPlacesApiEnabled(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun createClient(context: Context) = PlacesClient(checkNotNull(apiKey) { "Places is not initialized" })
}
