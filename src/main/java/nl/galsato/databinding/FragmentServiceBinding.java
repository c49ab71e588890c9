/*
 * View binding for a layout whose root is a ComposeView. Both inflate overloads end in bind, which
 * checks for null and casts the root, so the binding holds nothing but that root.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.galsato.R;

/**
 * View binding for fragment_service.
 */
public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final androidx.compose.ui.platform.ComposeView rootView;

  private FragmentServiceBinding(@NonNull androidx.compose.ui.platform.ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public androidx.compose.ui.platform.ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so root is always the inflated ComposeView
    // rather than the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type makes this cast throw ClassCastException.
    return new FragmentServiceBinding((androidx.compose.ui.platform.ComposeView) rootView);
  }
}
