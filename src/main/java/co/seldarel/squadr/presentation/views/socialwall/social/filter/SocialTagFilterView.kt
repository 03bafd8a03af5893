/*
 * Shows a bottom sheet of checkboxes, one per social tag, where the user picks which tags filter
 * the social wall. onViewCreated registers the state observer and then asks the view model to load
 * all tags. The UpdateTags state rebuilds the checkboxes, and each checkbox change goes straight
 * to the view model. When the view model emits Apply, the sheet posts a refresh result for the
 * social wall and closes; Error shows a toast over the activity content.
 */
package co.seldarel.squadr.presentation.views.socialwall.social.filter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import co.seldarel.squadr.common.entities.SQDShape
import co.seldarel.squadr.domain.entities.socialwall.SocialTagDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseBottomSheetModalView
import co.seldarel.squadr.presentation.custom.SQDCheckBox
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentSocialTagFilterBinding
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.filter.SocialTagFilterState
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.filter.SocialTagFilterStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SocialTagFilterView : BaseBottomSheetModalView<FragmentSocialTagFilterBinding, SocialTagFilterStateViewModel>(R.layout.fragment_social_tag_filter) {
    override val viewModel by viewModel<SocialTagFilterStateViewModel>()

    /**
     * Uses the rounded bottom sheet style only when the resources manager reports the ROUNDED
     * shape; any other shape falls back to the default style.
     */
    override fun getTheme() = if (viewModel.resourcesManager.getShape() == SQDShape.ROUNDED) R.style.BottomSheetRounded else R.style.BottomSheetDefault

    private fun onTagChecked(tag: SocialTagDomainEntity, buttonView: CompoundButton?, isChecked: Boolean) = viewModel.setTagChecked(tag, isChecked)

    private fun createTagCheckBox(context: Context, tag: SocialTagDomainEntity) = SQDCheckBox(context).also {
        it.text = tag.name
        // The listener is attached before the UpdateTags branch sets the initial isChecked, so
        // restoring each tag's stored state also calls setTagChecked with that same value.
        it.setOnCheckedChangeListener { button, checked ->
            onTagChecked(tag, button, checked)
        }
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is SocialTagFilterState.Loading -> { }

                is SocialTagFilterState.Error -> {
                    activity?.findViewById<View>(android.R.id.content)?.let { contentView ->
                        SQDToast(contentView.context, contentView).setError(it.error).show()
                    }
                }

                is SocialTagFilterState.Apply -> {
                    // Tells whichever fragment listens on this request key that the social wall
                    // should refresh, and then the sheet is dismissed.
                    setFragmentResult("fragment_social_wall", bundleOf("intent_refresh_social_wall" to true))
                    activity?.onBackPressed()
                }

                is SocialTagFilterState.UpdateTags -> {
                    // When binding is null the update is dropped; otherwise the container is
                    // cleared first, so a repeated UpdateTags rebuilds the list instead of
                    // appending duplicates.
                    binding?.also { binding ->
                        binding.tagsContainer.removeAllViews()
                        it.tags.forEach { entry ->
                            createTagCheckBox(binding.root.context, entry.key).also { checkBox ->
                                binding.tagsContainer.addView(checkBox)
                                checkBox.isChecked = entry.value
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupViews() {
    }

    // Lifecycle Overrides
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeState()
        viewModel.getAllTags()
    }
}
