/*
 * Abstract data-binding base for the transaction list header, whose only exposed view is one text
 * view. The static inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind
 * with the header layout id. Those without a component argument pass DataBindingUtil's default
 * component.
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
 * Base for the item_transaction_header layout.
 */
public abstract class ItemTransactionHeaderBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView text;


    /**
     * Stores the text view the subclass found. localFieldCount goes to ViewDataBinding as the
     * number of observable fields it tracks.
     */
    protected ItemTransactionHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textview.MaterialTextView text
    ) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }

    @NonNull
    public static ItemTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The binding returned wraps the header view, not root, whether or not attachToRoot is
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the layout id resolves to a subclass of this type; otherwise
        // ClassCastException is thrown.
        return (ItemTransactionHeaderBinding)ViewDataBinding.inflateInternal(inflater, nl.galsato.R.layout.item_transaction_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the header is inflated detached and without parent layout params.
        return (ItemTransactionHeaderBinding)ViewDataBinding.inflateInternal(inflater, nl.galsato.R.layout.item_transaction_header, null, false, component);
    }

    /**
     * Wraps an existing view tree of this layout instead of inflating a new one.
     */
    public static ItemTransactionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTransactionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTransactionHeaderBinding)bind(component, view, nl.galsato.R.layout.item_transaction_header);
    }
}
