package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A mission row of the legacy home.
 */
public abstract class LegacyItemHomeMissionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textTitle;

    @Nullable
    protected co.seldarel.squadr.presentation.utils.ResourcesManager mResourcesManager;

    protected LegacyItemHomeMissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
    }

    public abstract void setResourcesManager(@Nullable co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager);

    @Nullable
    public co.seldarel.squadr.presentation.utils.ResourcesManager getResourcesManager() {
        return mResourcesManager;
    }

    @NonNull
    public static LegacyItemHomeMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, co.seldarel.squadr.presentation.R.layout.legacy_item_home_mission, root, attachToRoot);
    }

    @NonNull
    public static LegacyItemHomeMissionBinding bind(@NonNull View view) {
        return (LegacyItemHomeMissionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, co.seldarel.squadr.presentation.R.layout.legacy_item_home_mission);
    }
}
