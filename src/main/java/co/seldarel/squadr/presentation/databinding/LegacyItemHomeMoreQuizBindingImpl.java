/*
 * Sends taps on the row's button to the view model's buildQuizItems. The listener wrapper is made
 * once in the constructor and attached on a full rebind. The click handler reads mVm when the tap
 * happens, so changing or clearing the view model later takes effect without re-attaching
 * anything.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class LegacyItemHomeMoreQuizBindingImpl extends LegacyItemHomeMoreQuizBinding implements co.seldarel.squadr.presentation.generated.callback.OnClickListener.Listener {
    /**
     * Wrapper with source id 1, built with this binding as its listener; _internalCallbackOnClick
     * switches on that id.
     */
    private final android.view.View.OnClickListener mCallback1;

    public LegacyItemHomeMoreQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses two slots: the root at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private LegacyItemHomeMoreQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.button.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first binding pass attaches a non-null listener.
        mCallback1 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 1);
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
        // Only viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setVm((co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // Bit 0 alone never attaches anything, because the 0x2 test in executeBindings ignores
            // it.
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
        co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel vm = mVm;

        // Example: the constructor leaves 0x2, so the first pass attaches the listener. Later
        // setVm calls leave 0x1 and skip this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback1);
        }
    }

    /**
     * Only id 1 is handled, and a tap with no view model is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel vm = mVm;
                if (vm != null) {
                    vm.buildQuizItems();
                }
                break;
            }
        }
    }
    // dirty flags: bit 0 vm, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
