/*
 * Edits the user's first name, last name and photo. onViewCreated builds the binding and input
 * listeners, observes the view model, then calls onScreenOpened. The text fields keep firstName
 * and lastName current, and hasChanges on the pair decides whether the save button is enabled;
 * save sends both to editAccount. A picked image returns through the result launcher to
 * onActivityResult, and state updates fill the form, confirm a photo change, show errors and leave
 * the screen on success.
 */
package co.seldarel.squadr.presentation.views.settings.editAccount

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.hideSoftKeyboard
import co.seldarel.squadr.presentation.custom.bindingAdapters.loadImageUrl
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentSettingsEditAccountBinding
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.settings.editAccount.SettingsEditAccountStateViewModel
import com.github.dhaval2404.imagepicker.ImagePicker
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Edit user's account information like full name, photo etc.
 */
class SettingsEditAccountView : Fragment(R.layout.fragment_settings_edit_account) {

    private val viewModel by viewModel<SettingsEditAccountStateViewModel>()

    /**
     * Mirror the field contents through the TextWatchers; text set from state reaches them the
     * same way.
     */
    private var firstName = ""
    private var lastName = ""

    private var binding:FragmentSettingsEditAccountBinding? = null

    /**
     * Used to handle image picker result.
     */
    private val imagePickerLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()){ result ->
        viewModel.onActivityResult(result.resultCode,result.data)
    }

    private fun observeState() {
        // Observers attach only if initView already set binding and its view model, so initView
        // must run first.
        binding?.viewModel?.let { model ->
            model.state.observe(viewLifecycleOwner) { state ->
                // Bind values.
                this.binding?.let {
                    // Populate existing data.
                    state.user?.let { user ->
                        // Bind first name.
                        if (user.firstName.isNotEmpty()) {
                            // setText fires the TextWatcher, so firstName and the save button
                            // update as if the user had typed.
                            it.formFirstName.editText.setText(user.firstName)
                        }

                        // Bind last name.
                        if (user.lastName.isNotEmpty()) {
                            it.formLastName.editText.setText(user.lastName)
                        }

                        // Bind photo.
                        user.imageUrl?.let { photoUrl ->
                            it.imagePhoto.loadImageUrl(photoUrl)
                        }
                    }
                }

                // Show selected image if any.
                state.photoUri?.let { photoUri ->
                    this.binding?.imagePhoto?.setImageURI(photoUri)
                    // The state object is mutable; clearing photoUri stops later emissions of it
                    // from showing the image and toast again.
                    state.photoUri = null
                    this.binding?.let {
                        SQDToast(it.root.context,it.root)
                            .hideTitle()
                            .setMessage(viewModel.resourcesManager.getString(R.string.edit_account_photo_changed))
                            .show()
                    }
                }

                // Show error.
                state.error?.let { error ->
                    activity?.findViewById<View?>(android.R.id.content)?.let { root ->
                        SQDToast(root.context,root)
                            .setError(error)
                            .show()
                    }
                }

                // Close if the edit was done with success.
                if (state.isSuccess) {
                    (activity as? AppCompatActivity)?.onBackPressed()
                }
            }

            model.navigation.observe(viewLifecycleOwner) { navigation ->
                Utils.navigateWithAnimation(findNavController(), navigation)
            }
        }
    }

    private fun initView(view: View) {
        val binding = FragmentSettingsEditAccountBinding.bind(view)
        binding.viewModel = viewModel
        Utils.applyBackground(binding.formFirstName.root, viewModel.resourcesManager.getFormBackground())
        Utils.applyBackground(binding.formLastName.root, viewModel.resourcesManager.getFormBackground())

        // First name input.
        binding.formFirstName.editText.apply {
            // Next moves focus on toward the last name field, which uses Done.
            imeOptions = EditorInfo.IME_ACTION_NEXT
            maxLines = 1
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // The name is stored before hasChanges runs, since it compares both current
                    // names; binding is read at call time because it can be null once the view is
                    // destroyed.
                    firstName = text.toString()
                    this@SettingsEditAccountView.binding?.viewModel?.let { model ->
                        val isValid = model.hasChanges(firstName, lastName)
                        this@SettingsEditAccountView.binding?.buttonSave?.setCustomEnabled(isValid)
                    }
                }
            })
        }

        // Last name input.
        binding.formLastName.editText.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            maxLines = 1
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    lastName = text.toString()
                    this@SettingsEditAccountView.binding?.viewModel?.let { model ->
                        val isValid = model.hasChanges(firstName, lastName)
                        this@SettingsEditAccountView.binding?.buttonSave?.setCustomEnabled(isValid)
                    }
                }
            })
        }

        // Pick a new photo.
        binding.buttonChangePhoto.setOnClickListener {
            // The finished picker intent goes through imagePickerLauncher, so its result reaches
            // the view model's onActivityResult.
            ImagePicker.with(this)
                .cropSquare()
                .compress(1024)
                .maxResultSize(1080, 1080)
                .createIntent { intent ->
                    imagePickerLauncher.launch(intent)
                }
        }

        binding.buttonSave.setOnClickListener {
            // Sends the names last reported by the TextWatchers rather than reading the fields
            // again.
            binding.viewModel?.editAccount(firstName, lastName)
        }
        // Assigned last, so code reading this.binding sees it only after listeners are set up.
        this.binding = binding
    }

    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard when the screen stops, with the first name field as the view the call
        // is made on.
        binding?.formFirstName?.editText?.hideSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: observeState reads the binding created here.
        initView(view)
        observeState()
        viewModel.onScreenOpened()
    }

}
