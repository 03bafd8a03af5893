/*
 * Implements the legacy challenge binding, whose only bound behaviour is the close button. A
 * generated click listener with source id 1 calls back into _internalCallbackOnClick, which calls
 * close on the current view model. Dirty bits are 0x1 for the view model and 0x2 for a full
 * invalidation, and executeBindings attaches the listener only on the full-invalidation bit. The
 * listener reads the view model when clicked rather than when bound. The progress bar and text
 * views are mapped and untagged but get no values from these bindings.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class LegacyFragmentChallengeBindingImpl extends LegacyFragmentChallengeBinding implements co.seldarel.squadr.presentation.generated.callback.OnClickListener.Listener {
    /**
     * Created once in the constructor; its source id 1 selects the close branch in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;

    public LegacyFragmentChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots with no includes or id table: the root at 0 and the five views at 1 to 5, all
        // found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private LegacyFragmentChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.progressBar.setTag(null);
        this.textTitle.setTag(null);
        this.textDate.setTag(null);
        this.textDescription.setTag(null);
        this.buttonClose.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll, because the queued pass attaches this listener to
        // the button.
        mCallback1 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-invalidation bit, which is the bit executeBindings tests.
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
        // Only the view model id is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeStateViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeStateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marks a view model change. The click path reads mViewModel directly, so the listener
            // needs no rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observable fields, this reports no change for any call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so bits from a setter that runs
            // concurrently carry over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeStateViewModel viewModel = mViewModel;

        // Only the full-invalidation bit attaches the listener. After invalidateAll the mask is
        // 0x2, and 0x2 & 0x2 = 2; after setViewModel alone it is 0x1, and 0x1 & 0x2 = 0, and the
        // listener already attached keeps working.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonClose.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeStateViewModel viewModel = mViewModel;
                // A click before any view model is set, or after setting null, does nothing.
                if (viewModel != null) {
                    viewModel.close();
                }
                break;
            }
        }
    }
    // dirty flags: bit 0 viewModel, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
