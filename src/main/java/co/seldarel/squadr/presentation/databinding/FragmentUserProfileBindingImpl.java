/*
 * Binds a user profile to its layout: the user's name goes to textName, and a preformatted points
 * string goes to textPoints. Four setters each store a variable, set one dirty bit, announce the
 * change and schedule a rebind. executeBindings later snapshots and clears the mask under the lock
 * and updates only the text views whose inputs changed, so setting the user id or view model alone
 * rewrites no view.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 3 to 13; slots 1 and 2 (name and points text) and slot 0 (the
        // root) are found by binding tags instead.
        sViewsWithIds.put(R.id.action_button, 3);
        sViewsWithIds.put(R.id.image_photo, 4);
        sViewsWithIds.put(R.id.friend_config_container, 5);
        sViewsWithIds.put(R.id.primary_button, 6);
        sViewsWithIds.put(R.id.button_goals, 7);
        sViewsWithIds.put(R.id.divider_marquee, 8);
        sViewsWithIds.put(R.id.marquee, 9);
        sViewsWithIds.put(R.id.divider_marquee_2, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.container_activities_private, 12);
        sViewsWithIds.put(R.id.text_activities_private, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, 0 to 13, which is the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, so the slot numbers jump: actionButton is
        // slot 3, buttonGoals slot 7 and textName slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the three tagged views (name, points and root) have their tags cleared.
        this.textName.setTag(null);
        this.textPoints.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is the full-rebind marker; it lies inside both masks used in
                // executeBindings, so a full pass refreshes both text views.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.userProfile.UserProfileStateViewModel) variable);
        }
        else if (BR.userId == variableId) {
            setUserId((java.lang.String) variable);
        }
        else if (BR.user == variableId) {
            setUser((co.seldarel.squadr.presentation.entities.user.UserProfilePresentationEntity) variable);
        }
        else if (BR.pointsText == variableId) {
            setPointsText((java.lang.String) variable);
        }
        else {
            // Unknown ids return false and change nothing; a null value for a known id is passed
            // on and stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.userProfile.UserProfileStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setUserId(@Nullable java.lang.String UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userId);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable co.seldarel.squadr.presentation.entities.user.UserProfilePresentationEntity User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 2 is the one the name update tests, so setting a new user is what refreshes
            // textName.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setPointsText(@Nullable java.lang.String PointsText) {
        this.mPointsText = PointsText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pointsText);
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
        co.seldarel.squadr.presentation.viewmodelstate.userProfile.UserProfileStateViewModel viewModel = mViewModel;
        java.lang.String userId = mUserId;
        co.seldarel.squadr.presentation.entities.user.UserProfilePresentationEntity user = mUser;
        java.lang.String pointsText = mPointsText;
        // Mask 0x14 is bit 2 (user) plus bit 4 (full rebind). For example, setUser alone gives
        // 0x4, and 0x4 & 0x14 = 0x4, so the name is set; setPointsText alone gives 0x8, and 0x8 &
        // 0x14 = 0, so this step is skipped. A null user leaves the old name in place.
        if ((dirtyFlags & 0x14L) != 0 && user != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, user.getName());
        }
        // Mask 0x18 is bit 3 (pointsText) plus bit 4. Unlike the name, a null pointsText is still
        // written, and the adapter shows it as empty text.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPoints, pointsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): userId
        flag 2 (0x4L): user
        flag 3 (0x8L): pointsText
        flag 4 (0x10L): null
    flag mapping end*/
}
