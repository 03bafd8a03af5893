// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which no registry
// serves: read results. A DataSource's device is null for entries typed in by the user.
package com.google.android.gms.fitness.data

import java.util.concurrent.TimeUnit

class Bucket internal constructor(val dataSets: List<DataSet>)

class DataSet internal constructor(val dataPoints: List<DataPoint>)

class DataPoint internal constructor(
    val originalDataSource: DataSource,
    private val startMillis: Long,
    private val steps: Int,
) {
    fun getStartTime(unit: TimeUnit) = unit.convert(startMillis, TimeUnit.MILLISECONDS)

    /** Step points hold one field, the step count. */
    fun getValue(field: Field) = Value(steps)
}

class DataSource internal constructor(val device: Device?, val streamName: String)

class Device internal constructor()

class Value internal constructor(private val value: Int) {
    fun asInt() = value
}
