/*
 * Declares the settings tracker row binding: public handles for its icon, switch and label views,
 * protected slots for a resources manager and a tracker entity, and abstract setters that a
 * concrete binding implements. The static bind methods attach a binding to an already inflated
 * view of the item_settings_tracker layout.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.entities.tracker.TrackerPresentationEntity;
import co.seldarel.squadr.presentation.utils.ResourcesManager;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ItemSettingsTrackerBinding extends ViewDataBinding {
  public final ImageView icon;

  public final SwitchMaterial switchToggle;

  public final TextView label;

  protected ResourcesManager mResources;

  protected TrackerPresentationEntity mTracker;

  /**
   * _localFieldCount goes to ViewDataBinding; the implementation passes 0 because it observes no
   * fields.
   */
  protected ItemSettingsTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, SwitchMaterial switchToggle, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.switchToggle = switchToggle;
    this.label = label;
  }

  public abstract void setResources(ResourcesManager resources);

  public abstract void setTracker(TrackerPresentationEntity tracker);

  public static ItemSettingsTrackerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSettingsTrackerBinding bind(View view, Object component) {
    return (ItemSettingsTrackerBinding)bind(component, view, R.layout.item_settings_tracker);
  }
}
