/*
 * Implements the onboarding discover binding. It maps nine tagged views, passes eight to the
 * parent, and keeps the root LinearLayout. It accepts one variable, an
 * OnBoardingDiscoverStateViewModel under BR.viewModel. Setting the view model marks dirty bit 0x1
 * and schedules a rebind; invalidateAll marks bit 0x2. executeBindings clears both bits and reads
 * the current view model without writing to any view.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import co.seldarel.squadr.presentation.BR;

public class FragmentOnboardingDiscoverBindingImpl extends FragmentOnboardingDiscoverBinding {

    /**
     * Both tables are null because nothing is included and no view is looked up by id.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout mboundView0;

    public FragmentOnboardingDiscoverBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root, and 1 to 8 go to the parent in order: skip button, discover
        // image, dots indicator, arrow image, progress bar, view pager, next button and done
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentOnboardingDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[7]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[8]
            );
        // Each lookup tag is cleared once its view has been mapped.
        this.skipButton.setTag(null);
        this.discoverImage.setTag(null);
        this.dotsIndicator.setTag(null);
        this.arrowImage.setTag(null);
        this.progressBar.setTag(null);
        this.viewPager.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonDone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full refresh. It is kept apart from the view model bit 0x1 so that
            // both can be pending at once.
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
        // Any other id returns false and leaves the view model unchanged. A non-null value of
        // another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.OnBoardingDiscoverStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.OnBoardingDiscoverStateViewModel ViewModel) {
        // The steps run in this order: store the model (null is allowed), set bit 0x1 under the
        // lock, notify observers of BR.viewModel, then schedule a rebind. For example, right after
        // construction the flags are 0x2; this call makes them 0x3 until the next executeBindings
        // resets them to 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the same lock the setters use, so a bit set during
            // the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.OnBoardingDiscoverStateViewModel viewModel = mViewModel;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
