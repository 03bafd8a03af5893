/*
 * Shows a bottom sheet that draws a social post image with its points tag and two logos, and
 * shares that drawn card as a JPEG. onViewCreated first binds the navigation arguments. It then
 * starts collecting view model state and asks the view model to track the view and fetch the logo
 * URLs, which arrive as a SetLogoUrl state that fills both logo images. Tapping the button
 * snapshots the image container to a cache file, exposes it through a FileProvider URI and opens a
 * share chooser. Any post message goes to the clipboard, not into the intent.
 */
package co.seldarel.squadr.presentation.views.socialwall.social

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs

import co.seldarel.squadr.common.entities.SQDShape
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseBottomSheetModalView
import co.seldarel.squadr.presentation.contracts.socialwall.SocialPostSharingContract
import co.seldarel.squadr.presentation.custom.bindingAdapters.loadImageUrl
import co.seldarel.squadr.presentation.databinding.FragmentSocialPostSharingBinding
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialPostSharingStateViewModel
import co.seldarel.squadr.presentation.saveAsFile

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class SocialPostSharingView : BaseBottomSheetModalView<FragmentSocialPostSharingBinding, SocialPostSharingStateViewModel>(R.layout.fragment_social_post_sharing) {
    override val viewModel: SocialPostSharingStateViewModel by viewModel()

    private fun initObservers() {
        viewModel.stateFlow.let {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection restarts each time the view reaches STARTED and stops below it, so
                // logo updates are never applied to a stopped view.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    it.collect { state ->
                        when (state.socialPostSharingState) {
                            is SocialPostSharingContract.SocialPostSharingState.Idle -> { }
                            is SocialPostSharingContract.SocialPostSharingState.Loading -> { }
                            is SocialPostSharingContract.SocialPostSharingState.SetLogoUrl -> {
                                // binding is nullable, so states that arrive after it is cleared
                                // are dropped.
                                binding?.let {
                                    it.imageLogoWhiteLabel.loadImageUrl(state.socialPostSharingState.whiteLabelLogoUrl)
                                    it.imageLogoSpace.loadImageUrl(state.socialPostSharingState.spaceLogoUrl)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initView() {
        val args: SocialPostSharingViewArgs by navArgs()
        binding?.let {
            it.imageUrl = args.socialPostImage
            it.tagText = args.socialPostPoints

            // Each tap draws the container again, so the snapshot matches what is on screen at
            // that moment.
            it.button.setOnClickListener { _ ->
                binding?.let {
                    // convert container image to bitmap
                    val bitmap = it.containerImage.drawToBitmap()
                    // If saveAsFile returns null, nothing is shared and the tap does nothing. The
                    // authority built below (package name plus .fileprovider) has to match a
                    // declared FileProvider, or getUriForFile throws.
                    saveAsFile(bitmap, it.root.context.cacheDir, "SocialPostSharing.jpg")?.let { file ->
                        val fileUri: Uri = FileProvider.getUriForFile(
                            it.root.context,
                            it.root.context.packageName + ".fileprovider",
                            file
                        )
                        val shareIntent: Intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            // The message is copied to the clipboard with a fixed suffix appended
                            // and is not sent as intent text. A null or empty message skips this
                            // step.
                            if (args.socialPostMessage?.isNotEmpty() == true) {
                                val clipboard =
                                    it.root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                                val clip = ClipData.newPlainText("simple text", args.socialPostMessage + " @ExampleBrand")
                                if (clipboard != null) {
                                    clipboard.setPrimaryClip(clip)
                                }
                            }
                            putExtra(Intent.EXTRA_STREAM, fileUri)
                            // Assigning flags replaces any earlier flags. Read permission lets the
                            // receiving app open the content URI.
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            setType("image/jpeg")
                        }
                        val shareIntentChooser = Intent.createChooser(shareIntent, viewModel.resourcesManager.getString(R.string.share_chooser_title))
                        // Grants read and write access on the file URI to each package that the
                        // chooser intent resolves to.
                        val resInfoList: List<ResolveInfo> = it.root.context.packageManager
                            .queryIntentActivities(shareIntentChooser, PackageManager.MATCH_DEFAULT_ONLY)
                        resInfoList.forEach { resInfo ->
                            val packageName: String = resInfo.activityInfo.packageName
                            it.root.context.grantUriPermission(
                                packageName,
                                fileUri,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                        }
                        startActivity(shareIntentChooser)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments and click listener are bound first. The two events are sent only after the
        // state collector has been launched.
        initView()
        initObservers()
        viewModel.sendEvent(SocialPostSharingContract.Event.TrackView)
        viewModel.sendEvent(SocialPostSharingContract.Event.GetLogoUrl)
    }

    override fun getTheme(): Int {
        // Uses the rounded bottom sheet style when the resources manager reports the ROUNDED
        // shape, and the plain style for any other shape.
        return if (viewModel.resourcesManager.getShape() == SQDShape.ROUNDED) {
            R.style.RoundedBottomSheetDialogTheme
        } else {
            R.style.BottomSheetDialogTheme
        }
    }
}
