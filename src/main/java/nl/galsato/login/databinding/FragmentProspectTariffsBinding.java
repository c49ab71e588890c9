/*
 * Gives typed access to the views of the fragment_prospect_tariffs layout as public final fields,
 * plus three bindable variables: a ProspectRegistrationViewModel, a ProspectTariffsUI and an
 * editMode flag. The getters return the protected fields, while the setters are abstract and left
 * to a concrete subclass that stores the value and triggers rebinding. The static inflate and bind
 * methods create an instance, either by inflating R.layout.fragment_prospect_tariffs or by
 * attaching to an already inflated view, and fall back to the default binding component when none
 * is given.
 */
package nl.galsato.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.login.R;
import nl.galsato.login.prospect.registration.ProspectRegistrationViewModel;
import nl.galsato.login.prospect.registration.ProspectTariffsUI;

public abstract class FragmentProspectTariffsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnDefaults;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final ProgressBar busy;

    @NonNull
    public final SwitchMaterial checkTariffs;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextInputEditText costGas;

    @NonNull
    public final TextInputLayout costGasLayout;

    @NonNull
    public final TextInputEditText costPower;

    @NonNull
    public final TextInputLayout costPowerLayout;

    @NonNull
    public final TextInputEditText costPowerLow;

    @NonNull
    public final TextInputLayout costPowerLowLayout;

    @NonNull
    public final MaterialTextView text;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextInputEditText usageGas;

    @NonNull
    public final TextInputLayout usageGasLayout;

    @NonNull
    public final TextInputEditText usageLowPower;

    @NonNull
    public final TextInputEditText usagePower;

    @NonNull
    public final TextInputLayout usagePowerLayout;

    @NonNull
    public final TextInputLayout usagePowerLowLayout;

    /**
     * The layout reads these fields, and only the subclass setter writes them, so a getter returns
     * null until the matching setter has run.
     */
    @Bindable
    protected ProspectRegistrationViewModel mViewModel;

    @Bindable
    protected ProspectTariffsUI mUi;

    /**
     * Defaults to false until setEditMode is called.
     */
    @Bindable
    protected boolean mEditMode;

    protected FragmentProspectTariffsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton btnDefaults, MaterialButton btnSave, ProgressBar busy,
        SwitchMaterial checkTariffs, ConstraintLayout constraintLayout,
        TextInputEditText costGas, TextInputLayout costGasLayout, TextInputEditText costPower,
        TextInputLayout costPowerLayout, TextInputEditText costPowerLow,
        TextInputLayout costPowerLowLayout, MaterialTextView text, MaterialTextView title,
        MaterialToolbar toolbar, TextInputEditText usageGas, TextInputLayout usageGasLayout,
        TextInputEditText usageLowPower, TextInputEditText usagePower,
        TextInputLayout usagePowerLayout, TextInputLayout usagePowerLowLayout) {
        // _localFieldCount sizes the base class's table of observed fields. The subclass passes
        // the count it uses for its own observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDefaults = btnDefaults;
        this.btnSave = btnSave;
        this.busy = busy;
        this.checkTariffs = checkTariffs;
        this.constraintLayout = constraintLayout;
        this.costGas = costGas;
        this.costGasLayout = costGasLayout;
        this.costPower = costPower;
        this.costPowerLayout = costPowerLayout;
        this.costPowerLow = costPowerLow;
        this.costPowerLowLayout = costPowerLowLayout;
        this.text = text;
        this.title = title;
        this.toolbar = toolbar;
        this.usageGas = usageGas;
        this.usageGasLayout = usageGasLayout;
        this.usageLowPower = usageLowPower;
        this.usagePower = usagePower;
        this.usagePowerLayout = usagePowerLayout;
        this.usagePowerLowLayout = usagePowerLowLayout;
    }

    public abstract void setViewModel(@Nullable ProspectRegistrationViewModel viewModel);

    @Nullable
    public ProspectRegistrationViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setUi(@Nullable ProspectTariffsUI Ui);

    @Nullable
    public ProspectTariffsUI getUi() {
        return mUi;
    }

    public abstract void setEditMode(boolean editMode);

    public boolean getEditMode() {
        return mEditMode;
    }

    /**
     * attachToRoot has the LayoutInflater meaning: when true, the inflated layout is added to
     * root.
     */
    @NonNull
    public static FragmentProspectTariffsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProspectTariffsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this fixed layout id and returns the binding created for it,
        // cast to this type.
        return ViewDataBinding.<FragmentProspectTariffsBinding>inflateInternal(inflater, R.layout.fragment_prospect_tariffs, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static FragmentProspectTariffsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProspectTariffsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentProspectTariffsBinding>inflateInternal(inflater, R.layout.fragment_prospect_tariffs, null, false, component);
    }

    /**
     * Expects a view inflated from fragment_prospect_tariffs, since the lookup below is keyed on
     * that layout id.
     */
    public static FragmentProspectTariffsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProspectTariffsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind builds or looks up the binding for the view under this layout id, and the
        // result is cast to this class.
        return (FragmentProspectTariffsBinding)bind(component, view, R.layout.fragment_prospect_tariffs);
    }
}
