/*
 * Abstract binding for the mission item layout: it exposes an included timer binding, an image
 * view, three text views, the mission entity and the sport mode state. Unlike the carousel
 * bindings, it is created through static inflate methods, which inflate the mission layout into an
 * optional parent. The concrete subclass implements setMission and setSportState, and drives the
 * nested timer binding from the sport state's resources.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.entities.activity.MissionPresentationEntity;
import co.seldarel.squadr.presentation.viewmodelstate.home.modes.ModeSportStateViewModel;

public abstract class ItemHomeMissionBinding extends ViewDataBinding {
  /**
   * A nested binding for the included timer layout. Its invalidation, pending state, lifecycle
   * owner and execution are forwarded by the concrete subclass.
   */
  public final ViewHomeActivityTimerBinding timer;

  public final ImageView image;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  protected MissionPresentationEntity mMission;

  protected ModeSportStateViewModel mSportState;

  protected ItemHomeMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewHomeActivityTimerBinding timer, ImageView image, TextView text1, TextView text2,
      TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timer = timer;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  public static ItemHomeMissionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the mission layout through ViewDataBinding and, when attachToRoot is true, attaches
    // it to the given parent.
    return ViewDataBinding.<ItemHomeMissionBinding>inflateInternal(inflater, R.layout.item_home_mission, root, attachToRoot, component);
  }

  public static ItemHomeMissionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller has none to supply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setMission(MissionPresentationEntity mission);

  public abstract void setSportState(ModeSportStateViewModel sportState);
}
