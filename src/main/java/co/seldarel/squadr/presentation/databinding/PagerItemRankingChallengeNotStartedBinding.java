/*
 * Abstract binding for a page layout that holds a single RecyclerView and no bindable variables.
 * Callers get it from one of the inflate helpers, or wrap an existing view with bind. Any adapter
 * or data goes through the public recyclerView field, because nothing is bound into the list here
 * or in the subclass.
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
 * The teams or groups taking part before the challenge starts.
 */
public abstract class PagerItemRankingChallengeNotStartedBinding extends ViewDataBinding {
    /**
     * The page's list is mapped from the layout, and its contents are left to the code holding the
     * binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The subclass maps the tree and hands over the list view, passing 0 observed fields.
     */
    protected PagerItemRankingChallengeNotStartedBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PagerItemRankingChallengeNotStartedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A given root supplies the layout parameters for the inflated page, and attachToRoot
        // decides whether the page is also added to it.
        return ViewDataBinding.<PagerItemRankingChallengeNotStartedBinding>inflateInternal(inflater, R.layout.pager_item_ranking_challenge_not_started, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerItemRankingChallengeNotStartedBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the page's root layout parameters stay unresolved, which suits code
        // that sets them itself.
        return ViewDataBinding.<PagerItemRankingChallengeNotStartedBinding>inflateInternal(inflater, R.layout.pager_item_ranking_challenge_not_started, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PagerItemRankingChallengeNotStartedBinding bind(@NonNull View view) {
        // Wraps an already inflated view from this layout, found by the layout id.
        return (PagerItemRankingChallengeNotStartedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pager_item_ranking_challenge_not_started);
    }
}
