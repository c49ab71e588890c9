package nl.galsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the landscape variant of fragment_overview_pager, which holds the same views.
 */
public class FragmentOverviewPagerBindingLandImpl extends FragmentOverviewPagerBindingImpl {
  public FragmentOverviewPagerBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root);
  }
}
