/*
 * Abstract data-binding base for the transaction row layout. It exposes the row's ten views (five
 * text views, two images, a pay button and a progress bar) as public final fields and offers
 * static inflate and bind entry points. Each entry point ends in ViewDataBinding's inflateInternal
 * or bind with this layout's id, and that call yields the concrete binding that fills the fields.
 * The overloads without a component argument pass DataBindingUtil's default component.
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
 * Base for the item_transaction layout.
 */
public abstract class ItemTransactionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView description;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView status;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView price;
    @NonNull
    public final android.widget.ImageView imgFile;
    @NonNull
    public final android.widget.ImageView imgInfo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView infoTag;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnPay;
    @NonNull
    public final android.widget.ProgressBar paymentBusy;


    /**
     * Stores the views the subclass has already found. localFieldCount is passed on to
     * ViewDataBinding as the number of observable fields it tracks for this binding.
     */
    protected ItemTransactionBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , com.google.android.material.textview.MaterialTextView title
        , com.google.android.material.textview.MaterialTextView description
        , com.google.android.material.textview.MaterialTextView status
        , com.google.android.material.textview.MaterialTextView price
        , android.widget.ImageView imgFile
        , android.widget.ImageView imgInfo
        , com.google.android.material.textview.MaterialTextView infoTag
        , com.google.android.material.button.MaterialButton btnPay
        , android.widget.ProgressBar paymentBusy
    ) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.title = title;
        this.description = description;
        this.status = status;
        this.price = price;
        this.imgFile = imgFile;
        this.imgInfo = imgInfo;
        this.infoTag = infoTag;
        this.btnPay = btnPay;
        this.paymentBusy = paymentBusy;
    }

    /**
     * The binding returned wraps the row view, not root, whether or not attachToRoot is set.
     */
    @NonNull
    public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when this layout id resolves to a subclass of this type; any other
        // result throws ClassCastException.
        return (ItemTransactionBinding)ViewDataBinding.inflateInternal(inflater, nl.galsato.R.layout.item_transaction, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row gets no parent layout params until it is attached
        // somewhere.
        return (ItemTransactionBinding)ViewDataBinding.inflateInternal(inflater, nl.galsato.R.layout.item_transaction, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one.
     */
    public static ItemTransactionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTransactionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTransactionBinding)bind(component, view, nl.galsato.R.layout.item_transaction);
    }
}
