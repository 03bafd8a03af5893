/*
 * Puts the title string into the row's TextView. setTitle sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings writes the title whenever either bit is set.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class ItemBottomSheetModalBindingImpl extends ItemBottomSheetModalBinding {

    public ItemBottomSheetModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and textTitle at 1. There is no include or id-only lookup, so
        // both lookup arguments are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemBottomSheetModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.textTitle.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full refresh; any nonzero value makes executeBindings write the
            // title.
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
        // Only the title id is accepted; every other id returns false.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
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
            // Taking and clearing the flags under the lock keeps a setTitle made during the pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Any set bit triggers the write, so a new title and a full refresh act the same. A null
        // title is passed straight to setText.
        if (dirtyFlags != 0) {
            this.textTitle.setText(title);
        }
    }
    // dirty flags: bit 0 title, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
