/*
 * Holds the text view of the post's comment prompt row and the resources manager that colours it.
 * The static factories inflate or bind item_social_post_details_publish, and a concrete subclass
 * applies the manager's text colour.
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
 * The line that invites to comment a post.
 */
public abstract class ItemSocialPostDetailsPublishBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textPublish;

    /**
     * Manager passed to setManager; it is null until then, and getManager returns it unchanged.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.utils.ResourcesManager mManager;

    protected ItemSocialPostDetailsPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textPublish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textPublish = textPublish;
    }

    public abstract void setManager(@Nullable co.seldarel.squadr.presentation.utils.ResourcesManager manager);

    @Nullable
    public co.seldarel.squadr.presentation.utils.ResourcesManager getManager() {
        return mManager;
    }

    @NonNull
    public static ItemSocialPostDetailsPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_social_post_details_publish with the default binding component and returns
        // its binding.
        return ViewDataBinding.<ItemSocialPostDetailsPublishBinding>inflateInternal(inflater, R.layout.item_social_post_details_publish, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSocialPostDetailsPublishBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from item_social_post_details_publish.
        return (ItemSocialPostDetailsPublishBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_social_post_details_publish);
    }
}
