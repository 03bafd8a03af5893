/*
 * Holds the search screen's text field and result list, plus a search view model typed by its
 * interface. Instances come from inflate or bind with DataBindingUtil's default component. The
 * view model enters through the abstract setViewModel and is read back by getViewModel.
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
 * The search: the text field and the results.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText searchText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultList;

    /**
     * Typed as ISearchStateViewModel, so any implementation of that interface can be bound. It is
     * null until set.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.search.ISearchStateViewModel mViewModel;

    /**
     * Both views are kept as final fields; _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText searchText, androidx.recyclerview.widget.RecyclerView resultList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchText = searchText;
        this.resultList = resultList;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.search.ISearchStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.search.ISearchStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout parameters and, when attachToRoot is true, becomes the parent of the
        // inflated view.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View view) {
        // The view must come from fragment_search, since the layout id decides which binding class
        // is built.
        return (FragmentSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search);
    }
}
