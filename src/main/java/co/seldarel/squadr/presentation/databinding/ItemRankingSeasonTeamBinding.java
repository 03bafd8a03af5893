/*
 * Declares the season-page team row binding: position and points TextViews plus two nullable
 * variables, a resources manager and a team, whose setters a subclass provides. The static inflate
 * overloads and bind use the item_ranking_season_team layout and the default binding component,
 * returning the runtime's binding cast to this type. The subclass in this package writes text only
 * when both variables are non-null.
 */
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
 * A team of the season page: its place and points.
 */
public abstract class ItemRankingSeasonTeamBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView positionText;
    @NonNull
    public final android.widget.TextView pointsText;
    /**
     * Used by the subclass to load the position string and the points plural; null until
     * setResourcesManager is called.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.utils.ResourcesManager mResourcesManager;
    /**
     * Supplies the position and the point count; null until setTeam is called.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.ranking.RankingTeamPresentationEntity mTeam;

    protected ItemRankingSeasonTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView positionText, android.widget.TextView pointsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positionText = positionText;
        this.pointsText = pointsText;
    }

    public abstract void setResourcesManager(@Nullable co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager);

    @Nullable
    public co.seldarel.squadr.presentation.utils.ResourcesManager getResourcesManager() {
        return mResourcesManager;
    }

    public abstract void setTeam(@Nullable co.seldarel.squadr.presentation.entities.ranking.RankingTeamPresentationEntity team);

    @Nullable
    public co.seldarel.squadr.presentation.entities.ranking.RankingTeamPresentationEntity getTeam() {
        return mTeam;
    }

    @NonNull
    public static ItemRankingSeasonTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemRankingSeasonTeamBinding>inflateInternal(inflater, R.layout.item_ranking_season_team, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankingSeasonTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemRankingSeasonTeamBinding>inflateInternal(inflater, R.layout.item_ranking_season_team, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRankingSeasonTeamBinding bind(@NonNull View view) {
        return (ItemRankingSeasonTeamBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ranking_season_team);
    }
}
