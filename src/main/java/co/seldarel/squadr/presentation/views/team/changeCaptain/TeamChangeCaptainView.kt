/*
 * Fragment that lets the user pick a new team captain from the members passed in the navigation
 * arguments. onViewCreated binds the layout and fills the adapter, then observes the view model's
 * state, then calls start. The observer reaches the state through binding.viewModel, which
 * setupList assigns. If observeState ran first, binding would still be null and no observer would
 * be registered.
 */
package co.seldarel.squadr.presentation.views.team.changeCaptain

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.itemDecoration.SpaceDividerItemDecorationWithExcluded
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentTeamChangeCaptainBinding
import co.seldarel.squadr.presentation.entities.user.UserPresentationEntity
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.team.changeCaptain.TeamChangeCaptainState
import co.seldarel.squadr.presentation.viewmodelstate.team.changeCaptain.TeamChangeCaptainStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TeamChangeCaptainView : Fragment(R.layout.r0) {
  private val viewModel by viewModel<TeamChangeCaptainStateViewModel>()
  private val args: TeamChangeCaptainViewArgs by navArgs()

  /**
   * Both the binding and the adapter are cleared in onDestroyView, so the fragment holds no views
   * between view lifecycles.
   */
  private var binding: FragmentTeamChangeCaptainBinding? = null
  private var adapter: TeamChangeCaptainAdapter? = null

  private fun observeState() {
    binding?.viewModel?.state?.observe(viewLifecycleOwner) {
      state -> handleState(state)
    }
  }

  /**
   * Nothing here disables the confirm button. Once EnabledButton arrives, the button stays enabled
   * for the rest of this view's lifetime.
   */
  private fun handleState(state: TeamChangeCaptainState) {
    when(state) {
      is TeamChangeCaptainState.Error -> {
        val contentView = activity?.findViewById<View>(android.R.id.content)
        if (contentView != null) {
          SQDToast(contentView.context, contentView)
            .setError(state.message).show()
        }
      }
      is TeamChangeCaptainState.EnabledButton ->
        binding?.confirmButton?.setCustomEnabled(true)
      is TeamChangeCaptainState.Finish -> (activity as? AppCompatActivity)?.onBackPressed()
      is TeamChangeCaptainState.Loading ->  {}
    }
  }

  private fun setupList(view: View, members: Array<UserPresentationEntity>) {
    binding = FragmentTeamChangeCaptainBinding.bind(view)
    this.binding?.setViewModel(viewModel)
    adapter = TeamChangeCaptainAdapter(viewModel)
    this.binding?.membersList?.apply {
      setHasFixedSize(true)
      // Converts 16 dp to pixels; on a density of 2 that gives 32f, and toInt truncates any
      // fraction.
      val dpExtent=Utils.convertDpToPixel(context, 16f)
      addItemDecoration(
        SpaceDividerItemDecorationWithExcluded(
          dpExtent.toInt(), bottomExcluded = true
        )
      )
      adapter = this@TeamChangeCaptainView.adapter
    }
    // The list is a copy of the argument array, so later changes to the array do not reach the
    // adapter.
    adapter?.submitList(members.toList())
  }

  override fun onDestroyView() {
    adapter = null
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupList(view, args.members)
    observeState()
    viewModel.start()
  }
}
