/*
 * Declares the fragment_blog_details views together with two variable slots: a
 * BlogDetailsStateViewModel and the BlogPresentationEntity being shown. The views are a progress
 * bar, title text, top bar and web view. The concrete subclass receives the views through the
 * constructor and implements both setters, while the getters return the last values set. Static
 * inflate and bind create the binding for this layout.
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
 * An article: its title bar, title and the page that shows it.
 */
public abstract class FragmentBlogDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView textTitle;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.SQRTopBar topBar;

    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Supplies the top bar's click action in the subclass; null until set.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.blogDetails.BlogDetailsStateViewModel mViewModel;

    /**
     * Supplies the title text in the subclass; null until set.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.socialwall.BlogPresentationEntity mBlogPost;

    /**
     * Views arrive in field-name order: progress bar, title, top bar, web view. This differs from
     * their slot order in the subclass.
     */
    protected FragmentBlogDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, android.widget.TextView textTitle, co.seldarel.squadr.presentation.custom.SQRTopBar topBar, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.textTitle = textTitle;
        this.topBar = topBar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.blogDetails.BlogDetailsStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.blogDetails.BlogDetailsStateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Setting a post schedules a rebind that rewrites the title from the post's content.
     */
    public abstract void setBlogPost(@Nullable co.seldarel.squadr.presentation.entities.socialwall.BlogPresentationEntity blogPost);

    @Nullable
    public co.seldarel.squadr.presentation.entities.socialwall.BlogPresentationEntity getBlogPost() {
        return mBlogPost;
    }

    @NonNull
    public static FragmentBlogDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_blog_details with the default binding component. With attachToRoot
        // true, the view is added to root.
        return ViewDataBinding.<FragmentBlogDetailsBinding>inflateInternal(inflater, R.layout.fragment_blog_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBlogDetailsBinding bind(@NonNull View view) {
        // The layout id makes the library create the details binding for a view that already
        // exists.
        return (FragmentBlogDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_blog_details);
    }
}
