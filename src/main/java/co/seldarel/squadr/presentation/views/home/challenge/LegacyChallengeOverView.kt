package co.seldarel.squadr.presentation.views.home.challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.ItemChallengeOverNumbersBinding
import co.seldarel.squadr.presentation.databinding.LegacyFragmentChallengeOverBinding
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeOverState
import co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeOverStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The results of the finished challenge, as the legacy home opens them.
 */
@Suppress("DEPRECATION")
class LegacyChallengeOverView :
    BaseView<LegacyFragmentChallengeOverBinding, LegacyChallengeOverStateViewModel>(R.layout.legacy_fragment_challenge_over) {

    override val viewModel: LegacyChallengeOverStateViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerStatistics?.layoutManager = LinearLayoutManager(view.context)
        viewModel.state.observe(viewLifecycleOwner, ::showState)
        viewModel.loadChallengeOver()
    }

    private fun showState(state: LegacyChallengeOverState) {
        val binding = binding ?: return
        when (state) {
            is LegacyChallengeOverState.Loading -> binding.progressBar.show()
            is LegacyChallengeOverState.Success -> {
                binding.progressBar.hide()
                binding.challenge = state.challengeOver
                binding.recyclerStatistics.adapter = StatisticsAdapter(viewModel.resourcesManager, state.challengeOver.statistics)
            }
            is LegacyChallengeOverState.Error -> {
                binding.progressBar.hide()
                activity?.findViewById<View>(android.R.id.content)?.let { SQDToast(it.context, it).setError(state.error).show() }
            }
            is LegacyChallengeOverState.GoToUrl -> startActivity(state.intent)
            is LegacyChallengeOverState.Back -> findNavController().popBackStack()
        }
    }

    private class StatisticsAdapter(
        private val resourcesManager: ResourcesManager,
        private val statistics: List<String>
    ) : RecyclerView.Adapter<StatisticsAdapter.Holder>() {
        class Holder(val binding: ItemChallengeOverNumbersBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = statistics.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemChallengeOverNumbersBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.apply {
                setResourcesManager(resourcesManager)
                setNumber(statistics[position])
                executePendingBindings()
            }
        }
    }
}
