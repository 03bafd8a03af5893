/*
 * Binds one team member row to three inputs: a ResourcesManager for shape, colors and fonts, a
 * Boolean captain flag, and a UserPresentationEntity for name, points text, online state and
 * avatar. Each setter stores its value, sets one dirty bit and schedules a rebind. executeBindings
 * then takes and clears those bits under the object lock and refreshes only the view groups whose
 * inputs changed. The full-rebind bit matches every group and is the only trigger for the fixed
 * button theme.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.seldarel.squadr.common.entities.SQDShape;
import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.custom.bindingAdapters.ImageBindingAdaptersKt;
import co.seldarel.squadr.presentation.custom.bindingAdapters.ShapeBindingAdaptersKt;
import co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt;
import co.seldarel.squadr.presentation.custom.button.SQDButtonKt;
import co.seldarel.squadr.presentation.custom.button.SQDButtonTheme;
import co.seldarel.squadr.presentation.entities.user.UserPresentationEntity;
import co.seldarel.squadr.presentation.utils.ResourcesManager;

public class ItemTeamMemberBindingImpl extends ItemTeamMemberBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps each view that has an id but no binding
     * expression to its slot in the bindings array, here frameContainer to slot 8.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frameContainer, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.ImageView avatarImage;

    public ItemTeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 is the root layout, slots 1 to 7 hold the bound views and slot 8
        // holds the frame container found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches the empty onFieldChange. The casts must
        // follow the superclass constructor's parameter order, or views land in the wrong fields.
        super(bindingComponent, root, 0
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each bound view. frameContainer was found
        // by id, so its tag is left as it is.
        this.button.setTag(null);
        this.iconImage.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit, so the first executeBindings fills every view,
        // including the button theme.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 3 alone already selects every update group:
                // each mask 0x9, 0xa and 0xc contains it.
                mDirtyFlags = 0x8L;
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
        // Routes a variable id to its typed setter. An unknown id returns false so the caller
        // knows this layout has no such variable, and a value of the wrong type fails the cast.
        if (BR.resourcesManager == variableId) {
            setResourcesManager((co.seldarel.squadr.presentation.utils.ResourcesManager) variable);
        }
        else if (BR.isCaptain == variableId) {
            setIsCaptain((java.lang.Boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((co.seldarel.squadr.presentation.entities.user.UserPresentationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResourcesManager(co.seldarel.squadr.presentation.utils.ResourcesManager ResourcesManager) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // value. Bit 0 selects the color, font and shape updates.
        this.mResourcesManager = ResourcesManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resourcesManager);
        super.requestRebind();
    }
    @Override
    public void setIsCaptain(java.lang.Boolean IsCaptain) {
        this.mIsCaptain = IsCaptain;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCaptain);
        super.requestRebind();
    }
    @Override
    public void setUser(co.seldarel.squadr.presentation.entities.user.UserPresentationEntity User) {
        // Bit 2 drives the button's enabled state, the points icon, the avatar visibility and the
        // name and detail texts.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside a bound object never triggers a
        // rebind by itself; the caller must call the setter again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // resourcesManager
        ResourcesManager resourcesManager = mResourcesManager;
        // isCaptain
        Boolean isCaptain = mIsCaptain;
        // user
        UserPresentationEntity user = mUser;
        // These are the defaults when an input is null. A null resourcesManager leaves the colors
        // at 0, which as an Android color int is fully transparent, and the fonts at 0.
        SQDShape resourcesManagerShape = null;
        int resourcesManagerTextColor = 0;
        int resourcesManagerIconColor = 0;
        int resourcesManagerPrimaryFont = 0;
        int resourcesManagerSecondaryFont = 0;
        int isCaptainVisibility = 0;
        boolean userIsActive = false;
        String userPointsToday = null;
        String userFullName = null;
        int userPointsVisibility = 0;
        int userHasCustomAvatarVisibility = 0;

        // Example: after setResourcesManager alone, dirtyFlags is 0x1 and 0x1 & 0x9 is nonzero, so
        // this block runs while the 0xa and 0xc blocks are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                if (resourcesManager != null) {
                    resourcesManagerShape = resourcesManager.getShape();
                    resourcesManagerTextColor = resourcesManager.getTextColor();
                    resourcesManagerIconColor = resourcesManager.getIconColor();
                    resourcesManagerPrimaryFont = resourcesManager.getTextFontPrimary();
                    resourcesManagerSecondaryFont = resourcesManager.getTextFontSecondary();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null isCaptain into false, so an unset flag hides the button.
            boolean isCaptainUnboxed = ViewDataBinding.safeUnbox(isCaptain);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isCaptainUnboxed ? 0x200L : 0x100L;
            }
            // the button is only shown for a captain
            isCaptainVisibility = isCaptainUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            int userPointsThisSquad = 0;
            boolean userHasCustomAvatar = false;
                if (user != null) {
                    // A null user keeps every default: the button is disabled, the texts are null,
                    // points stay 0 so the icon is GONE, and with no avatar it is INVISIBLE.
                    userIsActive = user.isOnline();
                    userPointsToday = user.getMultiplierText();
                    userPointsThisSquad = user.getPoints();
                    userHasCustomAvatar = user.getImageUrl() != null;
                    // The two names are joined with one space; for example, first name Ann and
                    // last name Lee give Ann Lee.
                    userFullName = user.getFirstName() + " " + user.getLastName();
                }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= userHasCustomAvatar ? 0x20L : 0x10L;
            }
            // Example: 12 points makes the icon VISIBLE, while 0 or a negative count hides it with
            // GONE.
            boolean userPointsThisSquadGt0 = userPointsThisSquad > 0;
            // INVISIBLE rather than GONE keeps the avatar's layout space when no image URL is set.
            userHasCustomAvatarVisibility = userHasCustomAvatar ? View.VISIBLE : View.INVISIBLE;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= userPointsThisSquadGt0 ? 0x80L : 0x40L;
            }
            userPointsVisibility = userPointsThisSquadGt0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The button is enabled only while the user is online.
            this.button.setEnabled(userIsActive);
            this.iconImage.setVisibility(userPointsVisibility);
            this.avatarImage.setVisibility(userHasCustomAvatarVisibility);
            TextViewBindingAdapter.setText(this.nameText, userFullName);
            this.nameText.setVisibility(View.VISIBLE);
            TextViewBindingAdapter.setText(this.detailText, userPointsToday);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.button.setVisibility(isCaptainVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind, because the theme is a constant that depends on no
            // variable.
            SQDButtonKt.setButtonTheme(this.button, SQDButtonTheme.MEDIUM);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageBindingAdaptersKt.tintMultiply(this.iconImage, resourcesManagerIconColor);
            ShapeBindingAdaptersKt.setImageShape(this.logoImage, resourcesManagerShape, 0.0f);
            this.nameText.setTextColor(resourcesManagerTextColor);
            TextBindingAdaptersKt.setTextFont(this.nameText, resourcesManagerPrimaryFont);
            this.subtitleText.setTextColor(resourcesManagerTextColor);
            TextBindingAdaptersKt.setTextFont(this.subtitleText, resourcesManagerSecondaryFont);
            this.detailText.setTextColor(resourcesManagerTextColor);
            TextBindingAdaptersKt.setTextFont(this.detailText, resourcesManagerPrimaryFont);
        }
    }
    // dirty flag: bit 0 resourcesManager, bit 1 isCaptain, bit 2 user, bit 3 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
