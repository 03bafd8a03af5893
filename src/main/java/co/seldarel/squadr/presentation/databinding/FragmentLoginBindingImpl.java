/*
 * Binds the login screen to a LoginStateViewModel. It wires three click targets to view-model
 * actions, themes the views from the view model's ResourcesManager, loads an image URL and shows
 * or hides the top bar. Each setter stores its value, ORs one bit into mDirtyFlags and requests a
 * rebind; executeBindings then takes and clears the flags under the lock and runs only the blocks
 * whose masks hit those bits. The two included form bindings are registered as contained bindings,
 * so invalidation, the lifecycle owner and pending-binding checks are passed on to them, and every
 * rebind pass ends by executing their bindings.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements co.seldarel.squadr.presentation.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 matches the 12 binding slots passed to mapBindings. Index 0, the root, holds
        // two includes of the same layout, which fill slots 7 and 8 and become firstForm and
        // secondForm.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_form_register", "view_form_register"},
            new int[] {7, 8},
            new int[] {co.seldarel.squadr.presentation.R.layout.k2, co.seldarel.squadr.presentation.R.layout.k2});
        // Views found by id rather than by tag go to slots 9 to 11. These come after the tagged
        // slots 0 to 6 and the include slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.L, 9);
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.D3, 10);
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.Q2, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. firstForm and secondForm are local fields 0 and 1, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding) bindings[7]
            , (co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[11]
            , (android.view.View) bindings[10]
            , (co.seldarel.squadr.presentation.custom.UnderlinedTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (co.seldarel.squadr.presentation.custom.SQRTopBar) bindings[1]
            );
        // Each view located by tag has its tag reset to null once it is found. The id-found views
        // in slots 9 to 11 get no setTag call.
        this.submitButton.setTag(null);
        setContainedBinding(this.firstForm);
        setContainedBinding(this.secondForm);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loginLink.setTag(null);
        this.registerLink.setTag(null);
        this.helperText.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 2);
        mCallback3 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 3);
        mCallback1 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with the 0x20 bit alone. That bit satisfies
        // every mask tested in executeBindings, so the first pass sets listeners, texts, theme and
        // image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any pending per-variable bits. Nothing is
                // lost, because 0x20 is in each mask (0x28, 0x30, 0x24) and forces every block
                // anyway.
                mDirtyFlags = 0x20L;
        }
        this.firstForm.invalidateAll();
        this.secondForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then asks each included form. A
        // pending change in either form therefore counts even when mDirtyFlags is zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstForm.hasPendingBindings()) {
            return true;
        }
        if (secondForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.v == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.s == variableId) {
            setTopBarVisible((java.lang.Boolean) variable);
        }
        else if (BR.l0 == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.auth.login.LoginStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(String ImageUrl) {
        // Bit 0x4 falls only in the image-loading mask 0x24. A new URL therefore skips the theme
        // and top-bar blocks on the next pass.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(co.seldarel.squadr.presentation.BR.v);
        super.requestRebind();
    }
    @Override
    public void setTopBarVisible(java.lang.Boolean TopBarVisible) {
        // Bit 0x8 falls only in mask 0x28, so a new value changes just the top bar visibility.
        this.mTopBarVisible = TopBarVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(co.seldarel.squadr.presentation.BR.s);
        super.requestRebind();
    }
    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.auth.login.LoginStateViewModel ViewModel) {
        // Bit 0x10 is in mask 0x30, so a new view model re-reads its ResourcesManager and
        // re-themes both forms and the views. The click callbacks read mViewModel at click time,
        // so they follow the new value without being re-attached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(co.seldarel.squadr.presentation.BR.l0);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down keeps both included forms on the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstForm.setLifecycleOwner(lifecycleOwner);
        this.secondForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is firstForm and 1 is secondForm. Any other id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstForm((co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding) object, fieldId);
            case 1 :
                return onChangeSecondForm((co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstForm(co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding FirstForm, int fieldId) {
        // Only this field id marks bit 0x1. No block in executeBindings tests 0x1 or 0x2 alone, so
        // the bit just schedules a pass whose executeBindingsOn calls rebind the forms.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondForm(co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding SecondForm, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags in one locked step. Bits set by a setter while this pass
        // runs are therefore kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.Boolean topBarVisible = mTopBarVisible;
        int topBarVisibleVisibility = 0;
        co.seldarel.squadr.common.entities.SQDShape shape = null;
        int backgroundColor = 0;
        co.seldarel.squadr.presentation.viewmodelstate.auth.login.LoginStateViewModel viewModel = mViewModel;
        int textColor = 0;
        int helperTextFont = 0;
        int linkFont = 0;
        android.graphics.drawable.Drawable imageUrlShapePlaceholder = null;
        co.seldarel.squadr.presentation.utils.ResourcesManager viewModelResourcesManager = null;

        // Mask 0x28 is topBarVisible (0x8) or the full-invalidate bit (0x20). For example, after
        // setTopBarVisible(true) the flags are 0x8, this yields VISIBLE, and only the top bar is
        // touched.
        if ((dirtyFlags & 0x28L) != 0) {
            // a null topBarVisible hides the top bar
            topBarVisibleVisibility = androidx.databinding.ViewDataBinding.safeUnbox(topBarVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x30 is viewModel (0x10) or full invalidate (0x20). With no view model or no
        // ResourcesManager, shape stays null and the colors and fonts stay 0, so the backgrounds
        // below become a color-0 drawable, which is transparent.
        if ((dirtyFlags & 0x30L) != 0) {
            // read viewModel.resourcesManager
            viewModelResourcesManager = ((viewModel != null) ? viewModel.getResourcesManager() : null);

            if (viewModelResourcesManager != null) {
                shape = viewModelResourcesManager.getShape();
                backgroundColor = viewModelResourcesManager.getBackgroundColor();
                helperTextFont = viewModelResourcesManager.getCaptionFont();
                linkFont = viewModelResourcesManager.getLinkFont();
                textColor = viewModelResourcesManager.getTextColor();
            }
        }

        if ((dirtyFlags & 0x28L) != 0) {
            this.topBar.setVisibility(topBarVisibleVisibility);
        }
        // These values depend on no variable, so they are applied only when bit 0x20 is set by
        // invalidateAll, including the call in the constructor.
        if ((dirtyFlags & 0x20L) != 0) {
            // static bindings
            this.submitButton.setOnClickListener(mCallback2);
            co.seldarel.squadr.presentation.custom.button.SQDButtonKt.setButtonTheme(this.submitButton, co.seldarel.squadr.presentation.custom.button.SQDButtonTheme.LARGE);
            // The first form gets one title and plain input; the second gets another title and
            // password input.
            this.firstForm.setTitle(getRoot().getResources().getString(co.seldarel.squadr.presentation.R.string.I0));
            this.firstForm.setIsPassword(false);
            this.secondForm.setTitle(getRoot().getResources().getString(co.seldarel.squadr.presentation.R.string.J0));
            this.secondForm.setIsPassword(true);
            this.loginLink.setOnClickListener(mCallback1);
            this.registerLink.setOnClickListener(mCallback3);
            this.topBar.setCustomTitle(this.topBar.getResources().getString(co.seldarel.squadr.presentation.R.string.M0));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The same ResourcesManager, possibly null, goes to both included forms, which rebind
            // with it in executeBindingsOn at the end of this pass.
            this.firstForm.setResourcesManager(viewModelResourcesManager);
            this.secondForm.setResourcesManager(viewModelResourcesManager);
            co.seldarel.squadr.presentation.custom.bindingAdapters.ShapeBindingAdaptersKt.setImageShape(this.image, shape, 0f);
            // The root and the top bar share backgroundColor, and loginLink and helperText share
            // textColor. One ResourcesManager change therefore updates them together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            this.loginLink.setTextColor(textColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.loginLink, linkFont);
            co.seldarel.squadr.presentation.custom.UnderlinedTextViewKt.setUnderlineColor(this.loginLink, textColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.registerLink, linkFont);
            this.helperText.setTextColor(textColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.helperText, helperTextFont);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topBar, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        // Mask 0x24 is imageUrl (0x4) or full invalidate. The placeholder drawable is fetched
        // again on each such pass and handed, with the URL (which may be null), to loadImageUrl.
        if ((dirtyFlags & 0x24L) != 0) {
            imageUrlShapePlaceholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), co.seldarel.squadr.presentation.R.drawable.N);
            co.seldarel.squadr.presentation.custom.bindingAdapters.ImageBindingAdaptersKt.loadImageUrl(this.image, imageUrl, null, null, null, imageUrlShapePlaceholder);
        }
        // Runs last, so the included forms bind after their ResourcesManager, titles and password
        // flags have been set above.
        executeBindingsOn(firstForm);
        executeBindingsOn(secondForm);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.seldarel.squadr.presentation.viewmodelstate.auth.login.LoginStateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;

        // sourceId is the number given to each callback in the constructor: 1 navigates to login,
        // 2 logs in and 3 navigates by register status. With no view model, the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToLogin();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.login();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel.navigateByRegisterStatus();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstForm
        flag 1 (0x2L): secondForm
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): topBarVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
