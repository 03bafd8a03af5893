/*
 * Holds the two text views and the resources manager of a finished step row. A generated subclass
 * implements the setter and copies the manager's colour into the views. A row is attached through
 * bind, which names this row's layout to the library.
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
 * A step of a solidarity mission done: its number and what it brought.
 */
public abstract class ItemMissionSolidaryStepSuccessBinding extends ViewDataBinding {

    @NonNull
    public final TextView textStepNumber;
    @NonNull
    public final TextView textStepDescription;

    /**
     * Null until setResourcesManager runs, and the subclass skips all colouring while it is null.
     */
    @Bindable
    protected co.seldarel.squadr.presentation.utils.ResourcesManager mResourcesManager;

    protected ItemMissionSolidaryStepSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textStepNumber, TextView textStepDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textStepNumber = textStepNumber;
        this.textStepDescription = textStepDescription;
    }

    public abstract void setResourcesManager(@Nullable co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager);

    @NonNull
    public static ItemMissionSolidaryStepSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the library building the binding that is registered for the layout id
     * given here.
     */
    public static ItemMissionSolidaryStepSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMissionSolidaryStepSuccessBinding) bind(component, view, co.seldarel.squadr.presentation.R.layout.item_mission_solidary_step_success);
    }
}
