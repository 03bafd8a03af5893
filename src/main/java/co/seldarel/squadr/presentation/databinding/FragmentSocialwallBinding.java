/*
 * Holds typed references to the social wall layout's tab strip, top bar and page pager, plus the
 * state view model assigned to it. The static inflate and bind methods create or attach a binding
 * for the fragment_socialwall layout through the default binding component. A concrete subclass
 * supplies setViewModel and the rebind pass.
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
 * The social wall: its top bar, the tabs and the pages (feed and blog).
 */
public abstract class FragmentSocialwallBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set once by the constructor, so it points at the same view
     * for the binding's whole life.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.SQRTopBar topBar;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Null until setViewModel stores a value; getViewModel returns whatever was last stored here.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.socialwall.SocialWallStateViewModel mViewModel;

    /**
     * Arguments are matched by position, so the caller must pass the tab layout, the top bar and
     * the pager in this order.
     */
    protected FragmentSocialwallBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, co.seldarel.squadr.presentation.custom.SQRTopBar topBar, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.topBar = topBar;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.socialwall.SocialWallStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.socialwall.SocialWallStateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates fragment_socialwall and returns its binding. With attachToRoot true the inflated
     * view is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentSocialwallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSocialwallBinding>inflateInternal(inflater, R.layout.fragment_socialwall, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view already inflated from fragment_socialwall; the cast assumes the view came
     * from that layout.
     */
    @NonNull
    public static FragmentSocialwallBinding bind(@NonNull View view) {
        return (FragmentSocialwallBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_socialwall);
    }
}
