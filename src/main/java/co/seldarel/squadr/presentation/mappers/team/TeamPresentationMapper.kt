/*
 * Builds a team's display entity from the domain team. Members are sorted by points, names are
 * joined, and the member count is zero-padded against capacity. Rank and points become text, and
 * the remaining boost wait is computed. The boost wait is measured against the clock at mapping
 * time, so a mapped entity goes stale as time passes.
 */
package co.seldarel.squadr.presentation.mappers.team

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.domain.entities.team.TeamDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.tag.SQDTagTheme
import co.seldarel.squadr.presentation.entities.team.TeamPresentationEntity
import co.seldarel.squadr.presentation.formatNumber
import co.seldarel.squadr.presentation.mappers.user.information.mapUsersToPresentation
import co.seldarel.squadr.presentation.utils.ResourcesManager

import java.time.Duration
import java.time.OffsetDateTime

fun TeamDomainEntity.mapToPresentation(
    preferences: SQRPreferences,
    resourcesManager: ResourcesManager
): TeamPresentationEntity {
    fun getBoostRemainingTimeInMilliseconds(): Long? {
        return boostAvailableAt?.let {
            val currentDateTime = OffsetDateTime.now()
            // boostAvailableAt must be an ISO date-time with an offset. OffsetDateTime.parse
            // throws on any other format.
            val dateTimeFromString = OffsetDateTime.parse(it)

            // A boost time already in the past gives null, meaning no wait remains. Otherwise the
            // gap is returned in milliseconds, so 90 seconds ahead gives 90000.
            if (currentDateTime.isAfter(dateTimeFromString)) {
                null
            } else Duration.between(currentDateTime, dateTimeFromString).toMillis()
        }
    }
    // Only the presentation users are sorted, highest points first. The joined names on the next
    // line keep the domain order.
    val users = this.users.sortedByDescending { it.points }.mapUsersToPresentation(resourcesManager)
    val names = this.users.joinToString(", ") { it.name }
    val current = this.users.size
    // Pads the member count to the digit length of the capacity string, so 7 members with capacity
    // "10" reads 07/10.
    val availableSpace = "${current.toString().padStart(capacity.length, '0')}/$capacity"
    // Without a rank, the Y3 string resource replaces the formatted rank text.
    val rankText = rank?.let { resourcesManager.getString(R.string.X3).format(it.formatNumber(resourcesManager.getLocale())) }
        ?: resourcesManager.getString(R.string.Y3)
    val totalPointsText = resourcesManager.getQuantityString(R.plurals.h, totalPoints, totalPoints)
    val remainingTimeInMilliseconds = getBoostRemainingTimeInMilliseconds()

    // capacity.toInt() throws if capacity is not numeric; the boost theme is grey while boost time
    // remains.
    return TeamPresentationEntity(
        id = id,
        name = name,
        imageURL = imageURL,
        isPrivate = `private`,
        code = this.code,
        users = users,
        members = names,
        capacity = capacity,
        membersCount = current,
        membersCountFormat = availableSpace,
        isFull = current == capacity.toInt(),
        captainId = captainId,
        rank = rankText,
        totalPoints = totalPointsText,
        boostInfo = remainingTimeInMilliseconds,
        boostTagTheme = if (remainingTimeInMilliseconds != null) SQDTagTheme.GREY_2 else SQDTagTheme.PRIMARY,
    )
}
