/*
 * States of the course filter screen: Init lists every source and difficulty, each with a Boolean
 * beside it; Back leaves.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.course.filter

import co.seldarel.squadr.common.entities.SQDCourseDifficulty
import co.seldarel.squadr.common.entities.SQDCourseSource

internal sealed class CoursesFilterState {
    class Init(
        val sources: List<Pair<SQDCourseSource, Boolean>>,
        val difficulties: List<Pair<SQDCourseDifficulty, Boolean>>
    ) : CoursesFilterState()
    object Back : CoursesFilterState()
}
