/*
 * Runs the screen where a user writes a social post, optionally with a camera photo and a chosen
 * tag, by turning the view model's state and navigation streams into view changes. After setup,
 * the view model drives the screen: states toggle the progress bar and image, open the camera
 * picker, show errors, finish or report success. Picker results return through resultLauncher to
 * the view model. A tag chosen on another screen arrives as a fragment result, and canSubmit
 * blocks repeat publishes until an error clears it.
 */
package co.seldarel.squadr.presentation.views.socialwall.social

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.bindingAdapters.loadImage
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentSocialPostCreationBinding
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.socialwall.SocialTagPresentationEntity
import co.seldarel.squadr.presentation.hideSoftKeyboard
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.showSoftKeyboard
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostCreation.SocialPostCreationState
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostCreation.SocialPostCreationStateViewModel
import co.seldarel.squadr.presentation.views.home.sportGps.end.SportGpsEndActivity
import com.github.dhaval2404.imagepicker.ImagePicker
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("DEPRECATION")
class SocialPostCreationView : Fragment(R.layout.fragment_social_post_creation) {

    /**
     * Koin's viewModel delegate scopes this instance to the fragment, so it survives view
     * recreation.
     */
    private val viewModel: SocialPostCreationStateViewModel by viewModel()
    /**
     * Non-null only between setupBinding and onDestroyView; every use goes through ?., so late
     * callbacks do nothing.
     */
    private var binding: FragmentSocialPostCreationBinding? = null
    /**
     * Registered as a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleActivityResult(it) }
    /**
     * onPostClicked clears this and only the error path sets it back, so after a success further
     * taps are ignored.
     */
    private var canSubmit = true

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner so the observers are removed with the view and re-added on
        // the next onViewCreated.
        viewModel.state.observe(viewLifecycleOwner) {
            renderState(it)
        }
        viewModel.navigation.observe(viewLifecycleOwner) {
            navigateWithAnimation(it)
        }
    }

    private fun renderState(screenState: SocialPostCreationState?) {
        // Null and any unlisted state fall into the empty else branch and leave the screen
        // unchanged.
        when (screenState) {
            is SocialPostCreationState.Loading -> binding?.progressBar?.show()
            is SocialPostCreationState.Close -> onBackPressed()
            is SocialPostCreationState.Error -> screenState.showErrorToast()
            is SocialPostCreationState.TakeImageFromCamera -> openImagePicker()
            is SocialPostCreationState.DisplayImage -> {
                binding?.imagePost?.loadImage(screenState.imageUri)
                binding?.containerImage?.show()
            }
            is SocialPostCreationState.HideImage -> binding?.containerImage?.hide()
            is SocialPostCreationState.PostCreationSuccess -> onPostCreationSuccess(screenState)
            else -> {
            }
        }
    }

    private fun onPostCreationSuccess(screenState: SocialPostCreationState.PostCreationSuccess) {
        binding?.progressBar?.hide()

        // Social post was created from SportGpsEndActivity
        if (screenState.comeFromPerformanceView) {
            // If the host is not SportGpsEndActivity, the cast yields null and nothing further
            // happens.
            val activity = activity as? SportGpsEndActivity ?: return
            activity.setPostCreated(true)
        } else {
            // The request key must match the one the social wall listens for; the refresh flag is
            // set before this screen is popped.
            setFragmentResult("fragment_social_wall", bundleOf("intent_refresh_social_wall" to true))
            onBackPressed()
        }
    }

    private fun SocialPostCreationState.Error.showErrorToast() {
        binding?.progressBar?.hide()
        // With no activity no toast appears, yet canSubmit is still reset below so the user can
        // retry.
        activity?.findViewById<View>(android.R.id.content)?.let { contentViewSafe ->
            SQDToast(contentViewSafe.context, contentViewSafe).setError(error).show()
        }
        canSubmit = true
    }

    private fun onBackPressed() {
        activity?.onBackPressed()
    }

    private fun navigateWithAnimation(animation: NavigationWithAnimation) {
        Utils.navigateWithAnimation(findNavController(), animation)
    }

    private fun openImagePicker() {
        // Camera only, with a compression limit of 1024 and a 1080 by 1080 size cap; the intent
        // goes through resultLauncher.
        ImagePicker.with(this)
            .cameraOnly()
            .compress(1024)
            .maxResultSize(1080, 1080)
            .createIntent { resultLauncher.launch(it) }
    }

    private fun handleActivityResult(result: ActivityResult) {
        // The result code and possibly null data are passed on as they are; the view model decides
        // what a cancel means.
        viewModel.onImagePickerResult(result.resultCode, result.data)
    }

    private fun setupBinding(view: View, shareImagePath: String?) {
        val binding = FragmentSocialPostCreationBinding.bind(view)
        binding.viewModel = viewModel
        // Either a null share entity or an empty path shows the button container.
        if (shareImagePath.isNullOrEmpty()) binding.containerButtons.show()
        binding.postButton.setOnClickListener {
            onPostClicked(binding, it)
        }
        this.binding = binding
    }

    private fun onPostClicked(
        binding: FragmentSocialPostCreationBinding,
        @Suppress("UNUSED_PARAMETER") v: View
    ) {
        if (canSubmit.not()) return
        canSubmit = false
        // Trimming sends "  hi  " as "hi" and turns whitespace-only input into an empty string.
        viewModel.publish(binding.editTextMessage.text.trim().toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args: SocialPostCreationViewArgs by navArgs()
        // Transitions are inflated only when the screen was not opened with shared activity data.
        if (args.activityGpsShare == null) {
            val inflater = TransitionInflater.from(requireContext())
            enterTransition = inflater.inflateTransition(R.transition.enter_transition)
            exitTransition = inflater.inflateTransition(R.transition.exit_transition)
        }

        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
        // Registered in onCreate so it attaches once per fragment instance rather than once per
        // view.
        setFragmentResultListener("fragment_social_post_creation") { _, bundle ->
            // Selected the Tag
            val selectedSocialTag =
                bundle.getSerializable("fragment_result_social_tag") as? SocialTagPresentationEntity
            selectedSocialTag?.apply {
                binding?.tagTextView?.text = selectedSocialTag.name
                viewModel.socialTag = selectedSocialTag
            }

            // A camera image is requested only while no image path is held, so picking a tag after
            // taking a photo does not reopen the camera.
            if (viewModel.imagePath.isNullOrEmpty()) {
                viewModel.requestCameraImage()
            }

            // After this, a later navArgs read finds no activity_gps_share key and gets null, so a
            // later onViewCreated prefills nothing.
            arguments?.clear()
        }
    }

    override fun onDestroyView() {
        // Cleared before teardown so callbacks stop touching views, and the window is switched
        // back to pan mode.
        binding = null
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Posted so the keyboard is requested once the edit text is attached.
        binding?.editTextMessage?.post { showKeyboard() }
    }

    private fun showKeyboard() {
        binding?.editTextMessage?.showSoftKeyboard()
    }

    override fun onStop() {
        super.onStop()
        binding?.editTextMessage?.hideSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: SocialPostCreationViewArgs by navArgs()
        args.activityGpsShare.let { setupBinding(view, it?.shareImagePath) }
        observeViewModel()
        // Set again here because onDestroyView resets it to pan, and a returning view passes
        // through onViewCreated but not onCreate.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )

        // Runs after the observers are attached, so any state the prefill emits is rendered.
        viewModel.prefillFromActivityGps(args.activityGpsShare)
    }
}
