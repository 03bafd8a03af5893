/*
 * Typed handle on a team member row. It exposes the button, the container, the icon, the logo
 * image and three texts, and it holds a resources manager, a captain flag and a user as bindable
 * variables. All three setters are abstract so an implementation can flag each change and rebind.
 * bind wraps a view already inflated from item_team_member through DataBindingUtil's default
 * component.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.custom.button.SQDButton;
import co.seldarel.squadr.presentation.entities.user.UserPresentationEntity;
import co.seldarel.squadr.presentation.utils.ResourcesManager;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A team member row: photo, name, points and the boost button.
 */
public abstract class ItemTeamMemberBinding extends ViewDataBinding {
    @NonNull
    public final SQDButton button;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ShapeableImageView logoImage;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subtitleText;

    @Nullable
    protected ResourcesManager mResourcesManager;
    /**
     * This is a boxed Boolean, so besides true and false it is null until it is set.
     */
    @Nullable
    protected Boolean mIsCaptain;
    @Nullable
    protected UserPresentationEntity mUser;

    /**
     * The seven views arrive already cast, and being final they stay fixed. Their order here must
     * match the order in which the implementation passes them.
     */
    protected ItemTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SQDButton button, FrameLayout frameContainer, ImageView iconImage, ShapeableImageView logoImage,
            TextView detailText, TextView nameText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.frameContainer = frameContainer;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.detailText = detailText;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    public abstract void setResourcesManager(@Nullable ResourcesManager resourcesManager);

    public abstract void setIsCaptain(@Nullable Boolean isCaptain);

    public abstract void setUser(@Nullable UserPresentationEntity user);

    /**
     * The view must come from item_team_member. This class has no inflate method, so the caller
     * inflates the layout before binding it.
     */
    @NonNull
    public static ItemTeamMemberBinding bind(@NonNull View view) {
        return (ItemTeamMemberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_team_member);
    }
}
