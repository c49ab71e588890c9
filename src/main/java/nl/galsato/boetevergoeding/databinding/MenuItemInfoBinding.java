/*
 * Abstract base for the menu_item_info binding; it exposes no views or variables of its own. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those inflate or bind the layout through ViewDataBinding and cast the
 * result to this type.
 */
package nl.galsato.boetevergoeding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the menu_item_info layout.
 */
public abstract class MenuItemInfoBinding extends ViewDataBinding {



    protected MenuItemInfoBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        // Subclasses pass their own field count, and this class adds nothing before delegating.
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static MenuItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MenuItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (MenuItemInfoBinding)ViewDataBinding.inflateInternal(inflater, nl.galsato.boetevergoeding.R.layout.menu_item_info, root, attachToRoot, component);
    }

    @NonNull
    public static MenuItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload never attaches: it passes a null parent and false through to
        // inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MenuItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MenuItemInfoBinding)ViewDataBinding.inflateInternal(inflater, nl.galsato.boetevergoeding.R.layout.menu_item_info, null, false, component);
    }

    public static MenuItemInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuItemInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding to bind the view as menu_item_info and casts the result to this
        // base type.
        return (MenuItemInfoBinding)bind(component, view, nl.galsato.boetevergoeding.R.layout.menu_item_info);
    }
}
