/*
 * Drives the course filter screen from the selection lists held by courseUseCase. start logs a
 * view and posts an Init state built from the current sources and difficulties. The two setters
 * rewrite one entry of those lists in place, so the use case keeps the choice. resetFilters
 * restores the use case's defaults and reposts Init. goBack logs the filter event and posts Back.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.course.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDCourseDifficulty
import co.seldarel.squadr.common.entities.SQDCourseSource
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.CourseUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.ResourcesManager

internal class CoursesFilterStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val courseUseCase: CourseUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {
    private val stateLiveData = MutableLiveData<CoursesFilterState>()
    private val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()

    val state: LiveData<CoursesFilterState>
        get() = stateLiveData

    val navigation: LiveData<NavigationWithAnimation>
        get() = navigationEvent

    fun goBack() {
        analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_COURSE_FILTER)
        stateLiveData.postValue(CoursesFilterState.Back)
    }

    /**
     * Looks up the pair whose first is this difficulty and does nothing when none matches. Pair is
     * immutable, so a copy with the new flag is written back at the same index. This needs
     * difficulties() to return a mutable list. A later read sees the change only if each call
     * returns that same list.
     */
    fun setDifficultyChecked(difficulty: SQDCourseDifficulty, isChecked: Boolean) {
        courseUseCase
                .difficulties()
                .firstOrNull { it.first == difficulty }
                ?.also {
                    val index = courseUseCase.difficulties().indexOf(it)
                    courseUseCase.difficulties()[index] = it.copy(second = isChecked)
                }
    }

    /**
     * Same in-place replacement as for difficulties, applied to the sources list.
     */
    fun setSourceChecked(source: SQDCourseSource, isChecked: Boolean) {
        courseUseCase
                .sources()
                .firstOrNull { it.first == source }
                ?.also {
                    val index = courseUseCase.sources().indexOf(it)
                    courseUseCase.sources()[index] = it.copy(second = isChecked)
                }
    }

    /**
     * Posts whatever the use case currently holds, so selections made earlier show up again.
     */
    fun start() {
        analyticsUseCase.trackView(SQDAnalyticsView.COURSE_FILTER)

        val difficulties = courseUseCase.difficulties()
        val sources = courseUseCase.sources()

        stateLiveData.postValue(CoursesFilterState.Init(sources, difficulties))
    }

    /**
     * The resets must run before the lists are read back; otherwise Init would carry the old
     * selections.
     */
    fun resetFilters() {
        courseUseCase.resetDifficulties()
        courseUseCase.resetSources()

        val difficulties = courseUseCase.difficulties()
        val sources = courseUseCase.sources()

        stateLiveData.postValue(CoursesFilterState.Init(sources, difficulties))
    }
}
