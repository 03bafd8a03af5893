/*
 * Passes its navigation args to the view model, which turns them into the options a kiel adapter
 * shows as one titled row each. A tap on a row goes back to the view model, which answers through
 * one state object: loading, an error toast, a form popup, a result bundle for the caller, or a
 * request to close. Text from the popup form is sent back to the view model.
 */
package co.seldarel.squadr.presentation.views.bottomSheetModal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.seldarel.squadr.domain.entities.BottomSheetModalOptions
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseBottomSheetModalView
import co.seldarel.squadr.presentation.custom.popup.SQRPopup
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.BottomSheetModalBinding
import co.seldarel.squadr.presentation.databinding.ItemBottomSheetModalBinding
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.bottomsheet.BottomSheetModalState
import co.seldarel.squadr.presentation.viewmodelstate.bottomsheet.BottomSheetModalStateViewModel
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The actions sheet of a team, a member or a post: one row per option the caller passes.
 */
class BottomSheetModalView :
    BaseBottomSheetModalView<BottomSheetModalBinding, BottomSheetModalStateViewModel>(R.layout.bottom_sheet_modal) {

    override val viewModel: BottomSheetModalStateViewModel by viewModel()
    private val args: BottomSheetModalViewArgs by navArgs()

    /**
     * Built at construction, before any view exists; the bind lambda reads getString and viewModel
     * only when rows are bound, by which time the fragment is attached.
     */
    private val adapter = adapterOf<BottomSheetModalOptions> {
        register(
            layoutResource = R.layout.item_bottom_sheet_modal,
            viewHolder = { view -> OptionViewHolder(view) },
            onBindViewHolder = { vh, _, option ->
                vh.binding.setTitle(getString(labelOf(option)))
                vh.binding.root.setOnClickListener { viewModel.onOptionSelected(option) }
                vh.binding.executePendingBindings()
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.optionsList?.adapter = adapter
        viewModel.applyArgs(args)
        viewModel.options.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.state.observe(viewLifecycleOwner, ::handleState)
        viewModel.navigation.observe(viewLifecycleOwner) { Utils.navigateWithAnimation(findNavController(), it) }
    }

    private fun handleState(state: BottomSheetModalState) {
        // Each field of the state is checked on its own, so one state can show a toast, open the
        // popup and close the sheet all at once.
        if (state.isLoading) binding?.progressBar?.show() else binding?.progressBar?.hide()
        state.error?.let { error ->
            activity?.findViewById<View>(android.R.id.content)?.let { SQDToast(it.context, it).setError(error).show() }
        }
        // The popup opens only when showPopup is set and data is present; a state with showPopup
        // but null data shows nothing.
        if (state.showPopup) {
            state.data?.let { data ->
                SQRPopup(requireContext(), layoutInflater, viewModel.resourcesManager).apply {
                    bind(data)
                    // Submitting the form first closes the popup dialog, then hands the typed text
                    // to the view model.
                    setListener { formText ->
                        dialog.dismiss()
                        viewModel.onFormSubmitted(formText)
                    }
                    show()
                }
            }
        }
        state.bundle?.let {
            // The result key depends on the bundle: one holding intent_delete_social_post_details
            // goes to the "fragment_social_post_details" listener, and any other bundle goes to
            // "fragment_team"; the sheet then closes.
            setFragmentResult(if (it.containsKey("intent_delete_social_post_details")) "fragment_social_post_details" else "fragment_team", it)
            dismiss()
        }
        // A clean or dismissible state closes the sheet even when no other field of the state is
        // set.
        if (state.isClean || state.isDismissible) dismiss()
    }

    /**
     * Maps each option to its row title. The two join options share one label, so the row does not
     * show whether a password is asked. As an expression with no else branch, the when has to
     * cover every option.
     */
    private fun labelOf(option: BottomSheetModalOptions): Int = when (option) {
        BottomSheetModalOptions.TEAM_EDIT -> R.string.bottom_sheet_team_edit
        BottomSheetModalOptions.TEAM_INVITATION -> R.string.bottom_sheet_team_invitation
        BottomSheetModalOptions.TEAM_CHANGE_CAPTAIN -> R.string.bottom_sheet_team_change_captain
        BottomSheetModalOptions.TEAM_KICKOUT_MEMBER -> R.string.bottom_sheet_team_kickout_member
        BottomSheetModalOptions.TEAM_LEAVE -> R.string.bottom_sheet_team_leave
        BottomSheetModalOptions.TEAM_JOIN, BottomSheetModalOptions.TEAM_JOIN_PASSWORD -> R.string.bottom_sheet_team_join
        BottomSheetModalOptions.USER_INVITATION -> R.string.bottom_sheet_user_invitation
        BottomSheetModalOptions.USER_KICKOUT -> R.string.bottom_sheet_user_kickout
        BottomSheetModalOptions.USER_ACTIVITY_ACCESSIBILITY -> R.string.bottom_sheet_user_activity_accessibility
        BottomSheetModalOptions.USER_ACCOUNT_DETAILS -> R.string.bottom_sheet_user_account_details
        BottomSheetModalOptions.REPORT -> R.string.bottom_sheet_report
        BottomSheetModalOptions.CLOSE -> R.string.bottom_sheet_close
        BottomSheetModalOptions.SOCIAL_WALL_EDIT_POST -> R.string.bottom_sheet_social_wall_edit_post
        BottomSheetModalOptions.SOCIAL_WALL_DELETE_POST -> R.string.bottom_sheet_social_wall_delete_post
    }

    private class OptionViewHolder(view: View) : RecyclerViewHolder<BottomSheetModalOptions>(view) {
        /**
         * Binds the row layout to the view kiel inflated, which gives onBindViewHolder typed
         * access to it.
         */
        val binding: ItemBottomSheetModalBinding = ItemBottomSheetModalBinding.bind(view)
    }
}
