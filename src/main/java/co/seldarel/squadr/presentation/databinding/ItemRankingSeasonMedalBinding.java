/*
 * Declares the binding for one medal section of the season page: name and description TextViews
 * and a nullable medal variable set by a subclass. The static inflate and bind methods target the
 * item_ranking_season_medal layout through the default binding component and cast the runtime's
 * binding to this type.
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
 * A medal section of the season page: its name and description.
 */
public abstract class ItemRankingSeasonMedalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView descriptionText;
    /**
     * Holds the last medal passed to setMedal, or null before then.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.ranking.RankingMedalPresentationEntity mMedal;

    /**
     * Takes the two TextViews mapped from the layout, name first and description second.
     */
    protected ItemRankingSeasonMedalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nameText, android.widget.TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.descriptionText = descriptionText;
    }

    public abstract void setMedal(@Nullable co.seldarel.squadr.presentation.entities.ranking.RankingMedalPresentationEntity medal);

    @Nullable
    public co.seldarel.squadr.presentation.entities.ranking.RankingMedalPresentationEntity getMedal() {
        return mMedal;
    }

    @NonNull
    public static ItemRankingSeasonMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemRankingSeasonMedalBinding>inflateInternal(inflater, R.layout.item_ranking_season_medal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankingSeasonMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemRankingSeasonMedalBinding>inflateInternal(inflater, R.layout.item_ranking_season_medal, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be that layout's root.
     */
    public static ItemRankingSeasonMedalBinding bind(@NonNull View view) {
        return (ItemRankingSeasonMedalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ranking_season_medal);
    }
}
