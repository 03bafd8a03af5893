/*
 * Holds the title and ranking text views of the header at the top of the global ranking, plus the
 * header entity that fills them. setHeader is abstract; the generated subclass stores the entity
 * and schedules a rebind. getHeader returns the last entity set, or null. Rows are created through
 * the two inflate methods, or attached to an existing view through bind, each naming the header
 * layout to the library.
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
 * The global page header: the user team's place.
 */
public abstract class ItemRankingGlobalDefaultHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView rankingText;
    /**
     * Null until setHeader runs. While it is null, the subclass leaves both texts as they were
     * inflated.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.ranking.RankingGlobalDefaultHeaderPresentationEntity mHeader;

    protected ItemRankingGlobalDefaultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.TextView rankingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rankingText = rankingText;
    }

    public abstract void setHeader(@Nullable co.seldarel.squadr.presentation.entities.ranking.RankingGlobalDefaultHeaderPresentationEntity header);

    @Nullable
    public co.seldarel.squadr.presentation.entities.ranking.RankingGlobalDefaultHeaderPresentationEntity getHeader() {
        return mHeader;
    }

    @NonNull
    public static ItemRankingGlobalDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the header is
        // added to it immediately.
        return ViewDataBinding.<ItemRankingGlobalDefaultHeaderBinding>inflateInternal(inflater, R.layout.item_ranking_global_default_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankingGlobalDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null root and no attaching, so the view has no
        // parent layout parameters until it is added somewhere.
        return ViewDataBinding.<ItemRankingGlobalDefaultHeaderBinding>inflateInternal(inflater, R.layout.item_ranking_global_default_header, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRankingGlobalDefaultHeaderBinding bind(@NonNull View view) {
        // The result is cast to this type, relying on the library to build the binding registered
        // for the header layout.
        return (ItemRankingGlobalDefaultHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ranking_global_default_header);
    }
}
