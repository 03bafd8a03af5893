/*
 * Declares a comment-count row that holds one view and two variable slots, a count string and a
 * ResourcesManager, whose setters a subclass implements. bind attaches it to an inflated
 * item_social_post_details_comment_count view and uses DataBindingUtil's default component when
 * none is given.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.utils.ResourcesManager;

public abstract class ItemSocialPostDetailsCommentCountBinding extends ViewDataBinding {

    protected String mCount;

    @NonNull
    public final View label;

    protected ResourcesManager mManager;

    protected ItemSocialPostDetailsCommentCountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
    public abstract void setManager(@Nullable ResourcesManager Manager);

    /**
     * Takes the count already formatted as text; the annotation allows null.
     */
    public abstract void setCount(@Nullable String Count);

    @NonNull
    public static ItemSocialPostDetailsCommentCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSocialPostDetailsCommentCountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSocialPostDetailsCommentCountBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_social_post_details_comment_count);
    }
}
