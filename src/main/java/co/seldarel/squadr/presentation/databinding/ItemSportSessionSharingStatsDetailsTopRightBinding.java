/*
 * Holds the info container and the distance, duration and speed text views of the top-right
 * sharing template, along with the resources manager and session entity bound to them. The
 * concrete binding is built only by attaching to a view already inflated from this template's
 * layout, using a given binding component or the default one. Both variables change only through
 * the subclass setters, which schedule a refresh. The getters return the last value set, or null
 * before any.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A sharing template with the session figures in the top right corner.
 */
public abstract class ItemSportSessionSharingStatsDetailsTopRightBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View containerInfo;
    @NonNull
    public final android.widget.TextView textDistance;
    @NonNull
    public final android.widget.TextView textDuration;
    @NonNull
    public final android.widget.TextView textSpeed;
    @Bindable
    protected co.seldarel.squadr.presentation.utils.ResourcesManager mResourcesManager;
    /**
     * Read on every rebind to fill the three texts; while it is null, the texts are left as they
     * are.
     */
    @Bindable
    protected co.seldarel.squadr.presentation.entities.sport.SportSessionSharingPresentationEntity mSession;

    protected ItemSportSessionSharingStatsDetailsTopRightBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View containerInfo, android.widget.TextView textDistance, android.widget.TextView textDuration, android.widget.TextView textSpeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerInfo = containerInfo;
        this.textDistance = textDistance;
        this.textDuration = textDuration;
        this.textSpeed = textSpeed;
    }

    public abstract void setResourcesManager(@Nullable co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager);

    @Nullable
    public co.seldarel.squadr.presentation.utils.ResourcesManager getResourcesManager() {
        return mResourcesManager;
    }

    public abstract void setSession(@Nullable co.seldarel.squadr.presentation.entities.sport.SportSessionSharingPresentationEntity session);

    @Nullable
    public co.seldarel.squadr.presentation.entities.sport.SportSessionSharingPresentationEntity getSession() {
        return mSession;
    }

    @NonNull
    public static ItemSportSessionSharingStatsDetailsTopRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSportSessionSharingStatsDetailsTopRightBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of this template's layout.
        return (ItemSportSessionSharingStatsDetailsTopRightBinding) bind(component, view, co.seldarel.squadr.presentation.R.layout.item_sport_session_sharing_stats_details_top_right);
    }
}
