/*
 * Maps an activity and its nested missions as Moshi reads them, with every @Json name equal to its
 * property name. Across both classes, date is the only nullable field.
 */
package com.seldarel.squadr.remote.entities.activity

import com.squareup.moshi.Json

/**
 * date is absent until the activity has earned points; steps holds the day's count for the walk.
 */
data class ActivityRemoteEntity(
    @Json(name = "id")
    val id: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "points")
    val points: Int,
    @Json(name = "steps")
    val steps: Int,
    @Json(name = "date")
    val date: String?,
    @Json(name = "missions")
    val missions: List<Mission>,
) {
    /**
     * A mission holds progress and goal as Doubles, and activityId points back to its activity.
     * endAt stays a raw string and is not parsed here.
     */
    data class Mission(
        @Json(name = "id")
        val id: String,
        @Json(name = "activityId")
        val activityId: String,
        @Json(name = "name")
        val name: String,
        @Json(name = "type")
        val type: String,
        @Json(name = "goal")
        val goal: Double,
        @Json(name = "progress")
        val progress: Double,
        @Json(name = "isCompleted")
        val isCompleted: Boolean,
        @Json(name = "endAt")
        val endAt: String,
        @Json(name = "points")
        val points: Int,
    )
}
