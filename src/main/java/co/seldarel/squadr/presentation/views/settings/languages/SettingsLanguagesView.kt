/*
 * Shows the app's languages as a radio group and reports the one the user picks. onViewCreated
 * binds the layout, attaches the observers, then tells the view model the screen opened. Each
 * state the view model publishes can rebuild the buttons from its language list, check the one
 * whose code matches the stored selection, show an error as a toast, and recreate the host
 * activity once a change is reported. Navigation events go to the fragment's nav controller.
 */
package co.seldarel.squadr.presentation.views.settings.languages

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentSettingsLanguagesBinding
import co.seldarel.squadr.presentation.entities.environment.LanguagePresentationEntity
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.settings.language.SettingsLanguagesStateViewModel
import com.google.android.material.radiobutton.MaterialRadioButton
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsLanguagesView: Fragment(R.layout.fragment_settings_languages) {
    /**
     * Provided by Koin; it also supplies the resources manager whose colors style every button.
     */
    private val viewModel: SettingsLanguagesStateViewModel by viewModel()
    /**
     * Set by initBinding and read by observeState, which attaches observers only when this is
     * non-null.
     */
    private var binding: FragmentSettingsLanguagesBinding? = null

    private fun createLanguageButton(context: Context, language: LanguagePresentationEntity): MaterialRadioButton {
        return MaterialRadioButton(context).apply {
            // The disabled spec is listed first, so a disabled button gets the secondary container
            // tint and an enabled one gets the on-primary tint.
            buttonTintList = ColorStateList(arrayOf(intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(viewModel.resourcesManager.getSecondaryContainerColor(), viewModel.resourcesManager.getOnPrimaryColor())
            )
            text = language.name
            Utils.applyTextAppearance(this, R.style.LanguageRadioButtonText)
            setTextColor(viewModel.resourcesManager.getOnPrimaryColor())

            // This runs on every checked-state change, both check and uncheck. Only a newly checked
            // language is passed to editLanguage; restoring the selection passes the user's one,
            // for which editLanguage sends nothing.
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    viewModel.editLanguage(language)
                }
            }
        }
    }

    private fun observeState() {
        // Runs on each state emission; the error toast needs an attached activity with a content
        // view and is skipped otherwise.
        binding?.viewModel?.state?.observe(viewLifecycleOwner) { state ->
            state.errorEntityContainer?.let { errorEntity ->
                activity?.findViewById<View?>(android.R.id.content)?.let { view ->
                    SQDToast(view.context, view)
                        .setError(errorEntity)
                        .show()
                }
            }

            binding?.let { viewBinding ->
                viewBinding.radioGroup?.let { radioGroup ->
                    val selectedLanguage = state.selectedLanguage ?: ""

                    // The edit's states carry no languages, so the buttons stay while it runs.
                    if (state.languages.isNotEmpty()) radioGroup.removeAllViews()

                    for (language in state.languages) {
                        createLanguageButton(radioGroup.context, language).apply {
                            radioGroup.addView(this)

                            // The stored selection is matched against language.code.
                            // language.name is only the label.
                            if (selectedLanguage == language.code) {
                                // check takes the id that RadioGroup gives a child without one
                                // when the child is added, so this must follow addView.
                                radioGroup.check(id)
                            }
                        }
                    }
                }
            }

            // Only a MainActivity host is recreated; with any other host the as? cast yields null
            // and nothing happens.
            if (state.languageChanged) {
                (activity as? MainActivity)?.recreateActivity()
            }

        }

        // Each navigation emission passes its animation entity, together with this fragment's nav
        // controller, to Utils.navigateWithAnimation.
        binding?.viewModel?.navigation?.observe(viewLifecycleOwner) { animationEntity ->
            Utils.navigateWithAnimation(findNavController(), animationEntity)
        }
    }

    private fun initBinding(view: View) {
        FragmentSettingsLanguagesBinding.bind(view)
            .apply {
                // Gives the layout's data binding variable the same view model, which observeState
                // reads back through binding.
                this.viewModel = this@SettingsLanguagesView.viewModel
                this@SettingsLanguagesView.binding = this
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initBinding must run before observeState, because observeState reaches the view model
        // through binding and registers nothing while binding is null; the open event is sent
        // after the observers exist.
        initBinding(view)
        observeState()
        viewModel.onLanguageScreenOpened()
    }
}
