/*
 * Holds the image, title and description views of one discover page, plus the two values that fill
 * them: the page entity and the resources manager. The setters are abstract and are implemented by
 * a generated subclass that marks the binding dirty. The getters return the last value set, or
 * null. A page is built either by inflate from the page layout, or by bind on an existing view.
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
 * One page of the discover carousel: its image, title and description.
 */
public abstract class ItemOnboardingInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView description;

    /**
     * Supplies the image and the title text in the subclass's pass. While it is null, both stay as
     * inflated.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.auth.OnBoardingDiscoverPresentationEntity mItem;

    /**
     * Gives the title its text colour, independently of the item.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.utils.ResourcesManager mResourcesManager;

    protected ItemOnboardingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.TextView title, android.widget.TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.description = description;
    }

    public abstract void setItem(@Nullable co.seldarel.squadr.presentation.entities.auth.OnBoardingDiscoverPresentationEntity item);

    @Nullable
    public co.seldarel.squadr.presentation.entities.auth.OnBoardingDiscoverPresentationEntity getItem() {
        return mItem;
    }

    public abstract void setResourcesManager(@Nullable co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager);

    @Nullable
    public co.seldarel.squadr.presentation.utils.ResourcesManager getResourcesManager() {
        return mResourcesManager;
    }

    @NonNull
    public static ItemOnboardingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root at once. With false, root only
        // lends its layout parameters, and a null root gives none.
        return ViewDataBinding.<ItemOnboardingInfoBinding>inflateInternal(inflater, R.layout.item_onboarding_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOnboardingInfoBinding bind(@NonNull View view) {
        // The cast relies on the library building the binding registered for the page layout, so
        // view should be that layout's root.
        return (ItemOnboardingInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_onboarding_info);
    }
}
