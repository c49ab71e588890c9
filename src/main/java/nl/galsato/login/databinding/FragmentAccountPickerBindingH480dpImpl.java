package nl.galsato.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The H480dp variant of fragment_account_picker holds the same views, so it binds them the same way.
 */
public class FragmentAccountPickerBindingH480dpImpl extends FragmentAccountPickerBindingImpl {
    public FragmentAccountPickerBindingH480dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
