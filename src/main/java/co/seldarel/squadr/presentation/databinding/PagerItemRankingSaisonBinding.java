/*
 * Abstract binding for a page layout made of one RecyclerView, with no bindable variables. The
 * helpers either inflate pager_item_ranking_saison or bind to a view already inflated from it. The
 * caller fills the list through the public recyclerView field, because the binding itself binds no
 * data.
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
 * The season page of the group ranking.
 */
public abstract class PagerItemRankingSaisonBinding extends ViewDataBinding {
    /**
     * The list view mapped from the layout. Nothing in the binding sets its adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The subclass supplies the mapped list view and 0 observed fields.
     */
    protected PagerItemRankingSaisonBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PagerItemRankingSaisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A supplied root provides the parent for the layout parameters, whether or not the page
        // is attached to it.
        return ViewDataBinding.<PagerItemRankingSaisonBinding>inflateInternal(inflater, R.layout.pager_item_ranking_saison, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerItemRankingSaisonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the page's root layout parameters are not applied at inflation.
        return ViewDataBinding.<PagerItemRankingSaisonBinding>inflateInternal(inflater, R.layout.pager_item_ranking_saison, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PagerItemRankingSaisonBinding bind(@NonNull View view) {
        // The view must come from this layout, since the binding is looked up by its id.
        return (PagerItemRankingSaisonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pager_item_ranking_saison);
    }
}
