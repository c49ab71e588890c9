/*
 * Declares the binding for sheet_transaction_options, which holds its two MaterialButtons,
 * attachment and info, and no bindable variables. The inflate and bind factories come in pairs.
 * The overload without a component supplies DataBindingUtil's default component and delegates to
 * the deprecated one. That one passes the layout id to ViewDataBinding so the library creates the
 * concrete subclass. Callers use the buttons directly through the public fields.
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
 * Base for the sheet_transaction_options layout.
 */
public abstract class SheetTransactionOptionsBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnAttachment;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnInfo;


    /**
     * The buttons are stored as passed. The subclass takes them from its mapped view array, so
     * they belong to this inflated layout.
     */
    protected SheetTransactionOptionsBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton btnAttachment
        , com.google.android.material.button.MaterialButton btnInfo
    ) {
        // localFieldCount goes straight to ViewDataBinding, and the subclass passes 0 because
        // nothing is observed.
        super(bindingComponent, root, localFieldCount);
        this.btnAttachment = btnAttachment;
        this.btnInfo = btnInfo;
    }

    @NonNull
    public static SheetTransactionOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout params and the view is
        // returned detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SheetTransactionOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (SheetTransactionOptionsBinding)ViewDataBinding.inflateInternal(inflater, nl.galsato.R.layout.sheet_transaction_options, root, attachToRoot, component);
    }

    @NonNull
    public static SheetTransactionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SheetTransactionOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false means the caller must add the returned root to a
        // hierarchy itself.
        return (SheetTransactionOptionsBinding)ViewDataBinding.inflateInternal(inflater, nl.galsato.R.layout.sheet_transaction_options, null, false, component);
    }

    public static SheetTransactionOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SheetTransactionOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding for this layout id, and the cast narrows its general
        // result to this class.
        return (SheetTransactionOptionsBinding)bind(component, view, nl.galsato.R.layout.sheet_transaction_options);
    }
}
