/*
 * Gives typed access to the views of the fragment_feedback_form layout and holds two bound values,
 * a FeedbackFormViewModel and a FeedbackFormUI. The setters for both are abstract, so a concrete
 * subclass decides how each value reaches the views, while the getters only return the stored
 * fields. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this one layout id. When no component is given, they pass the default DataBindingComponent.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;
import nl.galsato.contact.feedback.FeedbackFormUI;
import nl.galsato.contact.feedback.FeedbackFormViewModel;

/**
 * Each public view field is final and filled once by the constructor, so a binding always refers
 * to the views it was created with.
 */
public abstract class FragmentFeedbackFormBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton addImage;
    @NonNull
    public final View beam;
    @NonNull
    public final MaterialCheckBox checkLogin;
    @NonNull
    public final MaterialCheckBox checkReinstall;
    @NonNull
    public final TextInputLayout description;
    @NonNull
    public final TextInputEditText editDescription;
    @NonNull
    public final TextInputEditText editScreen;
    @NonNull
    public final MaterialTextView note;
    /**
     * The Barrier fields are ConstraintLayout helpers that position other views rather than
     * widgets the user sees.
     */
    @NonNull
    public final Barrier picturesBottom;
    @NonNull
    public final Barrier picturesTop;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextInputLayout screen;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final MaterialButton send;
    @NonNull
    public final MaterialTextView text;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Both bound fields start null and change only through the subclass setters.
     */
    @Bindable
    protected FeedbackFormViewModel mViewModel;
    @Bindable
    protected FeedbackFormUI mUi;

    /**
     * Views are stored in the order given, so swapping two arguments of the same type, such as the
     * two TextInputEditText views, still compiles but exposes each under the other's name.
     */
    protected FragmentFeedbackFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton addImage, View beam, MaterialCheckBox checkLogin,
            MaterialCheckBox checkReinstall, TextInputLayout description,
            TextInputEditText editDescription, TextInputEditText editScreen, MaterialTextView note,
            Barrier picturesBottom, Barrier picturesTop, RecyclerView recycler,
            TextInputLayout screen, ScrollView scrollView, MaterialButton send, MaterialTextView text,
            MaterialTextView title, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImage = addImage;
        this.beam = beam;
        this.checkLogin = checkLogin;
        this.checkReinstall = checkReinstall;
        this.description = description;
        this.editDescription = editDescription;
        this.editScreen = editScreen;
        this.note = note;
        this.picturesBottom = picturesBottom;
        this.picturesTop = picturesTop;
        this.recycler = recycler;
        this.screen = screen;
        this.scrollView = scrollView;
        this.send = send;
        this.text = text;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so what a new view model changes on screen is defined only by the subclass.
     */
    public abstract void setViewModel(@Nullable FeedbackFormViewModel viewModel);

    @Nullable
    public FeedbackFormViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setUi(@Nullable FeedbackFormUI ui);

    @Nullable
    public FeedbackFormUI getUi() {
        return mUi;
    }

    @NonNull
    public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which stays null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentFeedbackFormBinding>inflateInternal(inflater, R.layout.fragment_feedback_form, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the caller adds the root view itself.
        return ViewDataBinding.<FragmentFeedbackFormBinding>inflateInternal(inflater, R.layout.fragment_feedback_form, null, false, component);
    }

    @NonNull
    public static FragmentFeedbackFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackFormBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast narrows the inherited
        // ViewDataBinding result.
        return (FragmentFeedbackFormBinding) bind(component, view, R.layout.fragment_feedback_form);
    }
}
