/*
 * Binds a medal-holding team row of the global ranking. The position text comes from a resource
 * string with the team's position substituted, and the points text from a plurals resource given
 * the team's points. Setters record which variable changed as a bit in mDirtyFlags under the
 * object lock and request a rebind. executeBindings takes and clears those bits atomically and
 * redraws both texts together when both variables are non-null. The constructor ends with
 * invalidateAll, so a first pass is pending from construction.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class ItemRankingGlobalTeamMedalBindingImpl extends ItemRankingGlobalTeamMedalBinding {

    public ItemRankingGlobalTeamMedalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the root at index 0, then the two TextViews in the order the
        // parent constructor expects them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemRankingGlobalTeamMedalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // After mapping, the views' tags are cleared and the root is tagged with this binding.
        this.positionText.setTag(null);
        this.pointsText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags, so whatever variable bits were pending become
            // the single full-rebind bit 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen.
            // The result is true from a setter call until the next pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two known ids; any other id is ignored and reported as false.
        if (BR.resourcesManager == variableId) {
            setResourcesManager((co.seldarel.squadr.presentation.utils.ResourcesManager) variable);
        }
        else if (BR.team == variableId) {
            setTeam((co.seldarel.squadr.presentation.entities.ranking.RankingTeamPresentationEntity) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setResourcesManager(co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager) {
        this.mResourcesManager = resourcesManager;
        synchronized(this) {
            // The bit is set while holding the lock, so a concurrent executeBindings cannot zero
            // the flags between its read and its write.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resourcesManager);
        super.requestRebind();
    }

    @Override
    public void setTeam(co.seldarel.squadr.presentation.entities.ranking.RankingTeamPresentationEntity team) {
        this.mTeam = team;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.team);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are copied and zeroed in one locked step, a setter called during
            // the pass sets a fresh bit and requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager = mResourcesManager;
        co.seldarel.squadr.presentation.entities.ranking.RankingTeamPresentationEntity team = mTeam;
        if (dirtyFlags != 0) {
            // A rebind with only one variable set writes nothing, leaving earlier text in place.
            if (team != null && resourcesManager != null) {
                this.positionText.setText(resourcesManager.getString(co.seldarel.squadr.presentation.R.string.ranking_position).replace("%1$s", String.valueOf(team.getPosition())));
                this.pointsText.setText(resourcesManager.getQuantityString(co.seldarel.squadr.presentation.R.plurals.ranking_points, team.getPoints(), team.getPoints()));
            }
        }
    }
    // dirty flags: bit 0 resourcesManager, bit 1 team, bit 2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
