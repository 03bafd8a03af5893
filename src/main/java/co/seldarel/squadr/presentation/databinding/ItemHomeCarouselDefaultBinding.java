/*
 * Abstract binding for the default carousel card layout: it exposes three text views and keeps the
 * home state that a concrete subclass applies to them. Callers obtain it through a static bind
 * method and then call setHomeState, which the subclass implements to store the state and schedule
 * a rebind.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel;

public abstract class ItemHomeCarouselDefaultBinding extends ViewDataBinding {
  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  protected HomeStateViewModel mHomeState;

  protected ItemHomeCarouselDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text1, TextView text2, TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  /**
   * Casts the generic bind result for the default carousel layout, so the view passed in must have
   * been inflated from that layout.
   */
  public static ItemHomeCarouselDefaultBinding bind(View view, Object component) {
    return (ItemHomeCarouselDefaultBinding)bind(component, view, R.layout.item_home_carousel_default);
  }

  public static ItemHomeCarouselDefaultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setHomeState(HomeStateViewModel homeState);
}
