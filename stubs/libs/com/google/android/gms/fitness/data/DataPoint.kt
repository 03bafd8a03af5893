// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which no registry
// serves: read results. Short names as the app calls them: DataPoint.W() the original data source,
// g0(unit) the start time, Value.J() the value as an Int; DataSource.U() the device (null for
// entries typed in by the user), W() the stream name.
package com.google.android.gms.fitness.data

import java.util.concurrent.TimeUnit

class Bucket internal constructor(val dataSets: List<DataSet>)

class DataSet internal constructor(val dataPoints: List<DataPoint>)

class DataPoint internal constructor(
    private val source: DataSource,
    private val startMillis: Long,
    private val steps: Int,
) {
    fun W() = source

    fun g0(unit: TimeUnit) = unit.convert(startMillis, TimeUnit.MILLISECONDS)

    /** Step points hold one field, the step count. */
    fun getValue(field: Field) = Value(steps)
}

class DataSource internal constructor(private val device: Device?, private val streamName: String) {
    fun U() = device

    fun W() = streamName
}

class Device internal constructor()

class Value internal constructor(private val value: Int) {
    fun J() = value
}
