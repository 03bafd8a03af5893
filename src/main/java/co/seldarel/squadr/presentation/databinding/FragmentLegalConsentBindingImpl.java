/*
 * Implements the legal consent binding. It finds the eight tagged views, hands seven of them to
 * the parent, and keeps the root LinearLayout for itself. There are no variables and no observed
 * fields, so the dirty flag has a single bit. invalidateAll sets that bit and executeBindings
 * clears it, so a binding pass only resets the pending state and writes nothing to the views.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import co.seldarel.squadr.presentation.BR;

public class FragmentLegalConsentBindingImpl extends FragmentLegalConsentBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views that are found
     * by id instead of by tag.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout mboundView0;

    public FragmentLegalConsentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: index 0 is the root LinearLayout, and indexes 1 to 7 are the views passed
        // to the parent, in the order of its constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentLegalConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (co.seldarel.squadr.presentation.custom.SQDCheckBox) bindings[2]
            , (co.seldarel.squadr.presentation.custom.SQDCheckBox) bindings[3]
            , (co.seldarel.squadr.presentation.custom.SQDCheckBox) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[6]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[7]
            );
        // Each view's lookup tag is cleared once it has been mapped, so the tags do not stay on
        // the views.
        this.container.setTag(null);
        this.checkboxBasic.setTag(null);
        this.checkboxDataShare.setTag(null);
        this.checkboxMarketing.setTag(null);
        this.progressBar.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it later.
        // invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial all-ones value with 0x1, the only flag this layout has.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted, so every call returns false and changes nothing.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the same lock that invalidateAll uses. After this,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
