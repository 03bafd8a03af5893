/*
 * Shows the team members passed in the navigation arguments as a single-choice list and runs the
 * removal through the view model. Tapping a row or its button records the member both here and in
 * the view model. The view model's states then enable the confirm button, show the confirmation
 * popup and close the screen.
 */
package co.seldarel.squadr.presentation.views.team.kickout

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.popup.SQRPopup
import co.seldarel.squadr.presentation.databinding.FragmentTeamKickoutBinding
import co.seldarel.squadr.presentation.databinding.ItemTeamKickoutBinding
import co.seldarel.squadr.presentation.entities.user.UserPresentationEntity
import co.seldarel.squadr.presentation.viewmodelstate.team.kickout.TeamKickoutState
import co.seldarel.squadr.presentation.viewmodelstate.team.kickout.TeamKickoutStateViewModel
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The captain picks a member to remove from the team, then confirms in a popup.
 */
class TeamKickoutView : BaseView<FragmentTeamKickoutBinding, TeamKickoutStateViewModel>(R.layout.fragment_team_kickout) {
    override val viewModel: TeamKickoutStateViewModel by viewModel()
    private val args: TeamKickoutViewArgs by navArgs()
    /**
     * The chosen member's id, kept here so each bind ticks only that row. It is null until the
     * first tap.
     */
    private var selectedId: String? = null

    private val adapter = adapterOf<UserPresentationEntity> {
        register(
            layoutResource = R.layout.item_team_kickout,
            viewHolder = { view -> MemberViewHolder(view) },
            onBindViewHolder = { vh, _, member ->
                vh.binding.setMember(member)
                vh.binding.selectionButton.isChecked = member.id == selectedId
                vh.binding.root.setOnClickListener { select(member) }
                vh.binding.selectionButton.setOnClickListener { select(member) }
                vh.binding.executePendingBindings()
            }
        )
    }

    private fun select(member: UserPresentationEntity) {
        selectedId = member.id
        viewModel.selectMember(member)
        // Rebinds every row so the old tick clears and the new one shows. The list itself is
        // unchanged, so submitting it again would not redraw anything.
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.membersList?.adapter = adapter
        // toList copies the members from the arguments into the list given to the adapter.
        adapter.submitList(args.members.toList())
        viewModel.state.observe(viewLifecycleOwner, ::handleState)
        viewModel.trackExcludeView()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here.
        binding?.membersList?.adapter = null
        super.onDestroyView()
    }

    private fun handleState(state: TeamKickoutState) {
        when (state) {
            is TeamKickoutState.EnabledButton -> binding?.confirmButton?.setCustomEnabled(true)
            is TeamKickoutState.Finish -> (activity as? AppCompatActivity)?.onBackPressed()
            is TeamKickoutState.ShowConfirmationPopup -> SQRPopup(requireContext(), layoutInflater, viewModel.resourcesManager).apply {
                bind(state.popupData)
                setListener {
                    // Confirming closes the popup first, then asks the view model to remove the
                    // selected member.
                    dialog.dismiss()
                    viewModel.kickout()
                }
                show()
            }
        }
    }

    private class MemberViewHolder(view: View) : RecyclerViewHolder<UserPresentationEntity>(view) {
        val binding: ItemTeamKickoutBinding = ItemTeamKickoutBinding.bind(view)
    }
}
