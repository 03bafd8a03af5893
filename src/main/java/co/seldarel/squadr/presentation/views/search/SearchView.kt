/*
 * Searches teams, or users, by the text typed, using one of two view models chosen from the
 * navigation arguments. During onboarding it uses the onboarding model; otherwise it uses the main
 * model, which is given the search type. Both are used through ISearchStateViewModel, which
 * supplies the teams list, navigation events, the search call and tracking. Only the main model
 * also exposes users. Text goes to search after each edit, results come back as LiveData submitted
 * to the adapters, and navigation events go to the nav controller.
 */
package co.seldarel.squadr.presentation.views.search

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.seldarel.squadr.common.entities.SearchType
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.databinding.FragmentSearchBinding
import co.seldarel.squadr.presentation.databinding.ItemSearchTeamBinding
import co.seldarel.squadr.presentation.databinding.ItemSearchUserBinding
import co.seldarel.squadr.presentation.databinding.ItemTeamSelectionBinding
import co.seldarel.squadr.presentation.entities.team.TeamSearchPresentationEntity
import co.seldarel.squadr.presentation.entities.user.UserSearchPresentationEntity
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.search.ISearchStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.search.SearchStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.search.onboarding.SearchOnBoardingStateViewModel
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Searches teams (or users, in the main app) by the text typed. While onboarding a team opens its
 * details to join it; in the main app it opens the team's screen.
 */
class SearchView : BaseView<FragmentSearchBinding, BaseViewModel>(R.layout.fragment_search) {

    private val args: SearchViewArgs by navArgs()

    /**
     * This is lazy because the navigation arguments can only be read once the fragment has them,
     * not at construction.
     */
    override val viewModel: BaseViewModel by lazy {
        if (args.onboarding) getViewModel<SearchOnBoardingStateViewModel>()
        else getViewModel<SearchStateViewModel>().also { it.type = args.type }
    }

    /**
     * The cast runs on every access, so both view models must implement ISearchStateViewModel or
     * this throws ClassCastException.
     */
    private val searchViewModel: ISearchStateViewModel get() = viewModel as ISearchStateViewModel

    /**
     * The row layout is picked once, on first use, from the onboarding flag: selection rows during
     * onboarding, search rows otherwise. A tap on either kind of row calls onTeamClicked.
     */
    private val teamAdapter by lazy {
        adapterOf<TeamSearchPresentationEntity> {
            if (args.onboarding) {
                register(
                    layoutResource = R.layout.item_team_selection,
                    viewHolder = ::TeamSelectionViewHolder,
                    onBindViewHolder = { holder, _, team ->
                        holder.binding.setTeamEntity(team)
                        holder.binding.setSearchViewModel(searchViewModel)
                        holder.binding.executePendingBindings()
                        holder.itemView.setOnClickListener { searchViewModel.onTeamClicked(team) }
                    }
                )
            } else {
                register(
                    layoutResource = R.layout.item_search_team,
                    viewHolder = ::SearchTeamViewHolder,
                    onBindViewHolder = { holder, _, team ->
                        holder.binding.team = team
                        holder.binding.state = searchViewModel
                        holder.binding.executePendingBindings()
                        holder.itemView.setOnClickListener { searchViewModel.onTeamClicked(team) }
                    }
                )
            }
        }
    }

    /**
     * Used only in the main app when the search type is USER. Its rows set no click listener.
     */
    private val userAdapter by lazy {
        adapterOf<UserSearchPresentationEntity> {
            register(
                layoutResource = R.layout.item_search_user,
                viewHolder = ::SearchUserViewHolder,
                onBindViewHolder = { holder, _, user ->
                    holder.binding.user = user
                    holder.binding.state = searchViewModel
                    holder.binding.executePendingBindings()
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null during onboarding, since only SearchStateViewModel has users. That null
        // also skips the users observer below.
        val users = (viewModel as? SearchStateViewModel)?.users
        binding?.run {
            // For example, the main app with type USER shows the user list, while onboarding or
            // any other type shows the team list.
            resultList.adapter = if (users != null && args.type == SearchType.USER) userAdapter else teamAdapter
            // Null text becomes an empty query, so clearing the field searches with an empty
            // string.
            searchText.doAfterTextChanged { searchViewModel.search(it?.toString().orEmpty()) }
        }
        searchViewModel.teams.observe(viewLifecycleOwner) { teamAdapter.submitList(it) }
        users?.observe(viewLifecycleOwner) { userAdapter.submitList(it) }
        searchViewModel.navigation.observe(viewLifecycleOwner) { Utils.navigateWithAnimation(findNavController(), it) }
        // An empty query is sent once when the view is created, before anything is typed, and the
        // screen view is tracked after it.
        searchViewModel.search("")
        searchViewModel.trackSearchView()
    }

    /**
     * Each holder binds its generated binding to the item view inflated from the layout registered
     * with it above.
     */
    class TeamSelectionViewHolder(view: View) : RecyclerViewHolder<TeamSearchPresentationEntity>(view) {
        val binding: ItemTeamSelectionBinding = ItemTeamSelectionBinding.bind(view)
    }

    class SearchTeamViewHolder(view: View) : RecyclerViewHolder<TeamSearchPresentationEntity>(view) {
        val binding: ItemSearchTeamBinding = ItemSearchTeamBinding.bind(view)
    }

    class SearchUserViewHolder(view: View) : RecyclerViewHolder<UserSearchPresentationEntity>(view) {
        val binding: ItemSearchUserBinding = ItemSearchUserBinding.bind(view)
    }
}
