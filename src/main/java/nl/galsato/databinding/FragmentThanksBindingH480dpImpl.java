package nl.galsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the h480dp variant of fragment_thanks, which holds the same views.
 */
public class FragmentThanksBindingH480dpImpl extends FragmentThanksBindingImpl {
  public FragmentThanksBindingH480dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root);
  }
}
