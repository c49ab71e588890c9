/*
 * Declares the toolbar, the swipe-to-refresh container and the list of fragment_transaction_list
 * for callers, with no bindable variables. A concrete subclass hands the views in through the
 * protected constructor. Callers obtain an instance from the inflate or bind overloads, which all
 * end in inflateInternal or bind with this layout's id, using the default component unless one is
 * passed.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the fragment_transaction_list layout.
 */
public abstract class FragmentTransactionListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;


    /**
     * Arguments must follow this order; the subclass fills them from its mapped view slots.
     */
    protected FragmentTransactionListBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is called untyped here, so the result is cast; the cast fails if the
        // mapper returns a binding for a different layout.
        return (FragmentTransactionListBinding)ViewDataBinding.inflateInternal(inflater, nl.galsato.R.layout.fragment_transaction_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the root comes back detached and the caller
        // adds it.
        return (FragmentTransactionListBinding)ViewDataBinding.inflateInternal(inflater, nl.galsato.R.layout.fragment_transaction_list, null, false, component);
    }

    public static FragmentTransactionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the mapper which binding to build for view, and the cast fails if
        // that binding is not of this type.
        return (FragmentTransactionListBinding)bind(component, view, nl.galsato.R.layout.fragment_transaction_list);
    }
}
