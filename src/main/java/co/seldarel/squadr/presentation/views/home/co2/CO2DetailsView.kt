/*
 * Shows a CO2 savings screen for the team or the current user. On view creation it starts two
 * collectors and then asks the view model to track the view and load the details. The state
 * collector shows or hides a progress bar. On success it binds the details and wires two buttons
 * that switch between the team and user KPI, with `myTeamSelected` recording which one is
 * displayed. The effect collector hides the progress bar and shows an error toast. `bindKpi`
 * blanks every equivalence field before filling the ones present.
 */
package co.seldarel.squadr.presentation.views.home.co2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import co.seldarel.squadr.common.entities.SQDCO2EquivalenceType
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.contracts.home.co2.CO2DetailsContract
import co.seldarel.squadr.presentation.contracts.home.co2.CO2DetailsContract.CO2DetailsState
import co.seldarel.squadr.presentation.contracts.home.co2.CO2DetailsContract.Effect
import co.seldarel.squadr.presentation.custom.button.SQDButtonTheme
import co.seldarel.squadr.presentation.custom.button.setButtonTheme
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentCo2DetailsBinding
import co.seldarel.squadr.presentation.entities.home.co2.CO2kpiPresentationEntity
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.viewmodelstate.home.co2.CO2DetailsStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CO2DetailsView: BaseView<FragmentCo2DetailsBinding, CO2DetailsStateViewModel>(R.layout.fragment_co2_details) {
    //region Properties
    override val viewModel by viewModel<CO2DetailsStateViewModel>()
    /**
     * True while the team KPI is displayed. It starts true because each Success first binds the
     * team KPI, and a button only re-themes and rebinds when its side differs from this flag.
     */
    private var myTeamSelected: Boolean = true
    //endregion

    //region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collectors are launched before the tracking and load events are sent.
        initObservers()

        viewModel.sendEvent(CO2DetailsContract.Event.TrackView)
        viewModel.sendEvent(
            CO2DetailsContract.Event.GetCO2Details
        )
    }
    //endregion

    //region Observable
    private fun initObservers() {
        // `launchWhenStarted` pauses collection while the fragment is below STARTED and resumes it
        // afterwards.
        lifecycleScope.launchWhenStarted {
            viewModel.stateFlow.collect { viewState ->
                binding?.let { binding  ->
                    when (val sessionListState = viewState.co2DetailsState) {
                        is CO2DetailsState.Idle -> {
                            binding.progressBar.hide()
                        }
                        is CO2DetailsState.Success -> {
                            binding.progressBar.hide()
                            binding.co2Details = sessionListState.co2Details
                            // Listeners are reassigned on every Success, replacing the earlier
                            // ones. Each listener captures the `viewState` of the emission that
                            // set it.
                            binding.buttonMyTeam.setOnClickListener {
                                viewModel.sendEvent(CO2DetailsContract.Event.TrackEvent(true))
                                // Tapping the side already selected only sends the tracking event;
                                // themes and values stay as they are.
                                if (!myTeamSelected) {
                                    myTeamSelected = true
                                    binding.buttonMyTeam.setButtonTheme(SQDButtonTheme.PRIMARY_LIGHTEN)
                                    binding.buttonUser.setButtonTheme(SQDButtonTheme.PRIMARY_DARKEN)
                                    // The cast cannot fail here, because the captured `viewState`
                                    // was a Success when this listener was set.
                                    val teamKpi = (viewState.co2DetailsState as CO2DetailsState.Success).co2Details.team
                                    bindKpi(teamKpi)
                                }
                            }
                            binding.buttonUser.setOnClickListener {
                                viewModel.sendEvent(CO2DetailsContract.Event.TrackEvent(false))
                                if (myTeamSelected) {
                                    myTeamSelected = false
                                    binding.buttonMyTeam.setButtonTheme(SQDButtonTheme.PRIMARY_DARKEN)
                                    binding.buttonUser.setButtonTheme(SQDButtonTheme.PRIMARY_LIGHTEN)
                                    val userKpi = (viewState.co2DetailsState as CO2DetailsState.Success).co2Details.user
                                    bindKpi(userKpi)
                                }
                            }
                            // Every Success binds the team KPI first, whatever `myTeamSelected`
                            // holds at that moment.
                            bindKpi(sessionListState.co2Details.team)
                        }
                        is CO2DetailsState.Loading -> {
                            binding.progressBar.show()
                        }
                    }
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.effects.collect { effect ->
                when(effect) {
                    is Effect.ShowError -> {
                        binding?.progressBar?.hide()
                        // The toast is attached to the activity's content view. Nothing is shown
                        // if the fragment has no activity.
                        activity?.findViewById<View>(android.R.id.content)?.let {
                            val toast = SQDToast(it.context, it)
                            toast.setError(effect.error).show()
                        }
                    }
                }
            }
        }
    }
    //endregion

    //region UI
    private fun bindKpi(entity: CO2kpiPresentationEntity) {
        binding?.apply {
            // Every field is cleared first so values from an earlier bind do not stay on screen.
            // For example, switching from a team KPI with TRAIN to a user KPI without it leaves
            // the train fields blank.
            textVeganMealValue.text = ""
            textPaperSheetsValue.text = ""
            textTapWaterValue.text = ""
            textTrainValue.text = ""

            textVeganMealUnit.text = ""
            textPaperSheetsUnit.text = ""
            textTapWaterUnit.text = ""
            textTrainUnit.text = ""

            textTotalSaved.text = entity.totalSaved
            // If several entries share a type, the last one wins because each later entry
            // overwrites the same two fields.
            entity.equivalences.forEach { equivalence ->
                when (equivalence.type) {
                    SQDCO2EquivalenceType.TRAIN -> {
                        textTrainValue.text = equivalence.value
                        textTrainUnit.text = equivalence.unit
                    }
                    SQDCO2EquivalenceType.TAP_WATER -> {
                        textTapWaterValue.text = equivalence.value
                        textTapWaterUnit.text = equivalence.unit
                    }
                    SQDCO2EquivalenceType.PAPER_SHEETS -> {
                        textPaperSheetsValue.text = equivalence.value
                        textPaperSheetsUnit.text = equivalence.unit
                    }
                    SQDCO2EquivalenceType.VEGAN_MEAL -> {
                        textVeganMealValue.text = equivalence.value
                        textVeganMealUnit.text = equivalence.unit
                    }
                    // DEFAULT entries have no field and are ignored.
                    SQDCO2EquivalenceType.DEFAULT -> Unit
                }
            }
        }
    }
    //endregion
}
