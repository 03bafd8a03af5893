/*
 * Declares the social wall post row binding: final handles for the chip, layouts, images and text
 * views of the item_social_post layout, protected slots for a resources manager and a post entity,
 * and abstract setters for both. The static bind methods attach a binding to an already inflated
 * view of that layout, using the default binding component when none is given.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.entities.socialwall.SocialWallPostPresentationEntity;
import co.seldarel.squadr.presentation.utils.ResourcesManager;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSocialPostBinding extends ViewDataBinding {
  public final Chip tagChip;

  public final LinearLayout container;

  /**
   * This root field holds whatever ConstraintLayout the constructor receives; the binding's own
   * root is the _root argument given to ViewDataBinding.
   */
  public final ConstraintLayout root;

  public final FrameLayout frame;

  public final ImageView postImage;

  public final ImageView badgeImage;

  public final ShapeableImageView avatar;

  public final ImageView iconImage;

  public final ShapeableImageView coverImage;

  public final ShapeableImageView thumbnail;

  public final ShapeableImageView profileImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView timeText;

  public final TextView likesText;

  public final TextView commentsText;

  public final TextView authorText;

  public final TextView bodyText;

  public final TextView dateText;

  public final TextView countText;

  /**
   * Protected so that a concrete binding can keep the values its setters receive and read them
   * when it binds.
   */
  protected ResourcesManager mResources;

  protected SocialWallPostPresentationEntity mPost;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its observed-field slots from it;
   * the other bindings in this package pass 0.
   */
  protected ItemSocialPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip tagChip, LinearLayout container, ConstraintLayout root, FrameLayout frame,
      ImageView postImage, ImageView badgeImage, ShapeableImageView avatar, ImageView iconImage,
      ShapeableImageView coverImage, ShapeableImageView thumbnail, ShapeableImageView profileImage,
      TextView titleText, TextView subtitleText, TextView timeText, TextView likesText,
      TextView commentsText, TextView authorText, TextView bodyText, TextView dateText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagChip = tagChip;
    this.container = container;
    this.root = root;
    this.frame = frame;
    this.postImage = postImage;
    this.badgeImage = badgeImage;
    this.avatar = avatar;
    this.iconImage = iconImage;
    this.coverImage = coverImage;
    this.thumbnail = thumbnail;
    this.profileImage = profileImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.likesText = likesText;
    this.commentsText = commentsText;
    this.authorText = authorText;
    this.bodyText = bodyText;
    this.dateText = dateText;
    this.countText = countText;
  }

  public abstract void setResources(ResourcesManager resources);

  public abstract void setPost(SocialWallPostPresentationEntity post);

  public static ItemSocialPostBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the ViewDataBinding returned for item_social_post to this type.
   */
  public static ItemSocialPostBinding bind(View view, Object component) {
    return (ItemSocialPostBinding)bind(component, view, R.layout.item_social_post);
  }
}
