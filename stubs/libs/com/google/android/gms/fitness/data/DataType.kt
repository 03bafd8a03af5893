// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which no registry
// serves: the data type and field the app reads.
package com.google.android.gms.fitness.data

class DataType private constructor(val name: String) {
    companion object {
        @JvmField
        val TYPE_STEP_COUNT_DELTA = DataType("com.google.step_count.delta")

        @JvmField
        val AGGREGATE_STEP_COUNT_DELTA = DataType("com.google.step_count.delta")
    }
}

class Field private constructor(val name: String) {
    companion object {
        @JvmField
        val FIELD_STEPS = Field("steps")
    }
}
