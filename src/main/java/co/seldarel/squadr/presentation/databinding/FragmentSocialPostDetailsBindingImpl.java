/*
 * Binds the social post details screen. It maps the inflated layout into typed views, including
 * the multi-line form layout brought in by an include, and records which inputs changed as bits in
 * mDirtyFlags. Setting the state view model, invalidating, or a change reported by the form sets
 * bits and schedules a rebind. executeBindings later takes and clears the bits and applies only
 * the blocks whose masks they meet: colours and text styles from the view model's resources
 * manager, plus a hint, title, disabled form and click listener applied once per invalidation. A
 * tap on textView2 reaches showPostOptions through _internalCallbackOnClick.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.seldarel.squadr.presentation.BR;

public class FragmentSocialPostDetailsBindingImpl extends FragmentSocialPostDetailsBinding implements co.seldarel.squadr.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; the include is declared under slot 0, the root, and its
        // binding fills slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_form_multi_line"},
            new int[] {5},
            new int[] {co.seldarel.squadr.presentation.R.layout.view_form_multi_line});
        // rv_view and iv_icon are located by id into slots 6 and 7 of the array that mapBindings
        // fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.rv_view, 6);
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.iv_icon, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSocialPostDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSocialPostDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the form binding watched as field 0 in
        // onFieldChange; slot 3, a plain View, is passed as ivProfile.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[3]
            , (co.seldarel.squadr.presentation.databinding.ViewFormMultiLineBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (co.seldarel.squadr.presentation.custom.SQRTopBar) bindings[1]
            );
        this.ivProfile.setTag(null);
        // Registers the included form binding as a child of this binding.
        setContainedBinding(this.form);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.textView2.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits, and 0x4 alone is enough because both masks
                // tested in executeBindings contain it, so the first pass applies every binding.
                mDirtyFlags = 0x4L;
        }
        form.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work either here or in the included form counts, so both are checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (form.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.stateViewModel is accepted; any other id returns false and changes nothing, and
        // a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.stateViewModel == variableId) {
            setStateViewModel((co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostDetails.SocialPostDetailsStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStateViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostDetails.SocialPostDetailsStateViewModel StateViewModel) {
        this.mStateViewModel = StateViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read colours and styles but skips the one-time block
            // under 0x4; bits are ORed, so several calls before the pass merge into one rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.form.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included form binding, the only observed field given the count of 1
        // passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingForm((co.seldarel.squadr.presentation.databinding.ViewFormMultiLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingForm(co.seldarel.squadr.presentation.databinding.ViewFormMultiLineBinding BindingForm, int fieldId) {
        // Only a change covering all of the form's properties marks flag 0x1; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Returning true makes the base class schedule a rebind; no block below tests
                    // 0x1 on its own, and the pass runs executeBindingsOn(form) whatever the
                    // flags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass sets
        // bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of 0 stay when the view model or its manager is null; as an ARGB colour,
        // 0 is fully transparent.
        int stateViewModelResourcesManagerImageContainerBkg = 0;
        int stateViewModelResourcesManagerTitle = 0;
        int stateViewModelResourcesManagerColorAccent = 0;
        co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostDetails.SocialPostDetailsStateViewModel stateViewModel = mStateViewModel;
        int stateViewModelResourcesManagerTitleLarge = 0;
        int stateViewModelResourcesManagerBkg = 0;
        co.seldarel.squadr.presentation.utils.ResourcesManager stateViewModelResourcesManager = null;

        // Mask 0x6 covers a new view model (0x2) and a full invalidation (0x4); for example flags
        // 0x2 pass this test and the next one but fail the 0x4 test further down.
        if ((dirtyFlags & 0x6L) != 0) {



                if (stateViewModel != null) {
                    // read stateViewModel.getResourcesManager()
                    stateViewModelResourcesManager = stateViewModel.getResourcesManager();
                }


                if (stateViewModelResourcesManager != null) {
                    // read stateViewModel.resourcesManager.titleColor
                    stateViewModelResourcesManagerTitle = stateViewModelResourcesManager.getTitleColor();
                    // read stateViewModel.resourcesManager.bkg
                    stateViewModelResourcesManagerBkg = stateViewModelResourcesManager.getBackgroundColor();
                    // read stateViewModel.resourcesManager.imageContainerBkg
                    stateViewModelResourcesManagerImageContainerBkg = stateViewModelResourcesManager.getImageContainerBkg();
                    // read stateViewModel.resourcesManager.colorAccent
                    stateViewModelResourcesManagerColorAccent = stateViewModelResourcesManager.getAccentColor();
                    // read stateViewModel.resourcesManager.titleLarge
                    stateViewModelResourcesManagerTitleLarge = stateViewModelResourcesManager.getTitleLarge();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivProfile, androidx.databinding.adapters.Converters.convertColorToDrawable(stateViewModelResourcesManagerImageContainerBkg));
            // The form receives the manager itself, which is null when no view model is set.
            this.form.setResourcesManager(stateViewModelResourcesManager);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(stateViewModelResourcesManagerBkg));
            this.textView2.setTextColor(stateViewModelResourcesManagerTitle);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextStyle(this.textView2, stateViewModelResourcesManagerTitleLarge);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topBar, androidx.databinding.adapters.Converters.convertColorToDrawable(stateViewModelResourcesManagerBkg));
            // setIndeterminateTintList exists only from API 21, so older platforms keep the
            // progress bar's default tint.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.progress.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(stateViewModelResourcesManagerColorAccent));
            }
        }
        // Values that change only on invalidation: the comment hint, a form that is always
        // disabled, the click listener and the screen title.
        if ((dirtyFlags & 0x4L) != 0) {

            this.form.setHint(getRoot().getResources().getString(co.seldarel.squadr.presentation.R.string.social_post_comment_hint));
            this.form.setIsEnabled(java.lang.Boolean.FALSE);
            this.textView2.setOnClickListener(mCallback1);
            this.topBar.setCustomTitle(topBar.getResources().getString(co.seldarel.squadr.presentation.R.string.social_post_details_title));
        }
        // Runs on every pass and after setResourcesManager above, so the form applies the new
        // manager in this same pass.
        executeBindingsOn(form);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // stateViewModel
        co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostDetails.SocialPostDetailsStateViewModel stateViewModel = mStateViewModel;
        // stateViewModel != null
        boolean stateViewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so the null check and the call use the same
        // instance; with none set, a tap does nothing.
        stateViewModelJavaLangObjectNull = (stateViewModel) != (null);
        if (stateViewModelJavaLangObjectNull) {


            stateViewModel.showPostOptions();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): form
        flag 1 (0x2L): stateViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
