/*
 * Holds the image view of a map type sample card and the resources manager bound to it. It builds
 * the concrete binding by attaching to a view already inflated from the map type layout, using a
 * given binding component or the default one. The resources manager changes only through the
 * subclass setter, and the getter returns the last value set.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A map type to choose: its sample in a card.
 */
public abstract class ItemSportSessionSharingMapTypeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView mapType;
    @Bindable
    protected co.seldarel.squadr.presentation.utils.ResourcesManager mResourcesManager;

    protected ItemSportSessionSharingMapTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView mapType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapType = mapType;
    }

    public abstract void setResourcesManager(@Nullable co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager);

    @Nullable
    public co.seldarel.squadr.presentation.utils.ResourcesManager getResourcesManager() {
        return mResourcesManager;
    }

    @NonNull
    public static ItemSportSessionSharingMapTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSportSessionSharingMapTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of a map type card layout.
        return (ItemSportSessionSharingMapTypeBinding) bind(component, view, co.seldarel.squadr.presentation.R.layout.item_sport_session_sharing_map_type);
    }
}
