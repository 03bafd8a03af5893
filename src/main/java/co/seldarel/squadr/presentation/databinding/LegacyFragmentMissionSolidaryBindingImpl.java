/*
 * Maps the three views of the solidarity screen and binds nothing to them. There is no variable
 * and no dirty mask, and executeBindings is empty, so a rebind request has nothing to apply.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class LegacyFragmentMissionSolidaryBindingImpl extends LegacyFragmentMissionSolidaryBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings works with no included layouts and no extra views looked
        // up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root FrameLayout, taken from slot 0 and kept only so its tag can be cleared.
     */
    private final android.widget.FrameLayout mboundView0;

    public LegacyFragmentMissionSolidaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses three slots: 0 holds the root FrameLayout, 1 the progress bar and 2 the recycler
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LegacyFragmentMissionSolidaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no expression is bound and so there is never pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Rejects every variable id, so setting viewModel or any other variable has no effect and
        // returns false.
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
