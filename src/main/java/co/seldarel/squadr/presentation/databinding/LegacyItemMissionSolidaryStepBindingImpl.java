/*
 * Maps the mission-step layout into its root LinearLayout and three text views, and then does no
 * binding work. There are no variables and no dirty flags. invalidateAll only requests a rebind,
 * hasPendingBindings always returns false and executeBindings is empty. Any text must be written
 * through the public view fields.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class LegacyItemMissionSolidaryStepBindingImpl extends LegacyItemMissionSolidaryStepBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts and no extra id lookups, so mapping relies
        // on the views' binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public LegacyItemMissionSolidaryStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: 0 is the root layout, then 1 title, 2 label and 3 percent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LegacyItemMissionSolidaryStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept as a field so that its tag can be cleared like the others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        this.textLabel.setTag(null);
        this.textPercent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // There is nothing to mark, so the requested pass runs only the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No state is tracked, so there is never pending work to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is rejected because the layout declares no variables.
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
