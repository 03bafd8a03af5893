/*
 * Binding for a layout with one slot, the root, and nothing to bind. It keeps no dirty flags:
 * invalidateAll only requests a rebind, hasPendingBindings reports false and executeBindings does
 * nothing.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * setVariable and onFieldChange return false, as no variable or observed field exists.
 */
public class ActivitySportGpsEndBindingImpl extends ActivitySportGpsEndBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivitySportGpsEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 1 slot: the root, whose tag the constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivitySportGpsEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests a rebind, which has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
