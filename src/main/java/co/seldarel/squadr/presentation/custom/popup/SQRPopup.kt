/*
 * Builds one AppCompatDialog whose content is an inflated PopupSqrBinding driven by an
 * SQRPopupStateViewModel. The constructor creates the view model and binds it to the layout. It
 * also applies a square background when the shape is SQUARE and forwards each edit of the form
 * input to the view model. A caller sets a listener, calls bind with an SQRPopupData to pick the
 * title, content, form and buttons by popup type, may make the dialog non-dismissible, and then
 * calls show. Views hidden by one bind call are not shown again by a later call on the same
 * instance.
 */
package co.seldarel.squadr.presentation.custom.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintSet
import co.seldarel.squadr.common.entities.SQDShape
import co.seldarel.squadr.domain.entities.popup.SQRPopupData
import co.seldarel.squadr.domain.entities.popup.SQRPopupType
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.button.SQDButtonTheme
import co.seldarel.squadr.presentation.databinding.PopupSqrBinding
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.popup.SQRPopupStateViewModel

class SQRPopup(
    context: Context,
    layoutInflater: LayoutInflater,
    resourcesManager: ResourcesManager,
) {
    /**
     * Owned by this popup; setListener, the text watcher and the Google button all report to this
     * one instance.
     */
    private val stateViewModel = SQRPopupStateViewModel(resourcesManager)

    /**
     * Inflated with no parent; init makes its root the dialog's content view.
     */
    private val binding = PopupSqrBinding.inflate(layoutInflater)

    /**
     * Assigned once in init and exposed so callers can reach the dialog directly, for example to
     * dismiss it.
     */
    val dialog: AppCompatDialog

    init {
        binding.viewModel = stateViewModel
        // Only the SQUARE shape swaps the background to d0; other shapes keep the layout's own
        // background.
        if (stateViewModel.resourcesManager.getShape() == SQDShape.SQUARE) {
            binding.root.setBackgroundResource(R.drawable.d0)
        }
        this.dialog = AppCompatDialog(context).apply {
            setContentView(binding.root)
            // A transparent window lets only the binding root's background show around the
            // content.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        binding.form.input.apply {
            // Starts as a single line with a Next action; the USER_INVITATION branch later raises
            // maxLines to 6.
            imeOptions = EditorInfo.IME_ACTION_NEXT
            maxLines = 1
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each change sends the whole current text, not just the changed part.
                    stateViewModel.onInputTextChanged(text.toString())
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /**
     * Turns off cancelling by back press and by touching outside, leaving dismissal to code that
     * holds dialog.
     */
    fun makeNonDismissible() {
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    fun setListener(listener: SQRPopupListener) {
        stateViewModel.setListener(listener)
    }

    /**
     * Picks the layout from data.type: each branch sets texts, hides unused views and chooses
     * button themes. Types not listed reach else and keep the MEDIUM themes set below, with texts
     * and visibility left as the layout has them.
     */
    fun bind(data: SQRPopupData) {
        val theme = SQDButtonTheme.MEDIUM

        // Outlined first button, filled second button
        fun outlineTail() {
            binding.button1Theme = SQDButtonTheme.MEDIUM_OUTLINE
            binding.button1.text = data.button1Text
            binding.button2Theme = theme
            binding.button2.text = data.button2Text
        }

        // Both buttons filled and the form hidden; whether the title shows is left to the calling
        // branch.
        fun normalTail() {
            binding.form.root.hide()
            binding.button1Theme = theme
            binding.button1.text = data.button1Text
            binding.button2Theme = theme
            binding.button2.text = data.button2Text
        }

        // Only the first button stays visible, and it submits
        fun finalTail() {
            // finalTail is the only place this flag is set to true, and bind never sets it back to
            // false.
            stateViewModel.isSingleButton = true
            binding.form.root.hide()
            binding.button1Theme = theme
            binding.button1.text = data.button1Text
            binding.button2.hide()
            binding.button2Theme = theme
        }

        // Resetting both themes first means every branch, including else, starts from MEDIUM.
        binding.button1Theme = theme
        binding.button2Theme = theme
        when (data.type) {
            // Plain content with the form hidden, then an outlined first button and a filled
            // second one.
            SQRPopupType.LOGIN_NO_ACCOUNT,
            SQRPopupType.TEAM_JOIN,
            SQRPopupType.TEAM_LEAVE,
            SQRPopupType.TEAM_KICKOUT -> {
                binding.textContent.text = data.content
                binding.form.root.hide()
                outlineTail()
            }
            // Same as above, but the form stays visible, so typed text reaches the view model
            // through the watcher.
            SQRPopupType.TEAM_JOIN_PASSWORD -> {
                binding.textContent.text = data.content
                outlineTail()
            }
            SQRPopupType.USER_INVITATION -> {
                binding.textContent.text = data.content

                // Builds the prefilled message by filling %s with a fixed value; it becomes the
                // form's initialText.
                val invitationInitialText = String.format(
                    "Hello %s aller viens, rejoins nous dans l’équipe ! On est bien bien bien.",
                    "Leia"
                )

                binding.form.apply {
                    initialText = invitationInitialText
                    input.setHintTextColor(stateViewModel.resourcesManager.getTextColor())
                    // WRAP_CONTENT height plus up to 6 lines lets the prefilled message grow the
                    // form instead of staying in the single line set in init.
                    root.layoutParams.height =
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    input.maxLines = 6
                }
                binding.button1Theme = SQDButtonTheme.MEDIUM_OUTLINE
                binding.button1.text = data.button1Text
                binding.button2Theme = theme
                binding.button2.text = data.button2Text
                // Flushes the pending bindings now, then re-measures the form and the root because
                // the form's height changed.
                binding.executePendingBindings()
                binding.form.root.requestLayout()
                binding.root.requestLayout()
                // Returns early, as do the other branches that call finalTail or use button3 and
                // button4; the remaining branches leave pending bindings to the next binding pass.
                return
            }
            SQRPopupType.ONBOARDING_TEAM_SELECTION_KICKOUT -> {
                binding.textTitle.show()
                // A null title becomes empty text instead of keeping the layout's text.
                binding.textTitle.text = data.title ?: ""
                binding.textContent.text = data.content
                finalTail()
                return
            }
            SQRPopupType.SETTINGS_LOG_OUT,
            SQRPopupType.SETTINGS_DELETE_ACCOUNT -> {
                // Clones the current constraints of binding.content, ties the bottom of S3 to the
                // top of l with a 24 dp margin converted to pixels and truncated by toInt, then
                // applies them back.
                ConstraintSet().apply {
                    clone(binding.content)
                    connect(
                        R.id.S3,
                        ConstraintSet.BOTTOM,
                        R.id.l,
                        ConstraintSet.TOP,
                        Utils.convertDpToPixel(
                            binding.root.context,
                            24f
                        ).toInt()
                    )
                }.applyTo(binding.content)

                // Only log out shows the title; delete account leaves the title's visibility as
                // the layout has it.
                if (data.type == SQRPopupType.SETTINGS_LOG_OUT) {
                    binding.textTitle.show()
                    binding.textTitle.text = data.title ?: ""
                }
                binding.textContent.text = data.content
                binding.form.root.hide()
                // button1 and button2 give way to button3 and button4, which take the two texts.
                binding.button1.hide()
                binding.button2.hide()

                binding.button1Theme = theme
                binding.button3.text = data.button1Text
                binding.button3.show()

                binding.button2Theme = SQDButtonTheme.MEDIUM_OUTLINE
                binding.button4.text = data.button2Text
                binding.button4.show()

                binding.executePendingBindings()
                return
            }

            // Title and content are aligned to the start edge instead of using the layout's
            // gravity.
            SQRPopupType.ACTIVITY_SPORT_GPS_LOCATION -> {
                binding.textTitle.apply {
                    show()
                    text = data.title ?: ""
                    gravity = Gravity.START
                }
                binding.textContent.apply {
                    text = data.content
                    gravity = Gravity.START
                }
                binding.form.root.hide()
                outlineTail()
            }
            // The title gets text but no show call, so it appears only if the layout already has
            // it visible.
            SQRPopupType.SOCIAL_WALL_DELETE_POST -> {
                binding.run {
                    textTitle.text = data.title ?: ""
                    textContent.text = data.content
                    normalTail()
                }
            }
            // Content-only variants hide the title explicitly and make sure the content is
            // visible.
            SQRPopupType.CONTENT_WITH_ONE_BUTTON -> {
                binding.run {
                    textTitle.hide()
                    textContent.text = data.content
                    textContent.show()
                    finalTail()
                }
            }
            SQRPopupType.CONTENT_WITH_TWO_BUTTONS -> {
                binding.run {
                    textTitle.hide()
                    textContent.text = data.content
                    textContent.show()
                    normalTail()
                }
            }
            SQRPopupType.TITLE_CONTENT_WITH_ONE_BUTTON -> {
                binding.run {
                    textTitle.text = data.title ?: ""
                    textTitle.show()
                    textContent.text = data.content
                    finalTail()
                }
            }
            // Replaces both buttons with the Google sign-in button, whose click goes straight to
            // the view model.
            SQRPopupType.CONTENT_WITH_GOOGLE_BUTTON -> {
                binding.run {
                    textContent.text = data.content
                    form.root.hide()
                    button1.hide()
                    button2.hide()
                    buttonGoogleSignIn.show()
                    buttonGoogleSignIn.setOnClickListener { stateViewModel.onGoogleSignInClick() }
                }
            }
            else -> Unit
        }
    }

    /**
     * Only opens the dialog; content and listener come from earlier bind and setListener calls.
     */
    fun show() {
        dialog.show()
    }
}
