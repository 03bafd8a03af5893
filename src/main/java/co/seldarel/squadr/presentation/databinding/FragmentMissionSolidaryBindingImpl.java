/*
 * Binds the mission-solidary screen to a MissionSolidaryStateViewModel, using only the view
 * model's ResourcesManager to color and style the views. setViewModel and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock
 * and, when either bit is set, recomputes and applies every style value. No observed fields or
 * click listeners are involved, so the bindings change only when the view model is set or
 * everything is invalidated.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class FragmentMissionSolidaryBindingImpl extends FragmentMissionSolidaryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The one id-mapped view goes to slot 5 and becomes
        // missionList, while slots 0 to 4 are tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.Z2, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMissionSolidaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMissionSolidaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange, which has nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (co.seldarel.squadr.presentation.custom.SQRTopBar) bindings[1]
            );
        // missionList, found by id, gets no setTag call; the tagged views are reset here.
        this.missionImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.missionProgress.setTag(null);
        this.missionTitle.setTag(null);
        this.missionTopBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with bit 0x2, which falls in mask 0x3 and triggers a
        // full first pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.l0 == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.MissionSolidaryStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.MissionSolidaryStateViewModel ViewModel) {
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
        int iconColor = 0;
        co.seldarel.squadr.presentation.viewmodelstate.home.MissionSolidaryStateViewModel viewModel = mViewModel;
        int textColor = 0;
        int backgroundColor = 0;
        int font = 0;
        co.seldarel.squadr.presentation.utils.ResourcesManager viewModelResourcesManager = null;

        // Mask 0x3 is viewModel (0x1) or full invalidate (0x2), and both tests use it, so reading
        // and applying always happen together. Without a view model or ResourcesManager, every
        // color and the font stay 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.resourcesManager
            viewModelResourcesManager = ((viewModel != null) ? viewModel.getResourcesManager() : null);

            if (viewModelResourcesManager != null) {
                // iconColor feeds three places: the image tint and the top bar's icon and title
                // colors. The accent color, held in textColor, feeds both the title text and the
                // progress tint.
                iconColor = viewModelResourcesManager.getIconColor();
                textColor = viewModelResourcesManager.getAccentColor();
                backgroundColor = viewModelResourcesManager.getSecondaryBackgroundColor();
                font = viewModelResourcesManager.getHeadingFont();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            co.seldarel.squadr.presentation.custom.bindingAdapters.ImageBindingAdaptersKt.tintSrcIn(this.missionImage, iconColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            this.missionTitle.setTextColor(textColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.missionTitle, font);
            co.seldarel.squadr.presentation.custom.SQRTopBarKt.setTopBarIconColor(this.missionTopBar, iconColor);
            co.seldarel.squadr.presentation.custom.SQRTopBarKt.setTopBarTitleColor(this.missionTopBar, iconColor);
// setIndeterminateTintList exists only from API 21, so on older platforms the progress bar keeps
// its default tint.
if (getBuildSdkInt() >= 21) {
                this.missionProgress.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(textColor));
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
