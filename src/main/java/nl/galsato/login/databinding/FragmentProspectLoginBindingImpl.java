package nl.galsato.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The  variant of fragment_prospect_login holds the same views, so it binds them the same way.
 */
public class FragmentProspectLoginBindingImpl extends FragmentProspectLoginBindingLandImpl {
    public FragmentProspectLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
