/*
 * Shows the details of one social tag in a bottom-sheet modal and lets the user confirm or cancel
 * it. The tag and its section name arrive as navigation arguments. onViewCreated binds them, wires
 * both buttons and then sends a view-tracking event to the view model. Cancel sends its own
 * tracking event and goes back. Confirm sends a tracking event, publishes the tag as a fragment
 * result under "fragment_social_post_creation" and pops the back stack to a fixed destination. The
 * sheet's theme depends on the shape reported by the view model's resources manager.
 */
package co.seldarel.squadr.presentation.views.socialwall.social.tag

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDShape
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseBottomSheetModalView
import co.seldarel.squadr.presentation.contracts.socialwall.SocialTagDetailsContract
import co.seldarel.squadr.presentation.databinding.FragmentSocialTagDetailsBinding
import co.seldarel.squadr.presentation.entities.socialwall.SocialTagPresentationEntity
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagDetailsStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SocialTagDetailsView :
    BaseBottomSheetModalView<FragmentSocialTagDetailsBinding, SocialTagDetailsStateViewModel>(
        R.layout.h0
    ) {

    override val viewModel: SocialTagDetailsStateViewModel by viewModel()

    private fun initView() {
        // navArgs reads the fragment arguments lazily through SocialTagDetailsViewArgs.fromBundle,
        // so a missing or null argument throws here on first access.
        val args by navArgs<SocialTagDetailsViewArgs>()

        // When binding is null, nothing is bound and neither button gets a listener.
        binding?.let { binding ->

            binding.sectionName = args.sectionName
            binding.socialTag = args.socialTag

            // Each optional part is only made visible when its field is non-null; nothing here
            // hides it, so a null field leaves the visibility the layout sets.
            if (args.socialTag.image != null) binding.imageTag.show()
            if (args.socialTag.points != null) binding.tagPoints.show()
            if (args.socialTag.description != null) binding.textDescription.show()

            binding.cancelButton.setOnClickListener(this::onCancelClick)
            // The lambda captures args, so the tag published on confirm is the same one bound
            // above.
            binding.confirmButton.setOnClickListener { onConfirmClick(args.socialTag) }
        }
    }

    private fun onCancelClick(v: View?) {
        viewModel.sendEvent(
            SocialTagDetailsContract.Event.TrackEvent(
                SQDAnalyticsEvent.CANCEL_SOCIAL_TAG_DETAILS
            )
        )

        // Leaving through the activity's back press sets no fragment result, so the listener for
        // "fragment_social_post_creation" receives nothing on cancel.
        activity?.onBackPressed()
    }

    private fun onConfirmClick(socialTag: SocialTagPresentationEntity) {

        // A listener must read the tag under "fragment_result_social_tag"; the tag must be
        // storable in a Bundle.
        val result = bundleOf("fragment_result_social_tag" to socialTag)

        viewModel.sendEvent(
            SocialTagDetailsContract.Event.TrackEvent(
                SQDAnalyticsEvent.CONFIRM_SOCIAL_TAG_DETAILS
            )
        )

        // The result reaches whichever listener is registered for this request key on the fragment
        // manager; the tracking event is sent first.
        setFragmentResult(
            "fragment_social_post_creation",
            result
        )

        // With inclusive set to false, every entry above that destination is removed but the
        // destination itself stays.
        findNavController().popBackStack(R.id.w3, false)
    }

    override fun getTheme(): Int {
        // ROUNDED selects the first style; any other shape falls back to the second.
        return if (viewModel.resourcesManager.getShape() == SQDShape.ROUNDED) R.style.a else R.style.b
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        // View tracking is sent only after initView has bound the arguments.
        viewModel.sendEvent(SocialTagDetailsContract.Event.TrackView)
    }
}
