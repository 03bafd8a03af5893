/*
 * Abstract base for the item_mission_solidary_step_in_progress layout. It holds the step's number,
 * description and progress texts, set once by the constructor, along with the bindable resources
 * manager. Its bind factories go through ViewDataBinding.bind with this layout's id.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A step of a solidarity mission in progress: its number and its progress.
 */
public abstract class ItemMissionSolidaryStepInProgressBinding extends ViewDataBinding {

    @NonNull
    public final TextView textStepNumber;
    @NonNull
    public final TextView textStepDescription;
    @NonNull
    public final TextView textStepProgress;

    @Bindable
    protected co.seldarel.squadr.presentation.utils.ResourcesManager mResourcesManager;

    /**
     * The text views are taken in number, description, progress order, and the subclass must pass
     * them in that order.
     */
    protected ItemMissionSolidaryStepInProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textStepNumber, TextView textStepDescription, TextView textStepProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textStepNumber = textStepNumber;
        this.textStepDescription = textStepDescription;
        this.textStepProgress = textStepProgress;
    }

    public abstract void setResourcesManager(@Nullable co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager);

    @NonNull
    public static ItemMissionSolidaryStepInProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMissionSolidaryStepInProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_mission_solidary_step_in_progress layout.
        return (ItemMissionSolidaryStepInProgressBinding) bind(component, view, co.seldarel.squadr.presentation.R.layout.item_mission_solidary_step_in_progress);
    }
}
