package co.seldarel.squadr.presentation.viewmodelstate.home.course

import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.utils.ResourcesManager

/**
 * The courses page: tracks its view; the filter it opens keeps its selections in CourseUseCase.
 */
internal class CoursesStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    fun start() {
        analyticsUseCase.trackView(SQDAnalyticsView.COURSE)
    }
}
