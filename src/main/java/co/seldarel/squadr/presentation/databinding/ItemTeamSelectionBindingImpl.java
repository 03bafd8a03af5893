/*
 * Fills a team selection row from a TeamSearchPresentationEntity and styles it from the
 * ResourcesManager that the ISearchStateViewModel exposes. Both setters mark a dirty bit and
 * schedule a rebind. executeBindings then reads and clears the bits under the lock and updates the
 * content views for bit 0, the styling for bit 1, and both for the full-rebind bit 2. Styling
 * changes only when the view model is set again, not when the resources manager inside it changes.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.seldarel.squadr.common.entities.SQDShape;
import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.custom.bindingAdapters.ImageBindingAdaptersKt;
import co.seldarel.squadr.presentation.custom.bindingAdapters.ShapeBindingAdaptersKt;
import co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt;
import co.seldarel.squadr.presentation.entities.team.TeamSearchPresentationEntity;
import co.seldarel.squadr.presentation.utils.ResourcesManager;
import co.seldarel.squadr.presentation.viewmodelstate.search.ISearchStateViewModel;

public class ItemTeamSelectionBindingImpl extends ItemTeamSelectionBinding  {

    /**
     * The two containers found by id take slots 6 and 7, after the root in slot 0 and the five
     * bound views in slots 1 to 5.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.itemContainer, 6);
        sViewsWithIds.put(R.id.container, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemTeamSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTeamSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The casts follow the superclass constructor order: container,
        // itemContainer, logoImage, iconImage, nameText, subtitleText, detailText.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.logoImage.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass sets both the content and the
        // styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough, since both update masks, 0x5 and 0x6, include it.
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
        // id, not under a name of its own.
        if (BR.teamEntity == variableId) {
            setTeamEntity((co.seldarel.squadr.presentation.entities.team.TeamSearchPresentationEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setSearchViewModel((co.seldarel.squadr.presentation.viewmodelstate.search.ISearchStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeamEntity(co.seldarel.squadr.presentation.entities.team.TeamSearchPresentationEntity TeamEntity) {
        this.mTeamEntity = TeamEntity;
        synchronized(this) {
            // Bit 0 selects the logo, the icon visibility and the three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.teamEntity);
        super.requestRebind();
    }
    @Override
    public void setSearchViewModel(co.seldarel.squadr.presentation.viewmodelstate.search.ISearchStateViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // Bit 1 selects the logo shape, the text colors and the fonts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing inside the entity or the view model triggers a rebind
        // by itself.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit that a setter sets during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // teamEntity
        TeamSearchPresentationEntity teamEntity = mTeamEntity;
        // searchViewModel
        ISearchStateViewModel searchViewModel = mSearchViewModel;
        String teamEntityLogo = null;
        String teamEntitySubtitle = null;
        String teamEntityName = null;
        String teamEntityDetail = null;
        int iconIconVisibility = 0;
        SQDShape resourcesManagerShape = null;
        int resourcesManagerPrimaryFont = 0;
        int resourcesManagerSecondaryFont = 0;
        int resourcesManagerTextColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            boolean teamHasIcon = false;
                // A null entity leaves all texts and the logo URL null.
                if (teamEntity != null) {
                    teamEntityLogo = teamEntity.getImageURL();
                    teamEntitySubtitle = teamEntity.getMemberNames();
                    // The small icon appears only when the team has a code: a non-null code gives
                    // VISIBLE, while a null code or a null entity gives GONE.
                    teamHasIcon = teamEntity.getCode() != null;
                    teamEntityName = teamEntity.getName();
                    teamEntityDetail = teamEntity.getAvailableSpace();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= teamHasIcon ? 0x10L : 0x8L;
            }
            iconIconVisibility = teamHasIcon ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ResourcesManager searchViewModelResourcesManager = null;
                if (searchViewModel != null) {
                    searchViewModelResourcesManager = searchViewModel.getResourcesManager();
                }
            // If the view model or its resources manager is null, the shape stays null and the
            // colors and fonts stay 0, which is a fully transparent text color.
            if (searchViewModelResourcesManager != null) {
                resourcesManagerShape = searchViewModelResourcesManager.getShape();
                resourcesManagerPrimaryFont = searchViewModelResourcesManager.getTextFontPrimary();
                resourcesManagerSecondaryFont = searchViewModelResourcesManager.getTextFontSecondary();
                resourcesManagerTextColor = searchViewModelResourcesManager.getTextColor();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The placeholder drawable is resolved again from the logo view's own context on
                // every content refresh.
                ImageBindingAdaptersKt.loadImageUrl(this.logoImage, teamEntityLogo, null, null, null,
                        AppCompatResources.getDrawable(this.logoImage.getContext(), R.drawable.team_placeholder));
                this.iconImage.setVisibility(iconIconVisibility);
            TextViewBindingAdapter.setText(this.nameText, teamEntityName);
            TextViewBindingAdapter.setText(this.subtitleText, teamEntitySubtitle);
            TextViewBindingAdapter.setText(this.detailText, teamEntityDetail);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                ShapeBindingAdaptersKt.setImageShape(this.logoImage, resourcesManagerShape, 0.0f);
                this.nameText.setTextColor(resourcesManagerTextColor);
                // The name and subtitle take the primary font and the detail text takes the
                // secondary font.
                TextBindingAdaptersKt.setTextFont(this.nameText, resourcesManagerPrimaryFont);
                this.subtitleText.setTextColor(resourcesManagerTextColor);
                TextBindingAdaptersKt.setTextFont(this.subtitleText, resourcesManagerPrimaryFont);
                this.detailText.setTextColor(resourcesManagerTextColor);
                TextBindingAdaptersKt.setTextFont(this.detailText, resourcesManagerSecondaryFont);
        }
    }
    // dirty flag: bit 0 teamEntity, bit 1 searchViewModel, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
