/*
 * Lists the people invited to the team. The adapter is attached to the list, the invitations
 * LiveData feeds it, and a state with close set goes back through the activity. After subscribing,
 * the view calls onStart and then loadInvitations on the view model.
 */
package co.seldarel.squadr.presentation.views.team.invitation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.seldarel.squadr.domain.entities.team.TeamInvitationUser
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.databinding.FragmentTeamInvitationBinding
import co.seldarel.squadr.presentation.databinding.ItemTeamInvitationBinding
import co.seldarel.squadr.presentation.viewmodelstate.team.invitation.TeamInvitationStateViewModel
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The people invited to the team.
 */
class TeamInvitationView : BaseView<FragmentTeamInvitationBinding, TeamInvitationStateViewModel>(R.layout.fragment_team_invitation) {
    override val viewModel: TeamInvitationStateViewModel by viewModel()

    /**
     * The adapter is created with the fragment, so it outlives each view, and it is detached in
     * onDestroyView.
     */
    private val adapter = adapterOf<TeamInvitationUser> {
        register(
            layoutResource = R.layout.item_team_invitation,
            viewHolder = { view -> InvitationViewHolder(view) },
            onBindViewHolder = { vh, _, user ->
                vh.binding.setUser(user)
                vh.binding.executePendingBindings()
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.invitationsList?.adapter = adapter
        viewModel.invitations.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // Going back needs the host to be an AppCompatActivity; with any other host, close does
        // nothing.
        viewModel.state.observe(viewLifecycleOwner) { if (it.close) (activity as? AppCompatActivity)?.onBackPressed() }
        viewModel.onStart()
        viewModel.loadInvitations()
    }

    override fun onDestroyView() {
        // The adapter lives with the fragment, so detaching it keeps the destroyed list from being
        // held through it.
        binding?.invitationsList?.adapter = null
        super.onDestroyView()
    }

    private class InvitationViewHolder(view: View) : RecyclerViewHolder<TeamInvitationUser>(view) {
        val binding: ItemTeamInvitationBinding = ItemTeamInvitationBinding.bind(view)
    }
}
