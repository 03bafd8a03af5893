/*
 * Writes the invited user's name into the row. setUser is reached directly or through setVariable
 * with BR.user. It stores the user, sets bit 0, notifies listeners and asks for a rebind, and
 * executeBindings then joins the first and last name. invalidateAll sets bit 1, so a first pass is
 * queued even before any user is given.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class ItemTeamInvitationBindingImpl extends ItemTeamInvitationBinding {

    public ItemTeamInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for two slots: the root at 0 and the name text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemTeamInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.nameText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-rebind bit, and executeBindings treats every
            // nonzero value the same way.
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
        // Any id other than BR.user returns false and leaves the binding untouched.
        if (BR.user == variableId) {
            setUser((co.seldarel.squadr.domain.entities.team.TeamInvitationUser) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setUser(co.seldarel.squadr.domain.entities.team.TeamInvitationUser user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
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
        co.seldarel.squadr.domain.entities.team.TeamInvitationUser user = mUser;
        // Any set bit redraws the name. With a null user the text keeps its last value, and a null
        // first or last name shows as the word null.
        if (dirtyFlags != 0) {
            if (user != null) {
                this.nameText.setText(user.getFirstName() + " " + user.getLastName());
            }
        }
    }
    // dirty flags: bit 0 user, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
