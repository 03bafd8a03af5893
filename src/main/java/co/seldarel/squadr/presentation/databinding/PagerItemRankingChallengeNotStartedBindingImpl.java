/*
 * Maps the page layout to its root and RecyclerView and tracks one dirty bit, 0x1, meaning a full
 * rebind. There are no variables, so setVariable rejects every id and executeBindings only clears
 * the bit. A rebind therefore writes nothing to the views, and hasPendingBindings is true only
 * until the first pass.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class PagerItemRankingChallengeNotStartedBindingImpl extends PagerItemRankingChallengeNotStartedBinding {

    public PagerItemRankingChallengeNotStartedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: the root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private PagerItemRankingChallengeNotStartedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The all-ones start value is replaced with 0x1, so a single pass becomes due.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so false tells the caller that none was applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing happen under the lock so that a concurrent invalidateAll is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags: bit 0 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
