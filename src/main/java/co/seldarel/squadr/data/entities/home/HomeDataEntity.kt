/*
 * Gathers the home screen data: carousel items, mode entries, optional steps, help text and global
 * mission progress. The progress is kept as an integer next to its own presence flag.
 */
package co.seldarel.squadr.data.entities.home

data class HomeDataEntity(
    val challengeTitle: String?,
    val globalMissionProgress: Int,
    val hasGlobalMission: Boolean,
    val carousel: List<HomeCarouselDataEntity>,
    val steps: HomeStepsDataEntity?,
    val modes: List<HomeModeDataEntity>,
    val modeBackgroundIcon: String?,
    val helpText: String?

)
