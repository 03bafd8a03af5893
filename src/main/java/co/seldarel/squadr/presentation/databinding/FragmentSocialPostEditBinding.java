/*
 * Holds the typed view references and the state view model of the social post edit screen,
 * assigned once by a subclass constructor from the inflated layout.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.custom.SQRTopBar;
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialPostEditStateViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentSocialPostEditBinding extends ViewDataBinding {
    @NonNull
    public final TextView comment;
    @NonNull
    public final EditText etPost;
    @NonNull
    public final ShapeableImageView ivImageContainer;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ScrollView scrollView2;
    @NonNull
    public final SQRTopBar topBar;
    /**
     * Written only by the subclass's setStateViewModel and null until then, in which case the
     * bindings fall back to zero colours and styles.
     */
    protected SocialPostEditStateViewModel mStateViewModel;

    protected FragmentSocialPostEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView comment, EditText etPost, ShapeableImageView ivImageContainer,
        ProgressBar progress, ScrollView scrollView2, SQRTopBar topBar) {
        // The local field count is passed straight up, and every view field is final and assigned
        // exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.etPost = etPost;
        this.ivImageContainer = ivImageContainer;
        this.progress = progress;
        this.scrollView2 = scrollView2;
        this.topBar = topBar;
    }
}
