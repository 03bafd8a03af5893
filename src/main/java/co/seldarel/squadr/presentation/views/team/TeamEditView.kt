/*
 * Shows a form for editing a team's name, image, access type and password, and enables the save
 * button only when the view model reports a change. The fields name, password and isPublic mirror
 * the form: text watchers and the radio listener update them, and each update asks the view
 * model's hasChanges before toggling the save button. onViewCreated binds the views, then observes
 * state, then starts the view model, because observeState reaches the view model through the
 * binding. A state holding a team fills the form, which fires those same listeners, while error,
 * close and navigation events become a toast, a back press or a nav controller call.
 */
package co.seldarel.squadr.presentation.views.team

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import co.seldarel.squadr.common.Utils
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.bindingAdapters.loadImage
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentTeamEditBinding
import co.seldarel.squadr.presentation.viewmodelstate.team.edit.TeamEditStateViewModelState

import com.github.dhaval2404.imagepicker.ImagePicker

import org.koin.androidx.viewmodel.ext.android.viewModel

class TeamEditView : Fragment(R.layout.fragment_team_edit) {
    /**
     * Set in bindViews and cleared in onDestroyView; every use goes through ?. so callbacks
     * arriving after the view is gone do nothing.
     */
    private var binding: FragmentTeamEditBinding? = null
    private val viewModel by viewModel<TeamEditStateViewModelState>()
    /**
     * RadioGroup.check also fires this listener, so filling the form from state updates isPublic
     * the same way a tap does.
     */
    private val checkedChangeListener = RadioGroup.OnCheckedChangeListener { _, checkedId -> onAccessChecked(checkedId) }
    /**
     * Registered as a property initializer so it exists before the fragment starts, as the result
     * API requires.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onImagePickResult,
    )

    private fun openImagePicker() {
        // Requests a square crop, a compression limit of 1024 and at most 1080 by 1080 pixels,
        // then hands the intent to imagePickerLauncher.
        ImagePicker.with(this)
            .cropSquare()
            .compress(1024)
            .maxResultSize(1080, 1080)
            .createIntent(imagePickerLauncher::launch)
    }

    private fun submit() {
        // Sends the mirrored fields rather than reading the edit texts, so they must be current
        // when save is tapped.
        viewModel.saveChanges(name, password, isPublic)
    }

    private fun onAccessChecked(checkedId: Int) {
        binding?.let {
            // A public team needs no password, so its form is hidden.
            if (it.radioPublic.id == checkedId) {
                isPublic = true
                // INVISIBLE rather than GONE keeps the password form's space, so the layout does
                // not shift on toggling.
                it.formPassword.root.visibility = View.INVISIBLE
            } else {
                isPublic = false
                it.formPassword.root.visibility = View.VISIBLE
            }
            // Rechecked here because switching access alone can make the form differ from the
            // saved team.
            binding?.viewModel?.let { state ->
                val hasChanges = state.hasChanges(name, password, isPublic)
                binding?.buttonSave?.setCustomEnabled(hasChanges)
            }
        }
    }

    private fun onImagePickResult(result: ActivityResult) {
        viewModel.onActivityResult(result.resultCode, result.data)
    }


    private fun observeState() {
        binding?.viewModel?.let {
            it.imageUri.observe(viewLifecycleOwner) { uri ->
                binding?.let { current ->
                    val drawable = ContextCompat.getDrawable(current.root.context, R.drawable.ic_team_placeholder)
                    // If the placeholder cannot be loaded, the image view is left as it is.
                    if(drawable != null) {
                        binding?.imageTeam?.loadImage(uri, drawable)
                    }
                    binding?.viewModel?.let { state ->
                        val hasChanges = state.hasChanges(name, password, it.isAccessOpen)
                        binding?.buttonSave?.setCustomEnabled(hasChanges)
                    }
                }
            }

            it.state.observe(viewLifecycleOwner) { state ->

                Utils.safeLet(state.team, binding) { team, binding ->
                    name = team.name
                    password = team.code ?: ""
                    // A null or empty code means open access, so a code of "" gives true.
                    it.setAccessOpen(team.code?.isEmpty() ?: true)
                    binding.team = team
                    binding.formName.editText.setText(team.name)
                    // A public team's code is never copied into the password field.
                    if(team.isPrivate) {
                        binding.radioGroupAccess.check(binding.radioPrivate.id)
                        binding.formPassword.editText.setText(team.code)
                    }else{
                        binding.radioGroupAccess.check(binding.radioPublic.id)
                    }
                }
                state.error?.let {
                    // No toast appears if the fragment has no activity or content view.
                    activity?.findViewById<View>(android.R.id.content)?.let { source -> SQDToast(source.context, source).setError(it).show() }
                }
                if (state.close) {
                    (activity as? AppCompatActivity)?.onBackPressed()
                }

            }
            it.navigation.observe(viewLifecycleOwner) { anim ->
                co.seldarel.squadr.presentation.utils.Utils.navigateWithAnimation(findNavController(), anim)
            }
        }

    }

    /**
     * A public team with empty text until the first state carrying a team overwrites them.
     */
    private var isPublic: Boolean = true
    private var name: String = ""
    private var password: String = ""



    private fun bindViews(view: View) {
        // Binds to the view already inflated from fragment_team_edit by the Fragment constructor.
        val binding: FragmentTeamEditBinding = FragmentTeamEditBinding.bind(view)
        binding.viewModel = viewModel
        with(binding.formName.editText) {
            this.imeOptions = EditorInfo.IME_ACTION_DONE
            this.maxLines = 1
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Stored on every keystroke so submit and hasChanges see the latest text.
                    name = s.toString()
                    this@TeamEditView.binding?.viewModel?.let { state ->
                        val hasChanges = state.hasChanges(name, password, isPublic)
                        this@TeamEditView.binding?.buttonSave?.setCustomEnabled(hasChanges)
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }
        with(binding.formPassword.editText) {
            this.imeOptions = EditorInfo.IME_ACTION_DONE
            this.maxLines = 1
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    password = s.toString()
                    this@TeamEditView.binding?.viewModel?.let { state ->
                        val hasChanges = state.hasChanges(name, password, isPublic)
                        this@TeamEditView.binding?.buttonSave?.setCustomEnabled(hasChanges)
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }
        // Both fields take the same shape from the view model's resources manager.
        co.seldarel.squadr.presentation.utils.Utils.applyInputTheme(binding.formName.root, viewModel.resourcesManager.getShape())
        co.seldarel.squadr.presentation.utils.Utils.applyInputTheme(binding.formPassword.root, viewModel.resourcesManager.getShape())

        binding.radioGroupAccess.setOnCheckedChangeListener(checkedChangeListener)
        binding.buttonEditImage.setOnClickListener { openImagePicker() }
        binding.buttonSave.setOnClickListener { submit() }

        // Assigned last; observeState reads this field, so bindViews must run before it.
        this.binding = binding
    }

    override fun onDestroyView() {
        // Releases the destroyed view hierarchy while the fragment instance may live on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        observeState()
        // Started only after the observers are attached.
        viewModel.start()
    }
}
