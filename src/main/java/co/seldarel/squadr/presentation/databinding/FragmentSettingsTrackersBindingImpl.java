/*
 * Binds the trackers layout. The constructor maps three slots, the root, the list and the switch,
 * clears their tags and requests a full rebind. setViewModel stores the model, sets bit 0 and
 * requests a rebind. executeBindings only takes and clears the dirty bits and feeds neither the
 * list nor the switch from the model, so hasPendingBindings turns false after each pass.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class FragmentSettingsTrackersBindingImpl extends FragmentSettingsTrackersBinding {

    public FragmentSettingsTrackersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentSettingsTrackersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the recycler view and slot 2 the switch. Zero local fields means no observable
        // is watched, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            );
        this.trackersList.setTag(null);
        this.googleFitSwitch.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This replaces the all-ones field initializer with 0x2 and schedules the first pass.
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
        // Only the viewModel id is accepted. Any other id returns false and leaves state
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.settings.trackers.SettingsTrackersStateViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.settings.trackers.SettingsTrackersStateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so a model set before the first pass leaves 0x3.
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
        // The flags are taken and zeroed under the lock the setters also hold. A bit set during
        // this pass therefore stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.settings.trackers.SettingsTrackersStateViewModel viewModel = mViewModel;
    }
    // dirty flags: bit 0 viewModel, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
