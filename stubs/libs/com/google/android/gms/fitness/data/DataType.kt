// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which no registry
// serves: the data type and field the app reads. DataType.Z is the aggregate step count type and
// Field.u the steps field, under the short names the app uses.
package com.google.android.gms.fitness.data

class DataType private constructor(val name: String) {
    companion object {
        @JvmField
        val TYPE_STEP_COUNT_DELTA = DataType("com.google.step_count.delta")

        @JvmField
        val Z = DataType("com.google.step_count.delta")
    }
}

class Field private constructor(val name: String) {
    companion object {
        @JvmField
        val u = Field("steps")
    }
}
