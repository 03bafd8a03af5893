/*
 * Shows a ranking in a ViewPager2 whose pages are each a RecyclerView of rows. handleState turns
 * each success state from the view model into one or two page objects and submits them to
 * pagesAdapter, where the class of each page picks its layout. Each page holder owns its own row
 * adapter and submits the page's rows to it. The tabs are tied to the pager by a TabLayoutMediator
 * and show only when there are two pages. The page adapter outlives the view, so onDestroyView
 * unhooks it and the mediator.
 */
package co.seldarel.squadr.presentation.views.team.ranking

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.domain.entities.ranking.group.GroupDomainEntity
import co.seldarel.squadr.domain.entities.ranking.group.RankingGroupDomainEntity
import co.seldarel.squadr.domain.entities.team.TeamSearchDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.databinding.FragmentRankingBinding
import co.seldarel.squadr.presentation.databinding.ItemRankingGlobalDefaultHeaderBinding
import co.seldarel.squadr.presentation.databinding.ItemRankingGlobalTeamBinding
import co.seldarel.squadr.presentation.databinding.ItemRankingGroupBinding
import co.seldarel.squadr.presentation.databinding.ItemRankingGroupHeaderBinding
import co.seldarel.squadr.presentation.databinding.ItemRankingSeasonDefaultHeaderBinding
import co.seldarel.squadr.presentation.databinding.ItemRankingSeasonMedalBinding
import co.seldarel.squadr.presentation.databinding.ItemRankingSeasonTeamBinding
import co.seldarel.squadr.presentation.databinding.PagerItemRankingChallengeNotStartedBinding
import co.seldarel.squadr.presentation.databinding.PagerItemRankingGlobal2Binding
import co.seldarel.squadr.presentation.databinding.PagerItemRankingGlobalBinding
import co.seldarel.squadr.presentation.databinding.PagerItemRankingSaison2Binding
import co.seldarel.squadr.presentation.databinding.PagerItemRankingSaisonBinding
import co.seldarel.squadr.presentation.entities.ranking.group.RankingGroupDetailsPresentationEntity
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.mappers.ranking.group.mapGroupDetailsList
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.team.ranking.RankingState
import co.seldarel.squadr.presentation.viewmodelstate.team.ranking.RankingStateViewModel
import com.google.android.material.tabs.TabLayoutMediator
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The ranking of the teams (or of the groups): a season page and a global page, as the challenge
 * has them, or the teams taking part while it has not started.
 */
class RankingView : BaseView<FragmentRankingBinding, RankingStateViewModel>(R.layout.fragment_ranking) {
    /**
     * Provided by Koin. Besides state and navigation, it supplies the resourcesManager used to map
     * and bind rows.
     */
    override val viewModel: RankingStateViewModel by viewModel()
    /**
     * Read from the fragment's arguments on first use. RankingViewArgs.fromBundle requires both
     * fields.
     */
    private val args: RankingViewArgs by navArgs()

    /**
     * The group ranking pages: the season one and the global one.
     */
    private data class GroupPage(val rows: List<RankingAdapterState>)
    /**
     * Same shape as GroupPage but a separate class, so it is registered to the global page layout
     * rather than the season one.
     */
    private data class GlobalGroupPage(val rows: List<RankingAdapterState>)

    /**
     * Before the challenge starts: the names of the teams or groups taking part.
     */
    private data class NotStartedPage(val names: List<String>)

