/*
 * Declares the typed view references and variables for a team screen binding: a top bar with its
 * shadow, scrollable content with an avatar, tag, name and description texts, three labels, a
 * member RecyclerView and two buttons. Concrete subclasses supply the three setters for the
 * enabled flag, the team state view model and the team entity, which map onto the protected
 * fields.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.seldarel.squadr.presentation.custom.SQRTopBar;
import co.seldarel.squadr.presentation.custom.button.SQDButton;
import co.seldarel.squadr.presentation.custom.tag.SQDTagView;
import co.seldarel.squadr.presentation.entities.team.TeamPresentationEntity;
import co.seldarel.squadr.presentation.viewmodelstate.team.TeamStateViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentTeamBinding extends ViewDataBinding {
  public final SQDButton primaryButton;

  public final SQDButton secondaryButton;

  public final ConstraintLayout topLayout;

  public final ConstraintLayout bottomLayout;

  public final NestedScrollView scrollContainer;

  public final ShapeableImageView avatarImage;

  public final SQDTagView tagView;

  public final LinearLayout contentLayout;

  public final RecyclerView membersList;

  public final TextView nameText;

  public final TextView descriptionText;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final View topBarShadow;

  public final SQRTopBar topBar;

  /**
   * A boxed Boolean, so it can be null until setEnabled supplies a value.
   */
  protected Boolean mEnabled;

  protected TeamStateViewModel mViewModel;

  protected TeamPresentationEntity mEntity;

  /**
   * Parameters are positional, and their order differs from the field order above: contentLayout
   * and topBarShadow come before avatarImage. A subclass must pass views in this signature's
   * order, not the field list's.
   */
  protected FragmentTeamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SQDButton primaryButton, SQDButton secondaryButton,
      ConstraintLayout topLayout, ConstraintLayout bottomLayout, LinearLayout contentLayout,
      View topBarShadow, ShapeableImageView avatarImage, RecyclerView membersList,
      NestedScrollView scrollContainer, SQDTagView tagView, TextView nameText,
      TextView descriptionText, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      SQRTopBar topBar) {
    // The local field count goes to ViewDataBinding, which uses it for the number of observable
    // fields this binding can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.topBarShadow = topBarShadow;
    this.avatarImage = avatarImage;
    this.membersList = membersList;
    this.scrollContainer = scrollContainer;
    this.tagView = tagView;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.topBar = topBar;
  }

  public abstract void setEnabled(Boolean Enabled);

  public abstract void setViewModel(TeamStateViewModel viewModel);

  public abstract void setEntity(TeamPresentationEntity Entity);
}
