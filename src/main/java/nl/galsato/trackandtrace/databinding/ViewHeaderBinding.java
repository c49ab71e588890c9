package nl.galsato.trackandtrace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the view_header layout. It has no variables and no child view fields, and only
 * offers typed inflate and bind methods.
 */
public abstract class ViewHeaderBinding extends ViewDataBinding {

    protected ViewHeaderBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        // localFieldCount is the number of observable fields this binding listens to.
        super(bindingComponent, root, localFieldCount);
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
    public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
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
    public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
        boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is false, the parent is still passed so the root's layout parameters
        // can be resolved against it.
        return (ViewHeaderBinding)ViewDataBinding
            .inflateInternal(inflater, nl.galsato.trackandtrace.R.layout.view_header, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view contained in this binder and then binds in to the provided data.
     *
     * @param inflater The LayoutInflater used to inflate the binder's view hierarchy.
     *
     * @return The binder
     */
    @NonNull
    public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so layout_* attributes on the layout's root have nothing to resolve
        // against.
        return (ViewHeaderBinding)ViewDataBinding
            .inflateInternal(inflater, nl.galsato.trackandtrace.R.layout.view_header, null, false, bindingComponent);
    }
    /**
     * Binds the given View and then binds in to the provided data.
     *
     * @param view The View used by the binder.
     *
     * @return The binder
     */
    @NonNull
    public static ViewHeaderBinding bind(@NonNull View view) {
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
    public static ViewHeaderBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of an inflated view_header layout for this cast to be valid.
        return (ViewHeaderBinding)bind(bindingComponent, view, nl.galsato.trackandtrace.R.layout.view_header);
    }

}
