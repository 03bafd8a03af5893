/*
 * Binds the launch layout to a title string and a LaunchViewModel, with one dirty bit each plus a
 * full-rebind bit. The constructor maps four views, creates two click callbacks with source ids 1
 * and 2, and requests a full pass. executeBindings writes the title, attaches listeners and button
 * themes, and applies colors, each only when its bits are set. Clicks route through
 * _internalCallbackOnClick to the view model set at click time.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import co.seldarel.squadr.presentation.BR;

public class FragmentLaunchBindingImpl extends FragmentLaunchBinding implements co.seldarel.squadr.presentation.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentLaunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root ConstraintLayout, 1 the title, 2 the login button, 3 the register
        // button; the constructor passes them to the parent in login, register, title order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLaunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[2]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.launchLoginButton.setTag(null);
        this.launchRegisterButton.setTag(null);
        this.launchTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 1);
        mCallback2 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; assigning it drops pending title or view model bits,
                // but the checks for both in executeBindings also include 0x4.
                mDirtyFlags = 0x4L;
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
        // The two ids are checked in turn; an id that matches neither returns false.
        if (BR.launchText == variableId) {
            setLaunchText((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.auth.LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLaunchText(java.lang.String LaunchText) {
        this.mLaunchText = LaunchText;
        synchronized(this) {
            // Bit 0x1 marks only the title as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.launchText);
        super.requestRebind();
    }
    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.auth.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks only the colors as changed.
            mDirtyFlags |= 0x2L;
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
        java.lang.String launchText = mLaunchText;
        co.seldarel.squadr.presentation.viewmodelstate.auth.LaunchViewModel viewModel = mViewModel;
        co.seldarel.squadr.presentation.utils.ResourcesManager viewModelResourcesManager = null;

        // 0x5 is the title bit or the full bit. Trace: setLaunchText alone leaves the flags at
        // 0x1, so only this block runs and the listeners and colors are untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.launchTitle, launchText);
        }
        // Runs after construction or invalidateAll; the listeners are attached then and call into
        // whatever view model is current when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            // static bindings
            this.launchLoginButton.setOnClickListener(mCallback1);
            co.seldarel.squadr.presentation.custom.button.SQDButtonKt.setButtonTheme(this.launchLoginButton, co.seldarel.squadr.presentation.custom.button.SQDButtonTheme.LARGE);
            this.launchRegisterButton.setOnClickListener(mCallback2);
            co.seldarel.squadr.presentation.custom.button.SQDButtonKt.setButtonTheme(this.launchRegisterButton, co.seldarel.squadr.presentation.custom.button.SQDButtonTheme.LARGE_OUTLINE);
        }
        // 0x6 is the view model bit or the full bit, so the first pass after construction tries
        // the colors too; they are applied only if a view model with a ResourcesManager is already
        // set.
        if ((dirtyFlags & 0x6L) != 0) {
            viewModelResourcesManager = ((viewModel != null) ? viewModel.getResourcesManager() : null);
            // Without a ResourcesManager the background and title color stay as they were.
            if (viewModelResourcesManager != null) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelResourcesManager.getBackgroundColor()));
                this.launchTitle.setTextColor(viewModelResourcesManager.getTitleColor());
            }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        co.seldarel.squadr.presentation.viewmodelstate.auth.LaunchViewModel viewModel = mViewModel;
        // Returning early means neither button does anything until a view model is set.
        if (viewModel == null) {
            return;
        }
        // An unknown source id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                viewModel.showNextScreen();
                break;
            }
            case 2: {
                viewModel.routeByRegisterStatus();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): launchText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
