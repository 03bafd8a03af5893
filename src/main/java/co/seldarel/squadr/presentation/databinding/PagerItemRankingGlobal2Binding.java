/*
 * Abstract binding for a ranking page layout made of one RecyclerView, with no bindable variables.
 * The static helpers inflate pager_item_ranking_global_2 or wrap a view already inflated from it.
 * The public recyclerView field is the only handle the caller gets to fill the list.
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
 * The global page of the team ranking.
 */
public abstract class PagerItemRankingGlobal2Binding extends ViewDataBinding {
    /**
     * The list view is mapped from the layout, and no data is bound into it here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The subclass passes the mapped RecyclerView and 0 observed fields.
     */
    protected PagerItemRankingGlobal2Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PagerItemRankingGlobal2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, the page's layout parameters are resolved against it, and
        // attachToRoot chooses whether it is added.
        return ViewDataBinding.<PagerItemRankingGlobal2Binding>inflateInternal(inflater, R.layout.pager_item_ranking_global_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerItemRankingGlobal2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must supply layout parameters when placing the page.
        return ViewDataBinding.<PagerItemRankingGlobal2Binding>inflateInternal(inflater, R.layout.pager_item_ranking_global_2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PagerItemRankingGlobal2Binding bind(@NonNull View view) {
        // The lookup uses this layout's id, so the view must come from that layout.
        return (PagerItemRankingGlobal2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pager_item_ranking_global_2);
    }
}
