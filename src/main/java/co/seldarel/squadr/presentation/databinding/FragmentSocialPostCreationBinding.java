/*
 * Gives the post-creation screen typed access to its views and to the
 * SocialPostCreationStateViewModel that drives them. A screen gets an instance in one of two ways:
 * from inflate, which creates the fragment_social_post_creation layout, or from bind, which wraps
 * a view already inflated from it. Both return the library's subclass for that layout. The
 * constructor only stores the views it is handed. setViewModel is left to that subclass, which
 * records the value in mViewModel for getViewModel to return.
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
 * A new post: its text, the picture and the tag, and the button that publishes it.
 */
public abstract class FragmentSocialPostCreationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView buttonImage;

    @NonNull
    public final android.widget.TextView buttonRemoveImage;

    @NonNull
    public final android.widget.TextView buttonTag;

    @NonNull
    public final android.widget.LinearLayout containerButtons;

    @NonNull
    public final android.widget.FrameLayout containerImage;

    @NonNull
    public final android.widget.EditText editTextMessage;

    @NonNull
    public final android.widget.ImageView imagePost;

    @NonNull
    public final android.widget.TextView postButton;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView tagTextView;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.SQRTopBar topBar;

    /**
     * Null until setViewModel runs; getViewModel returns whatever the subclass last stored here,
     * including null.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostCreation.SocialPostCreationStateViewModel mViewModel;

    /**
     * Stores each view unchanged. Callers must pass the views in this parameter order, because
     * swapping two arguments of the same type, such as two TextViews, would wire the wrong view to
     * a field without any error.
     */
    protected FragmentSocialPostCreationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView buttonImage, android.widget.TextView buttonRemoveImage, android.widget.TextView buttonTag, android.widget.LinearLayout containerButtons, android.widget.FrameLayout containerImage, android.widget.EditText editTextMessage, android.widget.ImageView imagePost, android.widget.TextView postButton, android.widget.ProgressBar progressBar, android.widget.TextView tagTextView, co.seldarel.squadr.presentation.custom.SQRTopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonImage = buttonImage;
        this.buttonRemoveImage = buttonRemoveImage;
        this.buttonTag = buttonTag;
        this.containerButtons = containerButtons;
        this.containerImage = containerImage;
        this.editTextMessage = editTextMessage;
        this.imagePost = imagePost;
        this.postButton = postButton;
        this.progressBar = progressBar;
        this.tagTextView = tagTextView;
        this.topBar = topBar;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostCreation.SocialPostCreationStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostCreation.SocialPostCreationStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSocialPostCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSocialPostCreationBinding>inflateInternal(inflater, R.layout.fragment_social_post_creation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSocialPostCreationBinding bind(@NonNull View view) {
        return (FragmentSocialPostCreationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_social_post_creation);
    }
}
