/*
 * Holds the name and description text views of a medal heading in the global ranking, plus the
 * medal entity that fills them. setMedal is abstract; the generated subclass stores the medal and
 * schedules a rebind. getMedal returns the last medal set, or null. Views come from the two
 * inflate methods, or from bind on an existing heading, each naming the medal heading layout to
 * the library.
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
 * A medal heading of the global page: its name and description.
 */
public abstract class ItemRankingGlobalMedalHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView descriptionText;
    /**
     * Null until setMedal runs. While it is null, the subclass leaves the name and description as
     * they were inflated.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.ranking.RankingMedalPresentationEntity mMedal;

    protected ItemRankingGlobalMedalHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nameText, android.widget.TextView descriptionText) {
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
    public static ItemRankingGlobalMedalHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the heading is added to root as soon as it is built. Otherwise
        // root only lends its layout parameters, if it is not null.
        return ViewDataBinding.<ItemRankingGlobalMedalHeaderBinding>inflateInternal(inflater, R.layout.item_ranking_global_medal_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankingGlobalMedalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the heading with no parent, so it gets no layout parameters from a container.
        return ViewDataBinding.<ItemRankingGlobalMedalHeaderBinding>inflateInternal(inflater, R.layout.item_ranking_global_medal_header, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRankingGlobalMedalHeaderBinding bind(@NonNull View view) {
        // The cast assumes the library builds this type for the medal heading layout.
        return (ItemRankingGlobalMedalHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ranking_global_medal_header);
    }
}