    /**
     * Kept so onDestroyView can detach it. A new one is made on each onViewCreated.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Built once per fragment, not once per view. It is typed Any because its list mixes the
     * state's ready-made pages with the private page classes. Each class is registered once, so a
     * page's class picks its layout.
     */
    private val pagesAdapter = adapterOf<Any> {
        // These two page types come whole from the state, so their rows are shown exactly as
        // given.
        register(
            layoutResource = R.layout.pager_item_ranking_saison_2,
            viewHolder = { view -> PageViewHolder<RankingPagerAdapterState.RankingSaison2>(view, PagerItemRankingSaison2Binding.bind(view).recyclerView) },
            onBindViewHolder = { vh, _, page -> vh.show(page.states) }
        )
        register(
            layoutResource = R.layout.pager_item_ranking_global_2,
            viewHolder = { view -> PageViewHolder<RankingPagerAdapterState.RankingGlobal2>(view, PagerItemRankingGlobal2Binding.bind(view).recyclerView) },
            onBindViewHolder = { vh, _, page -> vh.show(page.states) }
        )
        register(
            layoutResource = R.layout.pager_item_ranking_saison,
            viewHolder = { view -> PageViewHolder<GroupPage>(view, PagerItemRankingSaisonBinding.bind(view).recyclerView) },
            onBindViewHolder = { vh, _, page -> vh.show(page.rows) }
        )
        register(
            layoutResource = R.layout.pager_item_ranking_global,
            viewHolder = { view -> PageViewHolder<GlobalGroupPage>(view, PagerItemRankingGlobalBinding.bind(view).recyclerView) },
            onBindViewHolder = { vh, _, page -> vh.show(page.rows) }
        )
        // The not-started page reuses the group row: each name becomes a RankingGroupItem with its
        // other two fields empty.
        register(
            layoutResource = R.layout.pager_item_ranking_challenge_not_started,
            viewHolder = { view -> PageViewHolder<NotStartedPage>(view, PagerItemRankingChallengeNotStartedBinding.bind(view).recyclerView) },
            onBindViewHolder = { vh, _, page ->
                vh.show(page.names.map { RankingAdapterState.RankingGroupItem(RankingGroupDetailsPresentationEntity("", it, "")) })
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be set before attach(), because TabLayoutMediator rejects a ViewPager2
        // that has no adapter. Tab 0 is titled season and any later tab global. This matches
        // handleState, which puts the season page first whenever there are two.
        binding?.let { binding ->
            binding.viewPager.adapter = pagesAdapter
            tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = getString(if (position == 0) R.string.ranking_tab_season else R.string.ranking_tab_global)
            }.also { it.attach() }
        }
        // The team id is given to the view model before the load starts on the last line, and
        // after both observers are attached.
        viewModel.setMainUserTeamId(args.mainUserTeamId)
        viewModel.state.observe(viewLifecycleOwner, ::handleState)
        viewModel.navigation.observe(viewLifecycleOwner) { Utils.navigateWithAnimation(findNavController(), it) }
        viewModel.loadRankingSpec(args.type)
    }

    override fun onDestroyView() {
        tabMediator?.detach()
        tabMediator = null
        binding?.viewPager?.adapter = null
        super.onDestroyView()
    }

    /**
     * Maps the ranking's details with the view model's resourcesManager and wraps each one in a
     * RankingGroupItem, keeping their order. An empty details list gives an empty page.
     */
    private fun groupRows(ranking: RankingGroupDomainEntity): List<RankingAdapterState> =
        ranking.details.mapGroupDetailsList(viewModel.resourcesManager).map { RankingAdapterState.RankingGroupItem(it) }

    /**
     * The progress bar shows only for Loading. Loading and Error return before submitList, so the
     * last successful pages stay on screen. Example: RankingGroupMultiSeasonSuccess gives two
     * pages, so the tabs show as season then global. RankingGlobalOnlySuccess gives one page and
     * the tabs hide.
     */
    private fun handleState(state: RankingState) {
        if (state is RankingState.Loading) binding?.progressBar?.show() else binding?.progressBar?.hide()
        val pages: List<Any> = when (state) {
            is RankingState.Loading, is RankingState.Error -> return
            is RankingState.RankingNotStartedSuccess -> listOf(NotStartedPage(state.items.map {
                // A team search entry or a group gives its name; any other item gives its
                // toString().
                when (it) {
                    is TeamSearchDomainEntity -> it.name
                    is GroupDomainEntity -> it.name
                    else -> it.toString()
                }
            }))
            is RankingState.RankingGroupSuccess -> listOf(if (state.isSeason) GroupPage(groupRows(state.ranking)) else GlobalGroupPage(groupRows(state.ranking)))
            is RankingState.RankingGroupMultiSeasonSuccess -> listOf(
                GroupPage(groupRows(state.rankings.first)),
                GlobalGroupPage(groupRows(state.rankings.second))
            )
            is RankingState.RankingSeasonOnlySuccess -> listOf(state.page)
            is RankingState.RankingGlobalOnlySuccess -> listOf(state.page)
            is RankingState.RankingMultiSeasonSuccess -> listOf(state.pages.first, state.pages.second)
        }
        // The tabs only show when there are two pages to choose from.
        if (pages.size > 1) binding?.tabLayout?.show() else binding?.tabLayout?.hide()
        // ListAdapter diffs this list against the previous one and updates the pager in place.
        pagesAdapter.submitList(pages)
    }

    /**
     * Makes a fresh row adapter on each call, one per page holder, so every page keeps its own
     * rows. Each RankingAdapterState subclass has one layout here. executePendingBindings applies
     * the new values at once instead of on the next frame, so a recycled row does not briefly show
     * its old data.
     */
    private fun rowsAdapter(): ListAdapter<RankingAdapterState, RecyclerViewHolder<RankingAdapterState>> = adapterOf {
        register(
            layoutResource = R.layout.item_ranking_global_default_header,
            viewHolder = { view -> BindingHolder<RankingAdapterState.RankingGlobalDefaultHeader, ItemRankingGlobalDefaultHeaderBinding>(view, ItemRankingGlobalDefaultHeaderBinding.bind(view)) },
            onBindViewHolder = { vh, _, row ->
                vh.binding.apply { setHeader(row.header); executePendingBindings() }
            }
        )
        register(
            layoutResource = R.layout.item_ranking_season_default_header,
            viewHolder = { view -> BindingHolder<RankingAdapterState.RankingSeasonDefaultHeader, ItemRankingSeasonDefaultHeaderBinding>(view, ItemRankingSeasonDefaultHeaderBinding.bind(view)) },
            onBindViewHolder = { vh, _, row ->
                vh.binding.apply { setHeader(row.header); executePendingBindings() }
            }
        )
        register(
            layoutResource = R.layout.item_ranking_group_header,
            viewHolder = { view -> BindingHolder<RankingAdapterState.RankingGroupHeader, ItemRankingGroupHeaderBinding>(view, ItemRankingGroupHeaderBinding.bind(view)) },
            onBindViewHolder = { vh, _, row ->
                vh.binding.apply { setHeader(row.header); executePendingBindings() }
            }
        )
        register(
            layoutResource = R.layout.item_ranking_season_medal,
            viewHolder = { view -> BindingHolder<RankingAdapterState.RankingSection, ItemRankingSeasonMedalBinding>(view, ItemRankingSeasonMedalBinding.bind(view)) },
            onBindViewHolder = { vh, _, row ->
                vh.binding.apply { setMedal(row.medal); executePendingBindings() }
            }
        )
        // Season and global team rows also get the resourcesManager, which is set before the team.
        register(
            layoutResource = R.layout.item_ranking_season_team,
            viewHolder = { view -> BindingHolder<RankingAdapterState.RankingItem, ItemRankingSeasonTeamBinding>(view, ItemRankingSeasonTeamBinding.bind(view)) },
            onBindViewHolder = { vh, _, row ->
                vh.binding.apply {
                    setResourcesManager(viewModel.resourcesManager); setTeam(row.team); executePendingBindings()
                }
            }
        )
        register(
            layoutResource = R.layout.item_ranking_global_team,
            viewHolder = { view -> BindingHolder<RankingAdapterState.RankingGlobalItem, ItemRankingGlobalTeamBinding>(view, ItemRankingGlobalTeamBinding.bind(view)) },
            onBindViewHolder = { vh, _, row ->
                vh.binding.apply {
                    setResourcesManager(viewModel.resourcesManager); setTeam(row.team); executePendingBindings()
                }
            }
        )
        register(
            layoutResource = R.layout.item_ranking_group,
            viewHolder = { view -> BindingHolder<RankingAdapterState.RankingGroupItem, ItemRankingGroupBinding>(view, ItemRankingGroupBinding.bind(view)) },
            onBindViewHolder = { vh, _, row ->
                vh.binding.apply { setItem(row.group); executePendingBindings() }
            }
        )
    }

    /**
     * Inner so that rowsAdapter can reach viewModel. The row adapter is made and attached to the
     * page's RecyclerView once, when the holder is created. Binding a page later only submits its
     * rows, which ListAdapter diffs against the rows already shown.
     */
    private inner class PageViewHolder<M : Any>(view: View, list: RecyclerView) : RecyclerViewHolder<M>(view) {
        private val rows = rowsAdapter().also { list.adapter = it }

        fun show(states: List<RankingAdapterState>) = rows.submitList(states)
    }

    /**
     * Keeps the row's data binding so that each bind only has to set its variables.
     */
    private class BindingHolder<M : Any, B : ViewDataBinding>(view: View, val binding: B) : RecyclerViewHolder<M>(view)
}
