// Part of the Google Fit stand-in (play-services-fitness is served by no registry), not of the
// library: the step data the history client answers from. Tests add samples; manual ones carry
// the "user_input" stream and no device, as entries typed in by the user do in Google Fit.
package com.google.android.gms.fitness

import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.Device
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import java.util.Calendar

object FitnessHistory {
    private class Sample(val atMillis: Long, val steps: Int, val manual: Boolean)

    private val samples = mutableListOf<Sample>()

    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun addSteps(atMillis: Long, steps: Int, manual: Boolean = false) {
        samples += Sample(atMillis, steps, manual)
    }

    @JvmStatic
    @Synchronized
    fun clear() = samples.clear()

    /** One bucket per time slot holding samples, with a point for sensor and one for manual steps. */
    @Synchronized
    internal fun read(request: DataReadRequest): DataReadResponse {
        val buckets = samples.filter { it.atMillis >= request.startMillis && it.atMillis < request.endMillis }
            .groupBy { (it.atMillis - request.startMillis) / request.bucketMillis }
            .toSortedMap()
            .map { (slot, inSlot) ->
                val start = request.startMillis + slot * request.bucketMillis
                val points = inSlot.groupBy { it.manual }.map { (manual, group) -> point(manual, start, group.sumOf { it.steps }) }
                Bucket(listOf(DataSet(points)))
            }
        return DataReadResponse(buckets)
    }

    /** All of today's steps, from local midnight to now, in one point. */
    @Synchronized
    internal fun dailyTotal(): DataSet {
        val now = System.currentTimeMillis()
        val midnight = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val steps = samples.filter { it.atMillis in midnight..now }.sumOf { it.steps }
        return DataSet(listOf(point(false, midnight, steps)))
    }

    private fun point(manual: Boolean, start: Long, steps: Int) =
        DataPoint(if (manual) DataSource(null, "user_input") else DataSource(Device(), "estimated_steps"), start, steps)
}
