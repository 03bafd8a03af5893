/*
 * Wires the edit-account layout to its view model. The constructor maps seven slots, including two
 * included register forms nested in the form container, into the base class fields and then marks
 * everything dirty. Setting the view model sets bit 0 and requests a rebind. executeBindings later
 * takes and clears the flags under the lock, sets both form titles from the view model's resources
 * manager, and pushes pending bindings into the two forms. Invalidation, pending checks and the
 * lifecycle owner are forwarded to both forms, so they rebind and observe together with this
 * binding.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class FragmentSettingsEditAccountBindingImpl extends FragmentSettingsEditAccountBinding {

    private static final IncludedLayouts sIncludes;
    static {
        // Seven slots match the count passed to mapBindings. Index 4 is the container that holds
        // both included forms, and the forms fill slots 5 and 6.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(4,
            new String[] {"view_form_register", "view_form_register"},
            new int[] {5, 6},
            new int[] {co.seldarel.squadr.presentation.R.layout.view_form_register, co.seldarel.squadr.presentation.R.layout.view_form_register});
    }

    public FragmentSettingsEditAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private FragmentSettingsEditAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slots 1 to 4 are plain views and slots 5 and 6 are the included
        // bindings, in the order the base constructor takes them. A local field count of zero
        // means no observable is watched, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[2]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding) bindings[5]
            , (co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding) bindings[6]
            );
        this.imagePhoto.setTag(null);
        this.buttonChangePhoto.setTag(null);
        this.buttonSave.setTag(null);
        this.formContainer.setTag(null);
        ((View) bindings[0]).setTag(null);
        // Each form is registered as a child binding, so executeBindingsOn below can drive its
        // rebinds.
        setContainedBinding(this.formFirstName);
        setContainedBinding(this.formLastName);
        setRootTag(root);
        // This runs after the field initializer. It replaces the all-ones start value with the
        // full-rebind bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The forms are invalidated too, so a full rebind also refreshes their content.
        formFirstName.invalidateAll();
        formLastName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if this binding has any dirty bit or if either form still has
        // pending bindings.
        return false || formFirstName.hasPendingBindings() || formLastName.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        formFirstName.setLifecycleOwner(lifecycleOwner);
        formLastName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.settings.editAccount.SettingsEditAccountStateViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.settings.editAccount.SettingsEditAccountStateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The bit is OR-ed in, so a pending 0x2 survives. A model set before the first pass
            // leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.settings.editAccount.SettingsEditAccountStateViewModel viewModel = mViewModel;
        if (dirtyFlags != 0) {
            if (viewModel != null) {
                // Any dirty bit reloads both titles, including a lone 0x2 from invalidateAll. With
                // a null model the forms keep whatever titles they had.
                this.formFirstName.setTitle(viewModel.getResourcesManager().getString(co.seldarel.squadr.presentation.R.string.settings_first_name));
                this.formLastName.setTitle(viewModel.getResourcesManager().getString(co.seldarel.squadr.presentation.R.string.settings_last_name));
            }
        }
        // The forms bind after their titles are set, so the new titles reach their views in this
        // same pass.
        executeBindingsOn(formFirstName);
        executeBindingsOn(formLastName);
    }
    // dirty flags: bit 0 viewModel, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
