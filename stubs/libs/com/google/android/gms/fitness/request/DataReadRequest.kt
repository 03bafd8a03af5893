// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which no registry
// serves: a read of aggregated data over a time range, in buckets.
package com.google.android.gms.fitness.request

import com.google.android.gms.fitness.data.DataType
import java.util.concurrent.TimeUnit

class DataReadRequest private constructor(
    internal val bucketMillis: Long,
    internal val startMillis: Long,
    internal val endMillis: Long,
) {
    class Builder {
        private var dataType: DataType? = null
        private var bucketMillis = 0L
        private var startMillis = 0L
        private var endMillis = 0L

        fun aggregate(dataType: DataType) = apply { this.dataType = dataType }

        fun bucketByTime(duration: Int, unit: TimeUnit) = apply { bucketMillis = unit.toMillis(duration.toLong()) }

        fun setTimeRange(start: Long, end: Long, unit: TimeUnit) = apply {
            startMillis = unit.toMillis(start)
            endMillis = unit.toMillis(end)
        }

        fun build(): DataReadRequest {
            checkNotNull(dataType) { "No data type to aggregate" }
            check(bucketMillis > 0) { "No bucket duration" }
            check(startMillis in 1 until endMillis) { "Invalid time range" }
            return DataReadRequest(bucketMillis, startMillis, endMillis)
        }
    }
}
