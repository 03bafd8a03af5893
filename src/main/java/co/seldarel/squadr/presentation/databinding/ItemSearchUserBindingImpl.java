/*
 * Binds a user search result row: a user entity supplies the avatar URL and name, and a search
 * state supplies a resources manager whose shape, colors and text styles restyle the row. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits and updates only the views tied to them. Bit 0x4, set by
 * invalidateAll, falls inside both masks 0x5 and 0x6, so it refreshes every view. Setters,
 * invalidateAll, hasPendingBindings and executeBindings read or change mDirtyFlags only under the
 * instance lock.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;

public class ItemSearchUserBindingImpl extends ItemSearchUserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the icon is located by id, into slot 4 of the five-slot array that mapBindings fills;
     * the constructor reads slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_item_icon, 4);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ItemSearchUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags are cleared on the avatar, root, subtitle and name views; the icon, located by id,
        // keeps its own.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending user or state bits, which loses
                // nothing because 0x4 alone passes both masks: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 =
                // 0x4.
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
        if (BR.user == variableId) {
            setUser((co.seldarel.squadr.presentation.entities.user.UserSearchPresentationEntity) variable);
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
    public void setUser(co.seldarel.squadr.presentation.entities.user.UserSearchPresentationEntity User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 passes only the 0x5 mask, so a new user reloads the avatar and name without
            // restyling the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setState(co.seldarel.squadr.presentation.viewmodelstate.search.ISearchStateViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 passes only the 0x6 mask (0x2 & 0x5 = 0), so a new state restyles the row
            // without reloading the avatar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count passed up is 0, so there is no field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter called during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        co.seldarel.squadr.presentation.entities.user.UserSearchPresentationEntity User = mUser;
        String userAvatar = null;
        String userName = null;
        co.seldarel.squadr.common.entities.SQDShape resourcesDrawableShapes = null;
        co.seldarel.squadr.presentation.viewmodelstate.search.ISearchStateViewModel State = mState;
        int stateResourcesTextPrimary = 0;
        int stateResourcesCardBackground = 0;
        int stateResourcesTextPrimaryLabel = 0;
        int stateResourcesTextSecondaryLabel = 0;
        co.seldarel.squadr.presentation.utils.ResourcesManager stateResources = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null user leaves the URL and name null, and both nulls are still passed on
                // below.
                if (User != null) {
                    userAvatar = User.getAvatarUrl();
                    userName = User.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (State != null) {
                    stateResources = State.getResourcesManager();
                }


                // A null state or resources manager leaves the shape null and every color and
                // style at 0, and these values are still applied; color 0 becomes a transparent
                // background.
                if (stateResources != null) {
                    resourcesDrawableShapes = stateResources.getShape();
                    stateResourcesTextPrimary = stateResources.getTitleTextStyle();
                    stateResourcesTextSecondaryLabel = stateResources.getBodyTextStyle();
                    stateResourcesTextPrimaryLabel = stateResources.getTextColor();
                    stateResourcesCardBackground = stateResources.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            co.seldarel.squadr.presentation.custom.bindingAdapters.ImageBindingAdaptersKt.loadImageUrl(this.avatar, userAvatar, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.avatar_placeholder));
            this.nameText.setText(userName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both text views share the color from getTextColor; the name gets the title style and
            // the subtitle the body style, and the subtitle's text is never set here.
            co.seldarel.squadr.presentation.custom.bindingAdapters.ShapeBindingAdaptersKt.setImageShape(this.avatar, resourcesDrawableShapes, 0F);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(stateResourcesCardBackground));
            this.subtitleText.setTextColor(stateResourcesTextPrimaryLabel);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextStyle(this.subtitleText, stateResourcesTextSecondaryLabel);
            this.nameText.setTextColor(stateResourcesTextPrimaryLabel);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextStyle(this.nameText, stateResourcesTextPrimary);
        }
    }
    // dirty flags: 0x1L user, 0x2L state, 0x4L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
