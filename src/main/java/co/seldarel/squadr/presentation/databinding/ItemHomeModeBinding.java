/*
 * Abstract binding for the home mode item layout: it exposes an image, a tag view, a title and a
 * subtitle, and keeps the mode entity and the ResourcesManager that a concrete subclass binds into
 * them. Callers obtain it with a static bind method and supply both values through the abstract
 * setters.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.custom.tag.SQDTagView;
import co.seldarel.squadr.presentation.entities.home.HomeModePresentationEntity;
import co.seldarel.squadr.presentation.utils.ResourcesManager;

public abstract class ItemHomeModeBinding extends ViewDataBinding {
  public final ImageView image;

  /**
   * SQDTagView is the app's own tag view, bound here like the standard views.
   */
  public final SQDTagView tags;

  public final TextView titleText;

  public final TextView subtitleText;

  protected HomeModePresentationEntity mMode;

  /**
   * The resources used to style this item are passed in directly, not reached through a state view
   * model as in the carousel bindings.
   */
  protected ResourcesManager mResources;

  protected ItemHomeModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, SQDTagView tags, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tags = tags;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static ItemHomeModeBinding bind(View view, Object component) {
    // Casts the bind result for the home mode layout, so the view must come from that layout.
    return (ItemHomeModeBinding)bind(component, view, R.layout.item_home_mode);
  }

  public static ItemHomeModeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setMode(HomeModePresentationEntity mode);

  public abstract void setResources(ResourcesManager resources);
}
