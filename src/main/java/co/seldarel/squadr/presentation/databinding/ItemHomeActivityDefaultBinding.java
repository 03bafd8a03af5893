/*
 * Declares the binding for a sport-mode activity item with thirteen public fields. These include
 * the activity image and button, walk, warning and mission texts, a chevron, an ExpandableLayout,
 * the missions RecyclerView and two nested ViewHomeActivityTimerBinding instances. Its only bound
 * variable is a ResourcesManager supplying colors, which a subclass stores before scheduling a
 * rebind. inflate and bind both resolve layout R.layout.J0 with the default binding component.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * An activity of a sport mode: start button or walk goal, its missions with their timers, folded in an expandable part.
 */
public abstract class ItemHomeActivityDefaultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageActivity;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton buttonActivity;

    @NonNull
    public final android.widget.TextView textWalkValue;

    @NonNull
    public final android.widget.TextView textWalk;

    @NonNull
    public final android.widget.ImageView imageWarning;

    @NonNull
    public final android.widget.TextView textWarning;

    @NonNull
    public final android.widget.TextView textMission;

    @NonNull
    public final android.widget.TextView textNoMission;

    @NonNull
    public final android.widget.ImageView imageChevron;

    @NonNull
    public final net.cachapa.expandablelayout.ExpandableLayout expandableLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMissionsWalk;

    /**
     * A nested binding rather than a plain view. It has its own variables and pending state, and
     * the subclass forwards the ResourcesManager, the lifecycle owner and rebinds to it.
     */
    @NonNull
    public final co.seldarel.squadr.presentation.databinding.ViewHomeActivityTimerBinding timer;

    /**
     * A second instance of the same timer layout, driven exactly like timer.
     */
    @NonNull
    public final co.seldarel.squadr.presentation.databinding.ViewHomeActivityTimerBinding timer2;

    /**
     * Null until setResourcesManager is called. The subclass passes it, even when null, to both
     * timers on every rebind.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.utils.ResourcesManager mResourcesManager;

    /**
     * Each argument is stored as given. The subclass supplies them from the bindings array in this
     * same order, slots 1 through 13.
     */
    protected ItemHomeActivityDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageActivity
        , co.seldarel.squadr.presentation.custom.button.SQDButton buttonActivity
        , android.widget.TextView textWalkValue
        , android.widget.TextView textWalk
        , android.widget.ImageView imageWarning
        , android.widget.TextView textWarning
        , android.widget.TextView textMission
        , android.widget.TextView textNoMission
        , android.widget.ImageView imageChevron
        , net.cachapa.expandablelayout.ExpandableLayout expandableLayout
        , androidx.recyclerview.widget.RecyclerView rvMissionsWalk
        , co.seldarel.squadr.presentation.databinding.ViewHomeActivityTimerBinding timer
        , co.seldarel.squadr.presentation.databinding.ViewHomeActivityTimerBinding timer2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageActivity = imageActivity;
        this.buttonActivity = buttonActivity;
        this.textWalkValue = textWalkValue;
        this.textWalk = textWalk;
        this.imageWarning = imageWarning;
        this.textWarning = textWarning;
        this.textMission = textMission;
        this.textNoMission = textNoMission;
        this.imageChevron = imageChevron;
        this.expandableLayout = expandableLayout;
        this.rvMissionsWalk = rvMissionsWalk;
        this.timer = timer;
        this.timer2 = timer2;
    }

    public abstract void setResourcesManager(@Nullable co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager);

    @Nullable
    public co.seldarel.squadr.presentation.utils.ResourcesManager getResourcesManager() {
        return mResourcesManager;
    }

    @NonNull
    public static ItemHomeActivityDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned type is whatever the runtime maps to R.layout.J0; the static type here
        // relies on that mapping.
        return DataBindingUtil.inflate(inflater, co.seldarel.squadr.presentation.R.layout.J0, root, attachToRoot);
    }

    @NonNull
    public static ItemHomeActivityDefaultBinding bind(@NonNull View view) {
        return (ItemHomeActivityDefaultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, co.seldarel.squadr.presentation.R.layout.J0);
    }
}
