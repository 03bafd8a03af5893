/*
 * Formats speed, pace and duration values for display. Meters-per-second inputs are converted to
 * per-hour speeds through unshown extension functions. Both pace functions turn minutes per
 * kilometre or mile into a minutes'seconds string, and non-positive inputs return fixed
 * placeholder strings.
 */
package co.seldarel.squadr.presentation.utils

import co.seldarel.squadr.presentation.toKilometersPerHour
import co.seldarel.squadr.presentation.toMilesPerHour

object DistanceUtils {
    fun formatSpeed(speedMetersPeerSeconds: Double, isMiles: Boolean) : String {
        return if(speedMetersPeerSeconds > 0) {
            val speed = if(isMiles) speedMetersPeerSeconds.toMilesPerHour() else speedMetersPeerSeconds.toKilometersPerHour()
            // This uses the default locale with two decimals. The inner return exits the function
            // directly.
            return String.format("%.02f", speed)
        } else {
            "0"
        }
    }
    fun formatPace(distanceInMeters: Double, speedMetersPeerSeconds: Double, isMiles: Boolean): String {
        if(distanceInMeters > 0 && speedMetersPeerSeconds > 0) {
            val speed =
                    if(isMiles) speedMetersPeerSeconds.toMilesPerHour()
                    else speedMetersPeerSeconds.toKilometersPerHour()

            // Minutes per kilometre or mile, e.g. 12 km/h gives 5.0. The integer part becomes the
            // minutes, the fraction of a minute the seconds.
            val pace = 60.0 / speed
            val minutes = pace.toInt()
            // Seconds are truncated, not rounded: a pace of 5.25 gives 5'15".
            val seconds = ((pace - minutes) * 60).toInt()
            return String.format("%01d'%02d\"", minutes, seconds)
        } else {
            return "-'-\""
        }
    }

    fun formatAveragePace(distanceInMeters: Double, durationInSeconds: Int, isMiles: Boolean): String {
        if(distanceInMeters > 0 && durationInSeconds > 0) {
            // Average speed in m/s, for example 5000 m over 1500 s is ≈ 3.333 m/s, which then goes
            // through the same pace maths as formatPace.
            val averageSpeed = distanceInMeters / durationInSeconds
            val avgSpeed =
                    if(isMiles) averageSpeed.toMilesPerHour()
                    else averageSpeed.toKilometersPerHour()

            val pace = 60.0 / avgSpeed
            val minutes = pace.toInt()
            val seconds = ((pace - minutes) * 60).toInt()
            return String.format("%01d'%02d\"", minutes, seconds)
        } else {
            return "-'-\""
        }
    }

    fun formatDuration(seconds: Int): String {
        // For example, 3725 s gives 1 h, 2 min and 5 s, which is printed as "01:02:05".
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        if(seconds == 0){
            return "-:-"
        } else if(hours == 0) {
            return String.format("%02d:%02d", minutes, remainingSeconds)
        } else {
            return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
        }
    }
}
