/*
 * Wires three included item layouts to this binding, then pushes the view model's ResourcesManager
 * into those items and into its own text views and progress bar. The constructor maps a 9-slot
 * array that includes the item bindings, links each item as a contained binding, then calls
 * invalidateAll. Dirty bits in mDirtyFlags select the work done in executeBindings. That method
 * writes this layout's values first and then runs each item's pending work, so the items see the
 * new ResourcesManager in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each extend to all three items.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import co.seldarel.squadr.presentation.BR;

public class FragmentHomeBoostBindingImpl extends FragmentHomeBoostBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains three includes of the same layout R.layout.K0. mapBindings
        // places these in slots 6, 7 and 8 as item bindings, and the array size of 9 matches the
        // count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"item_home_boost", "item_home_boost", "item_home_boost"}
            , new int[] {6, 7, 8}
            , new int[] {co.seldarel.squadr.presentation.R.layout.K0, co.seldarel.squadr.presentation.R.layout.K0, co.seldarel.squadr.presentation.R.layout.K0});
        // No view is placed by id alone: every slot comes from a binding tag or an include.
        sViewsWithIds = null;
    }
    // bits 0x1-0x4: included item bindings, 0x8: view model, 0x10: initial binding
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeBoostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBoostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves field ids 0 to 2 for itemOne, itemTwo and itemThree,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[4]
            , (co.seldarel.squadr.presentation.databinding.ItemHomeBoostBinding) bindings[6]
            , (co.seldarel.squadr.presentation.databinding.ItemHomeBoostBinding) bindings[7]
            , (co.seldarel.squadr.presentation.databinding.ItemHomeBoostBinding) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mediumButton.setTag(null);
        // Links each item binding to this one as its container, so the items are rebound as part
        // of this binding's passes.
        setContainedBinding(this.itemOne);
        setContainedBinding(this.itemTwo);
        setContainedBinding(this.itemThree);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial bit 0x10, which the 0x18 masks in executeBindings include.
                // It then invalidates each item so that they rebind fully as well.
                mDirtyFlags = 0x10L;
        }
        this.itemOne.invalidateAll();
        this.itemTwo.invalidateAll();
        this.itemThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of its three items still has pending work. The checks stop
        // at the first one found.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.l0 is accepted, and a value of the wrong type throws ClassCastException. Any
        // other id returns false.
        if (BR.l0 == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.HomeBoostStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, so the next pass re-reads the ResourcesManager and hands it to all three
     * items. The button theme is guarded by 0x10 and is not reapplied.
     */
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.HomeBoostStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(co.seldarel.squadr.presentation.BR.l0);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemOne.setLifecycleOwner(lifecycleOwner);
        itemTwo.setLifecycleOwner(lifecycleOwner);
        itemThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId values 0, 1 and 2 map to itemOne, itemTwo and itemThree. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemOne((co.seldarel.squadr.presentation.databinding.ItemHomeBoostBinding) object, fieldId);
            case 1 :
                return onChangeItemTwo((co.seldarel.squadr.presentation.databinding.ItemHomeBoostBinding) object, fieldId);
            case 2 :
                return onChangeItemThree((co.seldarel.squadr.presentation.databinding.ItemHomeBoostBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOne(co.seldarel.squadr.presentation.databinding.ItemHomeBoostBinding ItemOne, int fieldId) {
        // Only a change to field BR.a counts: it sets bit 0x1 and returns true. These item bits
        // select no block in executeBindings. They only keep hasPendingBindings true until the
        // next pass clears them.
        if (fieldId == co.seldarel.squadr.presentation.BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTwo(co.seldarel.squadr.presentation.databinding.ItemHomeBoostBinding ItemTwo, int fieldId) {
        // Same rule as itemOne, using bit 0x2.
        if (fieldId == co.seldarel.squadr.presentation.BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThree(co.seldarel.squadr.presentation.databinding.ItemHomeBoostBinding ItemThree, int fieldId) {
        // Same rule as itemOne, using bit 0x4.
        if (fieldId == co.seldarel.squadr.presentation.BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. Item bits 0x1 to 0x4 are dropped here
        // without selecting any block below.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelResourcesManagerHeadlineTextStyle = 0;
        int ViewModelResourcesManagerBodyTextStyle = 0;
        int ViewModelResourcesManagerTextColor = 0;
        // Read once so the whole pass uses one model. With a null model or a null
        // ResourcesManager, the ints stay 0 and the items receive null.
        co.seldarel.squadr.presentation.viewmodelstate.home.HomeBoostStateViewModel viewModel = mViewModel;
        int ViewModelResourcesManagerCaptionTextStyle = 0;
        int ViewModelResourcesManagerProgressColor = 0;
        co.seldarel.squadr.presentation.utils.ResourcesManager ViewModelResourcesManager = null;

        // Mask 0x18 covers view model bit 0x8 or initial bit 0x10, for example 0x10 on the first
        // pass or 0x8 after a later setViewModel.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resourcesManager
                    ViewModelResourcesManager = viewModel.getResourcesManager();
                }
                if (ViewModelResourcesManager != null) {
                    ViewModelResourcesManagerHeadlineTextStyle = ViewModelResourcesManager.getHeadlineTextStyle();
                    ViewModelResourcesManagerBodyTextStyle = ViewModelResourcesManager.getBodyTextStyle();
                    ViewModelResourcesManagerTextColor = ViewModelResourcesManager.getTextColor();
                    ViewModelResourcesManagerCaptionTextStyle = ViewModelResourcesManager.getCaptionTextStyle();
                    ViewModelResourcesManagerProgressColor = ViewModelResourcesManager.getProgressColor();
                }
        }
        // Initial pass only, because the button theme does not depend on the model.
        if ((dirtyFlags & 0x10L) != 0) {
            co.seldarel.squadr.presentation.custom.button.SQDButtonKt.setButtonTheme(this.mediumButton, co.seldarel.squadr.presentation.custom.button.SQDButtonTheme.MEDIUM);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Each item gets the ResourcesManager, possibly null, before executeBindingsOn runs it
            // below.
            this.itemOne.setResourcesManager(ViewModelResourcesManager);
            this.itemTwo.setResourcesManager(ViewModelResourcesManager);
            this.itemThree.setResourcesManager(ViewModelResourcesManager);
            // statusText, amountText and labelText share the text colour but take the headline,
            // body and caption styles respectively.
            this.statusText.setTextColor(ViewModelResourcesManagerTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextStyle(this.statusText, ViewModelResourcesManagerHeadlineTextStyle);
            this.amountText.setTextColor(ViewModelResourcesManagerTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextStyle(this.amountText, ViewModelResourcesManagerBodyTextStyle);
            this.labelText.setTextColor(ViewModelResourcesManagerTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextStyle(this.labelText, ViewModelResourcesManagerCaptionTextStyle);
            // setIndeterminateTintList exists only from API 21, so on older devices the progress
            // colour is not applied.
            if (getBuildSdkInt() >= 21) {
                this.progressBar.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ViewModelResourcesManagerProgressColor));
            }
        }
        // Runs each item's pending bindings after this layout's own, so the ResourcesManager
        // handed to the items above takes effect in this same pass.
        executeBindingsOn(this.itemOne);
        executeBindingsOn(this.itemTwo);
        executeBindingsOn(this.itemThree);
    }
}
