/*
 * Connects the settings layout to a SettingsStateViewModel; its only work on the views is to make
 * the log-out button call the view model's logout. setViewModel stores the model, marks bit 0
 * dirty, notifies property listeners and requests a pass. executeBindings then takes and clears
 * the dirty bits and installs the listener. No field inside the view model is observed, so only
 * setViewModel or invalidateAll lead to a new pass.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    public FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 11 slots: the root at index 0 and the ten views of the parent class at 1 to
        // 10, in the order its constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            );
        this.editAccountButton.setTag(null);
        this.passwordButton.setTag(null);
        this.privacyButton.setTag(null);
        this.languagesButton.setTag(null);
        this.distanceUnitsButton.setTag(null);
        this.trackersButton.setTag(null);
        this.contactButton.setTag(null);
        this.deleteAccountButton.setTag(null);
        this.logoutButton.setTag(null);
        this.progressBar.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs last, so the first pass is requested only after every view is stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.settings.SettingsStateViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.settings.SettingsStateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear of the new view model before the views change,
        // since the rebind only happens later.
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
        co.seldarel.squadr.presentation.viewmodelstate.settings.SettingsStateViewModel viewModel = mViewModel;
        // Any set bit, from setViewModel or invalidateAll, makes the listener be set again. With a
        // null view model nothing is set, and the button keeps whatever listener it already had.
        if (dirtyFlags != 0) {
            if (viewModel != null) {
                // The lambda holds this local copy, so a click calls the model bound at this pass
                // even if mViewModel changes before the next one.
                final co.seldarel.squadr.presentation.viewmodelstate.settings.SettingsStateViewModel model = viewModel;
                this.logoutButton.setOnClickListener(v -> model.logout());
            }
        }
    }
    // dirty flags: bit 0 viewModel, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
