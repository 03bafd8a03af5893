/*
 * Gives the post-details screen typed access to its views, including the included multi-line
 * form's own binding, and to a SocialPostDetailsStateViewModel. setViewModel forwards to the
 * abstract setStateViewModel, while getViewModel reads mStateViewModel. The pair therefore
 * round-trips only as far as the subclass stores the value in that field.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.custom.SQRTopBar;
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostDetails.SocialPostDetailsStateViewModel;

/**
 * A post with its comments and the form that adds one (ivProfile is its send button). The screen
 * reads the form, the loading bar and the view model under the names commentForm, progressBar and
 * viewModel.
 */
public abstract class FragmentSocialPostDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivProfile;
    @NonNull
    public final View commentDivider;
    @NonNull
    public final ViewFormMultiLineBinding form;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final SQRTopBar topBar;
    /**
     * Null until a view model is set, and read back through getViewModel.
     */
    @Nullable
    protected SocialPostDetailsStateViewModel mStateViewModel;

    /**
     * Stores each argument unchanged; form is a binding for an included layout, not a view.
     */
    protected FragmentSocialPostDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivProfile, View commentDivider, ViewFormMultiLineBinding form, ProgressBar progress,
        RecyclerView recyclerView, TextView textView2, SQRTopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfile = ivProfile;
        this.commentDivider = commentDivider;
        this.form = form;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.textView2 = textView2;
        this.topBar = topBar;
    }

    public abstract void setStateViewModel(@Nullable SocialPostDetailsStateViewModel stateViewModel);

    @NonNull
    public ViewFormMultiLineBinding getCommentForm() {
        return form;
    }

    @NonNull
    public ProgressBar getProgressBar() {
        return progress;
    }

    @Nullable
    public SocialPostDetailsStateViewModel getViewModel() {
        return mStateViewModel;
    }

    /**
     * Adds no behaviour of its own: whatever setStateViewModel does with null or a new value
     * applies equally here.
     */
    public void setViewModel(@Nullable SocialPostDetailsStateViewModel viewModel) {
        setStateViewModel(viewModel);
    }

    @NonNull
    public static FragmentSocialPostDetailsBinding bind(@NonNull View view) {
        return (FragmentSocialPostDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_social_post_details);
    }
}
