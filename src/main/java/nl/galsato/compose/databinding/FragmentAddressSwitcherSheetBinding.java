/*
 * Wraps the root of fragment_address_switcher_sheet, which is itself a ComposeView, so a caller
 * can inflate the layout and host Compose content in it. Both inflate overloads end in bind, which
 * rejects a null view and casts the root to ComposeView.
 */
package nl.galsato.compose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import nl.galsato.compose.R;

public final class FragmentAddressSwitcherSheetBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private FragmentAddressSwitcherSheetBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressSwitcherSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressSwitcherSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand, so the inflated root is
    // passed to bind, not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_address_switcher_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressSwitcherSheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView throws ClassCastException here.
    return new FragmentAddressSwitcherSheetBinding((ComposeView) rootView);
  }
}
