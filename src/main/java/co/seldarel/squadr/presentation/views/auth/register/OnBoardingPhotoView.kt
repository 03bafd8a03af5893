/*
 * Lets the user pick an onboarding profile photo from the camera or the gallery and passes the
 * outcome to the view model. Both click handlers build a square, size-limited image picker intent
 * and start it through one shared result launcher. That launcher's callback forwards the result
 * code and data to the view model. Once the view exists, the skip label is styled, the view
 * model's state and navigation streams are observed, and a screen view is tracked. A state that
 * carries an error becomes a toast, and each navigation event drives the nav controller with its
 * animation.
 */
package co.seldarel.squadr.presentation.views.auth.register

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentOnboardingPhotoBinding
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.photo.OnBoardingPhotoState
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.photo.OnBoardingPhotoStateViewModel
import com.github.dhaval2404.imagepicker.ImagePicker
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingPhotoView :
    BaseView<FragmentOnboardingPhotoBinding, OnBoardingPhotoStateViewModel>(R.layout.fragment_onboarding_photo) {

    /**
     * Koin resolves the view model lazily, on first access, and scopes it to this fragment.
     */
    override val viewModel: OnBoardingPhotoStateViewModel by viewModel()

    /**
     * The launcher is registered in a property initializer so it exists before the fragment is
     * created, as the Activity Result API requires. Registering later, for example inside a click
     * handler, would throw.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResult(it)
        }

    private fun onActivityResult(result: ActivityResult) {
        // The raw result code and intent are passed on without filtering, so a cancelled pick
        // reaches the view model as well.
        viewModel.onActivityResult(result.resultCode, result.data)
    }

    private fun observeViewModel() {
        // Observers are attached only when both the binding and its bound view model are non-null.
        // They follow the view lifecycle, so they are removed when the view is destroyed.
        binding?.viewModel?.run {
            observableState.observe(viewLifecycleOwner, Observer { showError(it) })
            observableNavigation.observe(viewLifecycleOwner, Observer { handleNavigation(it) })
        }
    }

    private fun showError(state: OnBoardingPhotoState) {
        // An error-free state produces no toast.
        val error = state.error ?: return
        binding?.run {
            with(root.context) {
                SQDToast(this, root).setError(error).show()
            }
        }
    }

    private fun handleNavigation(animation: NavigationWithAnimation) {
        val navController = findNavController()
        Utils.navigateWithAnimation(navController, animation)
    }

    private fun initView() {
        binding?.run {

            cameraContainer.setOnClickListener(::onCameraClick)
            galleryContainer.setOnClickListener(::onGalleryClick)

            // The same string is passed as the text and as the only word to highlight, so the
            // whole label is drawn in the view model's highlight colour.
            skipErrorTextView.text =
                Utils.highlightWords(
                    getString(R.string.onboarding_photo_button_skip),
                    arrayOf(getString(R.string.onboarding_photo_button_skip)),
                    this@OnBoardingPhotoView.viewModel.resourcesManager.getHighlightColor()
                )

        }
    }

    private fun onCameraClick(view: View) {
        // The picker crops to a square, compresses to about 1024 KB and caps the result at 1080 by
        // 1080 pixels. The intent comes back in the callback and is started with the shared
        // launcher, so its result reaches onActivityResult.
        ImagePicker.with(this)
            .cropSquare()
            .compress(1024)
            .maxResultSize(1080, 1080)
            .cameraOnly()
            .createIntent { intent ->
                resultLauncher.launch(intent)
            }
    }

    private fun onGalleryClick(view: View) {
        // These settings match the camera path and differ only in limiting the source to the
        // gallery, so both sources give images with the same limits.
        ImagePicker.with(this)
            .cropSquare()
            .compress(1024)
            .maxResultSize(1080, 1080)
            .galleryOnly()
            .createIntent { intent ->
                resultLauncher.launch(intent)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
        // This runs on every view creation, so coming back from the back stack records another
        // screen view.
        viewModel.trackScreenView()
    }

}
