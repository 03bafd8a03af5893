/*
 * Gives the tag-details screen typed access to its seven views and three bound values: a
 * SocialTagDetailsStateViewModel, a section name and a SocialTagPresentationEntity. Each value has
 * an abstract setter, implemented by the library's subclass for fragment_social_tag_details. Each
 * also has a getter that returns the protected field that subclass writes. Instances come from
 * inflate, which creates the layout, or from bind, which wraps a view already inflated from it.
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
 * A tag before it is chosen: its section, name, picture, points and description.
 */
public abstract class FragmentSocialTagDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancelButton;

    @NonNull
    public final android.widget.TextView confirmButton;

    @NonNull
    public final android.widget.ImageView imageTag;

    @NonNull
    public final android.widget.TextView tagPoints;

    @NonNull
    public final android.widget.TextView textDescription;

    @NonNull
    public final android.widget.TextView textName;

    @NonNull
    public final android.widget.TextView textSection;

    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagDetailsStateViewModel mViewModel;

    /**
     * Null until setSectionName is called; the subclass passes it straight to the section text
     * view.
     */
    @Nullable
    protected java.lang.String mSectionName;

    /**
     * Supplies the name, points, description and picture. Like the other two fields, it is null
     * until its setter has run.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.socialwall.SocialTagPresentationEntity mSocialTag;

    /**
     * Stores each view unchanged. Six of the seven parameters share the TextView type, so argument
     * order alone decides which field gets which view.
     */
    protected FragmentSocialTagDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancelButton, android.widget.TextView confirmButton, android.widget.ImageView imageTag, android.widget.TextView tagPoints, android.widget.TextView textDescription, android.widget.TextView textName, android.widget.TextView textSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.imageTag = imageTag;
        this.tagPoints = tagPoints;
        this.textDescription = textDescription;
        this.textName = textName;
        this.textSection = textSection;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagDetailsStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagDetailsStateViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setSectionName(@Nullable java.lang.String sectionName);

    @Nullable
    public java.lang.String getSectionName() {
        return mSectionName;
    }

    public abstract void setSocialTag(@Nullable co.seldarel.squadr.presentation.entities.socialwall.SocialTagPresentationEntity socialTag);

    @Nullable
    public co.seldarel.squadr.presentation.entities.socialwall.SocialTagPresentationEntity getSocialTag() {
        return mSocialTag;
    }

    @NonNull
    public static FragmentSocialTagDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSocialTagDetailsBinding>inflateInternal(inflater, R.layout.fragment_social_tag_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSocialTagDetailsBinding bind(@NonNull View view) {
        return (FragmentSocialTagDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_social_tag_details);
    }
}
