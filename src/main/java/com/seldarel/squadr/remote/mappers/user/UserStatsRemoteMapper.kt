/*
 * Converts remote user statistics and their per-activity rows into data entities. The stats
 * converter calls the activity converter once for each row.
 */
package com.seldarel.squadr.remote.mappers.user

import co.seldarel.squadr.data.entities.user.UserActivityStatsDataEntity
import co.seldarel.squadr.data.entities.user.UserStatsDataEntity
import com.seldarel.squadr.remote.entities.user.UserActivityStatsRemoteEntity
import com.seldarel.squadr.remote.entities.user.UserStatsRemoteEntity

/**
 * totalTime is cut to whole seconds; a null activities list stays null.
 */
fun UserStatsRemoteEntity.toUserStatsDataEntity() = UserStatsDataEntity(
    id = id,
    firstName = firstName,
    lastName = lastName,
    avatarUrl = image.orEmpty(),
    level = level,
    totalDistance = totalDistance,
    totalTime = totalTime.toLong(),
    sessions = sessions,
    streak = streak,
    badges = badges,
    isPublic = isPublic,
    activities = activities?.map { it.toUserActivityStatsDataEntity() },
)

/**
 * Copies each activity field unchanged, including isHistoryEmpty, so the data layer sees that flag
 * exactly as the remote sent it.
 */
fun UserActivityStatsRemoteEntity.toUserActivityStatsDataEntity() = UserActivityStatsDataEntity(
    id = id,
    type = type,
    title = title,
    value = value,
    points = points,
    isHistoryEmpty = isHistoryEmpty,
)
