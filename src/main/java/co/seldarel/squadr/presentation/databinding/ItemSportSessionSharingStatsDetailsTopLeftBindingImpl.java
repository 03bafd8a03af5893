/*
 * Fills the three figures of the top-left template from the session entity through a three-bit
 * dirty mask: setResourcesManager sets 0x1, setSession sets 0x2, and invalidateAll sets the
 * full-refresh bit 0x4. Each setter asks for a rebind, and the pass takes and clears the mask
 * under the object's lock, then writes the texts when any bit is set. The constructor picks the
 * five views from the tree, clears their lookup tags, stores the binding on the root and marks
 * everything dirty.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * The session gives the distance, duration and speed.
 */
public class ItemSportSessionSharingStatsDetailsTopLeftBindingImpl extends ItemSportSessionSharingStatsDetailsTopLeftBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.FrameLayout mboundView0;

    public ItemSportSessionSharingStatsDetailsTopLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 holds the root frame, slot 1 the info container, and slots 2 to 4 the distance,
        // duration and speed texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSportSessionSharingStatsDetailsTopLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.containerInfo.setTag(null);
        this.textDistance.setTag(null);
        this.textDuration.setTag(null);
        this.textSpeed.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than resourcesManager and session return false and change nothing.
        if (BR.resourcesManager == variableId) {
            setResourcesManager((co.seldarel.squadr.presentation.utils.ResourcesManager) variable);
        }
        else if (BR.session == variableId) {
            setSession((co.seldarel.squadr.presentation.entities.sport.SportSessionSharingPresentationEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResourcesManager(co.seldarel.squadr.presentation.utils.ResourcesManager ResourcesManager) {
        this.mResourcesManager = ResourcesManager;
        synchronized(this) {
            // Since 0x7 covers this bit, a new resources manager alone also rewrites the three
            // texts from the current session.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resourcesManager);
        super.requestRebind();
    }

    @Override
    public void setSession(co.seldarel.squadr.presentation.entities.sport.SportSessionSharingPresentationEntity Session) {
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.session);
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
            // Clearing inside the lock means a bit set after this point starts a fresh pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // Example: after setSession the mask is 0x2, and 0x2 & 0x7 is non-zero, so the texts are
        // written. A null session writes nothing, and the previous figures stay shown. The info
        // container is not written here.
        if ((dirtyFlags & 0x7L) != 0) {
            co.seldarel.squadr.presentation.entities.sport.SportSessionSharingPresentationEntity session = mSession;
            if (session != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDistance, session.getDistance());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDuration, session.getDuration());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSpeed, session.getSpeed());
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
