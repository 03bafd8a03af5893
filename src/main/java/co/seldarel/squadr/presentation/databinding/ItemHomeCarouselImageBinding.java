/*
 * Abstract binding for the image carousel card layout: it holds an image view, four text views,
 * the image URL and the home state. Callers use a static bind method, then set the URL and the
 * state through the abstract setters. The concrete subclass implements those setters to store each
 * value, mark it dirty and schedule a rebind that loads the image and styles the texts.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel;

public abstract class ItemHomeCarouselImageBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  /**
   * Read by the subclass when bindings run and handed to the image loader as is, null included.
   */
  protected String mImageUrl;

  protected HomeStateViewModel mHomeState;

  protected ItemHomeCarouselImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text1, TextView text2, TextView text3, TextView text4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  public static ItemHomeCarouselImageBinding bind(View view, Object component) {
    // Casts the bind result for the image carousel layout, so the view has to belong to that
    // layout.
    return (ItemHomeCarouselImageBinding)bind(component, view, R.layout.item_home_carousel_image);
  }

  public static ItemHomeCarouselImageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setImageUrl(String imageUrl);

  public abstract void setHomeState(HomeStateViewModel homeState);
}
