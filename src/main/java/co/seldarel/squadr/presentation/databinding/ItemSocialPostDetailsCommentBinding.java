/*
 * Declares the view references and the variable slots for a post comment row, and leaves the
 * setters to a subclass. The protected fields hold the last ResourcesManager and comment for the
 * subclass to read when rebinding. The bind methods attach the binding to an already inflated view
 * by layout id.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.entities.socialwall.SocialWallPostCommentPresentationEntity;
import co.seldarel.squadr.presentation.utils.ResourcesManager;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSocialPostDetailsCommentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ShapeableImageView avatar;

    protected ResourcesManager mManager;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    protected SocialWallPostCommentPresentationEntity mComment;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView likesText;

    @NonNull
    public final TextView replyText;

    /**
     * The subclass passes views in this order from its mapped array; the fields are final, so the
     * references never change after construction.
     */
    protected ItemSocialPostDetailsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , View divider
        , ImageView icon
        , ShapeableImageView avatar
        , TextView nameText
        , TextView timeText
        , TextView bodyText
        , TextView likesText
        , TextView replyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.icon = icon;
        this.avatar = avatar;
        this.nameText = nameText;
        this.timeText = timeText;
        this.bodyText = bodyText;
        this.likesText = likesText;
        this.replyText = replyText;
    }
    /**
     * The subclass stores the manager, marks it dirty and schedules a rebind; null is accepted.
     */
    public abstract void setManager(@Nullable ResourcesManager Manager);

    public abstract void setComment(@Nullable SocialWallPostCommentPresentationEntity Comment);

    /**
     * Returns the stored comment, which is null until setComment is given a value.
     */
    @Nullable
    public SocialWallPostCommentPresentationEntity getComment() {
        return mComment;
    }
    @NonNull
    public static ItemSocialPostDetailsCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the view against the item_social_post_details_comment layout and casts the result. The
     * one-argument overload supplies DataBindingUtil's default component.
     */
    @NonNull
    public static ItemSocialPostDetailsCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSocialPostDetailsCommentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_social_post_details_comment);
    }
}
