/*
 * Fills the team search row from two inputs. The team entity supplies the image, the name and the
 * places text, and the search state's resources manager supplies the avatar shape and the text
 * colour. Each setter sets its own dirty bit (team 0x1, state 0x2), reports the property change
 * and asks for a rebind. executeBindings then takes and clears the bits, and if any bit was set it
 * re-applies every view from whichever inputs are non-null. The constructor sets bit 0x4 so a
 * first pass runs.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import co.seldarel.squadr.presentation.BR;

public class ItemSearchTeamBindingImpl extends ItemSearchTeamBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id alone.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root ConstraintLayout, taken from slot 0.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchTeamBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps four slots: 0 root, 1 avatar, 2 name text, 3 subtitle text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSearchTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags are cleared once the views have been located.
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the initial bit 0x4 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter call until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than team or state returns false and leaves the binding unchanged.
        if (BR.team == variableId) {
            setTeam((co.seldarel.squadr.presentation.entities.team.TeamSearchPresentationEntity) variable);
        }
        else if (BR.state == variableId) {
            setState((co.seldarel.squadr.presentation.viewmodelstate.search.ISearchStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTeam(co.seldarel.squadr.presentation.entities.team.TeamSearchPresentationEntity Team) {
        this.mTeam = Team;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for the team property before the rebind is
        // requested.
        notifyPropertyChanged(BR.team);
        super.requestRebind();
    }

    @Override
    public void setState(co.seldarel.squadr.presentation.viewmodelstate.search.ISearchStateViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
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
        co.seldarel.squadr.presentation.entities.team.TeamSearchPresentationEntity team = mTeam;
        co.seldarel.squadr.presentation.viewmodelstate.search.ISearchStateViewModel state = mState;
        // Any set bit re-applies all six view properties. For example, calling only setState
        // (flags 0x2) still reloads the image and the texts from the current team.
        if (dirtyFlags != 0) {
            // A null team leaves the image and texts as they were, so clearing the team does not
            // blank the row.
            if (team != null) {
                // The four null arguments leave the adapter's extra options unset.
                co.seldarel.squadr.presentation.custom.bindingAdapters.ImageBindingAdaptersKt.loadImageUrl(this.avatar, team.getImageURL(), null, null, null, null);
                this.nameText.setText(team.getName());
                this.subtitleText.setText(team.getAvailableSpace());
            }
            if (state != null) {
                // The resources manager returned by the state is used without a null check, so it
                // must be non-null whenever a state is set. The shape is applied with 0F as the
                // second value.
                co.seldarel.squadr.presentation.custom.bindingAdapters.ShapeBindingAdaptersKt.setImageShape(this.avatar, state.getResourcesManager().getShape(), 0F);
                this.nameText.setTextColor(state.getResourcesManager().getTextColor());
                this.subtitleText.setTextColor(state.getResourcesManager().getTextColor());
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): team
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
