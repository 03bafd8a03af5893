/*
 * Takes ten views from slots 1 to 10 of the array that mapBindings fills, hands them to the parent
 * constructor, clears their tags and keeps the root FrameLayout from slot 0. A single dirty bit,
 * guarded by a lock on the binding, drives executeBindings. When the bit is set, the four
 * SQDGpsSportButton views get their titles from string resources, with a null third argument.
 * invalidateAll sets the bit, so the titles are applied on the first bind and again after any
 * later invalidateAll.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * Gives the session buttons their words; the activity shows and hides them by the session state.
 */
public class ActivitySportGpsBindingImpl extends ActivitySportGpsBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.FrameLayout mboundView0;

    public ActivitySportGpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0, and the ten views at 1 to 10 in constructor order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySportGpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (co.seldarel.squadr.presentation.custom.SQRTopBar) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (co.seldarel.squadr.presentation.custom.button.SQDGpsSportButton) bindings[5]
            , (co.seldarel.squadr.presentation.custom.button.SQDGpsSportButton) bindings[6]
            , (co.seldarel.squadr.presentation.custom.button.SQDGpsSportButton) bindings[7]
            , (co.seldarel.squadr.presentation.custom.button.SQDGpsSportButton) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            );
        // Each view's tag is cleared once the view has been taken from its slot.
        this.pager.setTag(null);
        this.topBar.setTag(null);
        this.fabStart.setTag(null);
        this.fabEnd.setTag(null);
        this.buttonStart.setTag(null);
        this.buttonPause.setTag(null);
        this.buttonResume.setTag(null);
        this.buttonStop.setTag(null);
        this.lottieFinishActivity.setTag(null);
        this.progressBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the button titles are applied.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids are accepted, so the result is false for any input.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, and the work then runs on the copy.
            // A rebind requested meanwhile sets mDirtyFlags again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The strings come from the root's context, so they follow its current resources at
            // bind time.
            android.content.Context context = getRoot().getContext();
            // Start uses sport_gps_start, while pause, resume and stop below use the
            // sport_gps_notification_* strings. All four calls pass null as the third argument.
            co.seldarel.squadr.presentation.custom.button.SQDGpsSportButtonKt.setTitleAndColor(this.buttonStart, context.getString(co.seldarel.squadr.presentation.R.string.sport_gps_start), null);
            co.seldarel.squadr.presentation.custom.button.SQDGpsSportButtonKt.setTitleAndColor(this.buttonPause, context.getString(co.seldarel.squadr.presentation.R.string.sport_gps_notification_pause), null);
            co.seldarel.squadr.presentation.custom.button.SQDGpsSportButtonKt.setTitleAndColor(this.buttonResume, context.getString(co.seldarel.squadr.presentation.R.string.sport_gps_notification_resume), null);
            co.seldarel.squadr.presentation.custom.button.SQDGpsSportButtonKt.setTitleAndColor(this.buttonStop, context.getString(co.seldarel.squadr.presentation.R.string.sport_gps_notification_stop), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
