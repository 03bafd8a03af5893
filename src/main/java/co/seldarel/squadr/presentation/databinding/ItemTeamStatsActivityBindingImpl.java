/*
 * Shows one activity line of a team's points details. The tag view takes its theme and title from
 * a TeamActivityStatsPresentationEntity. The value text takes the activity name, plus a color and
 * the tertiary font from the ResourcesManager of a TeamPointsDetailsStateViewModel. Setters mark
 * bit 0 or bit 1 and schedule a rebind, and executeBindings then refreshes the content group, the
 * styling group, or both on the full-rebind bit 2.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt;
import co.seldarel.squadr.presentation.custom.tag.SQDTagTheme;
import co.seldarel.squadr.presentation.custom.tag.SQDTagViewKt;
import co.seldarel.squadr.presentation.entities.team.TeamActivityStatsPresentationEntity;
import co.seldarel.squadr.presentation.utils.ResourcesManager;
import co.seldarel.squadr.presentation.viewmodelstate.team.pointsDetails.TeamPointsDetailsStateViewModel;

public class ItemTeamStatsActivityBindingImpl extends ItemTeamStatsActivityBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // iconImage has no binding expression, so it is found by id into slot 3, and its tag is
        // not cleared in the constructor.
        sViewsWithIds.put(R.id.iconImage, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemTeamStatsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in 0, valueText in 1, tagView in 2 and iconImage in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTeamStatsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (co.seldarel.squadr.presentation.custom.tag.SQDTagView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagView.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone covers both masks, 0x5 and 0x6, so the first pass after construction
                // fills every bound view.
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
        // An unknown id returns false. The view model is registered under the shared BR.viewModel
        // id.
        if (BR.activityStats == variableId) {
            setActivityStats((co.seldarel.squadr.presentation.entities.team.TeamActivityStatsPresentationEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setPointsViewModel((co.seldarel.squadr.presentation.viewmodelstate.team.pointsDetails.TeamPointsDetailsStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityStats(co.seldarel.squadr.presentation.entities.team.TeamActivityStatsPresentationEntity ActivityStats) {
        this.mActivityStats = ActivityStats;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activityStats);
        super.requestRebind();
    }
    @Override
    public void setPointsViewModel(co.seldarel.squadr.presentation.viewmodelstate.team.pointsDetails.TeamPointsDetailsStateViewModel PointsViewModel) {
        this.mPointsViewModel = PointsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so a change inside the entity or the view model shows only after a
        // fresh setter call.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that are set during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activityStats
        TeamActivityStatsPresentationEntity activityStats = mActivityStats;
        // pointsViewModel
        TeamPointsDetailsStateViewModel pointsViewModel = mPointsViewModel;
        ResourcesManager pointsViewModelResourcesManager = null;
        SQDTagTheme activityStatsTagPointsTheme = null;
        String activityStatsName = null;
        String activityStatsPoints = null;
        int resourcesManagerTextColor = 0;
        int resourcesManagerTertiaryFont = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null entity leaves the theme, name and points null, and they are still passed
                // on to the views.
                if (activityStats != null) {
                    activityStatsTagPointsTheme = activityStats.getTagPointsTheme();
                    activityStatsName = activityStats.getName();
                    activityStatsPoints = activityStats.getPoints();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (pointsViewModel != null) {
                    pointsViewModelResourcesManager = pointsViewModel.getResourcesManager();
                }
            // A null view model or resources manager leaves the color and font at 0, and a color
            // int of 0 is fully transparent.
            if (pointsViewModelResourcesManager != null) {
                resourcesManagerTextColor = pointsViewModelResourcesManager.getTextColor();
                resourcesManagerTertiaryFont = pointsViewModelResourcesManager.getTextFontTertiary();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: after setActivityStats alone, dirtyFlags is 0x1, so this block runs and the
            // styling block, with mask 0x6, is skipped.
            SQDTagViewKt.setTagTheme(this.tagView, activityStatsTagPointsTheme);
            // The points string becomes the tag's title, while the name goes to the value text.
            SQDTagViewKt.setTitle(this.tagView, activityStatsPoints);
            TextViewBindingAdapter.setText(this.valueText, activityStatsName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.valueText.setTextColor(resourcesManagerTextColor);
                TextBindingAdaptersKt.setTextFont(this.valueText, resourcesManagerTertiaryFont);
        }
    }
    // dirty flag: bit 0 activityStats, bit 1 pointsViewModel, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
