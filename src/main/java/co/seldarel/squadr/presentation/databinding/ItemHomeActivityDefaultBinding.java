package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;

/**
 * One activity of the legacy home: its icon, start button or steps, the sign-in warning, and its missions with the first two timers.
 */
public abstract class ItemHomeActivityDefaultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageActivity;
    @NonNull
    public final android.widget.Button buttonActivity;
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
    public final androidx.recyclerview.widget.RecyclerView missionList;
    @NonNull
    public final co.seldarel.squadr.presentation.databinding.ViewHomeActivityTimerBinding timer;
    @NonNull
    public final co.seldarel.squadr.presentation.databinding.ViewHomeActivityTimerBinding timer2;
    @Nullable
    protected co.seldarel.squadr.presentation.utils.ResourcesManager mResourcesManager;

    protected ItemHomeActivityDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageActivity, android.widget.Button buttonActivity, android.widget.TextView textWalkValue, android.widget.TextView textWalk, android.widget.ImageView imageWarning, android.widget.TextView textWarning, android.widget.TextView textMission, android.widget.TextView textNoMission, android.widget.ImageView imageChevron, net.cachapa.expandablelayout.ExpandableLayout expandableLayout, androidx.recyclerview.widget.RecyclerView missionList, co.seldarel.squadr.presentation.databinding.ViewHomeActivityTimerBinding timer, co.seldarel.squadr.presentation.databinding.ViewHomeActivityTimerBinding timer2) {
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
        this.missionList = missionList;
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
        return ViewDataBinding.<ItemHomeActivityDefaultBinding>inflateInternal(inflater, R.layout.item_home_activity_default, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeActivityDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemHomeActivityDefaultBinding>inflateInternal(inflater, R.layout.item_home_activity_default, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeActivityDefaultBinding bind(@NonNull View view) {
        return (ItemHomeActivityDefaultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_activity_default);
    }
}
