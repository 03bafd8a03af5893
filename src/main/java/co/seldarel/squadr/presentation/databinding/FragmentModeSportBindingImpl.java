/*
 * Binds the sport mode screen to a ModeSportStateViewModel. It themes the card, title, top bar,
 * background and progress bar from the view model's ResourcesManager, and sends card clicks to the
 * view model. setViewModel or invalidateAll set a bit in mDirtyFlags and request a rebind.
 * executeBindings swaps the bits out under the lock, reapplies the theme when either bit is set,
 * and attaches the click listener only on a full invalidate. The click handler reads mViewModel at
 * click time, so it follows later view-model changes without rebinding.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class FragmentModeSportBindingImpl extends FragmentModeSportBinding implements co.seldarel.squadr.presentation.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views are found by id into slots 5 to 8: sportScrollView, sportImage,
        // loadingAnimation and sportList. Slots 0 to 4 are tagged.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.k3, 5);
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.j1, 6);
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.v1, 7);
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.a3, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public FragmentModeSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentModeSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (co.seldarel.squadr.presentation.custom.SQRTopBar) bindings[1]
            );
        // Only tagged views have their tag reset; the id-found views in slots 5 to 8 are not
        // touched.
        this.sportCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sportProgress.setTag(null);
        this.sportTitle.setTag(null);
        this.sportTopBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 sits in both masks used by executeBindings (0x3 and 0x2), so on its own
                // it refreshes the theme and attaches the listener.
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
        if (BR.l0 == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.modes.ModeSportStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.modes.ModeSportStateViewModel ViewModel) {
        // Bit 0x1 is only in mask 0x3, so a new view model re-themes the views but does not
        // re-attach the card listener. The listener needs no re-attaching because it reads
        // mViewModel when clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(co.seldarel.squadr.presentation.BR.l0);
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
        co.seldarel.squadr.common.entities.SQDShape shape = null;
        int textColor = 0;
        int backgroundColor = 0;
        int primaryColor = 0;
        co.seldarel.squadr.presentation.viewmodelstate.home.modes.ModeSportStateViewModel viewModel = mViewModel;
        int font = 0;
        co.seldarel.squadr.presentation.utils.ResourcesManager viewModelResourcesManager = null;

        // With no view model or ResourcesManager, shape stays null and the colors and font stay 0.
        // The card and backgrounds then get color 0, which is transparent, and the title text gets
        // color 0 too.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.resourcesManager
            viewModelResourcesManager = ((viewModel != null) ? viewModel.getResourcesManager() : null);

            if (viewModelResourcesManager != null) {
                shape = viewModelResourcesManager.getShape();
                font = viewModelResourcesManager.getTitleFont();
                textColor = viewModelResourcesManager.getTextColor();
                backgroundColor = viewModelResourcesManager.getBackgroundColor();
                primaryColor = viewModelResourcesManager.getAccentColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            co.seldarel.squadr.presentation.custom.bindingAdapters.ShapeBindingAdaptersKt.setCardShape(this.sportCard, shape, 0f);
            // backgroundColor is shared by the card, the root and the top bar, while the accent
            // color tints the progress bar.
            this.sportCard.setCardBackgroundColor(backgroundColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.sportTitle, font);
            this.sportTitle.setTextColor(textColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sportTopBar, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
// The tint call needs API 21, so older platforms keep the default progress tint.
if (getBuildSdkInt() >= 21) {
                this.sportProgress.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(primaryColor));
            }
        }
        // After setViewModel alone the flags are 0x1, and 0x1 & 0x2 is 0, so this step is skipped.
        // After invalidateAll the flags are 0x2 and the listener is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.sportCard.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.seldarel.squadr.presentation.viewmodelstate.home.modes.ModeSportStateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A null view model makes the card click a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.goToWeatherView();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
