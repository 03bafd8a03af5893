/*
 * Has a private constructor and an empty companion, so it declares no actions.
 */
package co.seldarel.squadr.presentation.views.home.quiz

class QuizAnswerViewDirections private constructor() {
    companion object {
    }
}
