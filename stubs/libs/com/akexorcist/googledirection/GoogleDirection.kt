// Stand-in for Google Direction (com.akexorcist:google-direction-library), which no registry
// serves. It asks a directions endpoint whose base URL is the system property
// squadr.directions.url (unset: the app's API base URL setting squadr.api.url; both unset: every
// request fails), normally the app's API stand-in:
//
//   GET <base>/directions?origin=<lat>,<lng>&destination=<lat>,<lng>&mode=<mode>&key=<server key>
//
// and expects the Directions API's JSON; the fields read are:
//
//   { "status": "OK",
//     "routes": [ { "overview_polyline": { "points": "<encoded polyline>" },
//                   "legs": [ { "steps": [ { "distance": { "text": "0.3 km", "value": 300 },
//                                            "start_location": { "lat": 48.85, "lng": 2.35 },
//                                            "end_location": { "lat": 48.86, "lng": 2.35 },
//                                            "html_instructions": "Head <b>north</b>" } ] } ] } ] }
//
// (start_location is not read). The polyline is decoded with PolyUtil. Non-2xx answers, network
// errors and unreadable JSON go to onDirectionFailure; both callbacks run on the main thread.
package com.akexorcist.googledirection

import android.os.Handler
import android.os.Looper
import com.akexorcist.googledirection.model.Direction
import com.google.android.gms.maps.model.LatLng
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

object GoogleDirection {
    const val BASE_URL_PROPERTY = "squadr.directions.url"

    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun withServerKey(serverKey: String) = DirectionRequest(serverKey)

    class DirectionRequest internal constructor(private val serverKey: String) {
        private var origin: LatLng? = null
        private var destination: LatLng? = null
        private var mode = "driving"

        fun from(origin: LatLng) = apply { this.origin = origin }

        fun to(destination: LatLng) = apply { this.destination = destination }

        fun transportMode(mode: String) = apply { this.mode = mode }

        fun execute(callback: DirectionCallback) {
            val main = Handler(Looper.getMainLooper())
            val from = origin
            val to = destination
            val url = (System.getProperty(BASE_URL_PROPERTY) ?: System.getProperty("squadr.api.url"))?.toHttpUrlOrNull()
            if (url == null || from == null || to == null) {
                main.post { callback.onDirectionFailure(IllegalStateException("$BASE_URL_PROPERTY, origin and destination must be set")) }
                return
            }
            val request = url.newBuilder()
                .addPathSegment("directions")
                .addQueryParameter("origin", "${from.latitude},${from.longitude}")
                .addQueryParameter("destination", "${to.latitude},${to.longitude}")
                .addQueryParameter("mode", mode)
                .addQueryParameter("key", serverKey)
                .build()
            client.newCall(Request.Builder().url(request).build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    main.post { callback.onDirectionFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    val direction = try {
                        response.use {
                            if (!it.isSuccessful) throw IOException("Directions answered HTTP ${it.code}")
                            Direction.parse(JSONObject(it.body!!.string()))
                        }
                    } catch (e: Exception) {
                        main.post { callback.onDirectionFailure(e) }
                        return
                    }
                    main.post { callback.onDirectionSuccess(direction) }
                }
            })
        }
    }
}
