/*
 * Applies a ResourcesManager's styling and a comment's text to a comment row. The setters mark 0x1
 * or 0x2 and request a rebind, invalidateAll sets 0x4, and executeBindings snapshots the bits and
 * updates only the affected views. The manager drives colours, fonts, the divider background and
 * the avatar shape, while the comment drives four texts. No image is loaded into the avatar, and
 * timeText receives styling only.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.seldarel.squadr.common.entities.SQDShape;
import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.custom.bindingAdapters.ShapeBindingAdaptersKt;
import co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt;
import co.seldarel.squadr.presentation.entities.socialwall.SocialSenderPresentationEntity;
import co.seldarel.squadr.presentation.entities.socialwall.SocialWallPostCommentLikesPresentationEntity;
import co.seldarel.squadr.presentation.entities.socialwall.SocialWallPostCommentPresentationEntity;
import co.seldarel.squadr.presentation.utils.ResourcesManager;

import com.google.android.material.imageview.ShapeableImageView;

public class ItemSocialPostDetailsCommentBindingImpl extends ItemSocialPostDetailsCommentBinding {

    /**
     * No included layouts, so mapBindings has nothing to nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only container and icon get id-only slots, 8 and 9; the other views occupy slots 0 to 7,
        // and their tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.icon, 9);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemSocialPostDetailsCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, indices 0 to 9, which matches the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSocialPostDetailsCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor. divider is slot 7 and the texts are slots
        // 2 to 6, which is not their declaration order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (View) bindings[7]
            , (ImageView) bindings[9]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.divider.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.bodyText.setTag(null);
        this.likesText.setTag(null);
        this.replyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.resourcesManager == variableId) {
            setManager((ResourcesManager) variable);
        }
        else if (BR.comment == variableId) {
            setComment((SocialWallPostCommentPresentationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManager(@Nullable ResourcesManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resourcesManager);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable SocialWallPostCommentPresentationEntity Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock, so bits set during the view
        // updates survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResourcesManager manager = mManager;
        SocialWallPostCommentPresentationEntity comment = mComment;
        long managerDirtyFlags = dirtyFlags & 0x5L;
        int commentLikesCount = 0;
        String commentText = null;
        SQDShape resourcesShape;
        int resourcesTextColorPrimary;
        int resourcesTextFontSecondary;
        int resourcesTextColorSecondary;
        int resourcesDividerColor;
        int resourcesTextFontPrimary;
        // Manager values are read only when 0x1 or 0x4 is set and a manager exists; otherwise they
        // stay 0 and null.
        if (managerDirtyFlags != 0 && manager != null) {
            resourcesShape = manager.getShape();
            resourcesTextColorPrimary = manager.getPrimaryTextColor();
            resourcesTextFontSecondary = manager.getTextFontSecondary();
            resourcesTextColorSecondary = manager.getSecondaryTextColor();
            resourcesDividerColor = manager.getDividerColor();
            resourcesTextFontPrimary = manager.getTextFontPrimary();
        } else {
            resourcesTextFontPrimary = 0;
            resourcesTextColorPrimary = 0;
            resourcesTextFontSecondary = 0;
            resourcesTextColorSecondary = 0;
            resourcesDividerColor = 0;
            resourcesShape = null;
        }
        long commentDirtyFlags = dirtyFlags & 0x6L;
        String commentSenderInfo;
        String commentSenderName;
        String commentLikesCountText;
        if (commentDirtyFlags != 0) {
            SocialWallPostCommentLikesPresentationEntity commentLikes;
            String text;
            SocialSenderPresentationEntity commentSender;
            if (comment != null) {
                commentLikes = comment.getLikes();
                text = comment.getContent().getContent();
                commentSender = comment.getSender();
            } else {
                commentLikes = null;
                text = null;
                commentSender = null;
            }
            // commentLikesCount keeps its initial 0 when likes are absent. The boxed int is never
            // null, so the likes text becomes "0" rather than empty.
            if (commentLikes != null) {
                commentLikesCount = commentLikes.getCount();
            }
            if (commentSender != null) {
                commentSenderName = commentSender.getName();
                commentSenderInfo = commentSender.getTeamName();
            } else {
                commentSenderName = null;
                commentSenderInfo = null;
            }
            Integer boxedLikesCount = commentLikesCount;
            String likesCountText = null;
            if (boxedLikesCount != null) {
                likesCountText = boxedLikesCount.toString();
            }
            commentLikesCountText = likesCountText;
            commentText = text;
        } else {
            commentLikesCountText = null;
            commentSenderName = null;
            commentSenderInfo = null;
        }
        if (managerDirtyFlags != 0) {
            // The divider colour becomes the divider's background as a colour drawable; with a
            // null manager that colour is 0, which is fully transparent.
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(resourcesDividerColor));
            ShapeBindingAdaptersKt.setImageShape(this.avatar, resourcesShape, 0.0f);
            this.nameText.setTextColor(resourcesTextColorSecondary);
            TextBindingAdaptersKt.setTextFont(this.nameText, resourcesTextFontSecondary);
            this.timeText.setTextColor(resourcesTextColorPrimary);
            TextBindingAdaptersKt.setTextFont(this.timeText, resourcesTextFontPrimary);
            this.bodyText.setTextColor(resourcesTextColorPrimary);
            TextBindingAdaptersKt.setTextFont(this.bodyText, resourcesTextFontPrimary);
            this.likesText.setTextColor(resourcesTextColorPrimary);
            TextBindingAdaptersKt.setTextFont(this.likesText, resourcesTextFontPrimary);
            this.replyText.setTextColor(resourcesTextColorPrimary);
            TextBindingAdaptersKt.setTextFont(this.replyText, resourcesTextFontSecondary);
        }
        // Values go by this list: the comment text to nameText, the like count to bodyText, the
        // team name to likesText and the sender name to replyText.
        if (commentDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.nameText, commentText);
            TextViewBindingAdapter.setText(this.bodyText, commentLikesCountText);
            TextViewBindingAdapter.setText(this.likesText, commentSenderInfo);
            TextViewBindingAdapter.setText(this.replyText, commentSenderName);
        }
    }
    // 0x1: manager, 0x2: comment, 0x4: set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
