/*
 * Declares the season-page header binding, which holds the title and description TextViews and a
 * nullable header variable whose setter is left abstract. The inflate overloads and bind work on
 * the item_ranking_season_default_header layout with the default binding component. Each returns
 * the binding object the runtime makes for that layout, typed as this class.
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
 * The season page header: the user team's medal and the points to the next one.
 */
public abstract class ItemRankingSeasonDefaultHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView descriptionText;
    /**
     * Stays null until setHeader runs; getHeader returns the stored reference.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.ranking.RankingSeasonDefaultHeaderPresentationEntity mHeader;

    /**
     * Both view references are stored once and never reassigned, since they are final.
     */
    protected ItemRankingSeasonDefaultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setHeader(@Nullable co.seldarel.squadr.presentation.entities.ranking.RankingSeasonDefaultHeaderPresentationEntity header);

    @Nullable
    public co.seldarel.squadr.presentation.entities.ranking.RankingSeasonDefaultHeaderPresentationEntity getHeader() {
        return mHeader;
    }

    @NonNull
    public static ItemRankingSeasonDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemRankingSeasonDefaultHeaderBinding>inflateInternal(inflater, R.layout.item_ranking_season_default_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankingSeasonDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemRankingSeasonDefaultHeaderBinding>inflateInternal(inflater, R.layout.item_ranking_season_default_header, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root view of that layout.
     */
    public static ItemRankingSeasonDefaultHeaderBinding bind(@NonNull View view) {
        return (ItemRankingSeasonDefaultHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ranking_season_default_header);
    }
}
