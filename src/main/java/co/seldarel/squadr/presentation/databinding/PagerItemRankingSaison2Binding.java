/*
 * Abstract binding for a page layout consisting of one RecyclerView, without bindable variables.
 * Its helpers inflate pager_item_ranking_saison_2 or bind a view that already came from it. Any
 * list content must be supplied through the public recyclerView field, since the binding sets
 * none.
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
 * The season page of the team ranking.
 */
public abstract class PagerItemRankingSaison2Binding extends ViewDataBinding {
    /**
     * The mapped list view; its adapter is not set by this binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * This constructor receives the RecyclerView mapped by the subclass, which passes 0 observed
     * fields.
     */
    protected PagerItemRankingSaison2Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PagerItemRankingSaison2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a root, the page's layout parameters are resolved against that parent, and
        // attachToRoot decides whether the page is added to it.
        return ViewDataBinding.<PagerItemRankingSaison2Binding>inflateInternal(inflater, R.layout.pager_item_ranking_saison_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerItemRankingSaison2Binding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the root's layout parameters stay unresolved until the caller
        // places the view.
        return ViewDataBinding.<PagerItemRankingSaison2Binding>inflateInternal(inflater, R.layout.pager_item_ranking_saison_2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PagerItemRankingSaison2Binding bind(@NonNull View view) {
        // Wraps an existing view inflated from this layout, found by the layout id.
        return (PagerItemRankingSaison2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pager_item_ranking_saison_2);
    }
}
