/*
 * Shows social tags grouped under section headers in a bottom sheet. onViewCreated first builds
 * the list adapter, then subscribes to the view model's tagsState, then calls
 * viewModel.onViewCreated(). Each state drives the view: Loading shows the load bar, Error hides
 * it and shows a toast, and UpdateTags sends the items to the adapter. Tapping a tag row opens the
 * tag details screen with that row's section name and tag. The adapter exists only from
 * onViewCreated until onDestroyView.
 */
package co.seldarel.squadr.presentation.views.socialwall.social.tag

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ListAdapter
import co.seldarel.squadr.common.entities.SQDShape
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.base.BaseBottomSheetModalView
import co.seldarel.squadr.presentation.custom.itemDecoration.DividerItemDecoration
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentSocialTagsBinding
import co.seldarel.squadr.presentation.databinding.ItemSocialTagBinding
import co.seldarel.squadr.presentation.databinding.ItemSocialTagSectionBinding
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagsState
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagsStateViewModel
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

class SocialTagsView : BaseBottomSheetModalView<FragmentSocialTagsBinding, SocialTagsStateViewModel>(
    R.layout.j0
) {
    /**
     * The adapter is created in initAdapter and read by observeState, so it must exist before the
     * first state arrives. It is nullable so onDestroyView can release it.
     */
    private var adapter: ListAdapter<SocialTagsAdapterState, RecyclerViewHolder<SocialTagsAdapterState>>? = null
    override val viewModel: SocialTagsStateViewModel by viewModel()

    private fun observeState() {
        // The observer is tied to viewLifecycleOwner, so it is dropped along with the view and not
        // with the fragment. Every binding access is null-safe in case the view is already gone.
        viewModel.tagsState.observe(viewLifecycleOwner) {
            when (it) {
                is SocialTagsState.Loading -> {
                    binding?.loadTextBar?.show()
                }
                is SocialTagsState.Error -> {
                    binding?.loadTextBar?.hide()

                    // The toast is anchored on the activity's content root, not on the sheet's own
                    // view. If the fragment has no activity, no toast is shown.
                    activity?.findViewById<View>(android.R.id.content)?.let { view ->
                        SQDToast(view.context, view).setError(it.error).show()
                    }
                }
                is SocialTagsState.UpdateTags -> {
                    // ListAdapter diffs the new list against the current one. The load bar is
                    // hidden whether or not anything changed.
                    adapter?.submitList(it.items)
                    binding?.loadTextBar?.hide()
                }
            }
        }
    }

    private fun initAdapter() {
        // Each register call handles one SocialTagsAdapterState subtype, and the view holder's
        // type parameter decides which rows go to which layout.
        adapter = adapterOf<SocialTagsAdapterState> {
            register(
                layoutResource = R.layout.w1,
                viewHolder = ::ItemSocialTagSectionViewHolder,
                onBindViewHolder = { vh, _, data ->
                    vh.binding.run {
                        // Both row types receive the view model so their layout bindings can call
                        // into it.
                        viewModel = this@SocialTagsView.viewModel
                        this.data = data.name
                    }
                },
            )
            register(
                layoutResource = R.layout.v1,
                viewHolder = ::ItemSocialTagViewHolder,
                onBindViewHolder = { vh, _, data ->
                    vh.binding.run {
                        viewModel = this@SocialTagsView.viewModel
                        item = data.tag
                        // The listener is set again on every bind, so a recycled row always
                        // navigates with the data it currently shows.
                        this.root.setOnClickListener {
                            Utils.navigateWithAnimation(
                                findNavController(),
                                NavigationWithAnimation(
                                    SocialTagsViewDirections.navToSocialTagDetails(
                                        data.sectionName,
                                        data.tag,
                                    ),
                                ),
                            )
                        }
                    }
                },
            )
        }

        binding?.run {
            // The divider is drawn at alpha 20 out of 255. It is inset by 12 dp converted to
            // pixels, for example 36 px at density 3. If the drawable is missing, no divider is
            // added but the adapter is still attached.
            val divider = ContextCompat.getDrawable(root.context, R.drawable.w)
            divider?.run {
                val margin = Utils.convertDpToPixel(root.context, 12f).toInt()
                this.alpha = 20
                listTags.addItemDecoration(
                    DividerItemDecoration(
                        this,
                        margin,
                        margin,
                        0,
                        0,
                    ),
                )
            }
            listTags.adapter = adapter
        }
    }

    /**
     * Only SQDShape.ROUNDED gets the first style; every other shape falls back to the second.
     */
    override fun getTheme(): Int =
        when (viewModel.resourcesManager.getShape()) {
            SQDShape.ROUNDED -> R.style.a
            else -> R.style.b
        }

    override fun onDestroyView() {
        // The adapter is cleared before calling super, so the fragment holds no adapter after its
        // view is destroyed.
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order means the observer and adapter are both ready before the view model starts
        // producing states.
        initAdapter()
        observeState()
        viewModel.onViewCreated()
    }

    /**
     * The Section type parameter is what routes section-header data to this holder.
     */
    inner class ItemSocialTagSectionViewHolder(view: View) : RecyclerViewHolder<SocialTagsAdapterState.Section>(view) {
        val binding: ItemSocialTagSectionBinding = ItemSocialTagSectionBinding.bind(view)
    }

    inner class ItemSocialTagViewHolder(view: View) : RecyclerViewHolder<SocialTagsAdapterState.Item>(view) {
        val binding: ItemSocialTagBinding = ItemSocialTagBinding.bind(view)
    }
}
