/*
 * Listens to an Animator and, when it ends, hides the eight step images in binding, but only if
 * the entity's percentage is exactly 100. Start, repeat and cancel events do nothing, though a
 * cancelled Animator still reports its end.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import android.animation.Animator

import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.databinding.ItemMissionSolidaryBinding
import co.seldarel.squadr.presentation.entities.home.missionSolidary.MissionSolidaryPresentationEntity

class AnimationEndListener(
    private val entity: MissionSolidaryPresentationEntity,
    private val binding: ItemMissionSolidaryBinding
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit

    // Once the mission is complete, the step images are hidden.
    override fun onAnimationEnd(animation: Animator) {
        binding.run {
            // This is strict equality: a percentage of 99, or any value above 100, leaves all
            // eight images as they were.
            if (entity.percentage == 100) {
                imageAnimationStep1.hide()
                imageAnimationStep2.hide()
                imageAnimationStep3.hide()
                imageAnimationStep4.hide()
                imageAnimationStep5.hide()
                imageAnimationStep6.hide()
                imageAnimationStep7.hide()
                imageAnimationStep8.hide()
            }
        }
    }
}
