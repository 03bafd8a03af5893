/*
 * Gathers the home screen data: challenge title, global mission progress and flag, carousel
 * entries, optional steps, modes and display texts.
 */
package co.seldarel.squadr.domain.entities.home

data class HomeDomainEntity(
    val challengeTitle: String?,
    val globalMissionProgress: Int,
    val hasGlobalMission: Boolean,
    val carousel: List<HomeCarouselDomainEntity>,
    val steps: HomeStepsDomainEntity?,
    val modes: List<HomeModeDomainEntity>,
    val modeBackgroundIcon: String?,
    val helpText: String?
)
