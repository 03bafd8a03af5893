/*
 * Lets the user pick a distance unit from radio buttons built at runtime from the view model's
 * state. onViewCreated binds the layout, starts observing state and navigation, then tells the
 * view model the screen opened. Each state update shows any error as a toast and fills the group
 * only while it is empty, and checking a button sends that unit to editUnit.
 */
package co.seldarel.squadr.presentation.views.settings.distanceUnits

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentSettingsDistanceUnitsBinding
import co.seldarel.squadr.presentation.entities.distanceUnit.DistanceUnitPresentationEntity
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.settings.distanceUnits.SettingsDistanceUnitsStateViewModel
import com.google.android.material.radiobutton.MaterialRadioButton
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the current user's distance units option.
 */
class SettingsDistanceUnitsView : Fragment(R.layout.fragment_settings_distance_units) {

    private val viewModel by viewModel<SettingsDistanceUnitsStateViewModel>()

    /**
     * Set in bindViews and cleared in onDestroyView, because the fragment outlives its view;
     * observers must null-check it.
     */
    private var binding:FragmentSettingsDistanceUnitsBinding? = null

    /**
     * Builds one styled button for a unit; the caller must add it to the group before checking it
     * by id.
     */
    private fun createRadioButton(context: Context, unit:DistanceUnitPresentationEntity): MaterialRadioButton {
        val rb = MaterialRadioButton(context)
        // A ColorStateList uses the first state set that matches, so the disabled entry (negated
        // state_enabled) comes before the enabled one.
        rb.buttonTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled)
            ),
            intArrayOf(
                viewModel.resourcesManager.getDisabledColor(),
                viewModel.resourcesManager.getEnabledColor()
            )
        )
        rb.text = viewModel.resourcesManager.getStringByName(unit.label)
        Utils.applyTextAppearance(rb,R.style.SettingsRadioButtonText)
        rb.setTextColor(viewModel.resourcesManager.getTextColor())
        rb.setOnCheckedChangeListener { _, isChecked ->
            // Only the newly selected unit is saved, not the one being unchecked.
            if (isChecked) {
                viewModel.editUnit(unit)
            }
        }
        return rb
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            // Show error.
            state.error?.let { error ->
                activity?.findViewById<View?>(android.R.id.content)?.let { root ->
                    SQDToast(root.context,root)
                        .setError(error)
                        .show()
                }
            }

            // Show values.
            binding?.let { binding ->
                binding.radioGroup?.let { radioGroup ->
                    // Populate radio buttons once per view.
                    var selectedUnitValue = state.distanceUnits?.value ?: ""
                    // The childCount guard stops later emissions from adding duplicate buttons or
                    // changing the checked one, so the first emission with a non-empty unit list
                    // sets the initial selection.
                    if (radioGroup.childCount == 0) for(unit in state.units) {
                        val rb = createRadioButton(radioGroup.context, unit)
                        radioGroup.addView(rb)
                        if(selectedUnitValue == unit.value) {
                            // RadioGroup gives a generated id to a child added without one, so
                            // rb.id is usable only after addView; check also fires the listener,
                            // so editUnit runs for the preselected unit too.
                            radioGroup.check(rb.id)
                        }
                    }
                }
            }
        }

        viewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            Utils.navigateWithAnimation(findNavController(), navigation)
        }
    }

    private fun bindViews(view: View) {
        val binding = FragmentSettingsDistanceUnitsBinding.bind(view)
        binding.viewModel = viewModel
        this.binding = binding
    }

    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede observeState, since LiveData can deliver its current value at once and the
        // observer reads binding.
        bindViews(view)
        observeState()
        viewModel.onUnitSystemScreenOpened()
    }

}
