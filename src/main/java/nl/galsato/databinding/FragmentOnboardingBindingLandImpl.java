package nl.galsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the landscape copy of fragment_onboarding (tag layout-land/fragment_onboarding_0).
 * It holds the same views and bindings as the portrait layout.
 */
public class FragmentOnboardingBindingLandImpl extends FragmentOnboardingBindingImpl {

    public FragmentOnboardingBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
