/*
 * Implements the courses tile. setViewModel stores the model, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * lock. For a non-null model, it makes a tap on the whole tile call goToCoursesView and colors the
 * label with the model's text color.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * The courses tile of a sport mode; a tap opens the courses.
 */
public class ItemHomeActivityCourseBindingImpl extends ItemHomeActivityCourseBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the slots hold only the root, the image and the label.
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeActivityCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeActivityCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgActivityCourseMap.setTag(null);
        this.textCourse.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.modes.ModeSportStateViewModel) variable);
            // Returns true only for BR.viewModel; any other variable id is reported as not set.
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.modes.ModeSportStateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.home.modes.ModeSportStateViewModel viewModel = mViewModel;
        // Mask 0x3 matches either a model change or an invalidation. With a null model, the
        // listener and color from an earlier pass stay in place.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            final co.seldarel.squadr.presentation.viewmodelstate.home.modes.ModeSportStateViewModel model = viewModel;
            // The listener captures the final local model, so a later setViewModel installs a new
            // listener rather than changing this one.
            this.mboundView0.setOnClickListener(view -> model.goToCoursesView());
            this.textCourse.setTextColor(model.getResourcesManager().getTextColor());
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
