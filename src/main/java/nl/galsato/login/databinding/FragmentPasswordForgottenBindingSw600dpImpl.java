package nl.galsato.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The Sw600dp variant of fragment_password_forgotten holds the same views, so it binds them the same way.
 */
public class FragmentPasswordForgottenBindingSw600dpImpl extends FragmentPasswordForgottenBindingImpl {
    public FragmentPasswordForgottenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
