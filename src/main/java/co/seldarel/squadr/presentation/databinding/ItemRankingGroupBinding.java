/*
 * Declares the row binding for a ranking group: two TextViews for the group name and rank, and one
 * nullable item variable whose setter a subclass supplies. The inflate overloads and bind resolve
 * against the item_ranking_group layout through the default binding component and cast the result
 * to this type.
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
 * A group (or, before the start, a team or group name) of the ranking.
 */
public abstract class ItemRankingGroupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView rankText;
    /**
     * Holds the last item passed to setItem; getItem returns it, or null before any call.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.ranking.group.RankingGroupDetailsPresentationEntity mItem;

    /**
     * Receives the TextViews already mapped from the layout and keeps them in the final fields.
     */
    protected ItemRankingGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nameText, android.widget.TextView rankText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.rankText = rankText;
    }

    public abstract void setItem(@Nullable co.seldarel.squadr.presentation.entities.ranking.group.RankingGroupDetailsPresentationEntity item);

    @Nullable
    public co.seldarel.squadr.presentation.entities.ranking.group.RankingGroupDetailsPresentationEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemRankingGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemRankingGroupBinding>inflateInternal(inflater, R.layout.item_ranking_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with a null parent and attachToRoot false, so the caller
     * must add the returned root view itself.
     */
    @NonNull
    public static ItemRankingGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemRankingGroupBinding>inflateInternal(inflater, R.layout.item_ranking_group, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRankingGroupBinding bind(@NonNull View view) {
        return (ItemRankingGroupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ranking_group);
    }
}
