/*
 * Holds the title text view of a section header in the tag picker, along with the view model and
 * title string bound to it. It builds the concrete binding by inflating the header layout or by
 * attaching to one that is already inflated. The string and view model change only through the
 * subclass setters. The getters return the last value set, or null before any.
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
 * A section title of the tag picker.
 */
public abstract class ItemSocialTagSectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textSection;

    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagsStateViewModel mViewModel;

    /**
     * The header title itself; the subclass writes it to textSection as is, null included.
     */
    @Nullable
    protected java.lang.String mData;

    protected ItemSocialTagSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textSection = textSection;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagsStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagsStateViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setData(@Nullable java.lang.String data);

    @Nullable
    public java.lang.String getData() {
        return mData;
    }

    @NonNull
    public static ItemSocialTagSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSocialTagSectionBinding>inflateInternal(inflater, R.layout.item_social_tag_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSocialTagSectionBinding bind(@NonNull View view) {
        // The cast requires the view to be the root of a section header layout.
        return (ItemSocialTagSectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_social_tag_section);
    }
}
