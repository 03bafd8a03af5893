/*
 * Declares the binding for one blog row: the picture, date, tag and title views of item_blog, and
 * two variables, a blog view model and a blog post. Subclasses store the variables through the
 * abstract setters into the protected fields that the getters read. inflate and bind create or
 * attach the binding with the default component.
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
 * An article of the blog: its picture, tag, title and date.
 */
public abstract class ItemBlogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageBlog;

    @NonNull
    public final android.widget.TextView textDate;

    @NonNull
    public final android.widget.TextView textTag;

    @NonNull
    public final android.widget.TextView textTitle;

    /**
     * Both variables are filled by the subclass setters and stay null until those setters run.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.BlogStateViewModel mViewModel;

    @Nullable
    protected co.seldarel.squadr.presentation.entities.socialwall.BlogPresentationEntity mBlogPost;

    /**
     * The views arrive in the order image, date, tag, title, and the subclass must pass its mapped
     * views in that order.
     */
    protected ItemBlogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageBlog, android.widget.TextView textDate, android.widget.TextView textTag, android.widget.TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBlog = imageBlog;
        this.textDate = textDate;
        this.textTag = textTag;
        this.textTitle = textTitle;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.BlogStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.BlogStateViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setBlogPost(@Nullable co.seldarel.squadr.presentation.entities.socialwall.BlogPresentationEntity blogPost);

    @Nullable
    public co.seldarel.squadr.presentation.entities.socialwall.BlogPresentationEntity getBlogPost() {
        return mBlogPost;
    }

    @NonNull
    public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_blog and creates its binding with the default component. root may be null.
        return ViewDataBinding.<ItemBlogBinding>inflateInternal(inflater, R.layout.item_blog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBlogBinding bind(@NonNull View view) {
        // Attaches a binding to a view that was already inflated from item_blog.
        return (ItemBlogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_blog);
    }
}
