/*
 * Builds the answer view of a quiz, whose title, action text and count labels depend on whether
 * the user has answered.
 */
package co.seldarel.squadr.presentation.mappers.activity.quiz.answer

import co.seldarel.squadr.common.interfaces.ViewModelType
import co.seldarel.squadr.domain.entities.activity.quiz.ActivityQuizDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.activity.quiz.ActivityQuizAnswerPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager

class ActivityQuizAnswerPresentationMapper(private val resourcesManager: ResourcesManager) :
    ViewModelType<ActivityQuizDomainEntity, ActivityQuizAnswerPresentationEntity> {

    override fun map(input: ActivityQuizDomainEntity): ActivityQuizAnswerPresentationEntity {
        // The count is passed both as the plural quantity and as the format argument, so the
        // number appears in the text.
        val answersCountText = resourcesManager.getQuantityString(R.plurals.h, input.answersCount, input.answersCount)
        val answeredRes = if (input.answered) R.string.d1 else R.string.c1
        // The chosen label is cut to at most 10 characters.
        val title = resourcesManager.getString(answeredRes).take(10)
        // Answered quizzes format the e1 string with the answer count, while others use the b1
        // string unchanged. A null isCorrect becomes false, and info repeats the description.
        return ActivityQuizAnswerPresentationEntity(
            description = input.description,
            title = title,
            answered = input.answered,
            answersCount = answersCountText,
            actionText = if (input.answered) String.format(resourcesManager.getString(R.string.e1), input.answersCount) else resourcesManager.getString(R.string.b1),
            subtitle = input.subtitle,
            imageUrl = input.imageUrl,
            quizId = input.id,
            isCorrect = input.isCorrect == true,
            score = resourcesManager.getQuantityString(R.plurals.points_count, input.points, input.points),
            info = input.description
        )
    }

}
