package nl.galsato.trackandtrace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the view_card_ribbon layout. It exposes the ribbon text view, the two ribbon images and
 * the bindable label and completed values.
 */
public abstract class ViewCardRibbonBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView ribbon;
    @NonNull
    public final android.widget.ImageView ribbonLeft;
    @NonNull
    public final android.widget.ImageView ribbonRight;

    /**
     * Nullable. The binding treats a null value the same as false.
     */
    @Bindable
    protected Boolean mCompleted;

    @Bindable
    protected String mLabel;

    /**
     * The setters are abstract so the implementation can mark its dirty bits and request a rebind.
     * The getters only return the stored value.
     */
    public abstract void setCompleted(@Nullable Boolean completed);
    @Nullable
    public Boolean getCompleted() {
        return mCompleted;
    }
    public abstract void setLabel(@Nullable String label);
    @Nullable
    public String getLabel() {
        return mLabel;
    }

    /**
     * localFieldCount is the number of observable fields this binding listens to. The three views
     * are stored exactly as passed.
     */
    protected ViewCardRibbonBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textview.MaterialTextView ribbon
        , android.widget.ImageView ribbonLeft
        , android.widget.ImageView ribbonRight
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ribbon = ribbon;
        this.ribbonLeft = ribbonLeft;
        this.ribbonRight = ribbonRight;
    }

    /**
     * Inflates the view contained in this binder and then binds in to the provided data.
     *
     * @param inflater The LayoutInflater used to inflate the binder's view hierarchy.
     * @param parent The ViewGroup into which the binder's view hierarchy is added before
     * assigning data.
     * @param attachToParent Whether the root of the binder's view hierarchy should be attached to
     * the parent ViewGroup during inflation.
     *
     * @return The binder
     */
    @NonNull
    public static ViewCardRibbonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
        boolean attachToParent) {
        // Uses the default component that DataBindingUtil currently holds.
        return inflate(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view contained in this binder and then binds in to the provided data.
     *
     * @param inflater The LayoutInflater used to inflate the binder's view hierarchy.
     * @param parent The ViewGroup into which the binder's view hierarchy is added before
     * assigning data.
     * @param attachToParent Whether the root of the binder's view hierarchy should be attached to
     * the parent ViewGroup during inflation.
     *
     * @return The binder
     */
    @Deprecated
    @NonNull
    public static ViewCardRibbonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
        boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is false, the parent is still passed so the root's layout parameters
        // can be resolved against it.
        return (ViewCardRibbonBinding)ViewDataBinding
            .inflateInternal(inflater, nl.galsato.trackandtrace.R.layout.view_card_ribbon, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view contained in this binder and then binds in to the provided data.
     *
     * @param inflater The LayoutInflater used to inflate the binder's view hierarchy.
     *
     * @return The binder
     */
    @NonNull
    public static ViewCardRibbonBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component that DataBindingUtil currently holds.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view contained in this binder and then binds in to the provided data.
     *
     * @param inflater The LayoutInflater used to inflate the binder's view hierarchy.
     *
     * @return The binder
     */
    @Deprecated
    @NonNull
    public static ViewCardRibbonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so layout_* attributes on the layout's root have nothing to resolve
        // against.
        return (ViewCardRibbonBinding)ViewDataBinding
            .inflateInternal(inflater, nl.galsato.trackandtrace.R.layout.view_card_ribbon, null, false, bindingComponent);
    }
    /**
     * Binds the given View and then binds in to the provided data.
     *
     * @param view The View used by the binder.
     *
     * @return The binder
     */
    @NonNull
    public static ViewCardRibbonBinding bind(@NonNull View view) {
        // Uses the default component that DataBindingUtil currently holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given View and then binds in to the provided data.
     *
     * @param view The View used by the binder.
     *
     * @return The binder
     */
    @Deprecated
    @NonNull
    public static ViewCardRibbonBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of an inflated view_card_ribbon layout for this cast to be
        // valid.
        return (ViewCardRibbonBinding)bind(bindingComponent, view, nl.galsato.trackandtrace.R.layout.view_card_ribbon);
    }
}
