/*
 * Binds a social wall post and a ResourcesManager onto an item layout whose views are located
 * once, at construction. Each setter stores its variable, sets a dirty bit under the object's lock
 * and requests a rebind. executeBindings later snapshots and clears the bits and updates only the
 * views those bits affect. Post data drives texts, image URLs and visibilities; manager data
 * drives text colours, fonts, the chip background and image shapes. The 0x4 bit from invalidateAll
 * also applies the fixed avatar shape and label string, and either variable may be set first or
 * left null.
 */
package co.seldarel.squadr.presentation.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.seldarel.squadr.common.entities.SQDShape;
import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.custom.bindingAdapters.ImageBindingAdaptersKt;
import co.seldarel.squadr.presentation.custom.bindingAdapters.ShapeBindingAdaptersKt;
import co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt;
import co.seldarel.squadr.presentation.entities.socialwall.SocialSenderPresentationEntity;
import co.seldarel.squadr.presentation.entities.socialwall.SocialWallPostContentPresentationEntity;
import co.seldarel.squadr.presentation.entities.socialwall.SocialWallPostLikesPresentationEntity;
import co.seldarel.squadr.presentation.entities.socialwall.SocialWallPostPresentationEntity;
import co.seldarel.squadr.presentation.utils.ResourcesManager;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemSocialPostBindingImpl extends ItemSocialPostBinding {

    /**
     * No included layouts, so mapBindings has nothing to nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get slots 16 to 20, after slots 0 to 15,
        // which the constructor reads for the root and tagged views; each slot here must match the
        // cast at that index below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 16);
        sViewsWithIds.put(R.id.icon, 17);
        sViewsWithIds.put(R.id.image, 18);
        sViewsWithIds.put(R.id.second_image, 19);
        sViewsWithIds.put(R.id.frame, 20);
    }
    /**
     * Slot 0, the layout root; it is kept in this class and only has its tag cleared.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the view tree once and fills a 21-slot array, indices 0 to 20, which the
     * private constructor unpacks.
     */
    public ItemSocialPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemSocialPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered here. Each slot is cast to the view type the
        // superclass expects, so a layout change that alters a view's type makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (Chip) bindings[8]
            , (LinearLayout) bindings[16]
            , (ConstraintLayout) bindings[12]
            , (FrameLayout) bindings[20]
            , (ImageView) bindings[18]
            , (ImageView) bindings[17]
            , (ShapeableImageView) bindings[7]
            , (ImageView) bindings[19]
            , (ShapeableImageView) bindings[1]
            , (ShapeableImageView) bindings[14]
            , (ShapeableImageView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            );
        // Clears the tags that mapBindings used to find each bound view, now that mapping is done.
        this.tagChip.setTag(null);
        this.root.setTag(null);
        this.avatar.setTag(null);
        this.coverImage.setTag(null);
        this.thumbnail.setTag(null);
        this.profileImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.likesText.setTag(null);
        this.commentsText.setTag(null);
        this.authorText.setTag(null);
        this.bodyText.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        // Attaches this binding to the root view, then marks it dirty so the first pass also
        // applies the constant bindings.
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
        // Reads the bits under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets callers that only know BR ids set variables: BR.resourcesManager routes to
        // setResources. Any other id returns false and changes nothing, and a value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (BR.resourcesManager == variableId) {
            setResources((ResourcesManager) variable);
        }
        else if (BR.post == variableId) {
            setPost((SocialWallPostPresentationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResources(@Nullable ResourcesManager Resources) {
        this.mResources = Resources;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resourcesManager);
        super.requestRebind();
    }
    @Override
    public void setPost(@Nullable SocialWallPostPresentationEntity Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so bits set while the views are
        // being updated remain for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResourcesManager resources = mResources;
        SocialWallPostPresentationEntity post = mPost;
        int contentNoteVisibility = 0;
        int resourcesChipBackgroundColor;
        int resourcesTextFontTertiary;
        int resourcesTextColorPrimary;
        int resourcesTextFontPrimary;
        SQDShape resourcesShape;
        int resourcesTextColorSecondary;
        int resourcesTextFontSecondary;
        // Colours, fonts and shape are read only when 0x1 or 0x4 is set and a manager exists; with
        // a null manager they stay 0 and null, and the styling block still applies them.
        if ((dirtyFlags & 0x5L) != 0 && resources != null) {
            resourcesShape = resources.getShape();
            resourcesChipBackgroundColor = resources.getChipBackgroundColor();
            resourcesTextFontSecondary = resources.getTextFontSecondary();
            resourcesTextColorSecondary = resources.getSecondaryTextColor();
            resourcesTextColorPrimary = resources.getPrimaryTextColor();
            resourcesTextFontTertiary = resources.getTextFontTertiary();
            resourcesTextFontPrimary = resources.getTextFontPrimary();
        } else {
            resourcesTextFontPrimary = 0;
            resourcesTextFontTertiary = 0;
            resourcesChipBackgroundColor = 0;
            resourcesTextFontSecondary = 0;
            resourcesTextColorSecondary = 0;
            resourcesTextColorPrimary = 0;
            resourcesShape = null;
        }
        String postSubtitle;
        String postTitle;
        String likesText;
        int labelVisibility;
        String contentText;
        String senderInfo;
        int secondLikerImageVisibility;
        int contentTextVisibility;
        int likesVisibility;
        int contentImageVisibility;
        String senderName;
        String firstLikerImage;
        int contentTagVisibility;
        String senderImage;
        String contentTag;
        String secondLikerImage;
        String contentImage;
        String likesCountText;
        int firstLikerImageVisibility;
        // Runs only when 0x2 or 0x4 is set. Each null nested entity yields null strings and a like
        // count of 0, which the visibility rules below turn into hidden views.
        if ((dirtyFlags & 0x6L) != 0) {
            SocialWallPostLikesPresentationEntity postLikes;
            SocialWallPostContentPresentationEntity postContent;
            SocialSenderPresentationEntity postSender;
            if (post != null) {
                postLikes = post.getLikes();
                postContent = post.getContent();
                // The comment count lands in postSubtitle and the creation time in postTitle,
                // which are bound to subtitleText and titleText.
                postSubtitle = post.getCommentsCount();
                postTitle = post.getCreatedAt();
                postSender = post.getSender();
            } else {
                postSender = null;
                postLikes = null;
                postContent = null;
                postSubtitle = null;
                postTitle = null;
            }
            int likesCount;
            if (postLikes != null) {
                likesCount = postLikes.getCount();
                firstLikerImage = postLikes.getImage1();
                likesText = postLikes.getDescription();
                secondLikerImage = postLikes.getImage2();
            } else {
                likesCount = 0;
                secondLikerImage = null;
                firstLikerImage = null;
                likesText = null;
            }
            boolean labelShown;
            String contentNote;
            if (postContent != null) {
                contentTag = postContent.getSocialTag();
                // authorText is VISIBLE only for an edited post; otherwise it is GONE.
                labelShown = postContent.isEdited();
                contentText = postContent.getMessage();
                contentImage = postContent.getImage();
                contentNote = postContent.getPoints();
            } else {
                labelShown = false;
                contentNote = null;
                contentTag = null;
                contentText = null;
                contentImage = null;
            }
            // branch flags of the conditional expressions; they do not affect the masks below
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= labelShown ? 0x100L : 0x80L;
            }
            if (postSender != null) {
                senderName = postSender.getName();
                senderInfo = postSender.getTeamName();
                senderImage = postSender.getImage();
            } else {
                senderImage = null;
                senderName = null;
                senderInfo = null;
            }
            // Each flag tests only for zero or null. For example, a count of 3 gives VISIBLE and a
            // count of 0 gives GONE, and an empty string still counts as present.
            boolean hasLikes = likesCount > 0;
            Integer boxedLikesCount = likesCount;
            boolean hasFirstLikerImage = firstLikerImage != null;
            boolean hasSecondLikerImage = secondLikerImage != null;
            boolean hasContentTag = contentTag != null;
            labelVisibility = labelShown ? View.VISIBLE : View.GONE;
            boolean hasContentText = contentText != null;
            boolean hasContentImage = contentImage != null;
            boolean hasContentNote = contentNote != null;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasLikes ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasFirstLikerImage ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasSecondLikerImage ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasContentTag ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasContentText ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasContentImage ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasContentNote ? 0x10L : 0x8L;
            }
            likesVisibility = hasLikes ? View.VISIBLE : View.GONE;
            firstLikerImageVisibility = hasFirstLikerImage ? View.VISIBLE : View.GONE;
            secondLikerImageVisibility = hasSecondLikerImage ? View.VISIBLE : View.GONE;
            contentTagVisibility = hasContentTag ? View.VISIBLE : View.GONE;
            // INVISIBLE rather than GONE, so a post without a message keeps the text view's space
            // in the layout.
            contentTextVisibility = hasContentText ? View.VISIBLE : View.INVISIBLE;
            contentImageVisibility = hasContentImage ? View.VISIBLE : View.GONE;
            // contentNoteVisibility starts at 0, which is View.VISIBLE, so only the missing-note
            // case needs assigning; only the note's presence is used.
            if (!hasContentNote) {
                contentNoteVisibility = View.GONE;
            }
            // The boxed value comes from an int and is never null, so a post without likes gets
            // likesCountText "0".
            if (boxedLikesCount != null) {
                likesCountText = boxedLikesCount.toString();
            } else {
                likesCountText = null;
            }
        } else {
            contentTagVisibility = 0;
            firstLikerImageVisibility = 0;
            contentTextVisibility = 0;
            labelVisibility = 0;
            contentTag = null;
            postTitle = null;
            postSubtitle = null;
            likesCountText = null;
            senderImage = null;
            contentImage = null;
            secondLikerImage = null;
            likesText = null;
            senderName = null;
            senderInfo = null;
            contentText = null;
            contentImageVisibility = 0;
            contentNoteVisibility = 0;
            secondLikerImageVisibility = 0;
            likesVisibility = 0;
            firstLikerImage = null;
        }
        // Each value goes to the view named in this list, not the one its variable name suggests:
        // for example, the content image loads into avatar and the sender image into coverImage.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tagChip, contentTag);
            this.tagChip.setVisibility(contentTagVisibility);
            // this.root is a superclass view field distinct from rootLayout, and it is shown only
            // when the like count is above zero.
            this.root.setVisibility(likesVisibility);
            this.avatar.setVisibility(contentImageVisibility);
            // This load passes four nulls. The three loads below pass a placeholder drawable as
            // the last argument, each looked up from that view's own context.
            ImageBindingAdaptersKt.loadImageUrl(this.avatar, contentImage, null, null, null, null);
            ImageView coverImage = this.coverImage;
            Context context = coverImage.getContext();
            int placeholder = R.drawable.image_placeholder;
            ImageBindingAdaptersKt.loadImageUrl(coverImage, senderImage, null, null, null, AppCompatResources.getDrawable(context, placeholder));
            this.thumbnail.setVisibility(firstLikerImageVisibility);
            ImageView thumbnail = this.thumbnail;
            ImageBindingAdaptersKt.loadImageUrl(thumbnail, firstLikerImage, null, null, null, AppCompatResources.getDrawable(thumbnail.getContext(), placeholder));
            this.profileImage.setVisibility(secondLikerImageVisibility);
            ImageView profileImage = this.profileImage;
            ImageBindingAdaptersKt.loadImageUrl(profileImage, secondLikerImage, null, null, null, AppCompatResources.getDrawable(profileImage.getContext(), placeholder));
            TextViewBindingAdapter.setText(this.titleText, postTitle);
            TextViewBindingAdapter.setText(this.subtitleText, postSubtitle);
            this.timeText.setVisibility(contentNoteVisibility);
            TextViewBindingAdapter.setText(this.likesText, likesCountText);
            TextViewBindingAdapter.setText(this.commentsText, contentText);
            this.commentsText.setVisibility(contentTextVisibility);
            this.authorText.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.bodyText, senderInfo);
            TextViewBindingAdapter.setText(this.dateText, senderName);
            TextViewBindingAdapter.setText(this.countText, likesText);
        }
        // Runs after the post values. Most texts take the primary colour; subtitleText and
        // authorText take the secondary colour, and timeText alone takes the tertiary font.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tagChip.setTextColor(resourcesTextColorPrimary);
            TextBindingAdaptersKt.setTextFont(this.tagChip, resourcesTextFontPrimary);
            this.tagChip.setChipBackgroundColor(Converters.convertColorToColorStateList(resourcesChipBackgroundColor));
            // These three image views get the manager's shape with 0.0f; avatar is left out and
            // gets its fixed shape in the 0x4 block.
            ShapeBindingAdaptersKt.setImageShape(this.coverImage, resourcesShape, 0.0f);
            ShapeBindingAdaptersKt.setImageShape(this.thumbnail, resourcesShape, 0.0f);
            ShapeBindingAdaptersKt.setImageShape(this.profileImage, resourcesShape, 0.0f);
            this.titleText.setTextColor(resourcesTextColorPrimary);
            TextBindingAdaptersKt.setTextFont(this.titleText, resourcesTextFontPrimary);
            this.subtitleText.setTextColor(resourcesTextColorSecondary);
            TextBindingAdaptersKt.setTextFont(this.subtitleText, resourcesTextFontSecondary);
            this.timeText.setTextColor(resourcesTextColorPrimary);
            TextBindingAdaptersKt.setTextFont(this.timeText, resourcesTextFontTertiary);
            this.likesText.setTextColor(resourcesTextColorPrimary);
            TextBindingAdaptersKt.setTextFont(this.likesText, resourcesTextFontPrimary);
            this.commentsText.setTextColor(resourcesTextColorPrimary);
            TextBindingAdaptersKt.setTextFont(this.commentsText, resourcesTextFontPrimary);
            this.authorText.setTextColor(resourcesTextColorSecondary);
            TextBindingAdaptersKt.setTextFont(this.authorText, resourcesTextFontSecondary);
            this.bodyText.setTextColor(resourcesTextColorPrimary);
            TextBindingAdaptersKt.setTextFont(this.bodyText, resourcesTextFontPrimary);
            this.dateText.setTextColor(resourcesTextColorPrimary);
            TextBindingAdaptersKt.setTextFont(this.dateText, resourcesTextFontSecondary);
            this.countText.setTextColor(resourcesTextColorPrimary);
            TextBindingAdaptersKt.setTextFont(this.countText, resourcesTextFontSecondary);
        }
        // Runs only after invalidateAll, not on later setter calls. avatar is always ROUNDED with
        // 24.0f whatever the manager's shape, and authorText gets the fixed post_label string
        // while its visibility still follows isEdited.
        if ((dirtyFlags & 0x4L) != 0) {
            ShapeBindingAdaptersKt.setImageShape(this.avatar, SQDShape.ROUNDED, 24.0f);
            TextView authorText = this.authorText;
            TextViewBindingAdapter.setText(authorText, authorText.getResources().getString(R.string.post_label));
        }
    }
    // 0x1: resources, 0x2: post, 0x4: bindings that depend on no variable
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
