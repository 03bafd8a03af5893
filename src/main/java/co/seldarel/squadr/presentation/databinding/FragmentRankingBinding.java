/*
 * Holds the ranking screen's top bar, tab strip, pager and progress bar, plus its ranking view
 * model. Instances come from either inflate overload or from bind, each of which passes
 * DataBindingUtil's default component. setViewModel is left to the subclass, which also fills the
 * top bar from the view model.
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
 * The ranking screen: the season and global pages, with the search in the top bar.
 */
public abstract class FragmentRankingBinding extends ViewDataBinding {
    @NonNull
    public final co.seldarel.squadr.presentation.custom.SQRTopBar topBar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.team.ranking.RankingStateViewModel mViewModel;

    /**
     * Four views are kept as final fields; _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, co.seldarel.squadr.presentation.custom.SQRTopBar topBar, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager, android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.team.ranking.RankingStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.team.ranking.RankingStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and with attachToRoot true it also becomes the parent
        // of the inflated view.
        return ViewDataBinding.<FragmentRankingBinding>inflateInternal(inflater, R.layout.fragment_ranking, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the caller adds the
        // root view itself.
        return ViewDataBinding.<FragmentRankingBinding>inflateInternal(inflater, R.layout.fragment_ranking, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRankingBinding bind(@NonNull View view) {
        // The layout id fixes which binding class is built, so the view must come from
        // fragment_ranking.
        return (FragmentRankingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ranking);
    }
}
