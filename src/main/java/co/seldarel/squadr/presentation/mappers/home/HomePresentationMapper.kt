/*
 * Builds the home screen's presentation data: boost timers and texts, health mode cards with
 * mission tags, and the top-level home entity, which also runs the carousel mapper. The
 * ResourcesManager provides strings, plurals and the locale, plus the preferences that hold the
 * mascot URL.
 */
package co.seldarel.squadr.presentation.mappers.home

import android.os.SystemClock
import co.seldarel.squadr.common.entities.SQDModeType
import co.seldarel.squadr.domain.entities.home.HomeBoostDomainEntity
import co.seldarel.squadr.domain.entities.home.HomeDomainEntity
import co.seldarel.squadr.domain.entities.home.HomeModeDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.tag.SQDTagTheme
import co.seldarel.squadr.presentation.entities.home.HomeBoostPresentationEntity
import co.seldarel.squadr.presentation.entities.home.HomeModeMissionPresentationEntity
import co.seldarel.squadr.presentation.entities.home.HomeModePresentationEntity
import co.seldarel.squadr.presentation.entities.home.HomePresentationEntity
import co.seldarel.squadr.presentation.formatNumber
import co.seldarel.squadr.presentation.utils.ResourcesManager
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneId

internal fun HomeBoostDomainEntity.toHomeBoostPresentationEntity(
    resourcesManager: ResourcesManager
): HomeBoostPresentationEntity {
    val boostsDates = boosts.let {
        val now = OffsetDateTime.now(ZoneId.systemDefault())
        // Each boost string is parsed as an ISO offset date-time and placed on the
        // elapsed-realtime clock by adding the gap from now to it. A boost 90 s ahead yields
        // elapsedRealtime() + 90000, and past times give smaller values. A string that cannot be
        // parsed throws.
        it.map { boost -> SystemClock.elapsedRealtime() + Duration.between(now, OffsetDateTime.parse(boost)).toMillis() }
    }
    val percentageString = "$percentage%"
    val subtitleText = if (boosts.isEmpty()) {
        String.format(resourcesManager.getString(R.string.n), percentageString)
    } else {
        // The plural is chosen by the boost count, and the shown total is the per-boost percentage
        // times that count, e.g. 10 with 3 boosts gives 30%.
        resourcesManager.getResources().getQuantityString(
            R.plurals.a,
            boosts.size, boosts.size, "${percentage * boosts.size}%"
        )
    }
    // The status text covers three cases: no boosts used, all of maximumBoost used, or some used.
    // In the last case the remaining count is shown, e.g. maximum 5 with 2 boosts gives 3.
    val statusText = when {
        boosts.isEmpty() -> String.format(resourcesManager.getString(R.string.q), maximumBoost)
        boosts.size == maximumBoost -> String.format(resourcesManager.getString(R.string.p), maximumBoost)
        else -> String.format(resourcesManager.getString(R.string.o), maximumBoost - boosts.size)
    }
    return HomeBoostPresentationEntity(
        values = boostsDates,
        subtitle = subtitleText,
        amountText = percentageString,
        statusText = statusText
    )
}

internal fun HomeModeDomainEntity.toHomeModePresentationEntity(
    resourcesManager: ResourcesManager
): HomeModePresentationEntity {
    // Null missions are passed as a count of zero, together with a dedicated zero string resource.
    val missionCountString = missions.let {
        resourcesManager.getQuantityStringOrZero(
            discreteInt = it?.count ?: 0,
            quantityId = R.plurals.c,
            zeroId = R.string.n0
        )
    }
    // The tag is grey when missions are null or their count is zero, and highlighted otherwise.
    val missionColor = missions?.let {
        if (it.count == 0) SQDTagTheme.GREY_3 else SQDTagTheme.PRIMARY_LIGHTEN
    } ?: SQDTagTheme.GREY_3

    return HomeModePresentationEntity(
        id = id,
        image = image,
        title = title,
        description = subtitle,
        missions = HomeModeMissionPresentationEntity(
            title = missionCountString,
            missionsUrl = missions?.images.orEmpty(),
            tagTheme = missionColor
        )
    )
}

internal fun List<HomeModeDomainEntity>.toHealthModePresentationEntities(
    resourcesManager: ResourcesManager
): List<HomeModePresentationEntity> {
    // Only modes whose id is the health mode are kept; all others are dropped before mapping.
    return this.filter { it.id == SQDModeType.HEALTH }.map { it.toHomeModePresentationEntity(resourcesManager) }
}

internal fun HomeDomainEntity.toHomePresentationEntity(resourcesManager: ResourcesManager): HomePresentationEntity {
    val hasChallengeMissionProgress = challengeTitle != null
    // Without a challenge title, the top bar falls back to a default string and hasChallenge is
    // false.
    val misionProgressTitle = challengeTitle ?: resourcesManager.getString(R.string.B0)
    // -1 marks absent global progress and yields an empty string; 40 yields 40%.
    val misionProgressText = if (globalMissionProgress != -1) "$globalMissionProgress%" else ""
    // Steps text is produced only for a positive count, formatted with the locale's number format;
    // zero, negative or missing steps give null.
    val steps = this.steps?.let { if (it.value > 0) String.format(resourcesManager.getString(R.string.v3), it.value.formatNumber(resourcesManager.getLocale())) else null }

    // The mascot URL comes from the stored preferences under a fixed key, not from the home data.
    // It is null when the key is absent, and the cast throws if another type is stored there.
    val mascotUrl =
        resourcesManager.getPreferencesManager().all["white_label_mascot_url"] as String?

    return HomePresentationEntity(
        hasChallenge = hasChallengeMissionProgress,
        topBarTitle = misionProgressTitle,
        globalMissionProgress = misionProgressText,
        hasGlobalMission = hasGlobalMission,
        carousel = carousel.toHomeCarouselAdapterStates(resourcesManager.getLocale()),
        steps = steps,
        modes = modes.toHealthModePresentationEntities(resourcesManager),
        modeBackgroundIcon = modeBackgroundIcon,
        helpText = helpText.orEmpty(),
        mascotUrl = mascotUrl
    )
}
