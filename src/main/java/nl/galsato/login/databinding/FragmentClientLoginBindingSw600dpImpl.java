package nl.galsato.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The Sw600dp variant of fragment_client_login holds the same views, so it binds them the same way.
 */
public class FragmentClientLoginBindingSw600dpImpl extends FragmentClientLoginBindingLandImpl {
    public FragmentClientLoginBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
