/*
 * Holds the typed views of the social post sharing screen and three bound values, a tag text, an
 * image URL and the state view model, which a subclass sets and rebinds. The accessors below
 * return some of these views and the last-set values under names that differ from the fields.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.custom.button.SQDButton;
import co.seldarel.squadr.presentation.custom.tag.SQDTagView;
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialPostSharingStateViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class FragmentSocialPostSharingBinding extends ViewDataBinding {
    @NonNull
    public final SQDButton button;
    @NonNull
    public final MaterialCardView cardContainerMain;
    @NonNull
    public final MaterialCardView cardContainerSecondary;
    @NonNull
    public final ImageView ivFabShare;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final Space space;
    @NonNull
    public final SQDTagView tagFirst;
    @NonNull
    public final SQDTagView tagSecond;
    @NonNull
    public final TextView textShareSpecifyUserTag;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView tvAlsoRecordOfflineWorkoutsAndExercises;
    /**
     * Each of these three is written only by its subclass setter and stays null until that setter
     * runs.
     */
    protected String mTagText;
    protected String mImageUrl;
    protected SocialPostSharingStateViewModel mStateViewModel;

    protected FragmentSocialPostSharingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SQDButton button, MaterialCardView cardContainerMain,
        MaterialCardView cardContainerSecondary, ImageView ivFabShare, ImageView ivImage,
        Space space, SQDTagView tagFirst, SQDTagView tagSecond, TextView textShareSpecifyUserTag,
        TextView textView10, TextView tvAlsoRecordOfflineWorkoutsAndExercises) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.cardContainerMain = cardContainerMain;
        this.cardContainerSecondary = cardContainerSecondary;
        this.ivFabShare = ivFabShare;
        this.ivImage = ivImage;
        this.space = space;
        this.tagFirst = tagFirst;
        this.tagSecond = tagSecond;
        this.textShareSpecifyUserTag = textShareSpecifyUserTag;
        this.textView10 = textView10;
        this.tvAlsoRecordOfflineWorkoutsAndExercises = tvAlsoRecordOfflineWorkoutsAndExercises;
    }

    /**
     * The subclass stores the value and schedules a rebind that sets it as the title of tagSecond.
     */
    public abstract void setTagText(@Nullable String tagText);

    /**
     * The subclass stores the URL and schedules a rebind that loads it into an image view not
     * exposed as a field here.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    /**
     * The screen reads the shared card and its two logos, and the bound image and tag, under these
     * names.
     */
    @NonNull
    public MaterialCardView getContainerImage() {
        return cardContainerMain;
    }

    /**
     * Returns ivImage, the view found by the iv_image id, under the white-label logo name.
     */
    @NonNull
    public ImageView getImageLogoWhiteLabel() {
        return ivImage;
    }

    /**
     * Returns ivFabShare under the space logo name; it is a different view from the Space field
     * named space.
     */
    @NonNull
    public ImageView getImageLogoSpace() {
        return ivFabShare;
    }

    /**
     * Both getters return whatever the last setter stored, including null, and trigger no rebind.
     */
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @Nullable
    public String getTagText() {
        return mTagText;
    }
}
