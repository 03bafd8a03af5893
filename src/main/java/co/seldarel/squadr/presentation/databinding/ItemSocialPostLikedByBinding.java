/*
 * Holds the views of a row that lists one person who liked a post: the picture, the user name, the
 * team name and the layout around them. It also holds two bound values, a like entity and a
 * resources manager. The static factories inflate or bind item_social_post_liked_by, and a
 * concrete subclass supplies the setters and the view updates.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;

/**
 * A user who liked a post: picture, name and team.
 */
public abstract class ItemSocialPostLikedByBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imageUser;

    @NonNull
    public final android.widget.TextView teamNameText;

    /**
     * This container is located by its view id rather than a binding tag, and no binding writes to
     * it.
     */
    @NonNull
    public final android.widget.LinearLayout userLayout;

    @NonNull
    public final android.widget.TextView userNameText;

    /**
     * Source of the colours for the two names; it is null until setResourcesManager runs.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.utils.ResourcesManager mResourcesManager;

    /**
     * Like entity that supplies the name, the team name and the image; it is null until setItem
     * runs.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.socialwall.SocialPostUserLikePresentationEntity mItem;

    /**
     * The parameter order imageUser, teamNameText, userLayout, userNameText differs from the slot
     * order of the mapped views, so each slot must be matched to its parameter.
     */
    protected ItemSocialPostLikedByBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.imageview.ShapeableImageView imageUser, android.widget.TextView teamNameText, android.widget.LinearLayout userLayout, android.widget.TextView userNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageUser = imageUser;
        this.teamNameText = teamNameText;
        this.userLayout = userLayout;
        this.userNameText = userNameText;
    }

    public abstract void setResourcesManager(@Nullable co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager);

    @Nullable
    public co.seldarel.squadr.presentation.utils.ResourcesManager getResourcesManager() {
        return mResourcesManager;
    }

    public abstract void setItem(@Nullable co.seldarel.squadr.presentation.entities.socialwall.SocialPostUserLikePresentationEntity item);

    @Nullable
    public co.seldarel.squadr.presentation.entities.socialwall.SocialPostUserLikePresentationEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSocialPostLikedByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_social_post_liked_by with the default binding component and returns its
        // binding.
        return ViewDataBinding.<ItemSocialPostLikedByBinding>inflateInternal(inflater, R.layout.item_social_post_liked_by, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSocialPostLikedByBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from item_social_post_liked_by.
        return (ItemSocialPostLikedByBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_social_post_liked_by);
    }
}
