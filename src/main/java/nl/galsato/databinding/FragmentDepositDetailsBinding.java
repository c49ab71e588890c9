/*
 * Gives typed access to the views of the fragment_deposit_details layout and to one bound
 * EstimationCosts value. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind for this single layout id. Because the class is abstract, what they
 * return is always a concrete subclass that implements setEstimations. Callers set the estimations
 * on it, and the subclass copies their values into the views.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import nl.galsato.R;
import nl.galsato.shared.network.models.EstimationCosts;
import nl.galsato.shared.ui.MaterialTextView;

public abstract class FragmentDepositDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView barGas;
    @NonNull
    public final TextView barPower;
    @NonNull
    public final MaterialTextView difference;
    @NonNull
    public final LinearLayout layoutCalculation;
    @NonNull
    public final LinearLayout layoutDetails;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Last value given to setEstimations, or null before any call; getEstimations only reads it
     * back and never triggers a rebind.
     */
    @Bindable
    protected EstimationCosts mEstimations;

    /**
     * Each view argument is stored as is, so the non-null promise on the public fields depends on
     * the caller passing the views found in this layout; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected FragmentDepositDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView barGas,
            TextView barPower, MaterialTextView difference, LinearLayout layoutCalculation,
            LinearLayout layoutDetails, ScrollView scrollView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barGas = barGas;
        this.barPower = barPower;
        this.difference = difference;
        this.layoutCalculation = layoutCalculation;
        this.layoutDetails = layoutDetails;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    /**
     * Left to the subclass, which decides how the new value reaches the views.
     */
    public abstract void setEstimations(@Nullable EstimationCosts estimations);

    @Nullable
    public EstimationCosts getEstimations() {
        return mEstimations;
    }

    @NonNull
    public static FragmentDepositDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDepositDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only supplies layout parameters; with true the inflated
        // layout is also added to it.
        return ViewDataBinding.<FragmentDepositDetailsBinding>inflateInternal(inflater, R.layout.fragment_deposit_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDepositDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDepositDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<FragmentDepositDetailsBinding>inflateInternal(inflater, R.layout.fragment_deposit_details, null, false, component);
    }

    @NonNull
    public static FragmentDepositDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDepositDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast is needed because the inherited
        // bind returns a general ViewDataBinding.
        return (FragmentDepositDetailsBinding) bind(component, view, R.layout.fragment_deposit_details);
    }
}
