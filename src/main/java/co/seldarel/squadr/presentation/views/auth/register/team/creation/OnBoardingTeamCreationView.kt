/*
 * Onboarding form for creating a team. The user types a name, chooses public or private, can pick
 * a square image, and submits. Text watchers and the radio listener copy each input into fields on
 * the fragment. After each change they ask the view model whether the form is valid and enable or
 * disable the create button to match. The view model reports back through three LiveData streams:
 * the chosen image, the request state, and navigation events. The binding exists only from
 * initView until onDestroyView, so every callback reaches it through a null check.
 */
package co.seldarel.squadr.presentation.views.auth.register.team.creation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.bindingAdapters.loadImage
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentOnboardingTeamCreationBinding
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.creation.OnBoardingTeamCreationState
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.creation.OnBoardingTeamCreationStateViewModel
import co.seldarel.squadr.presentation.views.auth.AuthActivity
import com.github.dhaval2404.imagepicker.ImagePicker
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingTeamCreationView: Fragment(R.layout.H) {

    /**
     * Set to null in onDestroyView so that callbacks arriving afterwards do nothing instead of
     * touching a destroyed view.
     */
    private var binding: FragmentOnboardingTeamCreationBinding? = null
    private val viewModel: OnBoardingTeamCreationStateViewModel by viewModel()

    private val checkedChangeListener =  RadioGroup.OnCheckedChangeListener { group, checkedId ->
        onPrivacyChanged(group, checkedId)
    }

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is started. The result goes straight to the view model.
     */
    private val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }

    /**
     * Null until a radio button is checked, and passed on unchanged, so isFormValid sees three
     * cases: not yet chosen, public or private.
     */
    private var isPrivate: Boolean? = null

    private fun openImagePicker(@Suppress("UNUSED_PARAMETER") view: View) {
        // createIntent returns the picker intent instead of starting it, so the result arrives
        // through imagePickerLauncher. The result is cropped square and limited to 1080 by 1080
        // pixels.
        ImagePicker.with(this)
            .cropSquare()
            .compress(1024)
            .maxResultSize(1080, 1080)
            .createIntent { intent ->
                imagePickerLauncher.launch(intent)
            }
    }

    private var teamName: String = ""
    /**
     * Raw text of the formPassword field, stored untrimmed, unlike teamName.
     */
    private var teamLink: String = ""

    private fun submitTeam(@Suppress("UNUSED_PARAMETER") view: View) {
        // Sends the values cached by the text watchers rather than reading the fields again; the
        // outcome comes back through stateData.
        binding?.viewModel?.createTeam(teamName, teamLink)
    }

    private fun onPrivacyChanged(@Suppress("UNUSED_PARAMETER") group: RadioGroup?, checkedId: Int) {
        val currentBinding = binding ?: return

        // Any id other than radioPublic counts as private, including -1, which RadioGroup reports
        // when the check is cleared.
        when(checkedId){
            currentBinding.radioPublic.id -> {
                this.isPrivate = false
                // INVISIBLE keeps the field's space in the layout, so the views below do not jump
                // when privacy is toggled.
                currentBinding.formPassword.root.visibility = View.INVISIBLE
            }
            else -> {
                this.isPrivate = true
                currentBinding.formPassword.root.visibility = View.VISIBLE
            }
        }

        // Validation is repeated here because the privacy choice can change validity. If the
        // binding has no view model, the button is left as it is.
        binding?.viewModel?.isFormValid(teamName, teamLink, isPrivate)?.let {  isFormValid ->
            binding?.buttonCreate?.setCustomEnabled(isFormValid)
        }
    }

    private fun handleActivityResult(result: ActivityResult) {
        viewModel.onActivityResult(result.resultCode, result.data)
    }

    private fun observeViewModel() {
        // Must run after initView, because it reads the view model from the binding. The observers
        // are tied to viewLifecycleOwner, so they stop at onDestroyView and are added again for
        // each new view.
        binding?.viewModel?.let { model ->
            model.imageUriData.observe(viewLifecycleOwner){ imageData ->
                updateTeamImage(imageData)
            }

            model.stateData.observe(viewLifecycleOwner){ state ->
                handleState(state)
            }

            model.navigationData.observe(viewLifecycleOwner) { navigation ->
                navigateTo(navigation)
            }
        }
    }

    private fun updateTeamImage(imageUri: Uri?){
        val currentBinding = binding ?: return
        // If the drawable cannot be loaded, the image is not updated at all. A null URI is handed
        // to loadImage along with this drawable.
        ContextCompat.getDrawable(currentBinding.root.context, R.drawable.Z)?.let { drawable ->
            binding?.imageTeam?.let {
                it.loadImage(imageUri, drawable)
            }
        }
    }

    private fun handleState(state: OnBoardingTeamCreationState) {
        // Loading disables the button so a second tap cannot submit again. Error enables it again
        // and shows a toast on the activity's content view. GoToMainActivity does nothing unless
        // the host is an AuthActivity.
        when (state) {

            is OnBoardingTeamCreationState.Loading -> {
                binding?.buttonCreate?.setCustomEnabled(
                    false
                )
            }

            is OnBoardingTeamCreationState.Error -> {
                binding?.buttonCreate?.setCustomEnabled(
                    true
                )
                (activity?.findViewById<View>(android.R.id.content))?.let { contentView ->
                    SQDToast(contentView.context, contentView).setError(state.error).show()
                }
            }

            is OnBoardingTeamCreationState.GoToMainActivity -> {
                (activity as? AuthActivity)?.goToMain()
            }
        }
    }

    private fun navigateTo(animation: NavigationWithAnimation) {
        Utils.navigateWithAnimation(this.findNavController(), animation)
    }

    private fun initView(view: View){

        // Binds to the view that the layout id in the constructor has already inflated, and hands
        // the same view model instance to the layout.
        binding = FragmentOnboardingTeamCreationBinding.bind(view).also {
            it.setViewModel(viewModel)

            it.formName.editText.apply {
                imeOptions= EditorInfo.IME_ACTION_DONE
                maxLines=1
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) { }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) { teamName = s?.trim().toString()
                        binding?.viewModel?.isFormValid(teamName, teamLink, isPrivate)?.let { isFormValid ->
                            binding?.buttonCreate?.setCustomEnabled(isFormValid)
                        }
                    }

                    override fun afterTextChanged(s: Editable?) { }
                })
            }

            it.formPassword.editText.apply {
                imeOptions= EditorInfo.IME_ACTION_DONE
                maxLines=1
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) { }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) { teamLink = s.toString()
                        binding?.viewModel?.isFormValid(teamName, teamLink, isPrivate)?.let { isFormValid ->
                            binding?.buttonCreate?.setCustomEnabled(isFormValid)
                        }
                    }

                    override fun afterTextChanged(s: Editable?) { }
                })
            }

            // Both inputs use the same shape from resourcesManager.
            Utils.applyInputTheme(
                it.formName.root,
                viewModel.resourcesManager.getShape()
            )

            Utils.applyInputTheme(
                it.formPassword.root,
                viewModel.resourcesManager.getShape()
            )

            it.radioGroupPrivacy.setOnCheckedChangeListener(checkedChangeListener)

            // These method references fit View.OnClickListener because the handlers take the
            // clicked view, which they ignore.
            it.buttonPickImage.setOnClickListener(this::openImagePicker)

            it.buttonCreate.setOnClickListener(this::submitTeam)
        }
    }

    /**
     * After the binding is cleared, the watchers and listeners that still hold this fragment find
     * it null and do nothing.
     */
    override fun onDestroyView() { binding = null; super.onDestroyView() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must come before observeViewModel, which needs the view model from the binding.
        initView(view)
        observeViewModel()
        viewModel.trackTeamView()
    }
}
