/*
 * Formats team search results for display. Member names are joined, and the member count is shown
 * against a capacity read from preferences.
 */
package co.seldarel.squadr.presentation.mappers.team

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.domain.entities.team.TeamSearchDomainEntity
import co.seldarel.squadr.presentation.entities.team.TeamSearchPresentationEntity

fun TeamSearchDomainEntity.mapTeamSearchToPresentation(preferences: SQRPreferences): TeamSearchPresentationEntity {
    val names = this.memberNames.joinToString(", ")
    // Capacity comes from the space_team_capacity preference. A missing key falls back to 0,
    // giving "0" as the maximum.
    val maxMembersString = (preferences.all["space_team_capacity"] as Int? ?: 0).toString()
    // The count is padded to the capacity's digit length, so 3 members with capacity 12 gives
    // 03/12.
    val membersCountString = "${membersCount.toString().padStart(maxMembersString.length, '0')}/$maxMembersString"

    return TeamSearchPresentationEntity(
        id = id,
        name = name,
        imageURL = imageURL,
        code = code,
        memberNames = names,
        availableSpace = membersCountString
    )
}

/**
 * Every team is mapped in order with the same preferences.
 */
fun List<TeamSearchDomainEntity>.mapTeamSearchListToPresentation(preferences: SQRPreferences): List<TeamSearchPresentationEntity> =
    map { team -> team.mapTeamSearchToPresentation(preferences) }
