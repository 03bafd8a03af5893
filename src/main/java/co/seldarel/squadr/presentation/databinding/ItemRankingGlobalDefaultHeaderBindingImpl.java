/*
 * Copies the header entity's title and ranking into the two texts. setHeader stores the entity,
 * raises bit 0 and asks for a pass. The constructor maps the three views and calls invalidateAll,
 * so the first pass is scheduled even before a header is set. executeBindings takes the flags
 * under the lock and writes both texts when any flag is set and a header exists.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class ItemRankingGlobalDefaultHeaderBindingImpl extends ItemRankingGlobalDefaultHeaderBinding {

    public ItemRankingGlobalDefaultHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No included layouts and no id-only views, so both tables are null. The three slots hold
        // the root, then the title text, then the ranking text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemRankingGlobalDefaultHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tags the library used to locate each view.
        this.titleText.setTag(null);
        this.rankingText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves only bit 1 set. Any pending header bit is overwritten, which changes nothing,
            // since executeBindings treats every bit alike.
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
        // Unknown ids return false at once, and only the header id is stored.
        if (BR.header == variableId) {
            setHeader((co.seldarel.squadr.presentation.entities.ranking.RankingGlobalDefaultHeaderPresentationEntity) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setHeader(co.seldarel.squadr.presentation.entities.ranking.RankingGlobalDefaultHeaderPresentationEntity header) {
        this.mHeader = header;
        synchronized(this) {
            // Synchronized so the bit cannot be dropped by a concurrent reset in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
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
            // Reset inside the lock, so a header set during the pass raises a fresh bit and gets
            // its own pass.
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.entities.ranking.RankingGlobalDefaultHeaderPresentationEntity header = mHeader;
        if (dirtyFlags != 0) {
            // A null header writes nothing. The texts keep their previous values, and the flags
            // are still consumed.
            if (header != null) {
                this.titleText.setText(header.getTitle());
                this.rankingText.setText(header.getRanking());
            }
        }
    }
    // dirty flags: bit 0 header, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
