/*
 * Abstract holder for the three text views of the mission-step layout, with no bindable variables.
 * Its one entry point is bind on a view that was already inflated from that layout. There is no
 * inflate helper here, so the view must be inflated elsewhere.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A step of a legacy mission: its title, progress label and percentage.
 */
public abstract class LegacyItemMissionSolidaryStepBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textTitle;
    @NonNull
    public final android.widget.TextView textLabel;
    @NonNull
    public final android.widget.TextView textPercent;

    /**
     * The local field count is passed through unchanged, and the subclass passes 0.
     */
    protected LegacyItemMissionSolidaryStepBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textTitle, android.widget.TextView textLabel, android.widget.TextView textPercent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.textLabel = textLabel;
        this.textPercent = textPercent;
    }

    @NonNull
    public static LegacyItemMissionSolidaryStepBinding bind(@NonNull View view) {
        // The view must be the root of legacy_item_mission_solidary_step, because the lookup is
        // keyed by that layout id.
        return (LegacyItemMissionSolidaryStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, co.seldarel.squadr.presentation.R.layout.legacy_item_mission_solidary_step);
    }
}
