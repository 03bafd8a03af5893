/*
 * Fills a removal row from one member. setMember is called directly or through setVariable with
 * BR.member. It stores the member, sets bit 0, notifies listeners of BR.member and schedules a
 * rebind. executeBindings then takes and clears the flags and writes the joined name and the
 * points. invalidateAll sets bit 1 to ask for a full pass.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class ItemTeamKickoutBindingImpl extends ItemTeamKickoutBinding {

    public ItemTeamKickoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for four slots: the root at 0, then the name, points and radio button
        // at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemTeamKickoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            );
        this.nameText.setTag(null);
        this.pointsText.setTag(null);
        this.selectionButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit is bit 1 here because only one variable bit comes before it.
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
        // Returns false for any id other than BR.member, which tells the caller this layout has no
        // such variable.
        if (BR.member == variableId) {
            setMember((co.seldarel.squadr.presentation.entities.user.UserPresentationEntity) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setMember(co.seldarel.squadr.presentation.entities.user.UserPresentationEntity member) {
        this.mMember = member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.member);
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
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.entities.user.UserPresentationEntity member = mMember;
        // Any pending bit triggers the write. For example, 45 points show as 45 through
        // String.valueOf. A null member leaves both texts unchanged.
        if (dirtyFlags != 0) {
            if (member != null) {
                this.nameText.setText(member.getFirstName() + " " + member.getLastName());
                this.pointsText.setText(String.valueOf(member.getPoints()));
            }
        }
    }
    // dirty flags: bit 0 member, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
