/*
 * Abstract binding for the countdown carousel card layout: it holds the image, three time text
 * views (hours, minutes, seconds), a label and a caption, plus the home state that a concrete
 * subclass reads to style them. Callers get an instance through one of the static bind methods,
 * then call setHomeState. The concrete subclass then stores the state, marks itself dirty and
 * schedules a rebind that applies colours, fonts and card shape.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel;

public abstract class ItemHomeCarouselCountdownBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView hoursText;

  public final TextView minutesText;

  public final TextView secondsText;

  public final TextView labelText;

  public final TextView captionText;

  /**
   * Set only through setHomeState and read by the subclass when bindings execute; it may be null,
   * in which case the subclass falls back to zero colours and fonts.
   */
  protected HomeStateViewModel mHomeState;

  protected ItemHomeCarouselCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView hoursText, TextView minutesText, TextView secondsText,
      TextView labelText, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.hoursText = hoursText;
    this.minutesText = minutesText;
    this.secondsText = secondsText;
    this.labelText = labelText;
    this.captionText = captionText;
  }

  /**
   * Delegates to ViewDataBinding's bind for the countdown layout and casts the result, so the view
   * must come from that layout.
   */
  public static ItemHomeCarouselCountdownBinding bind(View view,
      Object component) {
    return (ItemHomeCarouselCountdownBinding)bind(component, view, R.layout.item_home_carousel_countdown);
  }

  public static ItemHomeCarouselCountdownBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setHomeState(HomeStateViewModel homeState);
}
