/*
 * Declares the group-ranking header binding: title and description TextViews plus a nullable
 * header variable set through an abstract setter. Its static inflate and bind methods all use the
 * item_ranking_group_header layout and the default binding component, casting the runtime's result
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
 * The group ranking header.
 */
public abstract class ItemRankingGroupHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView descriptionText;
    /**
     * Null until setHeader is called; getHeader simply returns the field.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.ranking.RankingGroupHeaderPresentationEntity mHeader;

    /**
     * The local field count is passed straight to ViewDataBinding, and the title and description
     * views are kept as handed in.
     */
    protected ItemRankingGroupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setHeader(@Nullable co.seldarel.squadr.presentation.entities.ranking.RankingGroupHeaderPresentationEntity header);

    @Nullable
    public co.seldarel.squadr.presentation.entities.ranking.RankingGroupHeaderPresentationEntity getHeader() {
        return mHeader;
    }

    @NonNull
    public static ItemRankingGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemRankingGroupHeaderBinding>inflateInternal(inflater, R.layout.item_ranking_group_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankingGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemRankingGroupHeaderBinding>inflateInternal(inflater, R.layout.item_ranking_group_header, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of an item_ranking_group_header layout.
     */
    public static ItemRankingGroupHeaderBinding bind(@NonNull View view) {
        return (ItemRankingGroupHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ranking_group_header);
    }
}
