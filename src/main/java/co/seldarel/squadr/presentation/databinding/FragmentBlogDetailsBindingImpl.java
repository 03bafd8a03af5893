/*
 * Binds fragment_blog_details to a view model and a blog post, each with its own dirty bit, and
 * uses bit 2 for a full rebind. The top bar and title are found by tag at slots 1 and 2, and the
 * progress bar and web view by id at slots 3 and 4. When the view model changes, executeBindings
 * wires the top bar's click to close() on it. When the post changes, it sets the title from the
 * post's content, and a full rebind redoes both steps.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;

public class FragmentBlogDetailsBindingImpl extends FragmentBlogDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 and 4. The top bar and title take slots 1 and 2 through their tags,
        // which the constructor clears.
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBlogDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, top bar, title, progress bar, web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBlogDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (co.seldarel.squadr.presentation.custom.SQRTopBar) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        // Only the tag-found views and the root have their tags cleared. The id-found progress bar
        // and web view are left as they are.
        this.topBar.setTag(null);
        this.textTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Both masks in executeBindings (0x5 and 0x6) include
                // it, so the listener and the title are both applied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.blogDetails.BlogDetailsStateViewModel) variable);
        }
        else if (BR.blogPost == variableId) {
            setBlogPost((co.seldarel.squadr.presentation.entities.socialwall.BlogPresentationEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.blogDetails.BlogDetailsStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setBlogPost(@Nullable co.seldarel.squadr.presentation.entities.socialwall.BlogPresentationEntity BlogPost) {
        this.mBlogPost = BlogPost;
        synchronized(this) {
            // Bit 1 (0x2) marks the post and selects only the title step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.blogPost);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.blogDetails.BlogDetailsStateViewModel viewModel = mViewModel;
        co.seldarel.squadr.presentation.entities.socialwall.BlogPresentationEntity blogPost = mBlogPost;
        // Mask 0x5 matches a new view model or a full rebind. For example, flags 0x2 from
        // setBlogPost alone skip this block.
        if ((dirtyFlags & 0x5L) != 0) {
            // Copied to a final local, so the lambda keeps the view model current at this pass,
            // whatever mViewModel later becomes.
            final co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.blogDetails.BlogDetailsStateViewModel detailsViewModel = viewModel;
            // A null view model clears the click listener instead of installing one.
            this.topBar.setOnClickListener(detailsViewModel == null ? null : view -> detailsViewModel.close());
        }
        // Mask 0x6 matches a new post or a full rebind. For example, setBlogPost(p) sets 0x2, and
        // 0x2 & 0x6 is 0x2, so the title becomes p.getContent().getTitle(). A null post skips the
        // step and leaves the title as it was, and getContent() must not return null for a
        // non-null post.
        if ((dirtyFlags & 0x6L) != 0 && blogPost != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, blogPost.getContent().getTitle());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): blogPost
        flag 2 (0x4L): null
    flag mapping end*/
}
