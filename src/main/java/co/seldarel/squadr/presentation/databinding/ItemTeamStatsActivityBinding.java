/*
 * Abstract binding for the team activity stats item. It holds the icon, tag and value views plus
 * two protected inputs, an activity stats entity and a points details view model, whose setters a
 * subclass implements. Only bind helpers are offered, so the binding attaches to a view inflated
 * elsewhere, and the default component is used when none is given.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;

public abstract class ItemTeamStatsActivityBinding extends ViewDataBinding {
    public final android.widget.ImageView iconImage;
    public final co.seldarel.squadr.presentation.custom.tag.SQDTagView tagView;
    public final android.widget.TextView valueText;
    protected co.seldarel.squadr.presentation.entities.team.TeamActivityStatsPresentationEntity mActivityStats;
    protected co.seldarel.squadr.presentation.viewmodelstate.team.pointsDetails.TeamPointsDetailsStateViewModel mPointsViewModel;

    protected ItemTeamStatsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage, co.seldarel.squadr.presentation.custom.tag.SQDTagView tagView, android.widget.TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final and are set once from the subclass's constructor arguments.
        this.iconImage = iconImage;
        this.tagView = tagView;
        this.valueText = valueText;
    }
    public abstract void setActivityStats(co.seldarel.squadr.presentation.entities.team.TeamActivityStatsPresentationEntity activityStats);
    public abstract void setPointsViewModel(co.seldarel.squadr.presentation.viewmodelstate.team.pointsDetails.TeamPointsDetailsStateViewModel pointsViewModel);
    public static ItemTeamStatsActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTeamStatsActivityBinding bind(View view, Object bindingComponent) {
        // The cast assumes the item_team_stats_activity layout resolves to an
        // ItemTeamStatsActivityBinding subclass.
        return (ItemTeamStatsActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_team_stats_activity);
    }
}
