/*
 * Holds the name and points text views of a tag row, along with the view model and tag entity
 * shown in it. It builds the concrete binding either by inflating the row layout or by attaching
 * to a row that is already inflated. The views are set once by the subclass constructor. The view
 * model and entity change only through the subclass setters, which also schedule a refresh.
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
 * A tag of the picker: its name and its points.
 */
public abstract class ItemSocialTagBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textName;

    @NonNull
    public final android.widget.TextView textPoints;

    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagsStateViewModel mViewModel;

    /**
     * Null until setItem is called; each rebind reads it to fill both texts.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.socialwall.SocialTagPresentationEntity mItem;

    protected ItemSocialTagBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textName, android.widget.TextView textPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textName = textName;
        this.textPoints = textPoints;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagsStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagsStateViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setItem(@Nullable co.seldarel.squadr.presentation.entities.socialwall.SocialTagPresentationEntity item);

    @Nullable
    public co.seldarel.squadr.presentation.entities.socialwall.SocialTagPresentationEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSocialTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is also added to root; the default binding
        // component is used.
        return ViewDataBinding.<ItemSocialTagBinding>inflateInternal(inflater, R.layout.item_social_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSocialTagBinding bind(@NonNull View view) {
        // The result is cast to this type, so the view must be the root of a tag row layout.
        return (ItemSocialTagBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_social_tag);
    }
}
