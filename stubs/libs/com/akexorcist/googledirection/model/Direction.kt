// Stand-in for Google Direction (com.akexorcist:google-direction-library), which no registry
// serves: the parsed answer (see GoogleDirection for the JSON).
package com.akexorcist.googledirection.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds routes, legs and steps from the directions JSON and decodes each overview polyline; a
 * missing routes, legs or steps array gives an empty list, but a missing status, polyline,
 * distance or end location throws JSONException.
 */
class Direction internal constructor(private val status: String, val routeList: List<Route>) {
    val isOK: Boolean
        get() = status == "OK"

    internal companion object {
        fun parse(json: JSONObject) = Direction(
            json.getString("status"),
            json.optJSONArray("routes").objects().map { route ->
                Route(
                    route.optJSONArray("legs").objects().map { leg ->
                        Leg(leg.optJSONArray("steps").objects().map(::step).toMutableList())
                    },
                    OverviewPolyline(route.getJSONObject("overview_polyline").getString("points")),
                )
            },
        )

        private fun step(json: JSONObject): Step {
            val end = json.getJSONObject("end_location")
            return Step(
                Info(json.getJSONObject("distance").getString("value")),
                Coordination(end.getDouble("lat"), end.getDouble("lng")),
                json.optString("html_instructions"),
            )
        }

        private fun JSONArray?.objects() = if (this == null) emptyList() else List(length()) { getJSONObject(it) }
    }
}

class Route internal constructor(val legList: List<Leg>, val overviewPolyline: OverviewPolyline)

class OverviewPolyline internal constructor(points: String) {
    val pointList: MutableList<LatLng> = PolyUtil.decode(points)
}

class Leg internal constructor(val stepList: MutableList<Step>)

class Step internal constructor(
    val distance: Info,
    val endLocation: Coordination,
    val htmlInstruction: String,
)

/** The distance's value is the metres, as text. */
class Info internal constructor(val value: String)

class Coordination internal constructor(val latitude: Double, val longitude: Double)
