/*
 * Copies the medal's name and description into the two texts. setMedal stores the medal, raises
 * bit 0, notifies listeners and requests a rebind. The constructor maps the root and both texts
 * and calls invalidateAll, so a first pass is scheduled. executeBindings takes and clears the
 * flags under the lock, then writes both texts if any flag was set and a medal is present.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class ItemRankingGlobalMedalHeaderBindingImpl extends ItemRankingGlobalMedalHeaderBinding {

    public ItemRankingGlobalMedalHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No included layouts or id-only views. The three slots are the root, the name text and
        // the description text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemRankingGlobalMedalHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tags the library read while mapping the views.
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves only bit 1 set, which executeBindings treats the same as a medal change.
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
    public boolean setVariable(int variableId, Object variable) {
        // Only the medal id is accepted, and every other id returns false without storing
        // anything.
        if (BR.medal == variableId) {
            setMedal((co.seldarel.squadr.presentation.entities.ranking.RankingMedalPresentationEntity) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setMedal(co.seldarel.squadr.presentation.entities.ranking.RankingMedalPresentationEntity medal) {
        this.mMedal = medal;
        synchronized(this) {
            // Synchronized so that setting the bit and clearing it in executeBindings never
            // interleave.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.medal);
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
            // Because the reset happens under the lock, a medal set during the pass raises a new
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.entities.ranking.RankingMedalPresentationEntity medal = mMedal;
        if (dirtyFlags != 0) {
            // With a null medal the texts keep their previous values, and the flags are spent all
            // the same.
            if (medal != null) {
                this.nameText.setText(medal.getName());
                this.descriptionText.setText(medal.getDescription());
            }
        }
    }
    // dirty flags: bit 0 medal, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
