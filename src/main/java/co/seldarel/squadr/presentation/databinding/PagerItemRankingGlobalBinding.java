/*
 * Abstract binding for a ranking page that is a single RecyclerView and has no variables. It is
 * created through inflate or attached to an existing view through bind, both keyed by
 * pager_item_ranking_global. The public recyclerView field is how the caller reaches the list to
 * give it data.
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
 * The global page of the group ranking.
 */
public abstract class PagerItemRankingGlobalBinding extends ViewDataBinding {
    /**
     * The list is taken from the layout, and this binding puts no items in it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The subclass maps the tree and hands over the list view, with a local field count of 0.
     */
    protected PagerItemRankingGlobalBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PagerItemRankingGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent lets the page's root layout parameters take effect, even when attachToRoot is
        // false.
        return ViewDataBinding.<PagerItemRankingGlobalBinding>inflateInternal(inflater, R.layout.pager_item_ranking_global, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerItemRankingGlobalBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout parameters are not applied, so the caller must set
        // them.
        return ViewDataBinding.<PagerItemRankingGlobalBinding>inflateInternal(inflater, R.layout.pager_item_ranking_global, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PagerItemRankingGlobalBinding bind(@NonNull View view) {
        // The view must have been inflated from this layout, because the lookup is keyed by its
        // id.
        return (PagerItemRankingGlobalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pager_item_ranking_global);
    }
}
