/*
 * Converts a user's stats, including the per-activity stats, from data to domain entities. Every
 * scalar is copied unchanged, and each activity goes through the activity mapper below.
 */
package co.seldarel.squadr.data.mappers.user

import co.seldarel.squadr.data.entities.user.UserActivityStatsDataEntity
import co.seldarel.squadr.data.entities.user.UserStatsDataEntity
import co.seldarel.squadr.domain.entities.user.UserActivityStatsDomainEntity
import co.seldarel.squadr.domain.entities.user.UserStatsDomainEntity

/**
 * A null activities list stays null.
 */
fun UserStatsDataEntity.toUserStatsDomainEntity() = UserStatsDomainEntity(
    id = id,
    firstName = firstName,
    lastName = lastName,
    avatarUrl = avatarUrl,
    level = level,
    totalDistance = totalDistance,
    totalTime = totalTime,
    sessions = sessions,
    streak = streak,
    badges = badges,
    isPublic = isPublic,
    activities = activities?.map { it.toUserActivityStatsDomainEntity() },
)

/**
 * Copies one activity's stats field for field. isHistoryEmpty is passed through as received, not
 * derived from the other values.
 */
fun UserActivityStatsDataEntity.toUserActivityStatsDomainEntity() = UserActivityStatsDomainEntity(
    id = id,
    type = type,
    title = title,
    value = value,
    points = points,
    isHistoryEmpty = isHistoryEmpty,
)
