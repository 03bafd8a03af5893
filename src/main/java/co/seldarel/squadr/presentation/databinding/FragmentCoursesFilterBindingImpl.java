/*
 * Binds the courses filter layout to a CoursesFilterStateViewModel. The constructor maps four
 * views from the inflated root, creates one click callback and requests a full rebind. Setting the
 * view model only stores it and raises its dirty bit. executeBindings attaches the callback to the
 * reset button on a full rebind, and a click reaches _internalCallbackOnClick, which reads the
 * view model at that moment, so a model set after the listener is attached is still used.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * The reset button resets the filters in the view model.
 */
public class FragmentCoursesFilterBindingImpl extends FragmentCoursesFilterBinding implements co.seldarel.squadr.presentation.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;

    public FragmentCoursesFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: index 0 is the root LinearLayout, then the top bar, the filter
        // container and the reset button, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCoursesFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange can return false
        // unconditionally.
        super(bindingComponent, root, 0
            , (co.seldarel.squadr.presentation.custom.SQRTopBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.topBar.setTag(null);
        this.containerFilters.setTag(null);
        this.buttonReset.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is the value _internalCallbackOnClick switches on; it must match the case
        // there or the reset click is ignored.
        mCallback1 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending view model bit; bit 0x2 marks
                // the full rebind that attaches the click listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.course.filter.CoursesFilterStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.course.filter.CoursesFilterStateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Only bit 0x2 is tested, so a pass caused by setViewModel alone (flags 0x1) writes
        // nothing; the listener reads mViewModel at click time instead.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonReset.setOnClickListener(mCallback1);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                co.seldarel.squadr.presentation.viewmodelstate.home.course.filter.CoursesFilterStateViewModel viewModel = mViewModel;
                // A click before any view model is set, or after it is set to null, does nothing.
                if (viewModel != null) {
                    viewModel.resetFilters();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
