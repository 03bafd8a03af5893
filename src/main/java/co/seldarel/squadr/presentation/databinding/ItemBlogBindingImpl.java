/*
 * Shows one blog post: its tag, title and creation date as text, and its image loaded from a URL
 * with a placeholder drawable. setViewModel sets bit 0x1, setBlogPost sets 0x2 and invalidateAll
 * sets 0x4. executeBindings redraws the row whenever the post bit or the full-refresh bit is set.
 * All four views refresh together, since they come from the same post.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;

public class ItemBlogBindingImpl extends ItemBlogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views located by id only; every bound view is found through
        // its tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, image 1, tag 2, title 3, date 4. The date is passed second to match
        // the superclass parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.imageBlog.setTag(null);
        this.textTag.setTag(null);
        this.textTitle.setTag(null);
        this.textDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it matches the mask 0x6 in executeBindings.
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
        // Becomes false only for an id that is neither viewModel nor blogPost. Wrong object types
        // fail at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.BlogStateViewModel) variable);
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
    public void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.BlogStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bit 0x1 is not part of mask 0x6, so replacing the view model alone redraws nothing.
        super.requestRebind();
    }

    @Override
    public void setBlogPost(@Nullable co.seldarel.squadr.presentation.entities.socialwall.BlogPresentationEntity BlogPost) {
        this.mBlogPost = BlogPost;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.blogPost);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observable, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step keeps bits set by concurrent
            // setters for the next pass.
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.BlogStateViewModel viewModel = mViewModel;
        co.seldarel.squadr.presentation.entities.socialwall.BlogPresentationEntity blogPost = mBlogPost;
        // Mask 0x6 is 0x2 | 0x4. A null post skips every view. A non-null post must have non-null
        // content, because getContent() is called three times without a check.
        if ((dirtyFlags & 0x6L) != 0 && blogPost != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTag, blogPost.getContent().getTag());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, blogPost.getContent().getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, blogPost.getCreatedAt());
            // Passes the content's image URL, R.drawable.image_placeholder and nulls for the
            // remaining options to the image loader for imageBlog.
            co.seldarel.squadr.presentation.custom.bindingAdapters.ImageBindingAdaptersKt.loadImageUrl(this.imageBlog, blogPost.getContent().getImage(), null, null, R.drawable.image_placeholder, null);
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
